/*
 * Shows an image loaded from the activity's intent data together with the "str2" extra, and lets
 * the user copy the text or save the image. initView fills the views once. A long press on erweima
 * draws that view into a bitmap and hands it to the static saveImageToGallery. That method writes
 * a JPEG under the external DCIM/Camera folder, inserts it into MediaStore and asks the media
 * scanner to index it. Tapping content copies the "str2" extra to the clipboard, and tapping img
 * only shows a hint.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyFDYActivity extends BaseActivity{


    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.img)
    ImageView imageView;
    @BindView(R.id.erweima)
    ImageView erweima;
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_my_fdy)
                .loadingView(R.layout.loading_layout)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("我的辅导员");
        // Read here only for the label; onViewClicked reads the extra again, so the clipboard gets
        // the bare value without the label prefix.
        String str2 = getIntent().getStringExtra("str2");

        GlideUtils.loadUrl(initIntentData(),erweima);
        content.setText("或复制搜索微信号："+str2);
        erweima.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press saves the QR code as shown in erweima.
                Bitmap bmp = Bitmap.createBitmap(erweima.getWidth(), erweima.getHeight(), Bitmap.Config.ARGB_8888);
                // The bitmap has the view's on-screen size, not the loaded image's size. A 300 by
                // 300 view gives 300 x 300 x 4 = 360,000 bytes in ARGB_8888, and the saved JPEG is
                // that on-screen rendering.
                erweima.draw(new Canvas(bmp));
                saveImageToGallery(MyFDYActivity.this, bmp);
                return false;
            }
        });

    }

    @Override
    public BasePresenter initPresenter() {
        // Nothing in this class calls mPresenter, so no presenter is created.
        return null;
    }

    @OnClick({R.id.content, R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content:
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(getIntent().getStringExtra("str2"));
                ToastUtil.showToast("复制成功");
                break;
            case R.id.img:
                ToastUtil.showToast("长按保存二维码");
                break;
        }
    }

    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // The name is the current time in milliseconds, so a time of 1234567890123 gives
        // 1234567890123.jpg. FileOutputStream replaces any existing file that has the same name.
        String fileName = System.currentTimeMillis() + ".jpg";
        Log.d("TGA", "saveImageToGallery: " + fileName);
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera" , fileName);//生成的目录为DICM目录下，和自己拍的照片在一起
        try {
            // The stream is closed even if compress or flush throws.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 keeps the most JPEG detail, and the bitmap's alpha channel is
                // dropped because JPEG stores none.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //其次把文件插入到系统图库
        try {
            // Inserts the written file into the MediaStore image table with fileName as its title.
            // The toast below runs only if this call does not throw.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            Log.d("TGA", "saveImageToGallery: " + fileName);
            ToastUtil.showToast("二维码已保存到相册");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }


}
