/*
 * Builds the same certificate layout as ShareView3 and renders it to a bitmap, with 880x680
 * defaults. While attached, a timer posts to the handler every second until relative_bg reports a
 * nonzero width, stores that size and stops. setInfo fills the texts, font and photo. Unlike
 * ShareView3, createImage measures, lays out and draws only relative_bg, not the whole
 * FrameLayout, so only that subtree appears in the returned bitmap.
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

public class ShareView5 extends FrameLayout {

    ImageView userimg;
    TextView username,bianhao,school,time;
    RelativeLayout relative_bg;
    TextView textXueli;
    TextView tv1,tv2,tv3,tv4,tv5;
    /**
     * Defaults used by createImage if it runs before the poll has seen a laid-out width.
     */
    private int IMAGE_WIDTH = 880, IMAGE_HEIGHT = 680;


    public ShareView5(Context context) {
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

    // Polling starts when attached to a window. The timer is cancelled after the first non-zero
    // width or on detach.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new Timer per attach, because a cancelled one cannot schedule again.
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
        super.onDetachedFromWindow();
        timer.cancel();
        // Removes ticks already queued, so the handler cannot run after detach.
        handler.removeMessages(1);
    }


    /**
     * Bound to the looper of the thread that constructs the view; timer ticks are handled there.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //handler接收到消息后就会执行此方法
                case 1:
                    // A zero width means relative_bg is not laid out yet; the next tick retries a
                    // second later.
                    if (relative_bg.getWidth()!=0){
                        IMAGE_WIDTH = relative_bg.getWidth();
                        IMAGE_HEIGHT = relative_bg.getHeight();
                        Log.i("sharelogsss",IMAGE_WIDTH+"L"+IMAGE_HEIGHT);
                        timer.cancel();
                    }

            }
        }
    };

    /**
     * Loads the font asset on every call and applies it to school, name and time only.
     */
    public void setInfo(String name, String school1, String time1, String code,String photo) {
        Typeface typefaceXueli = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/fangxiao.ttf");
        school.setTypeface(typefaceXueli);
        username.setTypeface(typefaceXueli);
        time.setTypeface(typefaceXueli);
        username.setText(name);
        time.setText(time1);

        // For school1 "X", this shows "线上学校X课程" and "X毕业证书".
        school.setText("线上学校"+school1+"课程");
        textXueli.setText(school1+"毕业证书");
        bianhao.setText("证书编号："+code);

        GlideUtils.loadUrl(photo, userimg);

    }

    public Bitmap createImage(){


        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH,
                View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT,
                View.MeasureSpec.EXACTLY);

        // Only relative_bg is measured and placed at 0,0 with exact sizes, so views outside it are
        // left out of the image. This also moves the live child to that position.
        relative_bg.measure(widthMeasureSpec, heightMeasureSpec);
        relative_bg.layout(0, 0,IMAGE_WIDTH, IMAGE_HEIGHT);
        // Four bytes per pixel: the 880x680 default needs 2,393,600 bytes.
        Bitmap  bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap
                .Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        relative_bg.draw(canvas);

        return bitmap;
    }
}
