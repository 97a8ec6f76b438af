/*
 * Screen for entering a phone number and the code sent to it. getCode requests a code for the
 * typed number. When PhoneCode reports a complete input, the code is stored and the button is
 * enabled. A button click re-checks the code with loadYzm and, on a result of 1, calls
 * updatePassword with "2", the number, an empty string, the code and a device id. On API 23 and
 * later that call waits for READ_PHONE_STATE to be granted. InputCodeActivity opens this screen in
 * its mode "2".
 */
package com.wt.authenticwineunion.page.login.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.permission.PermissionUtil;
import com.wt.authenticwineunion.presenter.UserPresenter;
import com.wt.authenticwineunion.widget.PhoneCode;
import com.wt.authenticwineunion.widget.TitleView;

public class InputPhoneActivity extends BaseActivity<UserPresenter> {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.phoneCode)   PhoneCode phoneCode;
    @BindView(R.id.button)
    Button button;

    /**
     * Null until PhoneCode reports a complete code; the button click is ignored while it is null.
     */
    private String code2=null;
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_input_phone)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                code2=code;
                mPresenter.loadYzm(code);
                button.setBackground(getResources().getDrawable(R.drawable.banyuanblue));
                button.setEnabled(true);
            }

            @Override
            public void onInput() {
                button.setEnabled(false);
                button.setBackground(getResources().getDrawable(R.drawable.banyuangray));
            }
        });
    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter();
    }


    @OnClick({R.id.getCode, R.id.button})
    public void onViewClicked(View view) {
        // The number is read once per click; empty text makes both branches do nothing.
        String shouji = phoneNumber.getText().toString();
        switch (view.getId()) {
            case R.id.getCode:
                if (!shouji.equals("")) {
                    mPresenter.getCode(shouji);
                }
                break;
            case R.id.button:
                if (!shouji.equals("")) {
                    if (code2 != null) {
                        // Only a result of 1 continues; unlike InputCodeActivity, no message is
                        // shown otherwise.
                        if (mPresenter.loadYzm(code2) == 1){

                            // From API 23, READ_PHONE_STATE is a runtime permission, so the update
                            // and the device id lookup happen only in onSuccess; below 23 the call
                            // runs directly.
                            if (Build.VERSION.SDK_INT >= 23) {
                                PermissionUtil.requestPermission(this, new PermissionUtil.SimpleCallBack() {
                                @Override
                                public void onSuccess() {
                                    // Arguments are the fixed "2", the typed number, an empty
                                    // string, the verified code and the device id.
                                    mPresenter.updatePassword("2",shouji,"",code2,getUniquePsuedoID());

                                }
                            }, Manifest.permission.READ_PHONE_STATE);
                        }else{
                            this.mPresenter.updatePassword("2",shouji,"",code2,getUniquePsuedoID());
                        }
                    }
                    }
                }
                break;
        }
    }
}
