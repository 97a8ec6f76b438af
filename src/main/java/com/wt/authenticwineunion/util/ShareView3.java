/*
 * Builds a graduation-certificate view from view_book2 and renders it to a bitmap. init sets the
 * fixed label texts, and setInfo fills name, school, time, code and photo using a font from
 * assets. While the view is attached, a timer polls every second through the handler until
 * relative_bg has a nonzero width, copies its size into IMAGE_WIDTH/IMAGE_HEIGHT and stops.
 * createImage measures, lays out and draws this whole view at the stored size into a new bitmap it
 * returns.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wt.authenticwineunion.R;

import java.util.Timer;
import java.util.TimerTask;

public class ShareView3 extends FrameLayout {

    ImageView userimg;
    TextView username,bianhao,school,time;
    RelativeLayout relative_bg;
    TextView textXueli;
    TextView tv1,tv2,tv3,tv4,tv5;
    /**
     * Defaults used by createImage if it runs before the poll has seen a laid-out width.
     */
    private int IMAGE_WIDTH = 1200, IMAGE_HEIGHT = 1200;


    public ShareView3(Context context) {
        super(context);
        //将布局文件加载到该View中


        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.view_book2, this);
        textXueli = view.findViewById(R.id.text_xueli);
        userimg = view.findViewById(R.id.userimg);
        username = view.findViewById(R.id.username);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        time = view.findViewById(R.id.time);
        tv3 = view.findViewById(R.id.tv3);
        tv4 = view.findViewById(R.id.tv4);
        school = view.findViewById(R.id.school);
        tv5 = view.findViewById(R.id.tv5);
        bianhao = view.findViewById(R.id.bianhao);

        relative_bg = view.findViewById(R.id.relative_bg);

        tv1.setText("同学");
        tv2.setText("您于");
        tv3.setText("完整学习了");
        tv4.setText("真酒联盟");
        tv5.setText("成绩合格，准予毕业。");
        // Replaced by setInfo with the given code.
        bianhao.setText("证书编号：45613156465");

    }

    Timer timer;
    TimerTask task;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Polling runs while attached, so the size is picked up without the caller asking.
        timer = new Timer();
        task = new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task,10,1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        timer.cancel();
        // Drops ticks already queued, so the handler does not touch the view after detach.
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }


    /**
     * Bound to the looper of the thread that constructs the view; the timer only posts here.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //handler接收到消息后就会执行此方法
                case 1:
                    // Zero width means relative_bg is not laid out yet; the next tick retries.
                    if (relative_bg.getWidth()!=0){
                        Log.i("sharelogsss",relative_bg.getWidth()+"L"+relative_bg.getHeight());
                        IMAGE_WIDTH = relative_bg.getWidth();
                        IMAGE_HEIGHT = relative_bg.getHeight();
                        // Cancelled after the first size, so later layout changes are not picked
                        // up.
                        timer.cancel();
                    }

            }
        }
    };

    public void setInfo(String name, String school1, String time1, String code,String photo) {
        // The font asset is loaded again on every call.
        Typeface typefaceXueli = Typeface.createFromAsset(getContext().getAssets(),
                                                                      "fonts/fangxiao.ttf");
        school.setTypeface(typefaceXueli);
        username.setTypeface(typefaceXueli);
        time.setTypeface(typefaceXueli);
        username.setText(name);
        time.setText(time1);

        // For school1 "X", this shows "线上学校X课程" and the title "X毕业证书".
        school.setText("线上学校"+school1+"课程");
        textXueli.setText(school1+"毕业证书");
        bianhao.setText("证书编号："+code);

        GlideUtils.loadUrl(photo, userimg);

    }

    public Bitmap createImage(){

        Log.i("sharelog",IMAGE_WIDTH+"IMAGE_HEIGHT"+IMAGE_HEIGHT);

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH,
                                                                View.MeasureSpec.EXACTLY);
       int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT,
                                                                 View.MeasureSpec.EXACTLY);
        // Forces the whole FrameLayout to exactly the stored size, so the drawn image does not
        // depend on its on-screen layout. This also re-lays out the live view.
        measure(widthMeasureSpec, heightMeasureSpec);
        layout(0, 0,IMAGE_WIDTH, IMAGE_HEIGHT);
         Bitmap bitmap;
        // ARGB_8888 uses four bytes per pixel, so the 1200x1200 default needs 5,760,000 bytes.
        bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap
                                             .Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }
}
