/*
 * Shows a certificate image whose address comes from initIntentData, together with text from the
 * "str2" extra, and lets the user share or save it. initView loads the image into the view and
 * also starts a background download of the same address into bitmapss. The save button then writes
 * whatever bitmap that field holds as a JPEG and asks the media scanner to index the new file.
 * Sharing sends the same address as both link and image.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.presenter.AudioPresenter;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BookActivity extends BaseActivity<AudioPresenter> {


    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.img)
    ImageView imageView;
    @BindView(R.id.saveimg)
    ImageView imageView2;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.text_xuefen)
    TextView text_xuefen;
    /**
     * volatile because the download thread writes the field while the main thread reads it.
     */
    private volatile Bitmap bitmapss;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_book)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("我的毕业证书");

        String stringExtra = getIntent().getStringExtra("str2");
        text_xuefen.setText(stringExtra);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });
        titleView.setTitleLeftTextColor(R.color.white);
        Log.i("toby", "initView: "+initIntentData());
        GlideUtils.loadUrl(initIntentData(), imageView);
        // Called only for its side effect: it starts the download so the field can be filled
        // before the user taps save. The return value is ignored.
        returnBitMap(initIntentData());

        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap calls returnBitMap twice, starting two more downloads, and saves the
                // bitmap the field holds at the second call. Nothing is saved while the field is
                // still null, that is, until some download has finished.
                if (returnBitMap(initIntentData()) != null) {
                    saveImage(returnBitMap(initIntentData()));
                }
            }
        });
    }

    @Override
    public AudioPresenter initPresenter() {
        return new AudioPresenter();
    }

    private void showShare() {

        OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //分享标题
        oks.setTitle( "毕业证书分享");
        // The certificate address is used both as the title link and as the shared image.
        oks.setTitleUrl(initIntentData());
        oks.setText("快来查看我的毕业证书");
        oks.setImageUrl(initIntentData());

        oks.show(BookActivity.this);
    }

    /**
     * 根据网络地址生成图片
     */
    public Bitmap returnBitMap(String url) {

        // The fetch runs on a new thread, and the method returns the field as it is when that
        // thread starts, which is the result of an earlier finished download or null. A malformed
        // URL leaves myFileUrl null; the NullPointerException that openConnection then raises is
        // caught together with the I/O errors, and the field is left unchanged.
        new Thread(() -> {

            URL myFileUrl = null;
            try {
                myFileUrl = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                HttpURLConnection conn =
                        (HttpURLConnection) myFileUrl
                                .openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                // decodeStream returns null for data it cannot decode, which sets the field back
                // to null.
                bitmapss = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }).start();
        return bitmapss;
    }
    /**
     * 保存bitmap到本地
     */
    private void saveImage(Bitmap mBitmap) {

        try {
            // 首先保存图片
            String EXTERNAL_STORAGE = System.getenv("EXTERNAL_STORAGE");
            String packag = "/";
            String path = EXTERNAL_STORAGE + packag + "真酒联盟" + "/";
            File dir = new File(path);
            if (!dir.exists()) {
                // The result of mkdirs is not checked. If the folder cannot be created, opening
                // the stream throws an IOException and the user sees 保存失败.
                dir.mkdirs();
            }
            // The name comes from the current time in milliseconds, so the exists check below
            // normally finds no file; success is reported once the image is written.
            File file = new File(path + System.currentTimeMillis()
                    + ".jpg");

            if (file.exists()) {
                ToastUtil.showToast("该图片已存在");
            }
            FileOutputStream outStream;
            outStream = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            ToastUtil.showToast("保存成功");

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // This broadcast asks the media scanner to index the new file so that gallery apps can
            // list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            Log.i("toby", "saveImage: "+e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast("保存失败");

        }
    }

}
