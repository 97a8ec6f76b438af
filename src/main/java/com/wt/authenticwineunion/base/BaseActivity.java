/*
 * Base class for screens. onCreate registers the activity with ActivityUtil, then runs a fixed
 * order: the subclass builds statusLayoutManager, its root becomes the content view, views are
 * bound, the presenter is created and attached, and initView runs last. This order means bound
 * views and the presenter are ready inside initView. onDestroy removes the activity from
 * ActivityUtil again. The other methods are shared helpers for subclasses: reading an intent
 * extra, requesting permissions, building a device id and resetting the shared player.
 */
package com.wt.authenticwineunion.base;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.playm.SingletonMp;
import com.wt.authenticwineunion.util.ActivityUtil;

import java.util.UUID;

/**
 * Base of the screens: the status layout is the content view, its views are bound, the presenter
 * is made and given this screen as its view, then initView runs.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected StatusLayoutManager statusLayoutManager;
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        initStatusLayout();
        // initStatusLayout must assign statusLayoutManager, otherwise getRootLayout here throws a
        // NullPointerException.
        setContentView(statusLayoutManager.getRootLayout());
        // Binding needs the content view already set, or the lookups find no views.
        ButterKnife.bind(this);
        mPresenter = initPresenter();
        // initPresenter may return null; attach is then skipped and mPresenter stays null.
        if (mPresenter != null) {
            mPresenter.attach(this);
        }
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }

    protected abstract void initStatusLayout();

    public abstract void initView(Bundle savedInstanceState);

    public abstract P initPresenter();

    //上一个页面传来的第一个参数
    public String initIntentData() {
        // Returns null when the starting intent has no "str1" extra.
        return getIntent().getStringExtra("str1");
    }

    //申请电话和存储权限
    public void requestPermission() {
        // Request code 1 is the code the subclass receives in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    //设备唯一标识：由设备信息生成，不需要权限
    public String getUniquePsuedoID() {
        // Each digit is a Build string length mod 10: a 7-character BOARD adds "7", so the text is
        // "35" followed by six digits.
        String devIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        // Both halves are String hash codes, so the same build values always give the same UUID,
        // and devices with equal values share it.
        return new UUID(devIDShort.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    //播放新的音频前，停止并清空正在播放的音频
    public void deleteAudio() {
        SingletonMp.getMediaPlayer().reset();
    }
}
