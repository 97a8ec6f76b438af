/*
 * Builds the invite poster off-screen: the constructor inflates the poster layout into this
 * FrameLayout, setInfo fills the name and starts loading the QR image, and createImage lays the
 * view out at 1080x1480 and draws it into a new bitmap. The view is never attached to a window;
 * createImage gives it its size and position by hand.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wt.authenticwineunion.R;

/**
 * 邀请好友海报（view_haibao_invite）：邀请人昵称和邀请二维码。createImage按固定尺寸同步绘制成图片。
 */
public class ShareView2 extends FrameLayout {

    TextView username;
    ImageView erweima;
    /**
     * Output size in pixels of the bitmap and of the forced layout.
     */
    private int IMAGE_WIDTH = 1080, IMAGE_HEIGHT = 1480;

    public ShareView2(Context context) {
        super(context);
        //将布局文件加载到该View中
        View view = View.inflate(getContext(), R.layout.view_haibao_invite, this);
        username = view.findViewById(R.id.username);
        erweima = view.findViewById(R.id.erweima);
    }

    /**
     * @param ewmUrl 二维码图片的完整地址
     */
    public void setInfo(String ewmUrl, String name) {
        // The load is asynchronous, so createImage draws whatever the QR view holds at that
        // moment.
        GlideUtils.loadUrl(ewmUrl, erweima);
        username.setText("我是" + name);
    }

    /**
     * 每次调用都返回一张新图片
     */
    public Bitmap createImage() {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, View.MeasureSpec.EXACTLY);
        // Needed because the view is not attached: without measure and layout its size is zero and
        // nothing would be drawn.
        measure(widthMeasureSpec, heightMeasureSpec);
        layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        // ARGB_8888 uses 4 bytes per pixel, so each call allocates 1080 * 1480 * 4 = 6,393,600
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the whole view tree, background and children, onto the bitmap's canvas.
        draw(canvas);
        return bitmap;
    }
}
