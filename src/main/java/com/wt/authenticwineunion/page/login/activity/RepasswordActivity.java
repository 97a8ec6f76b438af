/*
 * Collects a new password twice and submits it, showing the phone number saved in SharedUtils.
 * InputCodeActivity passes the SMS code as str1 and its flow flag as str2; the flag chooses the
 * request. "1" calls updatePassword with that phone, the password, the code and
 * getUniquePsuedoID(); any other value calls zhifu with the password and this activity. Two eye
 * icons switch masking of each field, and on API 23+ submission waits for a
 * READ_PHONE_STATE grant.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.permission.PermissionUtil;
import com.wt.authenticwineunion.presenter.UserPresenter;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

public class RepasswordActivity extends BaseActivity<UserPresenter> {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.repassword1)
    EditText repassword1;
    @BindView(R.id.look1)
    ImageView look1;
    @BindView(R.id.repassword2)
    EditText repassword2;
    @BindView(R.id.look2)
    ImageView look2;
    @BindView(R.id.button)
    Button button;
    /**
     * State for the first field: at 1 the next click masks the field, and at 2 the next click
     * reveals it.
     */
    private int look1State = 1;
    /**
     * The second field's counter is incremented before it is tested. Its cycle is 1 to 2 (reveal,
     * then reset to 0), then 0 to 1 (mask).
     */
    private int look2State = 1;
    /**
     * Holds the str2 flag from initView. Only the exact value "1" selects updatePassword.
     */
    String code = "";

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_repassword)
                .build();
        statusLayoutManager.showContent();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        code = getIntent().getStringExtra("str2");
        // The phone shown here is the same SharedUtils value later sent to updatePassword.
        phoneNumber.setText(SharedUtils.getPhone());
    }

    @Override
    public UserPresenter initPresenter() {
        return new UserPresenter();
    }

    @OnClick({R.id.look1, R.id.look2, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look1:
                Log.d("onViewClicked: ", "a" + look1State);
                // From the initial 1, the first click masks the field with hbox3 and moves to 2.
                // The second click reveals it with hbox4 and returns to 1.
                if (look1State == 2) {
                    look1.setImageResource(R.drawable.hbox4);
                    repassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    look1State = 1;
                } else if (look1State == 1) {
                    look1.setImageResource(R.drawable.hbox3);
                    repassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    look1State++;
                }
                break;
            case R.id.look2:
                // From the initial 1 this becomes 2, so this field's first click reveals the text,
                // unlike look1, whose first click masks.
                ++look2State;
                if (look2State == 2) {
                    look2.setImageResource(R.drawable.hbox4);
                    repassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // the next click increments to 1 and hides the password again
                    look2State = 0;
                } else if (look2State == 1) {
                    look2.setImageResource(R.drawable.hbox3);
                    repassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.button:
                final String pass1 = repassword1.getText().toString();
                String pass2 = repassword2.getText().toString();
                // The comparison is exact and untrimmed; an empty password is not submitted.
                if (pass1.isEmpty()) ToastUtil.showToast("请输入密码");
                else if (pass1.equals(pass2)) {
                    Log.d("TGA", "onViewClicked: "+SharedUtils.getPhone());
                    Log.d("TGA", "onViewClicked: "+initIntentData());
                    // Below API 23 the permission is granted at install, so the presenter is
                    // called directly in the else branch.
                    if (Build.VERSION.SDK_INT >= 23) {
                        PermissionUtil.requestPermission(RepasswordActivity.this, new PermissionUtil.SimpleCallBack() {
                            @Override
                            public void onSuccess() {
                                // code is the value cached in initView, but updatePassword
                                // receives a fresh initIntentData() call as its fourth argument.
                                if (code.equals("1"))
                                    mPresenter.updatePassword("1", SharedUtils.getPhone(), pass1, initIntentData(), getUniquePsuedoID());
                                else mPresenter.zhifu(pass1, RepasswordActivity.this, getUniquePsuedoID());
                            }
                        }, Manifest.permission.READ_PHONE_STATE);
                    } else {
                        if (code.equals("1"))
                            mPresenter.updatePassword("1", SharedUtils.getPhone(), pass1, initIntentData(), getUniquePsuedoID());
                        else mPresenter.zhifu(pass1, this, getUniquePsuedoID());
                    }
                } else ToastUtil.showToast("两次密码输入不一致");
                break;
            default:
                break;
        }
    }
}
