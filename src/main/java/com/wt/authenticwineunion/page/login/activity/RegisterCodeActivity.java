/*
 * Submits a phone number and numeric code, plus three values taken from the launching intent, to
 * RegisterPresenter.loginCode. The intent values are read once in initView and reused on every
 * submit. Submit requires non-empty phone and code and waits for a READ_PHONE_STATE request on API
 * 23 and above. Get-code calls getCode with type 2.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.permission.PermissionUtil;
import com.wt.authenticwineunion.presenter.RegisterPresenter;
import com.wt.authenticwineunion.util.ToastUtil;

/**
 * 注册
 */
public class RegisterCodeActivity extends BaseActivity<RegisterPresenter> {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.zhanghao)
    EditText zhanghao;
    @BindView(R.id.yzm)
    EditText yzm;
    @BindView(R.id.get_yzm)
    TextView getYzm;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.wjmm)
    TextView wjmm;
    /**
     * These three fields are filled from the str1, str2 and str3 extras. getStringExtra returns
     * null for a missing extra, and that null is passed straight to loginCode.
     */
    private String openid;
    private String nickname;
    private String wxheadimg;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_register_code)
                .build();
        statusLayoutManager.showContent();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        openid = getIntent().getStringExtra("str1");

        nickname = getIntent().getStringExtra("str2");
        wxheadimg = getIntent().getStringExtra("str3");
    }

    @Override
    public RegisterPresenter initPresenter() {

        return new RegisterPresenter(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click method to this activity after the base onCreate has
        // finished.
        ButterKnife.bind(this);

    }

    /**
     * zhuce and wjmm are bound but not listed here, so their clicks never reach this handler.
     */
    @OnClick({R.id.back, R.id.get_yzm, R.id.button})
    public void onViewClicked(View view) {
        final String phone = zhanghao.getText().toString().trim();

        // Both inputs are trimmed, so spaces alone count as empty. This screen has no password
        // field.
        final String code = yzm.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.button:

                if (!phone.equals(""))
                    if (!code.equals("")) {
                        // parseInt needs a decimal integer: "0088" becomes 88, and non-digit text
                        // or more than ten digits is refused.
                        final int yzm;
                        try {
                            yzm = Integer.parseInt(this.yzm.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            ToastUtil.showToast("请输入正确的验证码！");
                            return;
                        }
                        // From API 23, loginCode waits for the permission callback's onSuccess.
                        // Earlier versions grant the permission at install and call it
                        // immediately.
                        if (Build.VERSION.SDK_INT >= 23) {
                            PermissionUtil.requestPermission(RegisterCodeActivity.this, new PermissionUtil.SimpleCallBack() {
                                @Override
                                public void onSuccess() {
                                    // The arguments run phone, code, openid, device id, nickname,
                                    // wxheadimg. The device id is computed when the callback
                                    // fires.
                                    mPresenter.loginCode(phone, yzm, openid, getUniquePsuedoID(),nickname,wxheadimg);
                                }
                            }, Manifest.permission.READ_PHONE_STATE);
                        } else {

                            mPresenter.loginCode(phone, yzm, openid, getUniquePsuedoID(),nickname,wxheadimg);
                        }
                    } else {

                        ToastUtil.showToast("请输入完整后再注册！");
                    }
                else {

                    ToastUtil.showToast("请输入完整后再注册！");
                }

                break;
            case R.id.get_yzm:
                if (!phone.equals(""))
                    mPresenter.getCode(phone, 2);
                else ToastUtil.showToast("请输入手机号！");
                break;
            default:
                break;
        }
    }
}
