/*
 * Screen for entering a verification code for the phone number saved in SharedUtils. A code is
 * requested on open and again when textView is clicked. When PhoneCode reports a complete input,
 * the code is stored in code2 and the button is enabled. A button click re-checks the code with
 * loadYzm and, on a result of 1, routes by the mode string from the intent: modes "1" and "3" open
 * RepasswordActivity with the code and mode, and mode "2" opens InputPhoneActivity with the code
 * only.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.presenter.UserPresenter;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.PhoneCode;
import com.wt.authenticwineunion.widget.TitleView;

public class InputCodeActivity extends BaseActivity<UserPresenter>{

    @BindView(R.id.title_view)  TitleView titleView;
    @BindView(R.id.phoneCode)   PhoneCode phoneCode;
    @BindView(R.id.phone)   TextView phone;
    @BindView(R.id.button)   Button button;
    @BindView(R.id.textView)   TextView textView;

    /**
     * Stays null until PhoneCode reports a complete code; button clicks do nothing while it is
     * null.
     */
    private String code2=null;
    /**
     * Mode string read from the intent and compared with "1", "2" and "3"; any other value makes
     * the button click do nothing.
     */
    private String code;


    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_input_code)

                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setBackImg(R.drawable.box17);
        // Login2Activity saves the typed phone with SharedUtils.createUser before opening this
        // screen in mode "1", so that number shows here.
        phone.setText(SharedUtils.getPhone());
         code = initIntentData();
         // Requests a code without passing a number, unlike InputPhoneActivity, which passes the
         // typed one.
         mPresenter.getCode();
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                code2=code;
                // The result is not used here; the button click calls loadYzm again and checks it
                // there.
                mPresenter.loadYzm(code);
                button.setBackground(getResources().getDrawable(R.drawable.banyuanblue));
                button.setEnabled(true);
            }

            @Override
            public void onInput() {
                // Editing disables the button but leaves code2 unchanged.
                button.setEnabled(false);
                button.setBackground(getResources().getDrawable(R.drawable.banyuangray));
            }
        });

    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter();
    }


    @OnClick({R.id.button,R.id.textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // For every mode, only a loadYzm result of 1 moves on; any other value shows the
                // toast.
                if (code2!=null){
                    if (code.equals("1")) {

                       if (mPresenter.loadYzm(code2) == 1){
                        IntentUtil.initIntent2(RepasswordActivity.class, code2, code);
                    }else {
                        ToastUtil.showToast("验证码不正确");
                    }
                    }else if (code.equals("2")) {
                        if (mPresenter.loadYzm(code2) == 1){
                            IntentUtil.initIntent2(InputPhoneActivity.class, code2);
                        }else {
                            ToastUtil.showToast("验证码不正确");
                        }
                    }else if (code.equals("3")) {
                        if (mPresenter.loadYzm(code2) == 1){
                            IntentUtil.initIntent2(RepasswordActivity.class, code2, code);
                            // Only mode "3" also finishes this screen, so back does not return
                            // here.
                            finish();
                        }else {
                            ToastUtil.showToast("验证码不正确");
                        }
                    }
                }
                break;
            case R.id.textView:
                // Requests a new code.
                mPresenter.getCode();
                break;
        }
    }
}
