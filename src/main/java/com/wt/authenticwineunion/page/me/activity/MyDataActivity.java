/*
 * Profile screen that shows the user's details, which UserPresenter loads into the views handed to
 * loadUserInfo, and lets the user change avatar, nickname and sex through dialogs. An avatar
 * change first requests permissions, then opens the camera or gallery with startActivityForResult.
 * onActivityResult decodes the returned bitmap and writes it to a JPEG through initFileBack. It
 * then passes that file to the avatar dialog's initNetWorkImg and shows the bitmap circle-cropped.
 * dialog2 is shared between the click handler and onActivityResult, so it must exist before a
 * result can be handled. The certificate row opens BookActivity with the URL received in the
 * starting intent.
 */
package com.wt.authenticwineunion.page.me.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.presenter.UserPresenter;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.NameDialog;
import com.wt.authenticwineunion.widget.SexDialog;
import com.wt.authenticwineunion.widget.TitleView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MyDataActivity extends BaseActivity<UserPresenter> {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.item1)
    RelativeLayout item1;
    @BindView(R.id.item2)
    RelativeLayout item2;
    @BindView(R.id.item3)
    RelativeLayout item3;
    @BindView(R.id.item4)
    RelativeLayout item4;
    @BindView(R.id.item5)
    RelativeLayout item5;
    @BindView(R.id.item6)
    RelativeLayout item6;
    @BindView(R.id.item7)
    RelativeLayout item7;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    /**
     * Static and assigned by findViewById in initView rather than by binding, so other classes can
     * reach the nickname view through this class; onDestroy clears it.
     */
    public static TextView nicheng;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.xueji)
    TextView xueji;
    @BindView(R.id.zhengshu)
    ImageView zhengshu;
    /**
     * Certificate image URL read from the "str2" intent extra; loaded into zhengshu and passed on
     * when item7 opens BookActivity.
     */
    private String bookUrl = null;
    /**
     * Created together with the activity, so the click handlers can request permissions without
     * further setup.
     */
    private RxPermissions rxPermissions = new RxPermissions(this);

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_my_data)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        nicheng = findViewById(R.id.nicheng);
        titleView.setTitleCotent("我的资料");
        bookUrl = getIntent().getStringExtra("str2");
        GlideUtils.loadUrl(bookUrl, zhengshu);
        mPresenter.loadUserInfo(touxiang, nicheng, sex, phone, number, xueji, zhengshu);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points at this activity's view, so a
        // newer instance that has already reassigned it keeps its own.
        if (nicheng != null && nicheng.getContext() == this) {
            nicheng = null;
        }
        super.onDestroy();
    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter();
    }

    @OnClick({R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6, R.id.item7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1://头像
                // Held in a field, not a local, because onActivityResult later calls
                // initNetWorkImg on this same dialog.
                dialog2 = new SexDialog(this);
                dialog2.show();
                dialog2.setImgText();
                // Option 0 is the camera and 1 the gallery; the dialog is dismissed right after
                // the request is made, without waiting for the permission result.
                dialog2.setOnShareListener(str -> {
                    switch (str) {
                        case 0://拍照
                            // Camera capture needs both permissions; if they are granted the flow
                            // continues in initPhoto, otherwise a toast says the feature can't be
                            // used.
                            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            ToastUtil.showToast("111");
                                            initPhoto();
                                        } else {
                                            ToastUtil.showToast("没有授权，无法使用");
                                        }
                                    });
                            dialog2.dismiss();
                            break;
                        case 1://从相册选择
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            choosePhoto();
                                        } else {
                                            ToastUtil.showToast("没有授权，无法使用");
                                        }
                                    });
                            dialog2.dismiss();
                            break;
                    }
                });
                break;
            case R.id.item2://昵称
                NameDialog dialog = new NameDialog(this);
                dialog.show();
                // Pre-fills the dialog with the nickname currently shown.
                dialog.setDefultEdit(nicheng.getText().toString());
                break;
            case R.id.item3://性别
                SexDialog dialog1 = new SexDialog(this);
                dialog1.show();
                dialog1.setSexText();
                dialog1.setOnShareListener(str -> {
                    switch (str) {
                        case 0:
                            // The choice is sent through the dialog and written to the sex view
                            // straight away, without waiting for a reply.
                            dialog1.initNetWorkSex("男");
                            sex.setText("男");
                            dialog1.dismiss();
                            break;
                        case 1:
                            dialog1.initNetWorkSex("女");
                            sex.setText("女");
                            dialog1.dismiss();
                            break;
                    }
                });
                break;
            case R.id.item7:
                // initIntentData() is called again for each comparison; 200 and 202 both open
                // BookActivity with bookUrl, 203 shows a no-certificate toast, and any other value
                // does nothing, as do taps on item4 to item6.
                if ("200".equals(initIntentData())) {
                    IntentUtil.initIntent2(BookActivity.class, bookUrl);
                } else if ("202".equals(initIntentData())) {
                    IntentUtil.initIntent2(BookActivity.class, bookUrl);
                } else if ("203".equals(initIntentData())) {
                    ToastUtil.showToast("暂无证书");
                }
                break;

        }
    }

    SexDialog dialog2;

    private void initPhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Request code 311 routes the result to the camera case in onActivityResult.
        startActivityForResult(openCameraIntent, 311);
    }

    private void choosePhoto() {
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        // Request code 312 routes the result to the gallery case in onActivityResult.
        startActivityForResult(intentToPickPic, 312);
    }

    /**
     * Holds the most recent gallery URI.
     */
    private Uri imageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results skip both cases but still reach the superclass call.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //照相获取图片
                case 311:
                    try {
                        // The camera returns its picture in the "data" extra because no output URI
                        // was given; any exception, a null intent included, is printed and the
                        // avatar is left as it was.
                        Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                        dialog2.initNetWorkImg(initFileBack(bitmap));
                        GlideUtils.loadLocationBitmap(bitmap, touxiang, GlideUtils.optionCircleCrop);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                //从相册获取图片
                case 312:
                    try {
                        imageUri = data.getData();
                        // 获取到这个图片,进行图片上传
                        if (imageUri != null) {
                            Bitmap bitmap;
                            // Try-with-resources closes the stream once decoding is done; a decode
                            // failure reaches initFileBack as null and ends in the catch below.
                            try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                                bitmap = BitmapFactory.decodeStream(in);
                            }
                            Log.i("bit", String.valueOf(bitmap));
                            dialog2.initNetWorkImg(initFileBack(bitmap));
                            GlideUtils.loadLocationBitmap(bitmap, touxiang, GlideUtils.optionCircleCrop);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String mTempPhotoPath;//图片地址
    //计数图片张数
    private int photoCount = 0;

    //存储bitmap成图片地址
    private File initFileBack(Bitmap bitmap) {
        // Writes to the root of external storage as count + "tphoto.jpeg", e.g. 0tphoto.jpeg on
        // the first call and 1tphoto.jpeg on the next.
        File photoFile = new File(Environment.getExternalStorageDirectory() +
                File.separator + photoCount + "tphoto" + ".jpeg");
        try (BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(photoFile))) {
            // Quality 100 asks for the least JPEG compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            // After a write failure the same File is still returned and the counter still
            // advances.
            e.printStackTrace();
        }
        photoCount++;
        return photoFile;
    }
}
