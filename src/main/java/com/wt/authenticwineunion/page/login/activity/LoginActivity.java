/*
 * Runs the first login screen, which offers WeChat authorization, code login, registration and
 * account login, with the WeChat path gated by a consent checkbox. initView goes straight to
 * MainActivity when a stored user id is non-zero; otherwise it registers the WeChat API. A WeChat
 * tap asks ShareSDK for the user's profile, with this activity as listener. onComplete then posts
 * the unionid, nickname and avatar to the third-party login endpoint and, depending on the reply
 * code, stores the user and enters the app or moves on to RegisterCodeActivity. The other taps
 * only open the matching screens.
 */
package com.wt.authenticwineunion.page.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.me.activity.InviteRulesActivity;
import com.wt.authenticwineunion.permission.PermissionUtil;
import com.wt.authenticwineunion.presenter.LoginPresenter;
import com.wt.authenticwineunion.util.ActivityUtil;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginPresenter> implements PlatformActionListener {

    @BindView(R.id.wx_img)
    ImageView wxImg;
    @BindView(R.id.zh_img)
    ImageView zhImg;
    @BindView(R.id.zc_img)
    ImageView zcImg;
    @BindView(R.id.text_zhengce)
    TextView textZhengce;
    @BindView(R.id.lineart_zhengce)
    LinearLayout lineartZhengce;
    @BindView(R.id.text_zhanghao)
    TextView textZhanghao;
    @BindView(R.id.text_xieyi)
    TextView textXieyi;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Created and registered only when no user is stored; it stays null on the already-logged-in
     * path.
     */
    private IWXAPI api;

    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this).contentView(R.layout.activity_login).build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initToken runs on both paths, before the stored user id is read.
        mPresenter.initToken();
        // A uid of 0 means no logged-in user; the third-party flow below stores 0 when the server
        // asks for registration, so such a user lands here again on the next launch.
        if(SharedUtils.getuId()!=0){
            //已登录
            IntentUtil.initIntent2(MainActivity.class);
            // finishAll closes the activity stack, this screen included, after MainActivity has
            // been started.
            ActivityUtil.finishAll();
        }else {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Both links open InviteRulesActivity and differ only in the type extra: 2 for
        // textZhengce, 3 for textXieyi.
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
        // Asks for the phone-state and both storage permissions on both paths of the uid check;
        // nothing here waits on the result.
        requestPermission();
        PermissionUtil.requestPermission(this, new PermissionUtil.SimpleCallBack() {
            @Override
            public void onSuccess() {

            }
        }, Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }


    @OnClick({R.id.wx_img, R.id.zh_img, R.id.zc_img,R.id.text_zhanghao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx_img:
                // Only the WeChat path checks the consent box; the code-login, register and
                // account taps open their screens without it.
                if(!checkbox.isChecked()){
                    ToastUtil.showToast("请允许并同意隐私政策和用户协议");
                    return;
                }
                Platform wechat2 = ShareSDK.getPlatform(Wechat.NAME);
                // removeAccount(true) clears any stored WeChat authorization before the listener
                // is attached, so each tap starts a new authorization.
                wechat2.removeAccount(true);
                wechat2.SSOSetting(false);
                wechat2.setPlatformActionListener(this);
                wechat2.isClientValid();
                if (wechat2.isAuthValid()) {
                    Toast.makeText(this,"已经授权过了",Toast.LENGTH_SHORT).show();
                    return;
                }
                // showUser(null) starts authorization and fetches the profile; the outcome comes
                // back through onComplete, onError or onCancel because this activity was set as
                // the listener above.
                wechat2.showUser(null);
                break;
            case R.id.zh_img:
                startActivity(new Intent(getApplicationContext(), LoginCodeActivity.class));
                break;
            case R.id.zc_img:
                IntentUtil.initIntent2(RegisterActivity.class);
                break;
            case R.id.text_zhanghao:
                IntentUtil.initIntent2(Login2Activity.class);
                break;
        }
    }

    /**
     * Posts a WeChat profile to GET_THREE_LOGIN and acts on the reply code, taking sex as a
     * string; onComplete performs the same request inline with an int sex.
     */
    private void toLogin(String unionid, String nickname, String headimgurl, String sex) {
        NetWorkUtil.OkhttpUtils(Constant.GET_THREE_LOGIN, JsonUtils.getThreeLogin(unionid, nickname, headimgurl), new MyStringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("TGA", "onComplete: 授权成功e"+id);
                ToastUtil.showToast("登录失败，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", "onComplete: 授权成功r"+response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    // Example: a reply with code 200 and uid "57" stores user 57 with the
                    // nickname, sex and avatar, opens MainActivity and closes the stack. Code 202
                    // opens RegisterCodeActivity with the unionid, nickname and avatar and stores
                    // uid 0, so the app still counts the user as logged out. Any other code only
                    // shows msg.
                    if (code == 200) {
                        SharedUtils.createUser(Integer.parseInt(object.optString("uid")),null,nickname,
                                sex+"",headimgurl,null,null);

                        IntentUtil.initIntent2(MainActivity.class);
                        ActivityUtil.finishAll();
                        ToastUtil.showToast("" + object.optString("msg"));
                    } else if (code == 202) {
                        IntentUtil.initIntent2(RegisterCodeActivity.class,unionid,nickname,headimgurl);
                        SharedUtils.createUser(0,null,nickname,sex+"",headimgurl,null,null);
                    } else {
                        System.out.println("======================" + 1234);
                        ToastUtil.showToast("" + object.optString("msg"));
                    }
                } catch (JSONException e) {
                    Log.d("TGA", "onResponse: " + e.getMessage());
                    ToastUtil.showToast("登录失败，请重试");
                }
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.d("TGA", "onComplete: 授权成功:id"+hashMap);
        String unionid = (String) hashMap.get("unionid");
        String headimgurl = (String) hashMap.get("headimgurl");
        String nickname = (String) hashMap.get("nickname");
        int s = (int) hashMap.get("sex");
        // The request body carries only the unionid, nickname and avatar; sex stays local and is
        // used only when storing the user.
        NetWorkUtil.OkhttpUtils(Constant.GET_THREE_LOGIN, JsonUtils.getThreeLogin(unionid, nickname, headimgurl), new MyStringCallback() {


            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("TGA", "onComplete: 授权成功e"+id);
                ToastUtil.showToast("登录失败，请重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", "onComplete: 授权成功r"+response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    if (code == 200) {
                        SharedUtils.createUser(Integer.parseInt(object.optString("uid")),null,nickname,
                                s+"",headimgurl,null,null);

                        IntentUtil.initIntent2(MainActivity.class);
                        ActivityUtil.finishAll();
                        ToastUtil.showToast("" + object.optString("msg"));
                    } else if (code == 202) {
                        IntentUtil.initIntent2(RegisterCodeActivity.class,unionid,nickname,headimgurl);
                        SharedUtils.createUser(0,null,nickname,s+"",headimgurl,null,null);
                    } else {
                        ToastUtil.showToast("" + object.optString("msg"));
                    }
                } catch (JSONException e) {
                    Log.d("TGA", "onResponse: " + e.getMessage());
                    ToastUtil.showToast("登录失败，请重试");
                }
            }
        });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Authorization failures are only logged; the user stays on this screen with no message.
        Log.d("TGA", "onComplete: 授权成功e"+throwable.getMessage());

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches onViewClicked to the four ids
        // listed in @OnClick; it runs after super.onCreate because each required view that is
        // missing makes the binding throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
