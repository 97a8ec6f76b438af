/*
 * Dialog on layout dlg_ys with four clickable views. tv_1 and tv_2 pass 1 or 2 to the caller's
 * OnClick and keep the dialog showing, while tv_xx and tv_tt just dismiss it.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.util.basedlg.BaseDialog;

public class DlgY extends BaseDialog {

    /**
     * Must be non-null before tv_1 or tv_2 is tapped, since neither case checks it.
     */
    OnClick onClick;

    public DlgY(Context context, OnClick onClick) {
        super(context);
        this.onClick=onClick;
    }

    @Override
    protected void initWindow() {
        windowDeploy(-1f,-2f, Gravity.CENTER);
    }

    @Override
    protected void initView() {
        setOnClickListener(R.id.tv_1);
        setOnClickListener(R.id.tv_2);
        setOnClickListener(R.id.tv_xx);
        setOnClickListener(R.id.tv_tt);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.dlg_ys;
    }

    @Override
    protected void onViewClick(View v) {
        // Ids not listed fall through with no effect, so a view added in initView needs a case
        // here too.
        switch (v.getId()){
            case R.id.tv_1:
                onClick.onCall(1);
                break;
            case R.id.tv_2:
                onClick.onCall(2);
                break;
            case R.id.tv_xx:
                dismiss();
                break;
            case R.id.tv_tt:

                dismiss();
                break;
        }
    }

    /**
     * Receives which choice was tapped, 1 or 2; the dialog stays open after the call.
     */
    public interface OnClick{
        void onCall(int i);
    }
}
