/*
 * Drives sign-up and sign-in: sending verification codes, registering, logging in by code or
 * WeChat identity, and fetching the user agreement. Each method sends one request and branches on
 * the JSON code field. A code of 200 takes the success path, and any other code shows the server's
 * msg as a toast. Both login variants store the returned user through SharedUtils.createUser, open
 * MainActivity and call ActivityUtil.finishAll, while registration opens LoginActivity instead.
 * The agreement URL is handed to the InviteRulesDelegate given to the constructor, which may be
 * null.
 */
package com.wt.authenticwineunion.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.delegate.InviteRulesDelegate;
import com.wt.authenticwineunion.model.netbean.LoginBean;
import com.wt.authenticwineunion.model.netbean.NRulesBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.login.activity.LoginActivity;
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

//用户注册Presenter
public class RegisterPresenter extends BasePresenter<Contract> {

    /**
     * 邀请规则的回调
     */
    private InviteRulesDelegate delegate;

    /**
     * The delegate is used only by loadUserXieyi. Passing null is allowed, and the URL is then
     * dropped.
     */
    public RegisterPresenter(InviteRulesDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * 获取验证码
     *
     * @param num
     * @param type
     */
    public void getCode(String num, int type) {
        // Requests a verification code for the given number. type is passed straight through to
        // the request body.
        NetWorkUtil.OkhttpUtils(Constant.GET_YZM, JsonUtils.getYzm(num, type), new MyStringCallback() {


            @Override
            public void onResponse(String response, int id) {
                // Success and failure both show the server's msg. A reply that is not valid JSON
                // is swallowed, and nothing is shown.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        ToastUtil.showToast("" + jsonObject.optString("msg"));

                    } else {
                        ToastUtil.showToast("" + jsonObject.optString("msg"));

                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 注册
     */
    public void register(String account, String password, int type, String invite, String code) {
        // Sends the account, password, type, invite code and verification code in one registration
        // request.
        NetWorkUtil.OkhttpUtils(Constant.GET_REGISTER, JsonUtils.getRegister(account, password, type, invite, code)
                , new MyStringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tobys", "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            // Only code 200 leads to the login page. Every other code shows msg
                            // and keeps the user on this screen.
                            if (code == 200) {

                                //跳转到登录页面
                                IntentUtil.initIntent2(LoginActivity.class);
                                // The login page is requested before finishAll closes the tracked
                                // activities.
                                ActivityUtil.finishAll();
                            } else {
                                ToastUtil.showToast("" + jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }


                });
    }

    /**
     * ***************************************************************************************
     * *******************************验证码登录start***************************************
     * ***************************************************************************************
     */

    /**
     * 验证码登录&&微信登录
     * （有邀请码）
     *
     * @param mobile
     * @param type
     * @param code
     * @param openId
     * @param unionId
     * @param nickname
     */
    public void loginCode(String mobile, int type, String code, String openId, String unionId, String nickname) {
        // This variant sends the verification code and nickname along with the WeChat openId and
        // unionId.
        NetWorkUtil.OkhttpUtils(Constant.GET_CODE, JsonUtils.getCode(mobile, type, code, openId, unionId, nickname),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 200) {
                                // data is read back as a raw JSON string and parsed a second time
                                // with Gson into LoginBean.
                                String data = jsonObject.optString("data");

                                //返回来的数据
                                LoginBean userInfoBean = new Gson().fromJson(data, LoginBean.class);
                                //创建用户表
                                SharedUtils.createUser(Integer.parseInt(userInfoBean.getUid()), userInfoBean.getMobile(), userInfoBean.getNickname(),
                                        userInfoBean.getSex(), userInfoBean.getTotal_score(), userInfoBean.getVisit_ewm(), userInfoBean.getUserid());
                                //跳转到主页面
                                IntentUtil.initIntent2(MainActivity.class);
                                // finishAll follows the MainActivity launch. If parsing uid above
                                // throws, the empty catch skips both the launch and any message.
                                ActivityUtil.finishAll();

                            } else {
                                ToastUtil.showToast("" + jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * （没有邀请码）
     *
     * @param mobile
     * @param type
     * @param openId
     * @param unionId
     * @param context
     */
    public void loginCode(String mobile, int type, String openId, String unionId, final Context context) {
        // This variant sends no verification code or nickname, only the number, type and the two
        // WeChat ids.
        NetWorkUtil.OkhttpUtils(Constant.GET_CODE, JsonUtils.getCode(mobile, type, openId, unionId),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 200) {
                                String data = jsonObject.optString("data");
                                //返回来的数据
                                LoginBean userInfoBean = new Gson().fromJson(data, LoginBean.class);
                                Log.i("tobys", "uid=" + userInfoBean.getUid());
                                //创建用户表
                                SharedUtils.createUser(Integer.parseInt(userInfoBean.getUid()), userInfoBean.getMobile(), userInfoBean.getNickname(),
                                        userInfoBean.getSex(), userInfoBean.getTotal_score(), userInfoBean.getVisit_ewm(), userInfoBean.getUserid());
                                //跳转到主页面
                                Intent intent = new Intent(context, MainActivity.class);
                                // Starts MainActivity from the caller's context instead of through
                                // IntentUtil, so the context must still be able to start
                                // activities when the reply arrives.
                                context.startActivity(intent);
                                // Integer.parseInt on uid throws for a non-numeric value. The
                                // empty catch then skips storing the user and navigating, without
                                // any toast.
                                ActivityUtil.finishAll();
                            } else {
                                ToastUtil.showToast("" + jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * *****************************************************************************************
     * *******************************验证码登录end***************************************
     * *****************************************************************************************
     */


    /**
     * 获取用户协议
     *
     * @param type
     */


    public void loadUserXieyi(int type) {
        // type chooses which agreement the server returns.
        NetWorkUtil.OkhttpUtils(Constant.GET_USERS_AGREEMENT, JsonUtils.getUserAgreement(type),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.w("TAG", "onResponse>>>>>>>>>>>>>>>>>>>>" + response);
                        NRulesBean nRulesBean = new Gson().fromJson(response, NRulesBean.class);
                        if (nRulesBean.getCode() == 200) {
                            // Without a delegate the fetched URL is simply dropped. A non-200
                            // reply likewise leaves the delegate uncalled.
                            if (delegate != null) {
                                // The returned path is appended to Constant.URL as-is, so the
                                // server must return it in a form that joins correctly with that
                                // base.
                                delegate.setLoadUrl(Constant.URL + nRulesBean.getData().getUrl());
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }
}
