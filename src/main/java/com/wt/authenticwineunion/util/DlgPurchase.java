/*
 * Purchase confirmation dialog on layout pay_music. Cancel dismisses it, while buy reports 1 to
 * the caller's OnClick and leaves the dialog open, so the callback must dismiss it if that is
 * needed.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.util.basedlg.BaseDialog;

public class DlgPurchase extends BaseDialog {

    /**
     * Must be non-null, because a buy tap calls it without a check.
     */
    OnClick onClick;

    public DlgPurchase(Context context, OnClick onClick) {
        super(context);
        this.onClick=onClick;
    }

    @Override
    protected void initWindow() {
        windowDeploy(-1f,-2f, Gravity.CENTER);
    }

    @Override
    protected void initView() {
        // Only views registered here reach onViewClick.
        setOnClickListener(R.id.text_cancle);
        setOnClickListener(R.id.text_buy);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.pay_music;
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()){
            case R.id.text_cancle:
                dismiss();
                break;
            case R.id.text_buy:
                onClick.onCall(1);
                break;
        }
    }

    public interface OnClick{
        void onCall(int i);
    }
}
