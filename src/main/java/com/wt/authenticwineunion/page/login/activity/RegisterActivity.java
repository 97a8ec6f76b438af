/*
 * Drives the registration form, shown through a StatusLayoutManager, with clicks routed to
 * onViewClicked by view id. Submit needs the agreement box ticked and non-empty phone, password
 * and code. It then calls RegisterPresenter.register with those values and getUniquePsuedoID(),
 * after a READ_PHONE_STATE request on API 23 and above. Get-code sends the phone with type 1.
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
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.me.activity.InviteRulesActivity;
import com.wt.authenticwineunion.permission.PermissionUtil;
import com.wt.authenticwineunion.presenter.RegisterPresenter;
import com.wt.authenticwineunion.util.ToastUtil;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.zhanghao)
    EditText zhanghao;
    @BindView(R.id.mima)
    EditText mima;
    @BindView(R.id.yzm)
    EditText yzm;
    @BindView(R.id.get_yzm)
    TextView getYzm;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.button)
    Button button;

    @Override
    protected void initStatusLayout() {
        // Wraps activity_register and shows the content state at once, so the form is visible from
        // the start.
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_register)
                .build();
        statusLayoutManager.showContent();

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public RegisterPresenter initPresenter() {

        return new RegisterPresenter(null);
    }


    @OnClick({R.id.back, R.id.get_yzm,  R.id.button, R.id.xieyi})
    public void onViewClicked(View view) {
        // All three inputs are read and trimmed on every click, whichever view was tapped, so a
        // field holding only spaces counts as empty.
        final String phone = zhanghao.getText().toString().trim();
        final String password = mima.getText().toString().trim();
        final String code = yzm.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.button:
                // The checkbox is tested before the fields, so an unticked box blocks registration
                // even when everything is filled in.
                if(!checkbox.isChecked()){
                    ToastUtil.showToast("请允许并同意隐私政策和用户协议");
                    return;
                }
                System.out.println("str=" + getUniquePsuedoID());
                // Phone, then password, then code are checked in nesting order; each empty case
                // shows the same toast without naming the field.
                if (!phone.equals(""))
                    if (!password.equals(""))
                        if (!code.equals("")) {
                            // Re-reads the code field and needs a decimal integer within int
                            // range. "0123" becomes 123, and text such as "12a4" or more than ten
                            // digits is refused.
                            final int yzm;
                            try {
                                yzm = Integer.parseInt(this.yzm.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                ToastUtil.showToast("请输入正确的验证码！");
                                return;
                            }
                            // On API 23+, register runs only from the permission callback's
                            // onSuccess. Older versions grant the permission at install, so the
                            // call is made directly.
                            if (Build.VERSION.SDK_INT >= 23) {
                                PermissionUtil.requestPermission(RegisterActivity.this, new PermissionUtil.SimpleCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        // The empty string fills register's fourth argument in
                                        // both branches. The device id is computed when the
                                        // callback runs.
                                        mPresenter.register(phone, password, yzm, "", getUniquePsuedoID());
                                    }
                                }, Manifest.permission.READ_PHONE_STATE);
                            } else {

                                mPresenter.register(phone, password, yzm, "", getUniquePsuedoID());
                            }
                        } else {

                            ToastUtil.showToast("请输入完整后再注册！");
                        }
                    else {

                        ToastUtil.showToast("请输入完整后再注册！");
                    }
                else {

                    ToastUtil.showToast("请输入完整后再注册！");
                }

                break;
            case R.id.get_yzm:
                // This screen passes type 1 to getCode, while RegisterCodeActivity passes 2.
                if (!phone.equals(""))
                    mPresenter.getCode(phone, 1);
                else ToastUtil.showToast("请输入手机号！");
                break;
            case R.id.xieyi:
                Intent intent = new Intent(this, InviteRulesActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
