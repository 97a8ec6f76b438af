/*
 * Template for dialogs: onCreate removes the title, sets the layout from initLayoutId, then calls
 * initWindow, initView and initData in that order, so subclasses can look up views and size the
 * window only after the content exists. Click wiring is centralised in one listener that forwards
 * every registered view's click to onViewClick. windowDeploy turns fractions of the screen size
 * into window width and height.
 */
package com.wt.authenticwineunion.util.basedlg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹窗基类（DlgPurchase、DlgY）：onCreate中依次 setContentView(initLayoutId())、initWindow()、
 * initView()、initData()；setOnClickListener(id)登记的控件点击都交给onViewClick。
 */
public abstract class BaseDialog extends Dialog {

    /**
     * One listener instance serves every view registered through setOnClickListener.
     */
    private final View.OnClickListener clickListener = v -> onViewClick(v);

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since window features cannot be changed once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(initLayoutId());
        // initWindow runs after setContentView because windowDeploy edits the window's current
        // attributes.
        initWindow();
        // initView runs after the layout is set so findViewById in setOnClickListener can find its
        // views.
        initView();
        initData();
    }

    protected abstract void initWindow();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int initLayoutId();

    protected abstract void onViewClick(View v);

    /**
     * 设置窗口大小和位置
     *
     * @param width  小于0时为LayoutParams常量（-1 MATCH_PARENT，-2 WRAP_CONTENT），否则为屏幕宽度的比例
     * @param height 同上，按屏幕高度
     */
    protected void windowDeploy(float width, float height, int gravity) {
        Window window = getWindow();
        // Transparent background so the layout's own corners and shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // For width 0.8 on a 1080px-wide screen this gives (int)(1080 * 0.8) = 864; a value of 0
        // gives a zero width.
        params.width = width < 0 ? (int) width : (int) (getContext().getResources().getDisplayMetrics().widthPixels * width);
        params.height = height < 0 ? (int) height : (int) (getContext().getResources().getDisplayMetrics().heightPixels * height);
        params.gravity = gravity;
        window.setAttributes(params);
    }

    protected void setOnClickListener(int viewId) {
        // Throws NullPointerException when the id is not in the layout, so call it only after
        // setContentView, as from initView.
        findViewById(viewId).setOnClickListener(clickListener);
    }
}
