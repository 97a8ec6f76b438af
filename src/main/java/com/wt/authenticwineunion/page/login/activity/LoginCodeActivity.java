/*
 * Logs in with a phone number and a verification code. Taps on five views go to onViewClicked,
 * which reads both inputs on every tap. get_yzm asks the presenter to send a code. The button
 * checks consent and input, then posts the number, the code and a device id to GET_CODE; on a 200
 * reply it stores the returned user and opens MainActivity. The other taps go back or open the
 * registration and code-input screens, and context is set in initView so the network callback can
 * reach the activity.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.content.Context;
import android.content.Intent;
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
import com.google.gson.Gson;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.netbean.LoginBean;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.me.activity.InviteRulesActivity;
import com.wt.authenticwineunion.presenter.RegisterPresenter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCodeActivity extends BaseActivity<RegisterPresenter> {

    @BindView(R.id.zhanghao)
    EditText zhanghao;
    @BindView(R.id.yzm)
    EditText yzm;
    @BindView(R.id.get_yzm)
    TextView getYzm;
    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.wjmm)
    TextView wjmm;
    @BindView(R.id.text_zhengce)
    TextView textZhengce;
    @BindView(R.id.text_xieyi)
    TextView textXieyi;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.lineart_zhengce)
    LinearLayout lineartZhengce;
    /**
     * Set in initView; the anonymous callback below needs it because this there refers to the
     * callback, not the activity.
     */
    private Context context;


    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_code).build();
        statusLayoutManager.showContent();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The policy links pass type 2 and type 3 to InviteRulesActivity, the same as on the main
        // login screen.
        textZhengce.setOnClickListener(v ->
                {
                    Intent intent = new Intent(this, InviteRulesActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
        );
        textXieyi.setOnClickListener(v ->
                {
                    Intent intent = new Intent(this, InviteRulesActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
        );
        context = this;
    }

    @Override
    public RegisterPresenter initPresenter() {
        return new RegisterPresenter(null);
    }


    @OnClick({R.id.back, R.id.zhuce, R.id.get_yzm, R.id.wjmm, R.id.button})
    public void onViewClicked(View view) {
        // Both inputs are read and trimmed on every tap, even for back; only the button and
        // get_yzm cases use them.
        String sno = zhanghao.getText().toString().trim();
        String code = yzm.getText().toString().trim();
        switch (view.getId()) {
            case R.id.button:
                if(!checkbox.isChecked()){
                    ToastUtil.showToast("请允许并同意隐私政策和用户协议");
                    return;
                }
                //登录
                if (sno.isEmpty()) {
                    ToastUtil.showToast("请输入手机号！");
                    return;
                }
                if (sno.length() < 11) {
                    ToastUtil.showToast("请输入正确的手机号！");
                    return;
                }
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码！");
                    return;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("mobile", sno);
                    // The code is sent as a number, not text, so a typed 0123 goes out as 123, and
                    // text that is no number is refused; tel_unique comes from getUniquePsuedoID.
                    object.put("yzm", Long.valueOf(code));
                    object.put("tel_unique", getUniquePsuedoID());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入正确的验证码！");
                    return;
                }
                NetWorkUtil.OkhttpUtils(Constant.GET_CODE, object.toString(), new MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        ToastUtil.showToast("网络错误，请稍后重试！");
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        try {
                            // This object and code shadow the outer request object and the typed
                            // code; here they hold the reply and its status.
                            JSONObject object = new JSONObject(response);
                            int code = object.optInt("code");
                            if (code == 200) {
                                // On 200 the user record sits under data and is parsed with Gson
                                // into LoginBean; its uid string is turned into an int for
                                // storage.
                                String data = object.optString("data");
                                LoginBean bean = new Gson().fromJson(data, LoginBean.class);
                                SharedUtils.createUser(context,Integer.parseInt(bean.getUid()), bean.getMobile()
                                        , bean.getNickname(), bean.getSex(), bean.getTotal_score(), bean.getVisit_ewm(), bean.getUserid());
                                Intent intent = new Intent(context, MainActivity.class);
                                startActivity(intent);
                                // finish closes only this screen, while the main login screen
                                // clears the whole stack on success.
                                finish();
                            } else {
                                // Any non-200 code shows the server's msg text.
                                ToastUtil.showToast("" + object.optString("msg"));
                            }
                        } catch (Exception e) {
                            ToastUtil.showToast("登录失败，请稍后重试！");
                        }
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
            case R.id.zhuce:
                IntentUtil.initIntent2(RegisterActivity.class);
                break;
            case R.id.get_yzm:
                // Only emptiness is checked before asking for a code, not the 11-digit floor the
                // login button applies.
                if (!sno.equals("")) {
                    mPresenter.getCode(sno, 2);
                } else {
                    ToastUtil.showToast("请输入手机号！");
                }
                break;
            case R.id.wjmm:
                // 未登录时没有存手机号：验证码页面用这里填的手机号
                SharedUtils.createUser(0, sno, null, null, null, null, null);
                IntentUtil.initIntent2(InputCodeActivity.class, "1");
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate; the @OnClick list covers the five handled ids, so
        // textZhengce and textXieyi rely on the listeners set in initView.
        ButterKnife.bind(this);
    }
}
