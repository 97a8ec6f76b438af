/*
 * Shows the detail screen for one course. The course id comes from the launching intent, and
 * CourseDetailsPresenter fills the header, counters and like/collect icons from it. Three tab
 * fragments share one container and are switched by hiding all of them and then showing or adding
 * the chosen one. A static DlgPurchase and the static fields str5, AllSuty and money let
 * dialog_class and onCall open the order screen without an instance reference. The title-bar
 * button opens ShareDialog, which sends the course to Weibo, QQ, WeChat or Moments, or opens a
 * poster dialog that can be drawn into a bitmap and saved to external storage.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.gson.Gson;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.netbean.NUserInfoBean;
import com.wt.authenticwineunion.page.buys.fragment.CourseDetails1Fragment;
import com.wt.authenticwineunion.page.buys.fragment.CourseDetails2Fragment;
import com.wt.authenticwineunion.page.buys.fragment.CourseDetails3Fragment;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.DlgPurchase;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.ShareDialog;
import com.wt.authenticwineunion.widget.TitleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements DlgPurchase.OnClick so that the purchase dialog created in initView calls back into
 * onCall on this activity.
 */
public class CourseDetailsActivity extends BaseActivity<CourseDetailsPresenter> implements DlgPurchase.OnClick {

    @BindView(R.id.like)
    LinearLayout like;
    @BindView(R.id.likeimg)
    ImageView likeimg;
    @BindView(R.id.pinlun)
    LinearLayout pinlun;
    @BindView(R.id.number1_img)
    ImageView number1img;
    @BindView(R.id.like_buy)
    LinearLayout lickBuy;
    @BindView(R.id.pinlun_buy)
    LinearLayout pinBuy;
    @BindView(R.id.likeimg_buy)
    ImageView likeimgBuy;
    @BindView(R.id.no_buy)
    LinearLayout noBuy;
    @BindView(R.id.yes_buy)
    LinearLayout yesBuy;
    @BindView(R.id.title_view)
    TitleView titleView;
    /**
     * Taken once at construction. The same manager adds fragments with the fragment_tag values and
     * finds them again after recreation.
     */
    private FragmentManager manager = getSupportFragmentManager();
    /**
     * These tags must stay the same as the ones passed to transaction.add in initVisibility, or
     * restoring in initView will not find the existing fragments.
     */
    private String[] fragment_tag = {"tagtab1", "tagtab2", "tagtab3"};
    private Fragment fragment1, fragment2, fragment3;
    /**
     * Keyed by 116, 117 and 118, and filled only when initView restores from a saved state.
     */
    private Map<Integer, Fragment> pages;
    /**
     * The tab now shown, from 0 to 2. onSaveInstanceState writes it so a recreated activity can
     * reopen the same tab.
     */
    private int index;
    /**
     * Stays 0 on a fresh launch, so tab 0 is shown first. After recreation it holds the saved
     * "position" value.
     */
    private int lastIndex;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.number133)
    TextView number1;
    @BindView(R.id.number3)
    TextView number3;
    @BindView(R.id.number1_buy)
    TextView number1Buy;
    @BindView(R.id.number4)
    TextView number4;
    @BindView(R.id.dianzan_buy)
    ImageView dianzanBuy;
    @BindView(R.id.fragment1)
    TextView tfragment1;
    @BindView(R.id.fragment2)
    TextView tfragment2;

    @BindView(R.id.fragment3)
    TextView tfragment3;
    private int bannerWidth = 0;
    @BindView(R.id.number233)
    TextView number2;
    @BindView(R.id.xuefen)
    LinearLayout xuefen;

    @BindView(R.id.number2_buy)
    TextView number2Buy;

    TextView days, username;
    LinearLayout relative_al112;
    /**
     * Static so code outside an instance can reach it. initView hides it and then passes it to
     * loadCourseDetail.
     */
    static NestedScrollView linear_all;
    RelativeLayout relativeAll;
    /**
     * Static copy of courseId. onCall reads it because the static purchase flow has no other route
     * to the id.
     */
    public static int str5;
    private int courseId;
    public static String topic_id;
    /**
     * Set in initView. setBackgroundAlpha dereferences it, so that method and poponDismissListener
     * depend on initView having run first.
     */
    private static Activity activity;
    ImageView erweima, imageClose, imageIconBg, image_close;
    TextView title11;
    /**
     * Created in initView. dialog_class calls show on it directly, so dialog_class must not run
     * before initView.
     */
    private static DlgPurchase dlgPurchase;
    private static PopupWindow popupWindow;
    /**
     * Written by initView, by dialog_class and again right before purchase, then read by onCall
     * when building the order intent.
     */
    public static String AllSuty;
    public static String money;
    /**
     * Both start empty. They are read as the share image URL and the share title by the share
     * methods.
     */
    public static String parth_url = "";
    public static String title_share = "";

    @BindView(R.id.currentlook)
    TextView currentlook;

    @BindView(R.id.number1)
    TextView number111;
    @BindView(R.id.number2)
    TextView number21;
    @BindView(R.id.toPinlun_buy)
    FrameLayout toPinlunBuy;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    private AlertDialog cutDialog;
    private ShareDialog shareDialog;

    /*******显示分享部分*******/
    private int IMAGE_WIDTH = 1080, IMAGE_HEIGHT = 1480;
    /**
     * Bound fresh each time popShotSrceenDialog inflates the poster layout.
     */
    TextView titles;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the visible tab under "position". initView reads it back into lastIndex.
        outState.putInt("position", index);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initStatusLayout() {
        // Registers the content, loading and network-error layouts. It then shows content at once,
        // so no loading view appears here.
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_course_details)
                .loadingView(R.layout.loading_layout)
                .netWorkErrorView(R.layout.loading_error_layout)
                .build();

        statusLayoutManager.showContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stores the study count and price in the statics for onCall, then shows the purchase dialog.
     * It needs initView to have created dlgPurchase.
     */
    public static void dialog_class(String allSuty_items, String money_items) {

        AllSuty = allSuty_items;
        money = money_items;

        dlgPurchase.show();
    }


    /**
     * Ignores i. It builds the order intent from str5 turned into a string (course 42 becomes
     * "42") plus AllSuty and money, then closes the dialog.
     */
    @Override
    public void onCall(int i) {
        int id = str5;
        IntentUtil.initIntent2(SubmitOrderActivity.class, "" + id, AllSuty, money);
        dlgPurchase.dismiss();
    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. A value of 1 restores full opacity,
        // which poponDismissListener relies on.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Order matters here. The static activity and dlgPurchase are set first, the course id is
     * parsed before any presenter call uses it, and tab state is restored last so initVisibility
     * sees the restored fragment fields.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        activity = this;
        linear_all = (NestedScrollView) findViewById(R.id.linear_all);
        linear_all.setVisibility(View.GONE);

        /**设置封面图片高度**/
        int windowsWith = getResources().getDisplayMetrics().widthPixels;
        // The cover height is 0.68 of the screen width. For example, a 1080 px screen gives 734.4,
        // truncated to 734 px.
        double windowsHeight = windowsWith * 0.68;
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(windowsWith, (int) windowsHeight);
        bg.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        dlgPurchase = new DlgPurchase(this, this);
        // Integer.parseInt throws NumberFormatException if the intent data is not a decimal
        // integer.
        courseId = Integer.parseInt(initIntentData());
        str5 = courseId;


        // Hidden until a tab is chosen. initVisibility(0) makes it visible again and
        // initVisibility(2) keeps it hidden.
        noBuy.setVisibility(View.GONE);
        mPresenter.showAllData();
        // onStart repeats this call, so the header and counters are reloaded each time the screen
        // comes back to the foreground.
        mPresenter.loadCourseDetail(number21, bg, number111, number1, number1Buy, number1img, dianzanBuy, number2, number2Buy, likeimg, likeimgBuy, noBuy, yesBuy, courseId, title, number1, number2, number3, content, number4, date, linear_all);


        //分享
        shareDialog = new ShareDialog(this);
        titleView.setTitleLinearBG();
        str5 = courseId;
        mPresenter.loadPoster(str5, 0, 1);
        // Read from the presenter at this point. The toBuys click reads the presenter again at
        // click time instead of using these copies.
        AllSuty = mPresenter.getAllSuty();
        money = mPresenter.getMoney();
        // The share icon shows the dialog. Types 0 to 4 map to Weibo, QQ, WeChat, Moments and the
        // poster. Any other type does nothing and leaves the dialog open.
        titleView.setTitle3Img(R.drawable.box15, v -> {
            shareDialog.show();
            // Set on every click of the icon, so each click replaces the previous listener.
            shareDialog.setOnShareListener(type -> {
                switch (type) {
                    case 0:
                        Weibo();
                        shareDialog.dismiss();
                        break;
                    case 1:
                        shareQQ();
                        shareDialog.dismiss();
                        break;

                    case 2:
                        shareWeChatMomments(null);
                        shareDialog.dismiss();
                        break;
                    case 3:
                        sharePengMomments(null);
                        shareDialog.dismiss();
                        break;
                    case 4:
                        initHaibao();
                        shareDialog.dismiss();
                        break;
                }
            });
        });

        pages = new HashMap<>();
        // Only on recreation. Without the lookup below, initVisibility would see null fields and
        // add a second copy of each fragment.
        if (savedInstanceState != null) {
            // Falls back to index, which is still 0 here, when no position was saved.
            lastIndex = savedInstanceState.getInt("position", index);
            // After recreation the fragment manager already holds the fragments, so they are
            // looked up by the tags they were added with and handed back to the fragment1..3
            // fields.
            pages.put(116, fragment1 = manager.findFragmentByTag(fragment_tag[0]));
            pages.put(117, fragment2 = manager.findFragmentByTag(fragment_tag[1]));
            pages.put(118, fragment3 = manager.findFragmentByTag(fragment_tag[2]));
        }
        // Shows the restored tab, or tab 0 on a fresh launch.
        initVisibility(lastIndex);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same arguments as in initView. Each return to the foreground asks the presenter to
        // refresh the detail views.
        mPresenter.loadCourseDetail(number21, bg, number111, number1, number1Buy, number1img, dianzanBuy, number2, number2Buy, likeimg, likeimgBuy, noBuy, yesBuy, courseId, title, number1, number2, number3, content, number4, date, linear_all);
    }

    //通过fragment过程中对fragment进行隐藏显示（先隐藏所有fragment，再把需要显示的fragment显示出来）
    private void initVisibility(int position) {
        // All existing fragments are hidden first. The chosen one is then either created, given
        // its arguments and added under its tag, or shown. Because of this, each fragment is added
        // at most once and keeps its state between tab switches.
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (fragment1 == null) {
                    fragment1 = new CourseDetails1Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("str1", courseId + "");
                    fragment1.setArguments(bundle);
                    transaction.add(R.id.frame_layout, fragment1, fragment_tag[0]);
                } else {
                    transaction.show(fragment1);
                }
                // Tab 0 shows the noBuy bar and tab 2 shows the yesBuy bar. Tab 1 leaves both bars
                // as they were.
                yesBuy.setVisibility(View.GONE);
                noBuy.setVisibility(View.VISIBLE);

                setBottomStyle(0);
                index = 0;
                break;
            case 1:
                if (fragment2 == null) {
                    fragment2 = new CourseDetails2Fragment();
                    Bundle bundle = new Bundle();
                    // Tab 1 gets the presenter's topic_id as "str1" and the course id as "str2".
                    // The other tabs get only the course id as "str1".
                    bundle.putString("str1", mPresenter.topic_id);
                    bundle.putString("str2", courseId + "");
                    fragment2.setArguments(bundle);
                    transaction.add(R.id.frame_layout, fragment2, fragment_tag[1]);
                } else {
                    transaction.show(fragment2);
                }

                setBottomStyle(1);
                index = 1;
                break;
            case 2:
                if (fragment3 == null) {
                    fragment3 = new CourseDetails3Fragment();

                    Bundle bundle2 = new Bundle();
                    bundle2.putString("str1", courseId + "");
                    fragment3.setArguments(bundle2);

                    transaction.add(R.id.frame_layout, fragment3, fragment_tag[2]);
                } else {
                    transaction.show(fragment3);
                }
                yesBuy.setVisibility(View.VISIBLE);
                noBuy.setVisibility(View.GONE);
                setBottomStyle(2);
                index = 2;
                break;
            default:
                break;
        }
        // Hides, adds and shows all take effect together when this transaction is committed.
        transaction.commit();
    }


    /**
     * Only highlights the chosen tab label, at 16 sp in R.color.chengse. Resetting the other
     * labels is done by initBottom.
     */
    private void setBottomStyle(int position) {
        switch (position) {
            case 0:

                tfragment1.setTextSize(16);
                tfragment1.setTextColor(getResources().getColor(R.color.chengse));
                break;
            case 1:
                tfragment2.setTextSize(16);
                tfragment2.setTextColor(getResources().getColor(R.color.chengse));
                break;
            case 2:
                tfragment3.setTextSize(16);
                tfragment3.setTextColor(getResources().getColor(R.color.chengse));
                break;
            default:
                break;
        }
    }

    //隐藏所有fragment，重置
    private void hideFragment(FragmentTransaction transaction) {
        // Fragments not yet created are null and are skipped.
        if (fragment1 != null) {
            transaction.hide(fragment1);
        }
        if (fragment2 != null) {
            transaction.hide(fragment2);
        }
        if (fragment3 != null) {
            transaction.hide(fragment3);
        }

    }

    /**
     * One handler for the tab labels, like, comment, collect and buy views.
     */
    @OnClick({R.id.fragment1, R.id.fragment2, R.id.fragment3, R.id.like, R.id.pinlun, R.id.toPinlun_buy, R.id.like_buy, R.id.dianzan_buy, R.id.likeimg_buy, R.id.toBuys
            , R.id.pinlun_buy})
    public void onViewClicked(View view) {
        // Resets all three tab labels to 14 sp and R.color.text_color1 on every handled click,
        // including clicks that are not on a tab.
        initBottom();
        switch (view.getId()) {
            case R.id.toPinlun_buy:
                // Opens the comment screen with "2" and the raw intent data, then finishes this
                // activity.
                IntentUtil.initIntent2(CommentActivity.class, "2", initIntentData());
                finish();
                break;
            case R.id.fragment1:
                initVisibility(0);
                break;
            case R.id.fragment2:
                initVisibility(1);
                break;
            case R.id.fragment3:
                initVisibility(2);
                break;
            case R.id.like:
                // Collect on the normal bar and on the bought bar uses the same presenter call,
                // each with its own icon and counter.
                mPresenter.addCollect(courseId, likeimg, number2);
                break;
            case R.id.like_buy:
                mPresenter.addCollect(courseId, likeimgBuy, number2Buy);
                break;
            case R.id.pinlun:
                // The pinlun and dianzan clicks call addLick with the same fixed arguments,
                // updating the icon and count of the bar that was clicked.
                mPresenter.addLick(3, courseId, 0, number1img, number1);
                break;
            case R.id.pinlun_buy:
                mPresenter.addLick(3, courseId, 0, dianzanBuy, number1Buy);
                break;
            case R.id.likeimg_buy:
                mPresenter.addCollect(courseId, likeimgBuy, number2Buy);
                break;
            case R.id.dianzan_buy:
                mPresenter.addLick(3, courseId, 0, dianzanBuy, number1Buy);
                break;
            // Reads the study count and price from the presenter at click time, then opens the
            // order screen directly without the purchase dialog.
            case R.id.toBuys:
                //初始化一些值
                String courseid = courseId + "";
                String allSuty_items = mPresenter.getAllSuty();
                String money_items = mPresenter.getMoney();
                IntentUtil.initIntent2(SubmitOrderActivity.class, courseid, allSuty_items, money_items);
                break;
            default:
                break;
        }
    }
    /**
     * Restores the unselected style for all tab labels before any tab is highlighted again.
     */
    private void initBottom() {
        tfragment1.setTextColor(getResources().getColor(R.color.text_color1));
        tfragment2.setTextColor(getResources().getColor(R.color.text_color1));
        tfragment3.setTextColor(getResources().getColor(R.color.text_color1));
        tfragment1.setTextSize(14.0f);
        tfragment2.setTextSize(14.0f);
        tfragment3.setTextSize(14.0f);

    }
    @Override
    public CourseDetailsPresenter initPresenter() {
        return new CourseDetailsPresenter();
    }


    /**
     * 微信好友分享
     */
    private void shareWeChatMomments(PlatformActionListener platformActionListener) {

        // Registers the WeChat platform settings before getting the platform. The share uses type
        // 4 with the course share URL, the course text and parth_url as the image. The listener
        // argument is null at every call here.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("Id", "6");
        hashMap.put("SortId", "6");
        hashMap.put("AppId", "YOUR_WECHAT_APP_ID");
        hashMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);//非常重要：一定要设置分享属性

        sp.setTitle(title_share);
        sp.setTitleUrl(mPresenter.getCourseShareUrl());
        sp.setText(mPresenter.getCourseContent());//分享文本
        sp.setImageUrl(parth_url);
        sp.setImagePath("/sdcard/test.jpg");
        sp.setUrl(mPresenter.getCourseShareUrl());
        //分享回调
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }

    /**
     * 微博分享
     */
    private void Weibo() {
        // The title is the share URL, and the text is title_share with the same URL appended.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);//非常重要：一定要设置分享属性

        sp.setTitle(mPresenter.getCourseShareUrl());

        sp.setText(title_share + mPresenter.getCourseShareUrl());//分享文本

        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        //分享监听回调
        sina.setPlatformActionListener(null);
        //执行分享
        sina.share(sp);

    }

    /**
     * QQ分享
     */
    private void shareQQ() {
        // Uses share type 2. The course share URL serves as both the title link and the site link.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(2);
        sp.setTitle(title_share);
        sp.setTitleUrl(mPresenter.getCourseShareUrl());

        sp.setText(mPresenter.getCourseContent());
        Log.i("dev", "shareQQ: " + parth_url);
        sp.setImageUrl(parth_url);
        sp.setSite("品鉴学堂");
        sp.setSiteUrl(mPresenter.getCourseShareUrl());

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        //分享监听
        qq.setPlatformActionListener(null);
        //执行分享
        qq.share(sp);

    }


    /**
     * 微信朋友圈分享
     */
    private void sharePengMomments(PlatformActionListener platformActionListener) {
        // Same settings and parameters as the WeChat method, but on the WechatMoments platform.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("Id", "6");
        hashMap.put("SortId", "6");
        hashMap.put("AppId", "YOUR_WECHAT_APP_ID");
        hashMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, hashMap);
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);//非常重要：一定要设置分享属性

        sp.setTitle(title_share);
        sp.setTitleUrl(mPresenter.getCourseShareUrl());
        sp.setText(mPresenter.getCourseContent());//分享文本
        sp.setImageUrl(parth_url);
        sp.setImagePath("/sdcard/test.jpg");
        sp.setUrl(mPresenter.getCourseShareUrl());
        platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        platform.share(sp);
    }


    /***
     * 弹出海报对话框*/
    private void initHaibao() {
        // Opens the poster dialog.
        popShotSrceenDialog();
    }

    private void popShotSrceenDialog() {
        // Inflates a new poster layout on every call, binds its views, sizes it, fills text and
        // images, and wires long press to save the drawn poster.
        cutDialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.view_haibao2, null);
        cutDialog.setView(view);
        titles = (TextView) view.findViewById(R.id.title);
        imageClose = (ImageView) view.findViewById(R.id.image_close);
        username = (TextView) view.findViewById(R.id.username);
        erweima = (ImageView) view.findViewById(R.id.erweima);
        relative_al112 = (LinearLayout) view.findViewById(R.id.relative_al112);
        days = (TextView) view.findViewById(R.id.days);
        relativeAll = (RelativeLayout) view.findViewById(R.id.relative_all);
        imageIconBg = (ImageView) view.findViewById(R.id.image_icon_bg);
        title11 = (TextView) view.findViewById(R.id.title1);
        image_close = (ImageView) view.findViewById(R.id.image_close);
        image_close.setOnClickListener(v -> cutDialog.dismiss());
        /*******设置宽高**********/
        int windowsWith = getResources().getDisplayMetrics().widthPixels;
        // Makes the poster area a square the width of the screen. For example, a 1080 px screen
        // gives 1080 x 1080.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(windowsWith, windowsWith);
        relativeAll.setLayoutParams(params); //使设置好的布局参数应用到控件


        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(windowsWith, windowsWith);
        imageIconBg.setLayoutParams(params2);
        // Shows the user id first. getStudyNumber replaces it with the study number if the server
        // answers with code 200.
        username.setText(SharedUtils.getUserId());

        /******************填充部分内容******************/
        getStudyNumber();
        days.setText(mPresenter.getPosterDays());
        titles.setText(mPresenter.getPosterTitle());
        title11.setText("【" + mPresenter.getPosterTop() + "】");

        //加载图片和二维码
        GlideUtils.loadUrl(Constant.URL + mPresenter.getQRcode(), erweima);
        GlideUtils.loadUrl(mPresenter.getPoster(), imageIconBg);

        // Draws and saves the poster, then shows the close button again because createImage hid
        // it.
        relative_al112.setOnLongClickListener(v -> {
            saveImage(createImage());
            image_close.setVisibility(View.VISIBLE);
            return true;
        });

        Window dialogWindow = cutDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The dialog height is 0.8 of the display height. For example, 2340 px gives 1872 px.
        p.height = (int) (d.getHeight() * 0.8);   //高度设置为屏幕的0.8
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        cutDialog.show();
        // 延时读取海报布局的实际尺寸，供生成图像使用
        new Thread(() -> {
            try {
                Thread.sleep(500);
                Log.i("devsss", relative_al112.getWidth() + "L" + relative_al112.getHeight());
                IMAGE_WIDTH = relative_al112.getWidth();
                IMAGE_HEIGHT = relative_al112.getHeight();
            } catch (Exception e) {

            }
        }).start();

    }


    //应用布局并生成图像
    public Bitmap createImage() {
        // 测量使用指定的MeasureSpec的视图及其内容以确定测量宽度和高度。
        int widthSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, View.MeasureSpec.EXACTLY);
        // EXACTLY specs force relative_al112 to IMAGE_WIDTH by IMAGE_HEIGHT whatever its own
        // layout params say. It is then laid out at the origin and drawn into an ARGB_8888 bitmap,
        // where 1080 x 1480 takes 6,393,600 bytes.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, View.MeasureSpec.EXACTLY);

        // 隐藏关闭按钮
        image_close.setVisibility(View.GONE);
        // The close button is hidden before measuring so it does not appear in the image. The
        // long-press handler shows it again afterwards.
        relative_al112.measure(widthSpec, heightSpec);

        //分配尺寸和视图及其所有子视图的位置。
        //手动设置布局
        relative_al112.layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        Bitmap bm = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        // 绘制视图
        relative_al112.draw(canvas);

        return bm;
    }

    //保存图像
    private void saveImage(Bitmap bmp) {
        // Creates the folder under external storage if needed and writes a JPEG at quality 100. A
        // media-scanner broadcast then makes it appear in the gallery. An IOException shows the
        // failure toast.
        try {
            // Images are saved in a folder under the external storage directory, and the
            // folder is created on first use.
            String file_path = Environment.getExternalStorageDirectory() + "/" + "品鉴学堂" + "/";
            File file = new File(file_path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The file name is the current time in milliseconds, so only two saves in the same
            // millisecond share a name.
            File files = new File(file_path + System.currentTimeMillis() + ".jpg");
            // Only shows a toast. The code still writes to the same file afterwards.
            if (files.exists()) {
                ToastUtil.showToast("该图片已存在");
            }
            FileOutputStream fos = new FileOutputStream(files);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            ToastUtil.showToast("保存成功");
            Uri uri = Uri.fromFile(files);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));//更新系统相册
        } catch (IOException e) {
            Log.i("dev", "saveImage: " + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
        }
    }


    /**
     * 获取学号
     */
    private void getStudyNumber() {
        // Posts the stored uid to GET_USER_INFO asynchronously. On code 200 the poster's username
        // view gets the study number, any other code shows the server message, and network errors
        // leave the text unchanged.
        NetWorkUtil.OkhttpUtils(Constant.GET_USER_INFO, JsonUtils.getUserInfo(SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                NUserInfoBean userInfoBean = gson.fromJson(response, NUserInfoBean.class);
                if (userInfoBean.getCode() == 200) {
                    NUserInfoBean.DataBean userInfo = userInfoBean.getData();
                    username.setText(userInfo.getStudy_number());
                } else {

                    ToastUtil.showToast(userInfoBean.getMsg());

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

        });


    }


    /**
     * Sets the window alpha back to 1 when a popup closes. It goes through the static activity, so
     * initView must have run first.
     */
    static class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            /** 恢复背景透明度 **/
            CourseDetailsActivity.setBackgroundAlpha(1);
        }

    }

}
