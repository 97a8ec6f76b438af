/*
 * Subclasses pass this dialog to setOnClickListener on their views and override onClick; unless
 * overridden, clicks do nothing.
 */
package com.wt.authenticwineunion.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * SexDialog、ShareDialog、TimerDialog的基类：带主题的Dialog，自身作为点击监听，子类按需重写onClick。
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
    }
}
