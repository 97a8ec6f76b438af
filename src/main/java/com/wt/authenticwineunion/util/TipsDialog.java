/*
 * A centred dialog built on BaseDialog that shows the dlg_tips_zhuxiao layout and routes its two
 * buttons through onViewClick. The agreement link closes the dialog and then reports code 2 to the
 * owner's OnClick; the OK button only closes it.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.util.basedlg.BaseDialog;

/**
 * 注销账号的提示：说明注销的后果和办理方式；点《用户协议》关闭提示并回调onCall(2)，点"我知道了"只关闭。
 */
public class TipsDialog extends BaseDialog {

    /**
     * Required: the agreement branch calls it without a null check.
     */
    OnClick onClick;

    public TipsDialog(Context context, OnClick onClick) {
        super(context);
        this.onClick = onClick;
    }

    @Override
    protected void initWindow() {
        // 0.8 means 80% of the screen width; -2 is WRAP_CONTENT for the height.
        windowDeploy(0.8f, -2f, Gravity.CENTER);
    }

    @Override
    protected void initView() {
        // These ids must exist in the layout, or BaseDialog.setOnClickListener throws.
        setOnClickListener(R.id.tips_xieyi);
        setOnClickListener(R.id.tips_ok);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.dlg_tips_zhuxiao;
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tips_xieyi:
                // The dialog is dismissed before the callback, so the owner can open another
                // screen without this dialog on top.
                dismiss();
                onClick.onCall(2);
                break;
            case R.id.tips_ok:
                dismiss();
                break;
        }
    }

    public interface OnClick {
        void onCall(int i);
    }
}
