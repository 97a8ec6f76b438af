/*
 * Shows an order-confirmation screen for one course and submits the order through OrderPresenter.
 * initView reads the course id, the user's spendable credits and the course price from the
 * launching Intent. It asks the presenter to fill the course card, attaches a TextWatcher to the
 * deduction field, and posts a balance request whose reply reaches the main-thread handler under
 * what code 111. Clicks on the pay button, the two selector rows and the deduction field all go
 * through onViewClicked. The fields credits and price are shared by the watcher, the button label
 * and the password dialog.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.page.news.HttpUtils;
import com.wt.authenticwineunion.page.news.PayPsdInputView;
import com.wt.authenticwineunion.page.news.RechargeActivity;
import com.wt.authenticwineunion.presenter.OrderPresenter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.TitleView;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitOrderActivity extends BaseActivity<OrderPresenter> {
    /**
     * Static, so the last chosen value outlives any one instance of this screen; the two selector
     * rows set 2 or 1, and tapping the deduction field sets 3.
     */
    private static int selectPay = 3;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.list1_img)
    ImageView list1Img;
    @BindView(R.id.list1_title)
    TextView list1Title;
    @BindView(R.id.list1_content)
    TextView list1Content;
    @BindView(R.id.list1_content2)
    TextView list1Content2;
    @BindView(R.id.list1_content3)
    TextView list1Content3;
    @BindView(R.id.list1_look)
    TextView list1Look;
    @BindView(R.id.list1_linear)
    LinearLayout list1Linear;
    @BindView(R.id.all_xuefen)
    TextView allXuefen;
    @BindView(R.id.no_img)
    EditText editTextxuefen;
    @BindView(R.id.text_banlance)
    TextView textBanlance;
    @BindView(R.id.text_recharge)
    TextView textRecharge;
    @BindView(R.id.no_img2)
    ImageView noImg2;
    @BindView(R.id.wx_img)
    ImageView wxImg;
    @BindView(R.id.select_wx)
    RelativeLayout selectWx;
    @BindView(R.id.no_img3)
    ImageView noImg3;
    @BindView(R.id.zfb_img)
    ImageView zfbImg;
    @BindView(R.id.select_zfb)
    RelativeLayout selectZfb;
    @BindView(R.id.goBuy)
    Button goBuy;

    private int courseId;
    /**
     * Follows the amount left to pay after the typed deduction and is shown in the button and in
     * the password dialog.
     */
    private String credits = "";
    /**
     * Keeps the original amount from the Intent, so the button label can be restored when the
     * deduction field is emptied.
     */
    private String price = "";

    /**
     * Held as a field so the close icon and the password callback both dismiss the same dialog
     * instance.
     */
    private Dialog dialog_tips;

    @Override
    protected void initStatusLayout() {
        // Wraps activity_submit_order and shows the content state at once, with no loading or
        // error phase.
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_submit_order)
                .build();

        statusLayoutManager.showContent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleView.setTitleCotent("提交订单");
        Intent intent = this.getIntent();
        // All extras arrive as strings: str1 is the course id, str2 the credits the user can spend
        // and str3 the price, which seeds both credits and price.
        String courseId = intent.getStringExtra("str1");
        String xuefen = intent.getStringExtra("str2");
        credits = price = intent.getStringExtra("str3");
        Log.i("toby", "initView: ---------->"+xuefen);
        Log.i("toby", "initView: ---------->"+credits);
        // Integer.parseInt throws on a missing or non-numeric str1, so the launching screen must
        // always supply it.
        this.courseId = Integer.parseInt(courseId);
        goBuy.setText(credits+"学分 /确认支付");
        mPresenter.loadCourseDetail(courseId, list1Img, list1Title, list1Content, list1Content2, list1Content3, list1Look);

        allXuefen.setText(xuefen);
        // Both str2 and str3 must parse as floats. The watcher subtracts from payXuefenInt and
        // checks the upper bound against allXuefen's text.
        float allXuefenInt = Float.parseFloat(xuefen);
        float payXuefenInt = Float.parseFloat(credits);
        initEdit(allXuefenInt,payXuefenInt);
        textRecharge.setOnClickListener(view->{
            IntentUtil.initIntent2(RechargeActivity.class);
        });
        // Balance request: the reply comes back to handler with what 111, which writes the balance
        // into textBanlance.
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", SharedUtils.getuId());
            obj.put("token",SharedUtils.getToken());
            HttpUtils.getInstance().postJsonWithHeader(Constant.URL + "/App/Member/price_list", obj.toString(), 111, SharedUtils.getToken(), handler);
        } catch (JSONException e) {}
    }

    @Override
    public OrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    /**
     * initSelect runs first for every click and resets both selector icons, so each click leaves
     * at most one of them marked.
     */
    @OnClick({R.id.goBuy, R.id.select_wx, R.id.select_zfb,R.id.no_img})
    public void onViewClicked(View view) {
        initSelect();
        switch (view.getId()) {
            case R.id.goBuy:
                // Goes ahead only when at least 500 ms have passed since the last accepted click,
                // so a double tap submits once.
                if(isFastClick()){
                    Log.d("ERRRRRee",selectPay+"");
                    if(SharedUtils.getPhone().equals("")){
                        // Empty field submits amount 0 with last flag 0. Otherwise the text must
                        // parse as an int: 30 submits 30 with flag 1, while 0 submits nothing.
                        // Both phone branches follow this same rule.
                        if(editTextxuefen.getText().toString().equals("")){
                            mPresenter.submitOrder("",courseId,0,1,this,0);
                        }else {
                            int inputPrice = Integer.parseInt(editTextxuefen.getText().toString().trim());
                            if (inputPrice != 0) {
                                mPresenter.submitOrder("", courseId, inputPrice, 1, this,1);
                            }
                        }
                    }else {
                        if(editTextxuefen.getText().toString().equals("")){
                            mPresenter.submitOrder("",courseId,0,1,this,0);
                        }else {
                            int inputPrice = Integer.parseInt(editTextxuefen.getText().toString().trim());
                            if (inputPrice != 0) {
                                mPresenter.submitOrder("", courseId, inputPrice, 1, this,1);
                            }
                        }

                    }
                }
                break;
            // Marks this row's icon after initSelect cleared both, and records 2; the next case
            // does the same with 1.
            case R.id.select_wx:
                selectPay = 2;
                wxImg.setImageResource(R.drawable.xuanzhong233);
                break;
            case R.id.select_zfb:
                selectPay = 1;
                zfbImg.setImageResource(R.drawable.xuanzhong233);
                break;
            // no_img is the deduction EditText, so tapping it clears both marks and sets selectPay
            // back to 3.
            case R.id.no_img:
                initSelect();
                selectPay = 3;
                break;
            default:
                break;
        }
    }

    /**
     * The builder's EditText is replaced by pop_pay_password via setContentView after show(), and
     * the amount line shows the current credits. Once PayPsdInputView reports a complete password,
     * the order is submitted with it using the pay button's empty/zero/nonzero rule, and the
     * dialog is then dismissed.
     */
    private void dialogTip() {//获取设置布局并得到控件
        View inflate = LayoutInflater.from(SubmitOrderActivity.this).inflate(R.layout.pop_pay_password, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        EditText editText = new EditText(this);
        dialog.setView(editText);//添加View
        dialog_tips = dialog.create();
        dialog_tips.show();
        dialog_tips.setContentView(inflate);//添加布局
        dialog_tips.setCanceledOnTouchOutside(true);//点击外部隐藏
        PayPsdInputView et_psd_input = (PayPsdInputView) inflate.findViewById(R.id.password);
        TextView text_cancel_price = (TextView) inflate.findViewById(R.id.text_cancel_price);
        ImageView cancel_close = (ImageView) inflate.findViewById(R.id.image_cancel_close);
        text_cancel_price.setText(credits+"学分");
        cancel_close.setOnClickListener(view->{
            dialog_tips.dismiss();
        });
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        et_psd_input.setComparePassword(new PayPsdInputView.onPasswordListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {}

            @Override
            public void onEqual(String psd) {}

            @Override
            public void inputFinished(String inputPsd) {//输入完成
                if(editTextxuefen.getText().toString().equals("")){
                    mPresenter.submitOrder(inputPsd,courseId,0,1,SubmitOrderActivity.this,0);
                    dialog_tips.dismiss();
                }else {
                    int inputPrice = Integer.parseInt(editTextxuefen.getText().toString().trim());
                    if (inputPrice != 0) {
                        mPresenter.submitOrder(inputPsd, courseId, inputPrice, 1, SubmitOrderActivity.this,1);
                    }
                    dialog_tips.dismiss();
                }
            }
        });
    }

    private void getBanlance() {
        // Posts a balance query for the stored uid to Constant.BANLANCE and only prints the reply
        // or the error message.
        NetWorkUtil.OkhttpUtils(Constant.BANLANCE, JsonUtils.getBanlance(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String s, int i) {
                System.out.println("s="+s);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                System.out.println("e="+e.getMessage());

            }
        });
    }


    private void initSelect() {
        wxImg.setImageResource(R.drawable.box42);
        zfbImg.setImageResource(R.drawable.box42);
    }

    /**
     * Recomputes the amount left to pay on every edit. With current 100, typing 30 gives yue 70.0,
     * so credits becomes "70.0" and the button shows it. Typing 130 gives -30, which shows a toast
     * and clears the field. Clearing through setText re-enters onTextChanged with empty text,
     * which restores the label from price.
     */
    private void initEdit(float zong, float current) {
        editTextxuefen.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("TGA", "beforeTextChanged: " + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TGA", "onTextChanged: " + s);
                // The watcher already fires on the main thread, where runOnUiThread runs the block
                // immediately.
                SubmitOrderActivity.this.runOnUiThread(() -> {
                    String ed = s.toString();
                    if (!ed.equals("")) {
                        // The typed text must parse as an int. yue is a float, so the label gains
                        // a decimal part (70.0), unlike the initial label built from the raw
                        // string.
                        float yue = current - Integer.parseInt(ed);
                        if (yue < 0) {
                            ToastUtil.showToast("请输入正确金额");
                            editTextxuefen.setText("");
                        } else {
                            credits = yue+"";
                            goBuy.setText(yue+"学分 / 确认支付");
                        }
                        // Second bound: a typed value above the number shown in allXuefen also
                        // clears the field, after the first check may already have changed credits
                        // and the label.
                        if (Integer.parseInt(ed) > zong) {
                            ToastUtil.showToast("超出可用金额");
                            editTextxuefen.setText("");
                        }
                    } else {
                        goBuy.setText(price+"学分 /确认支付");
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("TGA", "afterTextChanged: " + s);
            }
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", SharedUtils.getuId());
            obj.put("token",SharedUtils.getToken());
            HttpUtils.getInstance().postJsonWithHeader(Constant.URL + "/App/Member/price_list", obj.toString(), 111, SharedUtils.getToken(), handler);
        } catch (JSONException e) {}
    }

    //余额
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must be non-null; for what 111 it carries the response body.
            String result = msg.obj.toString();
            switch (msg.what) {
                case 111:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.optInt("code");
                        // Only code 200 updates textBanlance from data.balance; other codes and
                        // JSON errors leave the previous text in place.
                        if (code == 200) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            String balance = data.getString("balance");
                            textBanlance.setText(balance);
                            data.getJSONArray("list");
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts at 0, so the first click always passes isFastClick.
     */
    private long lastClickTime;
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and attaches onViewClicked through
        // SubmitOrderActivity_ViewBinding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
