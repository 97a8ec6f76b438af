/*
 * Account and password login screen. The login button needs the checkbox ticked and both trimmed
 * fields non-empty. It then calls the presenter's login with the device id, waiting for
 * READ_PHONE_STATE on API 23 and later. The two policy texts open InviteRulesActivity with type 2
 * or 3. The forgot-password text saves the typed phone and opens InputCodeActivity in mode "1",
 * which routes a valid code to RepasswordActivity. Register opens RegisterActivity and back closes
 * the screen.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.me.activity.InviteRulesActivity;
import com.wt.authenticwineunion.permission.PermissionUtil;
import com.wt.authenticwineunion.presenter.LoginPresenter;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

public class Login2Activity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.zhanghao)
    EditText zhanghao;
    @BindView(R.id.mima)
    EditText mima;
    @BindView(R.id.wjmm)
    TextView wjmm;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.lineart_zhengce)
    LinearLayout lineartZhengce;
    @BindView(R.id.checkbox)    CheckBox checkbox;
    @BindView(R.id.text_zhengce)
    TextView textZhengce;
    @BindView(R.id.text_xieyi)
    TextView textXieyi;


    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_login2)
                .build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // textZhengce opens InviteRulesActivity with type 2 and textXieyi with type 3, each as a
        // new activity.
        textZhengce.setOnClickListener(view -> {
            Intent intent = new Intent(this, InviteRulesActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        textXieyi.setOnClickListener(view -> {
            Intent intent = new Intent(this, InviteRulesActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        });
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }


    @OnClick({R.id.back, R.id.wjmm, R.id.zhuce, R.id.button})
    public void onViewClicked(View view) {
        // Both fields are read and trimmed on every click, even back, so input of only spaces
        // counts as empty.
        String phone = zhanghao.getText().toString().trim();
        String password = mima.getText().toString().trim();
        switch (view.getId()) {
            case R.id.button:
                // The checkbox is checked first, so an unticked box shows its toast even when the
                // fields are empty.
                if (checkbox.isChecked()) {
                    if (!phone.equals("") && !password.equals("")) {
                        // From API 23, READ_PHONE_STATE must be granted at runtime, so login and
                        // the device id lookup run in onSuccess; older versions call login
                        // directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            PermissionUtil.requestPermission(this, new PermissionUtil.SimpleCallBack() {
                                @Override
                                public void onSuccess() {
                                    mPresenter.login(phone, password, getUniquePsuedoID());
                                }
                            }, Manifest.permission.READ_PHONE_STATE);
                        } else {
                            mPresenter.login(phone, password, getUniquePsuedoID());
                        }
                    } else {
                        ToastUtil.showToast("请输入完整再登录！");
                    }
                } else {
                    ToastUtil.showToast("请允许并同意隐私政策和用户协议");
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.wjmm:
                // 未登录时没有存手机号：验证码页面用这里填的手机号
                SharedUtils.createUser(0, phone, null, null, null, null, null);
                // Mode "1" makes InputCodeActivity open RepasswordActivity once the code checks
                // out.
                IntentUtil.initIntent2(InputCodeActivity.class,"1");
                break;
            case R.id.zhuce:
                // Opens registration without extra data.
                IntentUtil.initIntent2(RegisterActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound here, after the base class's onCreate has returned.
        super.onCreate(savedInstanceState);
        //绑定黄油刀
        ButterKnife.bind(this);
    }
}
