/*
 * Builds a poster view from view_haibao2 and renders it to a bitmap. setInfo fills the QR,
 * background, name, days and title views. createImage starts a timer that posts a message every
 * second; once relative_al112 has a nonzero width, the handler measures and lays out this whole
 * view at that size, draws it into the public bitmap field and cancels the timer. Callers must
 * read bitmap after that happens; until then it is null.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wt.authenticwineunion.R;

import java.util.Timer;
import java.util.TimerTask;

public class ShareView extends FrameLayout {

    TextView title, username, days,title11;
    ImageView erweima, imageIconBg,imageClose;
    RelativeLayout relativeAll;
    /**
     * Zero until the handler copies relative_al112's laid-out size.
     */
    private int IMAGE_WIDTH = 0, IMAGE_HEIGHT = 0;
    private int jiazai = 1;
    LinearLayout relative_al112;
    /**
     * Null until the handler's first successful capture; set once.
     */
    public Bitmap bitmap;

    public ShareView(Context context) {
        super(context);
        //将布局文件加载到该View中
        init();
    }


    private void init() {
        View view = View.inflate(getContext(), R.layout.view_haibao2, this);
        title = view.findViewById(R.id.title);
        imageClose = view.findViewById(R.id.image_close);
        username = view.findViewById(R.id.username);
        erweima = view.findViewById(R.id.erweima);
        relative_al112 = view.findViewById(R.id.relative_al112);
        days = view.findViewById(R.id.days);
        relativeAll = view.findViewById(R.id.relative_all);
        imageIconBg = view.findViewById(R.id.image_icon_bg);
        title11 = view.findViewById(R.id.title1);


    }

    public void setInfo(String erweima1, String bg, String name, String days1, String title1, String buy) {
        // The QR path is prefixed with Constant.URL, while the background URL is used as given.
        GlideUtils.loadUrl(Constant.URL + erweima1, erweima);
        GlideUtils.loadUrl(bg, imageIconBg);
        username.setText(name);
        days.setText(days1);
        title.setText(title1);

        // Wraps buy in 【】, e.g. "A" shows as 【A】.
        title11.setText("【"+buy+"】");

    }

/**
 * Created with the view, and a java.util.Timer cannot schedule a task again once cancelled or
 * already scheduled. So createImage can run only once per ShareView; a second call throws
 * IllegalStateException.
 */
Timer timer=new Timer();
    TimerTask task = new TimerTask() {
        // Runs on the Timer's own thread and only posts a message, so all view work happens on the
        // handler's thread.
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //handler接收到消息后就会执行此方法
                case 1:
                    // A zero width means the layout has not been laid out yet; this tick is
                    // skipped and the next one a second later retries.
                    if (relative_al112.getWidth()!=0){
                        IMAGE_WIDTH = relative_al112.getWidth();
                        IMAGE_HEIGHT = relative_al112.getHeight();
                        Log.i("sharelogsss", "IMAGE_WIDTH------->" + relative_al112.getWidth() + "IMAGE_HEIGHT------->" + relative_al112
                                .getHeight());
                        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH,
                                View.MeasureSpec.EXACTLY);
                        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT,
                                View.MeasureSpec.EXACTLY);
                        // Exact measure and layout at the child's size make draw render the whole
                        // view at that size, whatever size it is shown at.
                        measure(widthMeasureSpec, heightMeasureSpec);
                        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);

                        bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap
                                .Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        draw(canvas);
                        // Stops further ticks, so bitmap is captured only once.
                        timer.cancel();
                    }

            }
        }
    };

    public void createImage() {
        // First tick after 10 ms, then every 1000 ms until the capture succeeds.
        timer.schedule(task,10,1000);

    }

}
