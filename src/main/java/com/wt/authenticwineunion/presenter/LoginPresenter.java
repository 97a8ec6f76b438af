/*
 * Sends the login screen's requests: phone plus code login, fetching a token, and third-party
 * login with an open id. Each reply is parsed with org.json and checked for code 200. On login
 * success the user data is written into SharedUtils, MainActivity is started and
 * ActivityUtil.finishAll runs; initToken stores only the token. Otherwise the server's msg is
 * shown as a toast. The view is never called back, and network errors and parse errors end with
 * nothing shown.
 */
package com.wt.authenticwineunion.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.netbean.LoginBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.util.ActivityUtil;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import okhttp3.Call;

import org.json.JSONObject;

/*
 * 登录界面的P层
 * 方法：登录、获取token、三方登录
 * */
public class LoginPresenter extends BasePresenter<Contract> {

    public void login(String phone, String vercode, String userid) {
        // getLogin gets the phone, the code, an empty string and userid.
        NetWorkUtil.OkhttpUtils(Constant.GET_LOGIN, JsonUtils.getLogin(phone, vercode, "", userid), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // data is read as raw JSON text and parsed again by Gson into LoginBean.
                    String data = jsonObject.optString("data");
                    if (code == 200) {
                        LoginBean jsonBean = new Gson().fromJson(data, LoginBean.class);
                        // uid arrives as a string and is parsed to int; a non-numeric uid throws,
                        // the catch below swallows it, and nothing is stored or opened.
                        SharedUtils.createUser(Integer.parseInt(jsonBean.getUid()), jsonBean.getMobile(), jsonBean.getNickname(), jsonBean.getSex(), jsonBean.getTotal_score(), jsonBean.getVisit_ewm(), jsonBean.getUserid());
                        // MainActivity is started first, then finishAll closes the activities
                        // ActivityUtil tracks.
                        IntentUtil.initIntent2(MainActivity.class);
                        ActivityUtil.finishAll();
                    } else {
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // 解析错误
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void initToken() {
        //获取token
        NetWorkUtil.OkhttpUtils(Constant.GET_TOKEN, JsonUtils.getToken(), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // The token is read from the top level of the reply, not from data, and
                        // stored through the one-argument createUser.
                        SharedUtils.createUser(jsonObject.optString("token"));
                    } else {
                        ToastUtil.showToast(jsonObject.optString("msg") + "");
                    }
                } catch (Exception e) {
                    //解析错误
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * 三方登陆验证接口(微信、QQ登陆)
     *
     * @param qq_open_id  qq开发者id
     * @param nickname    昵称
     * @param  headimg  微信头像 url
     */
    public void threeLogin(String qq_open_id, final String nickname, final String headimg) {
        ToastUtil.showToast("dsdsdsd");
        NetWorkUtil.OkhttpUtils(Constant.GET_THREE_LOGIN, JsonUtils.getThreeLogin(qq_open_id, nickname, headimg), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Log.d("TGA", "onComplete: 授权成功" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    String data = jsonObject.optString("data");

                    if (code == 200) {
                        LoginBean jsonBean = new Gson().fromJson(data, LoginBean.class);
                        // Unlike login, uid comes from the top level of the reply rather than from
                        // data, and nickname and headimg come from the arguments. null sits where
                        // login passes sex, and headimg where login passes total_score.
                        SharedUtils.createUser(Integer.parseInt(jsonObject.optString("uid")), jsonBean.getMobile(), nickname, null, headimg, jsonBean.getVisit_ewm(), jsonBean.getUserid());
                        IntentUtil.initIntent2(MainActivity.class);
                        ActivityUtil.finishAll();
                        // The success message is toasted after the activities are closed.
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    } else {
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures are only logged; no toast is shown.
                Log.d("TGA", "onComplete: 授权成功" + e.getMessage());

            }
        });
    }
}
