/*
 * Loads and updates the signed-in user's account data for the app's screens, using requests sent
 * through NetWorkUtil with MyStringCallback callbacks. Each response is parsed with Gson or
 * JSONObject and then handled in one of three ways: written straight into views the caller passes
 * in, put into static lists followed by view.Success() or view.Failed(), or kept in fields that
 * getters return later. Every request is asynchronous, so those fields and lists hold only what
 * the latest finished response left. The certificate flow chains methods: loadBookImg, then
 * initFileBack, then initNetWorkImg, then addXueliBook, and then loadBookImg again.
 */
package com.wt.authenticwineunion.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.bean.Credit1Bean;
import com.wt.authenticwineunion.model.bean.Credit2Bean;
import com.wt.authenticwineunion.model.bean.ExeriseBean;
import com.wt.authenticwineunion.model.bean.StudyBean;
import com.wt.authenticwineunion.model.netbean.NCreditBean;
import com.wt.authenticwineunion.model.netbean.NMyExercisesBean;
import com.wt.authenticwineunion.model.netbean.NStudyBean;
import com.wt.authenticwineunion.model.netbean.NUserInfoBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.login.activity.LoginActivity;
import com.wt.authenticwineunion.page.me.activity.SendCreditActivity;
import com.wt.authenticwineunion.page.practice.activity.PracticeDetails2Activity;
import com.wt.authenticwineunion.util.ActivityUtil;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.ShareView5;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class UserPresenter extends BasePresenter<Contract> {
    /**
     * These four lists are static, so every UserPresenter instance shares them. The load methods
     * clear and refill them in place, and list2 is filled by both loadCreditDetail and
     * loadXfXuefen, so whichever response arrives last decides what it holds.
     */
    private static List<Credit2Bean> list2 = new ArrayList<>();
    private static List<Credit1Bean> list1 = new ArrayList<>();
    private static List<ExeriseBean> list3 = new ArrayList<>();
    private static List<StudyBean> list6 = new ArrayList<>();

    /**
     * The getters hand out the live list object rather than a snapshot, so a holder of the
     * reference sees every later clear and refill.
     */
    public static List<Credit1Bean> getList1Instance() {
        return list1;
    }

    public static List<Credit2Bean> getList2Instance() {
        return list2;
    }

    public static List<ExeriseBean> getList3Instance() {
        return list3;
    }

    public static List<StudyBean> getList6Instance() {
        return list6;
    }

    /**
     * isNext is set by loadYzm and read back as its return value. isPass is changed only by
     * updatePassword and is returned by both updatePassword and zhifu.
     */
    private int isNext = 0;
    private int isPass = 0;


    // 修改手机 的第一步
    public int loadYzm(final String ss) {
        // Sends the phone number stored in SharedUtils together with the code ss.
        NetWorkUtil.OkhttpUtils(Constant.UPDATE_USER_PHONE, JsonUtils.updateUserPhone1(SharedUtils.getPhone(), ss), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                try {
                    JSONObject object = new JSONObject(s);
                    // optInt gives 0 when "code" is missing, which falls into the else branch and
                    // sets isNext to 0.
                    int a = object.optInt("code");
                    if (a == 200) {
                        // 1 = 验证通过（不累加：再次校验同一个码仍是1）
                        isNext = 1;
                    } else {
                        isNext = 0;
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
        // The request is asynchronous, so this returns the result of the earlier checks (1 once a
        // check passed, 0 after a failed one), not of this call.
        return isNext;
    }

    /**
     * Set from need_info.needscore by the twelve-view loadUserInfo overload, and null until that
     * request succeeds.
     */
    private String allXuefen = null;

    public String getAllXuefen() {
        return allXuefen;
    }

    /**
     * Both come from the fudao_yuan object in the twelve-view loadUserInfo response, and both are
     * null before that response arrives.
     */
    private String fyd_img = null;
    private String fdy_num = null;

    public String getFyd_img() {
        return fyd_img;
    }

    public String getFdy_num() {
        return fdy_num;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    /**
     * Fills a profile screen directly from GET_USER_INFO for the stored uId. When the response
     * code is not 200, the server's msg is shown as a toast and the views are left untouched.
     */
    public void loadUserInfo(ImageView userImgReal, TextView userName, TextView userjiaxiang, TextView userphone, TextView userbianhao, TextView userflag, ImageView ivDian) {
        NetWorkUtil.OkhttpUtils(Constant.GET_USER_INFO, JsonUtils.getUserInfo(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                Log.d("TGA", "onComplete: 授权成功" + s);
                NUserInfoBean bean = new Gson().fromJson(s, NUserInfoBean.class);
                if (bean.getCode() == 200) {
                    NUserInfoBean.DataBean data = bean.getData();
                    userName.setText(data.getNickname());
                    // A null head image URL falls back to the local nav5 drawable. Both branches
                    // use the same circle-crop option, so the avatar shape stays the same.
                    if (data.getHeadimg() == null) {
                        GlideUtils.loadLocation(R.drawable.nav5, userImgReal, GlideUtils.optionCircleCrop);
                    } else {
                        GlideUtils.loadUrl(data.getHeadimg(), userImgReal, GlideUtils.optionCircleCrop);
                    }
                    if (SharedUtils.getSex().equals("1")) {
                        userjiaxiang.setText("男");
                    } else {
                        userjiaxiang.setText("女");
                    }
                    userjiaxiang.setText(data.getSex());
                    userflag.setText(data.getStudy_level());
                    userbianhao.setText(data.getStudy_number());
                    userphone.setText(data.getMobile());
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Cached study score, which getXuefen reports as "1" while it is still null.
     */
    private String xuefen = null;

    public String getXuefen() {
        if (xuefen != null) {
            return xuefen;
        } else {
            return "1";
        }
    }

    /**
     * Overload for the main "me" screen. Besides filling views, it caches the tutor fields, the
     * required score and the study score, and it stores the nickname and head image in
     * SharedUtils. loadMeExerise and the ShareView5 certificate in loadBookImg later read those
     * stored values.
     */
    public void loadUserInfo(ImageView userImgReal, TextView userName, TextView userflag, TextView xuefen, TextView fudaoyuan, TextView kucun, TextView xueshengshu, TextView guanjianyuCount, TextView kechengCount, ImageView ivDian1, ImageView ivDian2, ImageView ivDian3) {
        NetWorkUtil.OkhttpUtils(Constant.GET_USER_INFO, JsonUtils.getUserInfo(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                System.out.println("s=" + s);
                NUserInfoBean bean = new Gson().fromJson(s, NUserInfoBean.class);
                if (bean.getCode() == 200) {
                    NUserInfoBean.DataBean data = bean.getData();
                    // 辅导员老师url
                    fyd_img = data.getFudao_yuan().getImgurl();
                    fdy_num = data.getFudao_yuan().getName();

                    // Concatenating with an empty string turns the number into text, for example
                    // needscore 120 becomes "120".
                    allXuefen = (data.getNeed_info().getNeedscore()) + "";
                    userName.setText(data.getNickname());
                    SharedUtils.setName(data.getNickname());
                    if (data.getHeadimg() == null) {
                        GlideUtils.loadLocation(R.drawable.nav5, userImgReal, GlideUtils.optionCircleCrop);
                    } else {
                        GlideUtils.loadUrl(data.getHeadimg(), userImgReal, GlideUtils.optionCircleCrop);
                    }
                    SharedUtils.createUser(data.getNickname(), data.getHeadimg());
                    // Each red-dot flag shows its dot only when the flag equals 1. Any other value
                    // uses INVISIBLE rather than GONE, so the dot keeps its layout space.
                    if (data.getIs_newcode() == 1) {
                        ivDian1.setVisibility(View.VISIBLE);
                    } else {
                        ivDian1.setVisibility(View.INVISIBLE);
                    }
                    if (data.getIs_newscore() == 1) {
                        ivDian2.setVisibility(View.VISIBLE);
                    } else {
                        ivDian2.setVisibility(View.INVISIBLE);
                    }
                    if (data.getIs_newvisit() == 1) {
                        ivDian3.setVisibility(View.VISIBLE);
                    } else {
                        ivDian3.setVisibility(View.INVISIBLE);
                    }

                    userflag.setText(data.getStudy_level());
                    xuefen.setText(data.getStudy_score());
                    // The class-qualified this is needed because the TextView parameter named
                    // xuefen hides the field.
                    UserPresenter.this.xuefen = data.getStudy_score();
                    fudaoyuan.setText(data.getLianxi_count());
                    kucun.setText(data.getSee_count() + "");
                    xueshengshu.setText(data.getCourse_count() + "");
                    guanjianyuCount.setText(data.getSycourse_count() + "");
                    kucun.setText(data.getSee_count() + "");
                    kechengCount.setText("2");
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Loads the first page, 20 items, of the user's exercises of the given type into list3.
     */
    public void loadMeExerise(int type) {
        // list3 is cleared before the request is sent, so anything bound to it is empty until the
        // response arrives. If the response never succeeds, it stays empty.
        list3.clear();
        NetWorkUtil.OkhttpUtils(Constant.GET_MY_EXERCISE, JsonUtils.getMyExercise(1, 20, type, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                NMyExercisesBean bean = new Gson().fromJson(s, NMyExercisesBean.class);
                if (bean.getCode() == 200) {
                    if(bean.getData() != null){
                        for (int i = 0; i < bean.getData().size(); i++) {
                            NMyExercisesBean.DataBean data = bean.getData().get(i);
                            int starnum = data.getStar_num();
                            String uImg = data.getHead_img();
                            // The author name comes from SharedUtils and not from the item. It is
                            // the nickname the twelve-view loadUserInfo stored.
                            String uName = SharedUtils.getName();
                            String technic = data.getTeacher();
                            String title = data.getTitle();
                            String des = data.getContent();
                            // create_time must be a numeric string. Long.parseLong throws
                            // NumberFormatException on anything else, and nothing in this callback
                            // catches it.
                            String date2 = initDate((long) Long.parseLong(data.getCreate_time()));
                            String date3 = initDate2((long) Long.parseLong(data.getCreate_time()));

                            String eyenum = data.getSee_num();
                            String msgnum = data.getComment_num();
                            int startnum = data.getStar_num();
                            String id2 = data.getId();
                            // Each item gets its own click listener, built for
                            // PracticeDetails2Activity with the item id and its star count as a
                            // string, for example 3 becomes "3".
                            View.OnClickListener intent = IntentUtil.initIntent1(PracticeDetails2Activity.class, id2, data.getStar_num() + "");
                            ExeriseBean bean1 = new ExeriseBean(uImg, uName, technic, title, des, date2, date3, eyenum, msgnum, startnum, intent);
                            list3.add(bean1);
                        }
                        // Success is signalled only after every item has been added. A null data
                        // list shows a toast instead, and a non-200 code signals neither Success
                        // nor Failed.
                        view.Success();
                    }else {
                        ToastUtil.showToast("暂无数据！");
                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Builds the credit screen. list1 gets exactly one header entry: the caller's current credit,
     * the server's total_score, and a listener4 that opens SendCreditActivity with both values.
     * list2 gets one line per credit record.
     */
    public void loadCreditDetail(int one, final String creditUser) {
        list1.clear();
        list2.clear();
        NetWorkUtil.OkhttpUtils(Constant.GET_CREDIT_DETAIL, JsonUtils.getCreditDetail(1, 20, one, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                NCreditBean bean = new Gson().fromJson(s, NCreditBean.class);
                if (bean.getCode() == 200) {
                    // The lists are cleared again here because they were emptied when the request
                    // was sent, and another response may have refilled them since. Clearing at
                    // this point means they hold only this response's entries.
                    list1.clear();
                    list2.clear();
                    Credit1Bean b = new Credit1Bean();
                    b.currentNumber = creditUser;
                    b.allNumber = bean.getData().getTotal_score() + "";
                    b.listener1 = null;
                    b.listener2 = null;
                    b.listener3 = null;
                    b.listener4 = IntentUtil.initIntent1(SendCreditActivity.class, creditUser, bean.getData().getTotal_score() + "");
                    list1.add(b);

                    if(bean.getData().getList() != null){
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            NCreditBean.DataBean.ListBean data = bean.getData().getList().get(i);
                            Credit2Bean b2 = new Credit2Bean();
                            b2.date1 = initDate((long) Long.parseLong(data.getCreate_time()));
                            b2.date2 = initDate2((long) Long.parseLong(data.getCreate_time()));
                            b2.text1 = data.getRemark();
                            // Type "1" is shown as a gain and type "2" as a spend, for example
                            // study_score 5 with type "2" becomes "-5". Any other type leaves
                            // text2 unassigned.
                            if(data.getType().equals("1")){
                                b2.text2 = "+" + data.getStudy_score();
                            }else if(data.getType().equals("2")){
                                b2.text2 = "-" + data.getStudy_score();
                            }
                            list2.add(b2);
                        }
                        // A null record list still leaves the header entry in list1 but reports
                        // Failed. A non-200 code reports neither Success nor Failed.
                        view.Success();
                    }else {
                        view.Failed();
                        ToastUtil.showToast("暂无数据！");
                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a transport error reaches here. Bad response codes are handled inside
                // onResponse.
                view.Failed();
            }
        });
    }

    /**
     * Total score from loadCreditDetail2. It stays null until a 200 response arrives, and a failed
     * request leaves the earlier value.
     */
    private String jileiXuefen = null;

    // 只记录累计的总学分
    public void loadCreditDetail2(int one) {
        NetWorkUtil.OkhttpUtils(Constant.GET_CREDIT_DETAIL, JsonUtils.getCreditDetail(1, 20, one, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                NCreditBean bean = new Gson().fromJson(s, NCreditBean.class);
                if (bean.getCode() == 200) {
                    jileiXuefen = bean.getData().getTotal_score() + "";
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public String getJileiXuefen() {
        return jileiXuefen;
    }

    /**
     * Same request as loadCreditDetail with the type fixed at 2. It rebuilds only list2 and leaves
     * the header entry in list1 untouched.
     */
    public void loadXfXuefen() {
        list2.clear();
        NetWorkUtil.OkhttpUtils(Constant.GET_CREDIT_DETAIL, JsonUtils.getCreditDetail(1, 20, 2, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                NCreditBean bean = new Gson().fromJson(s, NCreditBean.class);
                if (bean.getCode() == 200) {
                    list2.clear();
                    if(bean.getData().getList() != null){
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            NCreditBean.DataBean.ListBean data = bean.getData().getList().get(i);
                            Credit2Bean b2 = new Credit2Bean();
                            b2.date1 = initDate((long) Long.parseLong(data.getCreate_time()));
                            b2.date2 = initDate2((long) Long.parseLong(data.getCreate_time()));
                            b2.text1 = data.getRemark();
                            if(data.getType().equals("1")){
                                b2.text2 = "+" + data.getStudy_score();
                            }else if(data.getType().equals("2")){
                                b2.text2 = "-" + data.getStudy_score();
                            }
                            list2.add(b2);
                        }
                        view.Success();
                    }else {
                        view.Failed();
                        ToastUtil.showToast("暂无数据！");
                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.Failed();
            }
        });
    }

    /**
     * Unlike loadMeExerise, list6 is cleared only once the response arrives, so the old entries
     * stay visible until then. A non-200 response still empties the list but does not call
     * Success.
     */
    public void loadStudyList() {
        NetWorkUtil.OkhttpUtils(Constant.GET_STUDY_LIST, JsonUtils.getStudyList(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                list6.clear();
                NStudyBean bean = new Gson().fromJson(s, NStudyBean.class);
                if (bean.getCode() == 200) {
                    if(bean.getData() != null){
                        for (int i = 0; i < bean.getData().size(); i++) {
                            NStudyBean.DataBean data = bean.getData().get(i);
                            // The empty-string concatenation turns a null title into the text
                            // "null". The fourth argument, the listener, is always null here.
                            StudyBean bean1 = new StudyBean(data.getStudystatus(), data.getNeedscore() + "",data.getTitle()+"",null);
                            list6.add(bean1);
                        }
                        view.Success();
                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Asks the server to send a verification code, with type 3, to the phone number stored in
     * SharedUtils. Nothing is reported on success, and a non-200 response shows the server's msg
     * as a toast.
     */
    public void getCode() {
        Log.d("adasdsd", "ss=" + SharedUtils.getPhone());
        NetWorkUtil.OkhttpUtils(Constant.GET_YZM, JsonUtils.getYzm(SharedUtils.getPhone(), 3), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                try {
                    JSONObject object = new JSONObject(s);
                    int a = object.optInt("code");
                    if (a != 200) {
                        String msg = object.optString("msg");
                        ToastUtil.showToast(msg + "");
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
     * Sends the same request as getCode() and handles the response the same way.
     */
    public void getCode(final String yzm) {
        Log.d("adasdsd", "ss=" + SharedUtils.getPhone());
        NetWorkUtil.OkhttpUtils(Constant.GET_YZM, JsonUtils.getYzm(SharedUtils.getPhone(), 3), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                try {
                    JSONObject object = new JSONObject(s);
                    int a = object.optInt("code");
                    if (a != 200) {
                        String msg = object.optString("msg");
                        ToastUtil.showToast(msg + "");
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
     * Submits the code, phone number, both password fields, uId and device id in a single request.
     */
    public int updatePassword(final String yzm, String phone, String pwd1, String pwd2, final String sbid) {
        NetWorkUtil.OkhttpUtils(Constant.UPDATE_USER_PHONE_AND_PASSWORD, JsonUtils.updateUserPhone2(phone, pwd1, yzm, pwd2, SharedUtils.getuId(), sbid), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                try {
                    JSONObject object = new JSONObject(s);
                    int a = object.optInt("code");
                    // A success adds 1 to isPass, so repeated successes count up, while any
                    // failure resets it to 0. The method returns isPass as it was when the request
                    // was sent.
                    if (a == 200) {
                        isPass++;
                        // After a success, IntentUtil.initIntent2 is called with LoginActivity,
                        // then the stored user is deleted and every tracked activity is finished.
                        IntentUtil.initIntent2(LoginActivity.class);
                        SharedUtils.deleteUser();
                        ActivityUtil.finishAll();
                    } else {
                        isPass = 0;
                        String msg = object.optString("msg");
                        ToastUtil.showToast(msg + "");
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
        return isPass;
    }

    /**
     * Posts the password, uId and device id to ZhiFU. On code 200 it finishes the given activity;
     * otherwise it shows the server's msg as a toast. It returns isPass, which this method never
     * changes.
     */
    public int zhifu(String pwd, final Activity activity, final String shebei) {
        NetWorkUtil.OkhttpUtils(Constant.ZhiFU, JsonUtils.updateUserPhone2(pwd, SharedUtils.getuId(), shebei), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                Log.i("presenter_log", "onResponse: " + s);

                try {
                    JSONObject object = new JSONObject(s);
                    int a = object.optInt("code");
                    if (a == 200) {
                        activity.finish();
                    } else {
                        String msg = object.optString("msg");
                        ToastUtil.showToast(msg + "");
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
        return isPass;
    }

    /**
     * Sends credit from the stored uId to the given phone number and hands the raw response body
     * to initToast.
     */
    public void loadSendCredit(String phone, String credit) {
        NetWorkUtil.OkhttpUtils(Constant.SEND_SCORE, JsonUtils.sendScore(SharedUtils.getuId(), phone, credit), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                initToast(s);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Holds the last outcome of loadBookImg as the string "200", "202" or "203". It is null before
     * the first response, and any other code leaves the previous value in place.
     */
    private String recode = null;

    public String getReCode() {
        return recode;
    }

    private String bookUrl = null;
    private String levelId = null;

    /**
     * Asks the server for the user's certificate. Code 200 means it exists and gives its URL. Code
     * 202 means it has not been created yet, so it is drawn and uploaded. Code 203 is only
     * recorded in recode.
     */
    public void loadBookImg(final Context activity) {
        NetWorkUtil.OkhttpUtils(Constant.GET_BOOK_IMG, JsonUtils.getBookImg(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                try {
                    Log.i("presenter_log", "onResponse: " + s);
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    if (code == 200) {
                        recode = "200";
                        // data arrives as a nested object, so it is read as a string and parsed
                        // again into its own JSONObject.
                        String dataa = object.optString("data");
                        JSONObject data = new JSONObject(dataa);
                        bookUrl = data.optString("book_imgurl");
                        levelId = data.optString("level_id");
                        Log.d("TGA", "onResponse: " + s);
                    } else if (code == 202) {
                        recode = "202";
                        // 生成图片
                        String dataa = object.optString("data");
                        JSONObject data = new JSONObject(dataa);
                        // levelId has to be stored before the upload starts, because the callback
                        // in initNetWorkImg reads this field to pass it to addXueliBook.
                        levelId = data.optString("level_id");
                        // The certificate is drawn offscreen with the application context. It uses
                        // the stored name and head image plus the title, formatted create_time and
                        // level_number from the response.
                        ShareView5 view = new ShareView5(MyApplication.getContext());
                        view.setInfo(SharedUtils.getName(),data.optString("title"),initDate5(data.optLong("create_time")),data.optString("level_number"),SharedUtils.getHeadimg());
                        Bitmap bitmap = view.createImage();
                        // 上传证书图片，登记后（addXueliBook）再重新调用本方法
                        initNetWorkImg(initFileBack(bitmap));
                    } else if (code == 203) {
                        recode = "203";
                    }
                } catch (Exception e) {
                    // This also catches the IllegalStateException that initFileBack throws when
                    // the image cannot be written, so a failed write is only logged here and no
                    // upload starts.
                    Log.i("presenter_log", "onResponse: " + e.toString());
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    public void addXueliBook(int id, String levelId2) {
        // Registers the uploaded image id together with the level id for the stored uId. Inside
        // the callback, the parameter id hides the method's id argument.
        NetWorkUtil.OkhttpUtils(Constant.ADD_BOOK, JsonUtils.addBookImg(SharedUtils.getuId(), id, levelId2), new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {
                // 登记成功后重新查询，得到证书地址
                try {
                    // Only a 200 response triggers the follow-up query, which refreshes recode,
                    // bookUrl and levelId.
                    if (new JSONObject(s).optInt("code") == 200) {
                        loadBookImg(MyApplication.getContext());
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
     * 上传图片文件，成功后用返回的id添加学历证书
     */
    public void initNetWorkImg(final File file) {
        // Logs whether the file exists, then uploads it under its own file name to UPDATE_IMG.
        Log.d("initNetWorkImg: ", file.exists() + "");
        NetWorkUtil.OkhttpUtilsFile(Constant.UPDATE_IMG, file.getName(), file, new MyStringCallback() {
            @Override
            public void onResponse(String s, int id) {

                try {
                    JSONObject object = new JSONObject(s);
                    int r = object.optInt("code");
                    if (r == 200) {
                        // The new image id is read from the top-level "id" field. optInt gives 0
                        // if that field is missing, and 0 is then passed on to addXueliBook.
                        int i = object.optInt("id");
                        addXueliBook(i,levelId);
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
     * 把图片写入外部存储，得到File对象
     */
    private File initFileBack(Bitmap bitmap) {
        // The file name is fixed and sits in the external storage root, so each call overwrites
        // the image from the previous one.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "tphoto.jpeg");
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            // The whole bitmap is written to the stream at quality 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The IOException is rethrown unchecked, so the caller gets no File and the upload
            // chain stops.
            throw new IllegalStateException(e);
        } finally {
            // The finally block closes the stream on every path where it was opened, including
            // when compress or flush threw.
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return file;
    }


}
