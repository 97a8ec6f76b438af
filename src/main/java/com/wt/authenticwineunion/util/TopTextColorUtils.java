/*
 * Static helpers that change an activity window's status bar: draw content under a transparent
 * bar, set a solid bar colour from a resource, or switch the bar's icons between light and dark.
 * They read and modify the current window flags, so calls can be combined on one activity.
 */
package com.wt.authenticwineunion.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏工具：全屏沉浸（透明状态栏）、状态栏颜色、状态栏亮色模式（深色文字）。
 */
public class TopTextColorUtils {

    /**
     * 透明状态栏，内容延伸到状态栏下面
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so it is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // ORed into the existing flags so settings like the light-status-bar flag survive.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The window must draw the system bar backgrounds for the status bar colour to be used.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * @param colorId 颜色资源id
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorId is a resource id, resolved here; passing a raw ARGB value would be read as an
        // id.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * @param dark true：状态栏文字图标为深色（亮色模式）
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-bar bit changes; e.g. flags 0x400 with dark=true becomes 0x2400, and with
        // dark=false stays 0x400.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
