/*
 * Runs the recharge screen: it fetches the balance and the available amounts, lets the user pick
 * one amount and a payment channel, then creates an order and starts either a WeChat or an Alipay
 * payment. Each request goes out through HttpUtils with a request code (111, 222 or 333) that the
 * main-thread handler switches on, so control moves from price list to order creation to payment
 * parameters in that order. The fields price, pay_type and order_number carry state between these
 * steps. Alipay results come back separately through mHandler, which closes the screen on success.
 */
package com.wt.authenticwineunion.page.news;

import com.wt.authenticwineunion.util.Constant;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.wt.authenticwineunion.PayResult;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.model.netbean.NPayBean;
import com.wt.authenticwineunion.util.ActivityUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.util.TopTextColorUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：充值页面
 * <p>
 */
public class RechargeActivity extends AppCompatActivity{
    @BindView(R.id.text_banlance)
    TextView textBanlance;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.goBuy)
    Button goBuy;
    @BindView(R.id.linear_back)
    LinearLayout linear_back;
    private PriceAdapter adapter;
    private IWXAPI api;
    private ArrayList<Priceinfo> arrayList;
    /**
     * Both start empty. Tapping an amount fills price, and the dialog fills pay_type with "2" for
     * WeChat or "1" for Alipay; both are read when the order and payment requests are built.
     */
    private String price="",pay_type="";
    private Dialog dialog_tips;
    /**
     * Single-choice selection: the tapped position gets sort "1" and its price is stored, while
     * all others are reset to "0". After tapping position 0 and then position 2, only entry 2 is
     * highlighted and price holds its amount.
     */
    private View.OnClickListener listener=view -> {
        if(view.getId()==R.id.linear_all){
            int position=(int)view.getTag();
            for (int i=0;i<arrayList.size();i++){
                if(i==position){
                    arrayList.get(position).setSort("1");
                    price=arrayList.get(position).getPrice();
                }else {
                    arrayList.get(i).setSort("0");
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Bound to the main looper so responses can update views directly; each case matches the
     * request code that one of the post methods passes to postJsonWithHeader.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This conversion runs before the switch, so every message sent here needs a non-null
            // obj.
            String str = msg.obj.toString();
            System.out.println("str="+str);
            JSONObject jsonO;
            switch (msg.what) {
                default:
                    break;
                case 111:
                    try {
                        jsonO = new JSONObject(str);
                        // Only a code of 200 is acted on; any other response leaves the list and
                        // balance unchanged.
                        if(jsonO.optInt("code")==200){
                            JSONObject logo;
                            logo = jsonO.optJSONObject("data");
                            String balance=logo.getString("balance");
                            textBanlance.setText(balance);

                            // Each returned amount is added unselected, so nothing is chosen until
                            // the user taps a card.
                            JSONArray jsonarray = logo.getJSONArray("list");
                            for (int i = 0; i < jsonarray.length(); i++) {
                                Priceinfo weburn=new Priceinfo();
                                weburn.setPrice(jsonarray.getJSONObject(i).getString("price"));
                                weburn.setSort("0");
                                arrayList.add(weburn);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 222:
                    try {
                        jsonO = new JSONObject(str);
                        if(jsonO.optInt("code")==200){
                            JSONObject logo = jsonO.optJSONObject("data");
                            // Stored for postSubmit, which is called right away so the payment
                            // request carries this order.
                            order_number=logo.getString("order_number");
                            postSubmit();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 333:
                    try {
                        jsonO = new JSONObject(str);
                        if (jsonO.optInt("code") == 200) {
                            // pay_type was set in the dialog before postChong ran, so it decides
                            // which payment channel receives the returned data.
                            if(pay_type.equals("2")){
                                //微信支付

                                api = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID");
                                try {
                                    Gson gson = new Gson();
                                    // The whole response is parsed again as NPayBean, and its data
                                    // fields fill the WeChat pay request; any exception here is
                                    // shown as a toast.
                                    NPayBean payBean = gson.fromJson(str, NPayBean.class);
                                    NPayBean.DataBean dataBean = payBean.getData();
                                    PayReq payReq = new PayReq();
                                    payReq.appId =  dataBean.getAppid (); // APPID
                                    payReq.partnerId =  dataBean.getMch_id(); // 商户号
                                    payReq.prepayId = dataBean.getPrepay_id (); // 预支付交易会话ID
                                    payReq.nonceStr =  dataBean.getNonce_str (); // 随机字符串
                                    // PayReq takes the timestamp as a string, so the value is
                                    // converted.
                                    payReq.timeStamp = String.valueOf (dataBean.getTimestamp ()); // 时间戳
                                    payReq.packageValue = "Sign=WXPay"; // 扩展字段,这里固定填写Sign=WXPay
                                    payReq.sign = dataBean.getSign (); // 签名
                                    api.sendReq(payReq);

                                } catch (Exception e) {
                                    Toast.makeText (MyApplication.getContext(), ""+e.getMessage (), Toast.LENGTH_SHORT).show ();
                                }
                            }else if(pay_type.equals("1")){
                                try {
                                    // For Alipay, the data field is passed as it stands as the
                                    // order string to PayTask.
                                    String mPayParams = jsonO.optString("data");
                                    // PayTask.pay waits for the payment to finish, so it runs on a
                                    // new thread and hands its result string to mHandler under
                                    // SDK_PAY_FLAG.
                                    final Runnable payRunnable = () -> {
                                        PayTask aliPay = new PayTask(RechargeActivity.this);
                                        String result = aliPay.pay(mPayParams, true);
                                        Message msg1 = new Message();
                                        msg1.what = SDK_PAY_FLAG;
                                        msg1.obj = result;
                                        mHandler.sendMessage(msg1);
                                    };
                                    new Thread(payRunnable).start();
                                }catch (Exception ignored) {

                                }
                            }
                            // This toast appears for both channels right after the payment is
                            // launched, not when it completes.
                            ToastUtil.showToast("" + jsonO.optString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, which is
     * the main thread, so finish and the toasts run there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    String str = msg.obj.toString();
                    // PayResult splits the Alipay result string into a status and a result.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast("支付成功");
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showToast("支付结果确认中");
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };
    /**
     * Filled from the order-creation response and sent with the payment request.
     */
    private String order_number="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(R.layout.ui_zheng);
        ButterKnife.bind(this);
        ActivityUtil.addActivity(this);
        // The same list instance goes to the adapter, so the listener and the handler edit it in
        // place and then notify.
        arrayList = new ArrayList<>();
        // Lays out three amount cards per row.
        recyclerList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PriceAdapter(this, arrayList,listener);
        recyclerList.setAdapter(adapter);
        // Requests the balance and price list as soon as the screen opens.
        onViewClicked();
        goBuy.setOnClickListener(view ->{
            // Until an amount is picked, the button only shows a toast; after that it opens the
            // payment channel dialog.
            if(price.equals("")){
                ToastUtil.showToast("请选择充值金额");
            }else{
                dialog_Explain();
            }
        });
        linear_back.setOnClickListener(view -> finish());
    }


    /**
     * Creates an order for the selected price; the reply arrives as code 222 and continues into
     * postSubmit.
     */
    public void postChong() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", SharedUtils.getuId());
            json.put("price", price);
            HttpUtils.getInstance().postJsonWithHeader(Constant.URL + "/App/Payup/add_payup", json.toString(), 222,
                   SharedUtils.getToken(), handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Asks the server for payment parameters for order_number and pay_type; the reply arrives as
     * code 333.
     */
    public void postSubmit() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", SharedUtils.getuId());
            json.put("order_number", order_number);
            json.put("pay_type", pay_type);
            System.out.println("json="+json.toString());
            HttpUtils.getInstance().postJsonWithHeader(Constant.URL + "/App/Payup/weixin_alipay_payup", json.toString(), 333,
                    SharedUtils.getToken(), handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the balance and price list, and the reply arrives as code 111; the token is sent in
     * the body as well as in the header.
     */
    public void onViewClicked() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", SharedUtils.getuId());
            json.put("token", SharedUtils.getToken());
            HttpUtils.getInstance().postJsonWithHeader(Constant.URL + "/App/Member/price_list", json.toString(), 111,
                    SharedUtils.getToken(), handler);
        } catch (JSONException e) {
        }
    }
    private void dialog_Explain() {
        View view_back;
        LayoutInflater layoutInflater = getLayoutInflater();
        view_back= layoutInflater.inflate(R.layout.dialog_pop, null);                            //动态产生布局
        // setContentView is called after show(), which puts the custom layout in place of the
        // dialog's built content.
        dialog_tips = new AlertDialog.Builder(this).create();
        dialog_tips.getWindow().setBackgroundDrawableResource(android.R.color.transparent);      //背景透明
        dialog_tips.show();
        dialog_tips.setContentView(view_back);
        dialog_tips.setCanceledOnTouchOutside(false); //点击外部不可消失
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog_tips.getWindow().getAttributes();
        //对话框宽度与屏幕同宽
        lp.width = display.getWidth();
        lp.y = display.getHeight();//设置y坐标
        dialog_tips.getWindow().setAttributes(lp);

        RelativeLayout select_wx=view_back.findViewById(R.id.select_wx);
        RelativeLayout select_zfb=view_back.findViewById(R.id.select_zfb);
        // Either choice records pay_type, closes the dialog and starts the order request, which in
        // turn triggers the payment request.
        select_wx.setOnClickListener(view -> {
            pay_type="2";
            dialog_tips.dismiss();
            postChong();
        });

        select_zfb.setOnClickListener(view -> {
            pay_type="1";
            dialog_tips.dismiss();
            postChong();
        });

    }

    public void setStatusBar() {
        // Runs only on API 23 and later, so older versions keep the default bar. With the defaults
        // below, the bar is made transparent in light mode, and the colour from setStatusBarColor
        // is used only if a subclass turns off full-screen mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 是否是全屏沉浸式
            if (isUseFullScreenMode()) {
                TopTextColorUtils.transparencyBar(this);
            } else {
                // 声明一个状态栏的颜色
                TopTextColorUtils.setStatusBarColor(this, setStatusBarColor());
            }
            // 状态栏白色模式
            if (isUserLightMode()) {
                TopTextColorUtils.setLightStatusBar(this, true);
            }
        }
    }

    /**
     * 是否全屏沉浸模式
     *
     * @return 默认是全屏沉浸式
     */
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * 状态栏白色模式(默认白色模式)
     */
    protected boolean isUserLightMode() {
        return true;
    }

    /**
     * 设置状态栏颜色
     */
    protected int setStatusBarColor() {
        // Returns a color resource id, not a color value, and is consulted only when
        // isUseFullScreenMode returns false.
        return R.color.navigation_blue;
    }
}
