/*
 * Loads one course's display fields and the user's study score into the views it is given, and
 * places an order followed by its payment. loadCourseDetail does not ask for a single course. It
 * fetches the first 20 courses and fills the views from the entry whose id equals ecid.
 * submitOrder chains two requests. SUBMIT_ORDER returns an order number, and only a 200 reply
 * sends that number with the same pay type to SUBMIT_PAY. Other replies are handled by matching
 * text in the server's msg field.
 */
package com.wt.authenticwineunion.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.wt.authenticwineunion.PayResult;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.netbean.NCourseBean;
import com.wt.authenticwineunion.model.netbean.NUserInfoBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

//订单确认Presenter
public class OrderPresenter extends BasePresenter<Contract> {


    /**
     * 微信支付
     */
    private IWXAPI api;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 学分值，默认1学分
     */
    private String xuefen=null;

    /**
     * 获取单个课程详情
     * @param /ecid（课程id）
     * @param /img(课程图片)
     * @param /title（课程标题）
     * @param /brief(课程简介)
     * @param /teacher(老师名)
     * @param /xuefen(学分值)
     * @param /studyNumber(学习人数)
     */
    public void loadCourseDetail(String ecid, ImageView img ,TextView title, TextView brief, TextView teacher, TextView xuefen, TextView studyNumber) {
        // Lists courses with type 0, an empty string, page 1 and size 20. A course outside those
        // 20 results leaves every view unchanged.
        NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_LIST, JsonUtils.getCourseList(0,"",1,20),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        NCourseBean nCourseBean = new Gson().fromJson(response, NCourseBean.class);
                        if (nCourseBean.getCode() == 200) {
                            if (nCourseBean.getData() != null) {

                                for (int i = 0; i < nCourseBean.getData().size(); i++) {
                                    NCourseBean.DataBean dataBean = nCourseBean.getData().get(i);

                                    // Ids are compared as strings, and a null ecid throws here. If
                                    // several entries match, the last one's values are the ones
                                    // left in the views.
                                    if(ecid.equals(dataBean.getId())) {

                                        title.setText(dataBean.getTitle());
                                        GlideUtils.loadUrl(dataBean.getPerson_img2(),img);
                                        brief.setText(dataBean.getBrief());
                                        teacher.setText(dataBean.getTeacher());
                                        // Builds the count and price line. For example, 12 lessons
                                        // at a price of 30 show as "12讲 | 30学分".
                                        xuefen.setText(dataBean.getCourse_nums()+"讲 | "+dataBean.getNew_price()+"学分");
                                        studyNumber.setText(dataBean.getStudy_person()+"人学习");

                                    }

                                }
                            } else {
                                // The toast appears only when data is null. An empty list, or a
                                // list with no matching id, leaves the views as they were and
                                // shows nothing.
                                ToastUtil.showToast("没有数据！");
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }


    /**
     * Returns the stored score value, falling back to the string "1" while the field is null.
     */
    public String getXuefen(){
        if(xuefen!=null){
            return xuefen;
        }
        return "1";
    }


    /**
     *提交订单
     */
    public void submitOrder(final String ecid, final int num, final int address_id, final int pay_type, final Activity activity, final int qzz) {
        Log.d("ERRRRRw","" + JsonUtils.submitOrder(ecid, num, address_id, SharedUtils.getuId(), pay_type));
        // The body carries the course id, quantity, address id, stored user id and pay type.
        // pay_type is reused unchanged for the payment request below.
        NetWorkUtil.OkhttpUtils(Constant.SUBMIT_ORDER, JsonUtils.submitOrder(ecid, num, address_id, SharedUtils.getuId(), pay_type),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                            Log.d("ERRRRR","" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt yields 0 when code is missing, so such a reply falls through
                            // to the msg checks below.
                            int code = jsonObject.optInt("code");
                            Log.d("ERRRRR","" + code);
                            if (code == 200) {
                                // optString yields an empty string when ordernumber is absent, and
                                // that empty value is still sent to SUBMIT_PAY.
                                final String ordernumber = jsonObject.optString("ordernumber");

                                // The payment request is sent only after the order request
                                // returned 200. It is identified by the returned order number and
                                // the same user id.
                                NetWorkUtil.OkhttpUtils(Constant.SUBMIT_PAY, JsonUtils.submitPay(ordernumber,pay_type,SharedUtils.getuId()),
                                        new MyStringCallback() {
                                            @Override
                                            public void onResponse(String response, int id) {
                                                activity.finish();
                                                ToastUtil.showToast("购买成功");

                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    int code = jsonObject.optInt("code");
                                                    // Both branches show the server's msg. Only the 200
                                                    // branch also finishes the activity.
                                                    if (code == 200) {
                                                        activity.finish();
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
                            }else if(jsonObject.optString("msg").equals("请选择支付方式")){
                                // When the server asks for a payment method (请选择支付方式), the screen
                                // closes only if qzz is 1. Any other qzz value leaves it open with
                                // no message.
                                if(qzz==1){
                                    activity.finish();
                                }
                            }else if(jsonObject.getString("msg").contains("余额不足")){
                                ToastUtil.showToast("余额不足,请先充值");

                            }
                        } catch (Exception e) {
                            // Reached on malformed JSON, and also when msg is missing at the
                            // balance check, because getString throws where optString would return
                            // an empty string. Either way only a stack trace is printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * 上个页面查询的个人资料
     */
    public void loadUserInfo(final TextView userxuefen){
        // Looks up the stored user's profile and writes its study score into the given TextView.
        NetWorkUtil.OkhttpUtils(Constant.GET_USER_INFO, JsonUtils.getUserInfo(SharedUtils.getuId()),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        NUserInfoBean nUserInfoBean = new Gson().fromJson(response, NUserInfoBean.class);
                        if (nUserInfoBean.getCode() == 200) {
                            //学分值
                            final NUserInfoBean.DataBean dataBean = nUserInfoBean.getData();
                            // On code 200, getData() is used without a null check.
                            userxuefen.setText(dataBean.getStudy_score());

                        } else {
                            // Any non-200 reply shows the server's msg text as a toast.
                            ToastUtil.showToast(nUserInfoBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    msg.obj.toString();
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast("支付成功");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showToast("支付结果确认中");
                    } else {

                        ToastUtil.showToast("支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };

}
