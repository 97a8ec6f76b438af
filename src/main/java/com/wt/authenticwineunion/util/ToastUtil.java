/*
 * Shows a short toast through the application context, so it can be called without an activity but
 * must run on a thread with a Looper, normally the main thread.
 */
package com.wt.authenticwineunion.util;

import android.widget.Toast;

import com.wt.authenticwineunion.app.MyApplication;

public class ToastUtil {

    public static void showToast(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
