/*
 * Drives the audio player screen for one course's list of audio items. initView copies every entry
 * of the presenter's audio map into parallel lists, where element j of each list describes item j.
 * It picks the item whose audio id equals the "str3" extra, fills the title, text, WebView and
 * cover, and starts a one-second poll of FloatingPlayService's static binder to move the seek bar
 * and time labels. The next, last and play clicks go through changeMusic, up_music and show, which
 * stop or pause unpaid items and open DlgPurchase. Static fields (the lists, position, index,
 * is_laud, currentM, activity) and FloatingPlayService.start_play are shared with the service:
 * initView sets start_play to 2 and onDestroy sets it to 1. The screen also handles comments,
 * likes, favourites, sharing, a saved poster image and a sleep timer.
 */
package com.wt.authenticwineunion.page.playmusic;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.wt.authenticwineunion.FloatingPlayService;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TimerService;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.bean.IsPayBean;
import com.wt.authenticwineunion.model.netbean.NCommentBean;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.buys.activity.MyReceiver;
import com.wt.authenticwineunion.page.buys.activity.SubmitOrderActivity;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.page.practice.activity.CommentTwoActivity;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.recycleview.CommonAdapter;
import com.wt.authenticwineunion.recycleview.ViewHolder;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.DateUtil;
import com.wt.authenticwineunion.util.DlgPurchase;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MessageEvent;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.util.ShareView;
import com.wt.authenticwineunion.widget.ShareDialog;
import com.wt.authenticwineunion.widget.TimerDialog;
import com.wt.authenticwineunion.widget.TitleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter supplies the audio map, poster data and the download database. Contract's Success
 * and Failed callbacks are left empty here. DlgPurchase.OnClick routes the purchase button to
 * onCall.
 */
public class PlayMusicActivity extends BaseActivity<CourseDetailsPresenter> implements Contract, DlgPurchase.OnClick {
    /**
     * The value of Message.what that SeekBarThread sends and that handler checks before it
     * refreshes the time labels.
     */
    public static final int Success = 1;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.new_time)
    TextView newTime;
    @BindView(R.id.all_time)
    TextView allTime;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.jin)
    TextView jin;
    @BindView(R.id.linear233)
    LinearLayout linear233;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toComment)
    TextView toComment;
    @BindView(R.id.fenxiang)
    LinearLayout fenxiang;
    @BindView(R.id.tui)
    LinearLayout tui;
    /**
     * The poster dialog, created anew by each popShotSrceenDialog call and dismissed by its close
     * image.
     */
    private AlertDialog dialog2;
    /**
     * The polling timer. Every initPlay call schedules another repeating task on this one Timer,
     * and onDestroy cancels all of them together.
     */
    private Timer timer = new Timer();
    /**
     * A static copy of currentIndex, written at init and during navigation, and logged in
     * onDestroy.
     */
    private static int index;
    /**
     * The index into the parallel lists of the item on screen. It starts from the "str8" extra
     * (default 0) and is then overwritten by the audio-id match in initView; changeMusic wraps it
     * around the list ends.
     */
    private int currentIndex = 0;

    /**
     * Incremented before each save in saveImage(Bitmap, int), so successive files are named
     * shareImage1.jpg, shareImage2.jpg and so on.
     */
    private int shareImageCounter = 0;
    private int currentJd = 0;
    private int allJd = 0;
    /**
     * Remaining seconds of a sleep timer, written by AlarmBroadcastReceiver. It is static so that
     * a new instance's initOnBack can keep counting it down.
     */
    static int currentM = 0;
    /**
     * These lists stay index-aligned because initView appends to all of them in the same loop over
     * getAudioMap. Adding to one list without the others would shift every lookup by position or
     * currentIndex.
     */
    private List<String> content1List = new ArrayList<>();
    private List<String> content2List = new ArrayList<>();
    private List<String> shareList = new ArrayList<>();
    private List<String> courseList = new ArrayList<>();
    private List<String> audioList = new ArrayList<>();
    private List<String> isPlayList = new ArrayList<>();
    private List<String> imgUrlList = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();
    private List<String> collectionList = new ArrayList<>();
    private List<String> likeList = new ArrayList<>();
    /**
     * Integer flags per item, copied into is_laud and is_collection whenever the shown item
     * changes. addLick and addCollect write 0 or 1 back into the presenter's map.
     */
    private List<Integer> is_likeList = new ArrayList<>();
    private List<Integer> Is_collectList = new ArrayList<>();
    private List<String> Is_position = new ArrayList<>();


    /**
     * initTimer2 multiplies the chosen minutes by this, so 15 minutes becomes 900 seconds in
     * countdownSeconds, which its timer task lowers by one each second.
     */
    int secondsPerMinute = 60;
    int countdownSeconds;

    /**
     * The timer behind the countdown label. A cancelled java.util.Timer rejects new tasks, so
     * every restart replaces it with a new Timer.
     */
    private Timer timerp = new Timer();
    @BindView(R.id.like_buy)
    LinearLayout likeBuy;
    @BindView(R.id.dianzan_buy)
    ImageView dianzanBuy;
    @BindView(R.id.number1_buy)
    TextView number1Buy;
    @BindView(R.id.likeimg_buy)
    ImageView likeimgBuy;
    @BindView(R.id.number2_buy)
    TextView number2Buy;
    @BindView(R.id.pinlun_buy)
    LinearLayout pinlunBuy;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;

    /**
     * Static like and favourite flags for the current item. initTitleView reads them to choose
     * icons, so they must be set before it runs.
     */
    static int is_laud = 0;
    static int is_collection = 0;
    /**
     * Like and favourite counts as strings. addLick and addCollect parse them with
     * Integer.parseInt to show the count plus or minus one.
     */
    private String dianzanNum = null;
    private String collectNum = null;
    /**
     * Holds the rows shown by the comment RecyclerView. setRV clears it and refills it from each
     * successful response before building a new adapter.
     */
    private List<NCommentBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private CommonAdapter<NCommentBean.DataBean.ListBean> adapter;
    private String str5;
    private ShareDialog dialog;

    /**
     * Wraps activity_play_audio2 in a status layout and shows its loading state first.
     */
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_play_audio2)
                .build();
        statusLayoutManager.showLoading();
        System.out.println("=============================1256");
    }

    /**
     * If an existing instance receives a new intent, this reruns the whole setup with it, so the
     * screen switches to the newly requested item without a new activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initView(intent);
    }

    /**
     * Static, so they are shared by every instance; initView clears them before refilling, which
     * keeps the lists from growing on repeated entry.
     */
    private static List<String> list = new ArrayList<>();
    private static List<String> titleList = new ArrayList<>();
    private static List<String> laoshiNameList = new ArrayList<>();

    /**
     * savedInstanceState is not used. Setup always comes from the launching intent.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initView(getIntent());
    }

    /**
     * str3 is the audio id used to select the starting item and as return_id for comments; str4,
     * str5 and str6 carry a course id, the audio title and the teacher name from the caller.
     */
    private String str3, str4, str6;

    private String img;
    private String id;

    /**
     * The order matters: the lists are filled, then position is chosen, then the UI is bound.
     * Next, initTitleView reads the flags set from the lists. Last, the broadcast receiver is
     * swapped and the titles are overwritten by the extras.
     */
    private void initView(Intent intent) {
        // Marks this screen as the active player. The polling task in initPlay and the branches in
        // changeMusic and show test for 2, and onDestroy puts back 1.
        FloatingPlayService.start_play = 2;
        str4 = intent.getStringExtra("str4");//课程id
        str3 = intent.getStringExtra("str3");//音频id
        str5 = intent.getStringExtra("str5");//传过来的音频名字
        str6 = intent.getStringExtra("str6");//传过来的老师名字
        img = intent.getStringExtra("str7");//封面（FloatingPlayService 按位置传 str1..str9）
        currentIndex = intent.getIntExtra("str8", 0);
        id = intent.getStringExtra("str2");//课程id
        System.out.println("id=" + id);
        // Parses the same initIntentData() value that is kept as the string isPay below.
        // currentFlag is later the id passed to addLick and addCollect. A value that is not a
        // decimal integer makes parseInt throw NumberFormatException.
        currentFlag = Integer.parseInt(initIntentData());
        System.out.println("id=" + str3);
        System.out.println("id=" + str4);
        // initOnBack resumes the on-screen sleep countdown if an earlier broadcast left a nonzero
        // currentM.
        deleteAudio();
        initOnBack();
        // Passing this as the listener makes the dialog's buy action call onCall.
        dlgPurchase = new DlgPurchase(this, this);
        // Consuming the long click keeps the WebView from starting its own long-press handling,
        // such as text selection.
        content.setOnLongClickListener(v -> true);
        // Loads poster data for the course id held in the static CourseDetailsActivity.str5.
        // initHaibao and popShotSrceenDialog later read that data through the presenter getters.
        CourseDetailsPresenter.loadPoster(CourseDetailsActivity.str5, 0, 1);
        // When the service finishes a track, it simulates a tap on next, so auto-advance follows
        // the same path as the button. A NullPointerException raised on that path is swallowed.
        FloatingPlayService.mMyBinder.setOnBaseCompletionListener(() -> {
            try {
                next.performClick();
            } catch (NullPointerException ignored) {
            }

        });
        isPay = initIntentData();
        // Kept for the download click, which parses its "str2" and "str3" extras as ints.
        jsintent = intent;
        // Static reference returned by getObj, so code outside the activity can reach this screen.
        activity = this;
        // Clearing before the fill matters because initView also runs from onNewIntent. Without
        // it, the item count would double on each re-entry and the indexes would point at stale
        // data.
        list.clear();
        titleList.clear();
        laoshiNameList.clear();
        imgUrlList.clear();
        isPlayList.clear();
        content1List.clear();
        content2List.clear();
        shareList.clear();
        courseList.clear();
        audioList.clear();
        imgList.clear();
        collectionList.clear();
        likeList.clear();
        is_likeList.clear();
        Is_collectList.clear();
        Is_position.clear();

        //判断音频是否拥有
        if (isPay.equals("1")) {
            Log.i("toby", "initView: " + mPresenter.getAudioMap().size());
            for (int j = 0; j < mPresenter.getAudioMap().size(); j++) {
                imgUrlList.add(mPresenter.getAudioMap().get(j).getImgUrl());
                laoshiNameList.add(mPresenter.getAudioMap().get(j).getLaoshiName());
                isPlayList.add(mPresenter.getAudioMap().get(j).getIsPay());
                list.add(mPresenter.getAudioMap().get(j).getAudioUrl());
                titleList.add(mPresenter.getAudioMap().get(j).getTitle());
                content1List.add(mPresenter.getAudioMap().get(j).getContent1());
                content2List.add(mPresenter.getAudioMap().get(j).getContent2());
                shareList.add(mPresenter.getAudioMap().get(j).getShareUrl());
                courseList.add(mPresenter.getAudioMap().get(j).getCourseId());
                audioList.add(mPresenter.getAudioMap().get(j).getAudioId());
                imgList.add(mPresenter.getAudioMap().get(j).getImgUrl());
                collectionList.add(mPresenter.getAudioMap().get(j).getCollection());
                likeList.add(mPresenter.getAudioMap().get(j).getLike());
                is_likeList.add(mPresenter.getAudioMap().get(j).getIs_like());
                Is_collectList.add(mPresenter.getAudioMap().get(j).getIs_collection());
                Is_position.add(mPresenter.getAudioMap().get(j).getPosition());
            }
            // Scans every item and keeps the last one whose audio id equals str3. For example,
            // audio ids ["11","12","13"] and str3 "12" give position = currentIndex = 1. With no
            // match, position keeps its earlier static value and currentIndex keeps the "str8"
            // extra.
            for (int j = 0; j < courseList.size(); j++) {
                if (audioList.get(j).equals(str3)) {
                    position = j;
                    currentIndex = j;
                }
            }
            index = currentIndex;
            initComent();
            // The size check keeps get(position) from throwing when the presenter's map is empty.
            if (list.size() > 0) {
                initPlay(list.get(position) + "");

                title.setText(titleList.get(position));
                title2.setText(laoshiNameList.get(position));
            }
            // An empty relative content path hides the WebView. Otherwise JavaScript, zoom and
            // overview mode are turned on and Constant.URL plus the path is loaded.
            if (content1List.size() > 0 && content1List.get(position).equals("")) {
                content.setVisibility(View.GONE);
            } else {
                content.setVisibility(View.VISIBLE);
                content.getSettings().setJavaScriptEnabled(true);
                content.getSettings().setSupportZoom(true); //support zoom
                content.getSettings().setBuiltInZoomControls(true);
                content.getSettings().setUseWideViewPort(true);
                content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                content.getSettings().setLoadWithOverviewMode(true);
                if (content1List.size() > 0) {
                    content.loadUrl(Constant.URL + content1List.get(position));
                    content2.setText(content2List.get(position));
                    content2.setText(content2List.get(position));
                    //computer is_laud----is_collection----collectNum----dianzanNum
                    is_laud = is_likeList.get(position);
                    is_collection = Is_collectList.get(position);
                    collectNum = collectionList.get(position);
                    dianzanNum = likeList.get(position);
                }
            }
            // Turns the cover from 0 to 180 degrees about its centre over 20000 ms, repeated 10000
            // times. With the default restart mode each pass jumps back to 0, and 10001 passes of
            // 20 s last about 55.6 hours.
            Animation animation = new RotateAnimation(0f, 180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(20000);            //设置动画持续时间
            animation.setRepeatCount(10000);            //设置重复次数
            userImg.startAnimation(animation);
            // A non-empty "str7" cover extra takes precedence over the item's own image URL.
            if (img == null || "".equals(img)) {
                GlideUtils.loadUrl(imgList.get(position), userImg, GlideUtils.optionCircleCrop);
            } else {
                GlideUtils.loadUrl(img, userImg, GlideUtils.optionCircleCrop);
            }
        } else {
            // Unpaid course: the same fill, after which ownership is checked per item through
            // getAudioMap().get(index).getIsPay().
            Log.i("toby", "initView: " + mPresenter.getAudioMap().size());
            for (int j = 0; j < mPresenter.getAudioMap().size(); j++) {
                isPlayList.add(mPresenter.getAudioMap().get(j).getIsPay());
                imgUrlList.add(mPresenter.getAudioMap().get(j).getImgUrl());
                Log.d("tobys", "initView: " + mPresenter.getAudioMap().get(j).getPosition());
                laoshiNameList.add(mPresenter.getAudioMap().get(j).getLaoshiName());
                list.add(mPresenter.getAudioMap().get(j).getAudioUrl());
                titleList.add(mPresenter.getAudioMap().get(j).getTitle());
                content1List.add(mPresenter.getAudioMap().get(j).getContent1());
                content2List.add(mPresenter.getAudioMap().get(j).getContent2());
                shareList.add(mPresenter.getAudioMap().get(j).getShareUrl());
                courseList.add(mPresenter.getAudioMap().get(j).getCourseId());
                audioList.add(mPresenter.getAudioMap().get(j).getAudioId());
                imgList.add(mPresenter.getAudioMap().get(j).getImgUrl());
                collectionList.add(mPresenter.getAudioMap().get(j).getCollection());
                likeList.add(mPresenter.getAudioMap().get(j).getLike());
                is_likeList.add(mPresenter.getAudioMap().get(j).getIs_like());
                Is_collectList.add(mPresenter.getAudioMap().get(j).getIs_collection());
                Is_position.add(mPresenter.getAudioMap().get(j).getPosition());
            }
            for (int j = 0; j < courseList.size(); j++) {
                if (audioList.get(j).equals(str3)) {
                    position = j;
                    currentIndex = j;
                }
            }
            index = currentIndex;
            //判断是否购买
            try {
                if (!mPresenter.getAudioMap().get(currentIndex).getIsPay().equals("1")) {
                    dlgPurchase.show();
                }
            } catch (IndexOutOfBoundsException ignored) {
            }

            if (titleList.size() > 0) {
                try {
                    title.setText(titleList.get(position));
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
            if (laoshiNameList.size() > 0) {
                try {
                    title2.setText(laoshiNameList.get(position));
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
            // An empty content path hides the WebView; otherwise it is configured and loaded as in
            // the owned branch.
            if (collectionList.size() > 0 && content1List.get(position).equals("")) {
                content.setVisibility(View.GONE);
            } else {
                content.getSettings().setJavaScriptEnabled(true);
                content.getSettings().setSupportZoom(true); //support zoom
                content.getSettings().setBuiltInZoomControls(true);
                content.getSettings().setUseWideViewPort(true);
                content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                content.getSettings().setLoadWithOverviewMode(true);
                if (content1List.size() > 0) {
                    content.loadUrl(Constant.URL + content1List.get(position));
                }
            }
            if (content2List.size() > 0) {
                content2.setText(content2List.get(position));
                is_laud = is_likeList.get(position);
                is_collection = Is_collectList.get(position);
                collectNum = collectionList.get(position);
                dianzanNum = likeList.get(position);
            }
            Animation animation = new RotateAnimation(0f, 180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(20000);            //设置动画持续时间
            animation.setRepeatCount(10000);            //设置重复次数
            userImg.startAnimation(animation);
            if (img == null || "".equals(img)) {
                GlideUtils.loadUrl(imgList.get(position), userImg, GlideUtils.optionCircleCrop);
            } else {
                GlideUtils.loadUrl(img, userImg, GlideUtils.optionCircleCrop);
            }
            //初始化完成进度条
            try {
                initPlay(list.get(position) + "");
                initComent();
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
        // Must follow the branch above, because it reads is_laud, is_collection and the count
        // strings set there.
        initTitleView();

        // initView can run more than once per instance, so the previous receiver is unregistered
        // before a new one is registered, avoiding two live registrations.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new MyReceiver();
        IntentFilter statusIntentFilter = new IntentFilter();
        // Shows as a toast whatever message MyReceiver reports for the "GUANGBOACTION" broadcast.
        statusIntentFilter.addAction("GUANGBOACTION");
        registerReceiver(receiver, statusIntentFilter);
        receiver.setOnUpdateUI(msg -> ToastUtil.showToast(msg));
        // The title and teacher name from the extras replace whatever the list lookups put in
        // these views.
        title.setText(str5);
        title2.setText(str6);
    }

    /**
     * Each time the screen becomes visible, the comment list is fetched again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setRV();
    }

    /**
     * Posts course_id = id, return_id = str3 and type 2. On code 200 with a non-null list, the
     * rows are replaced and a new adapter is attached. Errors, and responses that fail the check,
     * leave the old list on screen.
     */
    private void setRV() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course_id", id);
            jsonObject.put("return_id", str3);
            jsonObject.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("====================" + jsonObject.toString());
        NetWorkUtil.OkhttpUtils(Constant.GET_COMMENT_LIST, jsonObject.toString(), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                System.out.println("s=" + response);
                Gson gson = new Gson();
                NCommentBean pCommentBean = gson.fromJson(response, NCommentBean.class);
                if (pCommentBean.getCode() == 200 && pCommentBean.getData().getList() != null) {
                    listBeans.clear();
                    listBeans.addAll(pCommentBean.getData().getList());
                    adapter = new CommonAdapter<NCommentBean.DataBean.ListBean>(PlayMusicActivity.this, R.layout.recyclerview_practice_detalis_content2, listBeans) {
                        @Override
                        protected void convert(ViewHolder holder, final NCommentBean.DataBean.ListBean listBean, int position) {
                            ImageView imageView = holder.getView(R.id.user_img);
                            GlideUtils.loadUrl(listBean.getHead_img(), imageView, GlideUtils.optionCircleCrop);
                            System.out.println("head=" + listBean.getHead_img());
                            holder.setText(R.id.user_name, listBean.getNickname());
                            // The server time is in seconds. Appending "000" multiplies it by 1000
                            // for stampToDate, so "1500" becomes "1500000" milliseconds.
                            holder.setText(R.id.date, stampToDate(listBean.getCreate_time() + "000"));
                            holder.setText(R.id.content, listBean.getContent());
                            holder.setText(R.id.number2, listBean.getStar());
                            holder.setVisible(R.id.number3, false);
                            holder.setOnClickListener(R.id.ll_to_c, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping a comment's reply area opens CommentActivity with
                                    // that comment's id and course id.
                                    IntentUtil.initIntent2(CommentActivity.class, "huipinlun2", listBean.getId(), listBean.getCourse_id());

                                }
                            });
                        }
                    };
                    rv.setAdapter(adapter);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Reads the string as epoch milliseconds and formats it in the default time zone as yyyy-MM-dd
     * HH:mm. A string that is not a number throws NumberFormatException from the Long constructor.
     */
    public static String stampToDate(String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeString = new Long(timeStamp);
        Date date = new Date(timeString);
        return simpleDateFormat.format(date);
    }

    public static PlayMusicActivity activity;

    /**
     * Only reads event.message into a local. No screen state changes.
     */
    public void onMessage(MessageEvent event) {
        System.out.println("MessageEvent");
        int position = event.message;

    }


    /**
     * If a sleep timer is pending (currentM != 0), ticks every 1000 ms after a 100 ms delay. Each
     * tick lowers currentM by one second and shows it, formatted through DateUtil, on the UI
     * thread.
     */
    private void initOnBack() {
        if (currentM != 0) {
            timerp.schedule(new TimerTask() {
                @Override
                public void run() {
                    currentM--;//每次减一秒
                    runOnUiThread(() -> {
                        try {
                            String datatime = DateUtil.stampToDate2(DateUtil.dateToStamp2(currentM + ""));
                            jin.setText(datatime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    });
                }
            }, 100, 1000);
        }
    }

    /**
     * Static numeric form of the intent data. addLick and addCollect send it as the target id.
     */
    static int currentFlag = 0;

    /**
     * Refreshes the elapsed and total time labels from the binder when a Success message arrives.
     * Any exception, for example from a binder that is not ready, is swallowed.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == Success) {
                    System.out.println("12345678910");
                    newTime.setText("" + DateUtil.stampToDate2(FloatingPlayService.mMyBinder.getPlayPosition() + ""));
                    allTime.setText("" + DateUtil.stampToDate2(FloatingPlayService.mMyBinder.getProgress() + ""));
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Maps ShareDialog choices 0 to 4 to Weibo, QQ, WeChat, Moments and the poster. Icons follow
     * the flags: is_laud 1 and 2 pick the two like icons, and is_collection 1 versus anything else
     * picks the favourite icon. Every branch writes both counts.
     */
    private void initTitleView() {
        dialog = new ShareDialog(PlayMusicActivity.this);
        dialog.setOnShareListener(choice -> {
            switch (choice) {
                case 0://微博
                    Weibo();
                    break;
                case 1://QQ
                    shareQQ();
                    break;
                case 2://微信
                    shareWeChatMomments(null);
                    break;
                case 3://朋友圈
                    sharePengMomments(null);
                    break;
                case 4://生成海报
                    initHaibao();
                    break;
            }
        });
        titleView.setBackImg(R.drawable.box17);
        titleView.setTitle3Img(R.drawable.box16, v -> dialog.show());
        //设置显示点赞数量
        if (is_laud == 1) {
            number1Buy.setText(dianzanNum);
            number2Buy.setText(collectNum);
            dianzanBuy.setImageResource(R.drawable.dianzan233);
        } else if (is_laud == 2) {
            number1Buy.setText(dianzanNum);
            number2Buy.setText(collectNum);
            dianzanBuy.setImageResource(R.drawable.box55);
        }
        //设置显示收藏数量
        if (is_collection == 1) {
            number1Buy.setText(dianzanNum);
            number2Buy.setText(collectNum);
            likeimgBuy.setImageResource(R.drawable.shoucang233);
        } else {
            number1Buy.setText(dianzanNum);
            number2Buy.setText(collectNum);
            likeimgBuy.setImageResource(R.drawable.box25);
        }
    }

    /**
     * Gives ShareView the QR code, poster, user name, days, top text and title from the presenter,
     * then opens the poster dialog that shows the same data.
     */
    private void initHaibao() {
        new ShareView(this).setInfo(mPresenter.getQRcode(),
                mPresenter.getPoster(), SharedUtils.getName(), mPresenter.getPosterDays(), mPresenter.getPosterTop(), mPresenter.getPosterTitle());
        popShotSrceenDialog();
    }

    /**
     * Views inside the poster dialog, looked up again each time popShotSrceenDialog inflates
     * view_haibao2.
     */
    TextView titles, username, days, title11;
    ImageView imageClose, erweima, imageIconBg, image_close;
    RelativeLayout relativeAll;
    LinearLayout relative_al112;

    /**
     * Builds the poster dialog: a square image area as wide as the screen, a transparent window
     * 80% of the display height, a close button, and a long press that renders relative_al112 to a
     * bitmap and saves it.
     */
    private void popShotSrceenDialog() {

        dialog2 = new AlertDialog.Builder(this).create();
        View inflate = View.inflate(this, R.layout.view_haibao2, null);
        dialog2.setView(inflate);
        titles = inflate.findViewById(R.id.title);
        imageClose = inflate.findViewById(R.id.image_close);
        username = inflate.findViewById(R.id.username);
        erweima = inflate.findViewById(R.id.erweima);
        relative_al112 = inflate.findViewById(R.id.relative_al112);
        days = inflate.findViewById(R.id.days);
        relativeAll = inflate.findViewById(R.id.relative_all);
        imageIconBg = inflate.findViewById(R.id.image_icon_bg);
        title11 = inflate.findViewById(R.id.title1);
        image_close = inflate.findViewById(R.id.image_close);
        image_close.setOnClickListener(v -> {
            dialog2.dismiss();
        });
        //获取屏幕的宽
        int width = getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        relativeAll.setLayoutParams(params);
        //设置背景矩形的大小
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(width, width);
        imageIconBg.setLayoutParams(params1);
        username.setText(SharedUtils.getName());
        days.setText(mPresenter.getPosterDays());
        titles.setText(mPresenter.getPosterTitle());
        title11.setText("【" + mPresenter.getPosterTop()+ "】");
        GlideUtils.loadUrl(Constant.URL + mPresenter.getQRcode(), erweima);
        GlideUtils.loadUrl(mPresenter.getPoster(), imageIconBg);
        relative_al112.setOnLongClickListener(v -> {
            saveImage(createImage());
            return true;
        });
        Window window = dialog2.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        // The dialog is 80% of the display height, so a 2000-pixel display gives a 1600-pixel
        // dialog.
        lp.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog2.show();
        // Waits 500 ms after show() and copies the poster view's laid-out size into IMAGE_WIDTH
        // and IMAGE_HEIGHT, so createImage renders at on-screen size. Before that, the defaults of
        // 1080 by 1480 apply.
        new Thread(() -> {
                    try {
                        Thread.sleep(500);
                        Log.i("tobysss", relative_al112.getWidth() + "L" + relative_al112.getHeight());
                        IMAGE_WIDTH = relative_al112.getWidth();
                        IMAGE_HEIGHT = relative_al112.getHeight();
                    } catch (Exception e) {

                    }
                }
        ).start();

    }


    /**
     * Forces relative_al112 to exactly IMAGE_WIDTH by IMAGE_HEIGHT with EXACTLY measure specs,
     * lays it out at the origin, and draws it into a new ARGB_8888 bitmap. At the defaults that is
     * 1080 × 1480 × 4 = 6,393,600 bytes.
     */
    public Bitmap createImage() {

        int widthSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, View.MeasureSpec.EXACTLY);
        relative_al112.measure(widthSpec, heightSpec);
        relative_al112.layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);

        Bitmap cachebmp = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cachebmp);
        relative_al112.draw(canvas);
        return cachebmp;
    }

    /**
     * Fallback render size, used until the thread in popShotSrceenDialog reads the real view size.
     */
    private int IMAGE_WIDTH = 1080;
    private int IMAGE_HEIGHT = 1480;

    /**
     * Writes the bitmap as a quality-100 JPEG, named by the current time in milliseconds, into an
     * app folder under the EXTERNAL_STORAGE environment path, creating the folder first. It then
     * broadcasts a media scan so galleries list the file. Any IOException ends in a failure toast.
     */
    private void saveImage(Bitmap cachebmp) {
        FileOutputStream fos;
        try {
            String path = System.getenv("EXTERNAL_STORAGE") + "/示例应用/";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            File imagePath = new File(path + System.currentTimeMillis() + ".jpg");
            if (imagePath.exists()) {
                ToastUtil.showToast("该图片已存在");
                fos = new FileOutputStream(imagePath);
            } else {
                fos = new FileOutputStream(imagePath);
            }
            cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            ToastUtil.showToast("保存成功");
            Uri localUri = Uri.fromFile(imagePath);
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            this.sendBroadcast(localIntent);
        } catch (IOException e) {
            Log.i("toby", "saveImage: " + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
        }
    }


    /**
     * Restores full window opacity when a popup window using this listener closes, undoing a
     * dimming done through setBackgroundAlpha.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }

    }

    /**
     * Static item index chosen in initView from the audio-id match. The next and last handlers
     * pass list.get(position) to initPlay.
     */
    static int position;

    /**
     * Schedules a task every 1000 ms, after 1000 ms, that reads the binder's play position and
     * duration on the UI thread. The labels and seek bar are updated only while start_play is 2.
     * Seek-bar changes reach the player only when fromUser is true, so the poll's own setProgress
     * calls do not loop back into seeking.
     */
    private void initPlay(String pos) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    String pp = FloatingPlayService.mMyBinder.getPlayPosition() + "";
                    String gg = FloatingPlayService.mMyBinder.getProgress() + "";

                    if (FloatingPlayService.start_play == 2) {
                        newTime.setText("" + DateUtil.stampToDate2(pp));
                        allTime.setText("" + DateUtil.stampToDate2(gg));
                        seekBar.setMax(FloatingPlayService.mMyBinder.getProgress());
                        // Posting the progress update defers it until after the current UI work,
                        // so the new maximum is in place before the position is applied.
                        seekBar.post(() -> seekBar.setProgress(FloatingPlayService.mMyBinder.getPlayPosition()));
                    }
                });
            }
        }, 1000, 1000);
        //seekbar进度改变监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    //如果是true 就是用户点击的位置产生的数值改变
                    //如果false就是手动设置产生的数值改变
                    FloatingPlayService.mMyBinder.seekToPositon(seekBar.getProgress());
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @BindView(R.id.progress)
    ProgressBar progress;

    private Thread thread;
    private MyReceiver receiver;
    private Intent jsintent;
    private Intent serviceintent;
    private DlgPurchase dlgPurchase;
    private String isPay;

    /**
     * 通过文件的路径获取文件的总时长
     *
     * @param filePath 文件路径
     * @return
     */
    public static String getRingDuring(String filePath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String duration = null;
        try {
            if (filePath != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) "
                        + "AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                //设置文件路径
                mmr.setDataSource(filePath, headers);
            }
            //通过这个key拿到视频的时长
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
            duration = null;
        } finally {
            try { mmr.release(); } catch (Exception e) { } // SDK 29 起 release() 声明抛出 IOException
        }
        return duration;
    }

    /**
     * 切换歌曲
     *
     * @param currentIndex --index歌曲所在的索引
     */
    public void changeMusic(int currentIndex) throws NullPointerException {
        if (currentIndex < 0) {
            //说明当前是第一首
            currentIndex = list.size() - 1;
            this.currentIndex = currentIndex;
        } else if (currentIndex > list.size() - 1) {
            currentIndex = 0;
            this.currentIndex = currentIndex;
        }
        this.currentIndex = currentIndex;
        if (isPay.equals("1")) {
            Log.i("toby", "changeMusic: =============");
            if (list.size() > 0) {
                // The item's stored path is relative, so Constant.URL is prefixed before handing
                // it to the service.
                FloatingPlayService.mMyBinder.nextMusic(Constant.URL + list.get(currentIndex));
            }
            // start_play 1 means the floating window is the active player, so only its labels and
            // this screen's titles change; the seek bar and WebView are left as they are.
            if (FloatingPlayService.start_play == 1) {
                Log.i("toby", "changeMusic: <<<<<<<<<<<<");
                FloatingPlayService.title.setText(titleList.get(currentIndex));
                FloatingPlayService.content.setText(laoshiNameList.get(currentIndex));
                title.setText(titleList.get(currentIndex));
                title2.setText(laoshiNameList.get(currentIndex));
            } else {
                Log.i("toby", "changeMusic: >>>>>>>>>>>>");
                // The seek bar is reset to 0 and its maximum taken from the player's duration. A
                // null player or bad number leaves the old maximum in place.
                seekBar.setProgress(0);
                try {
                    seekBar.setMax(FloatingPlayService.mMyBinder.mMediaPlayer().getDuration());
                    title.setText(titleList.get(currentIndex));
                    title2.setText(laoshiNameList.get(currentIndex));
                } catch (NullPointerException | NumberFormatException ignored) {
                }
                if (content1List.size() > 0 && content1List.get(currentIndex).equals("")) {
                    content.setVisibility(View.GONE);
                } else {
                    content.setVisibility(View.VISIBLE);
                    content.getSettings().setJavaScriptEnabled(true);
                    content.getSettings().setSupportZoom(true); //support zoom
                    content.getSettings().setBuiltInZoomControls(true);
                    content.getSettings().setUseWideViewPort(true);
                    content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    content.getSettings().setLoadWithOverviewMode(true);
                    content.loadUrl(Constant.URL + content1List.get(currentIndex));
                }
                content2.setText(content2List.get(currentIndex));
                //computer is_laud----is_collection----collectNum----dianzanNum
                is_laud = is_likeList.get(currentIndex);
                is_collection = Is_collectList.get(currentIndex);
                collectNum = collectionList.get(currentIndex);
                dianzanNum = likeList.get(currentIndex);
                //切换图片的旋转动画效果
                Animation animation = new RotateAnimation(0f, 180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(20000);            //设置动画持续时间
                animation.setRepeatCount(10000);            //设置重复次数
                userImg.startAnimation(animation);
                GlideUtils.loadUrl(imgList.get(currentIndex), userImg, GlideUtils.optionCircleCrop);
                FloatingPlayService.title.setText(titleList.get(currentIndex));
                FloatingPlayService.content.setText(laoshiNameList.get(currentIndex));
            }
        } else {
            Log.i("toby", "changeMusic: +++++++++++++");
            // Ownership is checked on this.currentIndex, the already-wrapped index, so an index
            // past either end is checked against the item it wraps to.
            if (mPresenter.getAudioMap().get(this.currentIndex).getIsPay().equals("1")) {
                FloatingPlayService.mMyBinder.nextMusic(Constant.URL + list.get(currentIndex));
                if (FloatingPlayService.start_play == 1) {
                    Log.i("toby", "changeMusic: ------------");
                    FloatingPlayService.title.setText(titleList.get(currentIndex));
                    FloatingPlayService.content.setText(laoshiNameList.get(currentIndex));
                } else {
                    Log.i("toby", "changeMusic: **************");
                    seekBar.setProgress(0);
                    try {
                        seekBar.setMax(FloatingPlayService.mMyBinder.mMediaPlayer().getDuration());

                        String gg = FloatingPlayService.mMyBinder.mMediaPlayer().getDuration() + "";

                        allTime.setText("" + DateUtil.stampToDate2(gg));

                    } catch (Exception e) {
                    }
                    title.setText(titleList.get(currentIndex));
                    title2.setText(laoshiNameList.get(currentIndex));
                    if (content1List.get(currentIndex).equals("")) {
                        content.setVisibility(View.GONE);
                    } else {
                        content.setVisibility(View.VISIBLE);
                        content.getSettings().setJavaScriptEnabled(true);
                        content.getSettings().setSupportZoom(true); //support zoom
                        content.getSettings().setBuiltInZoomControls(true);
                        content.getSettings().setUseWideViewPort(true);
                        content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        content.getSettings().setLoadWithOverviewMode(true);
                        content.loadUrl(Constant.URL + content1List.get(currentIndex));
                    }
                    content2.setText(content2List.get(currentIndex));
                    //computer is_laud----is_collection----collectNum----dianzanNum
                    is_laud = is_likeList.get(currentIndex);
                    is_collection = Is_collectList.get(currentIndex);
                    collectNum = collectionList.get(currentIndex);
                    dianzanNum = likeList.get(currentIndex);
                    Animation animation = new RotateAnimation(0f, 180f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(20000);            //设置动画持续时间
                    animation.setRepeatCount(10000);            //设置重复次数
                    userImg.startAnimation(animation);
                    GlideUtils.loadUrl(imgList.get(currentIndex), userImg, GlideUtils.optionCircleCrop);
                    FloatingPlayService.title.setText(titleList.get(currentIndex));
                    FloatingPlayService.content.setText(laoshiNameList.get(currentIndex));
                }
            } else {
                //当前音频未购买时停止播放并弹出购买对话框
                if (FloatingPlayService.start_play == 1) {
                    FloatingPlayService.title.setText(titleList.get(currentIndex));
                    FloatingPlayService.content.setText(laoshiNameList.get(currentIndex));
                } else {
                    Log.i("toby", "changeMusic: sddddddddddddeeeeeeeedddddddfffffffffffffff");
                    seekBar.setProgress(0);
                    try {
                        seekBar.setMax(FloatingPlayService.mMyBinder.mMediaPlayer().getDuration());
                        String gg = FloatingPlayService.mMyBinder.mMediaPlayer().getDuration() + "";
                    } catch (Exception e) {

                    }
                    // The duration of an item that was not loaded into the player is fetched over
                    // the network on a separate thread, then the total-time label is set on the UI
                    // thread.
                    final String ringUrl = Constant.URL + list.get(currentIndex);
                    new Thread(() -> {
                        String during = getRingDuring(ringUrl);
                        runOnUiThread(() -> allTime.setText("" + DateUtil.stampToDate2(during)));
                    }).start();
                    title.setText(titleList.get(currentIndex));
                    title2.setText(laoshiNameList.get(currentIndex));
                    if (content1List.get(currentIndex).equals("")) {
                        content.setVisibility(View.GONE);
                    } else {
                        content.setVisibility(View.VISIBLE);
                        content.getSettings().setJavaScriptEnabled(true);
                        content.getSettings().setSupportZoom(true); //support zoom
                        content.getSettings().setBuiltInZoomControls(true);
                        content.getSettings().setUseWideViewPort(true);
                        content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        content.getSettings().setLoadWithOverviewMode(true);
                        content.loadUrl(Constant.URL + content1List.get(currentIndex));
                    }
                    content2.setText(content2List.get(currentIndex));
                    //computer is_laud----is_collection----collectNum----dianzanNum
                    is_laud = is_likeList.get(currentIndex);
                    is_collection = Is_collectList.get(currentIndex);
                    collectNum = collectionList.get(currentIndex);
                    dianzanNum = likeList.get(currentIndex);
                    Animation animation = new RotateAnimation(0f, 180f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(20000);            //设置动画持续时间
                    animation.setRepeatCount(10000);            //设置重复次数
                    userImg.startAnimation(animation);
                    GlideUtils.loadUrl(imgList.get(currentIndex), userImg, GlideUtils.optionCircleCrop);
                    FloatingPlayService.title.setText(titleList.get(currentIndex));
                    FloatingPlayService.content.setText(laoshiNameList.get(currentIndex));
                    //执行点击播放暂停动作
                    FloatingPlayService.mMyBinder.pauseMusic();
                    play.setImageResource(R.drawable.box18);
                }
                dlgPurchase.show();
            }

        }
    }


    /**
     * Returns the static instance set by initView, or null before any instance has run it.
     */
    public static PlayMusicActivity getObj() {
        return activity;
    }

    /**
     * Switches to the item at position. Paid items are loaded into the player; unpaid ones are
     * paused when this screen is the active player. On every path the method ends by opening the
     * purchase dialog.
     */
    public void show(int position) {
        if (mPresenter.getAudioMap().get(position).getIsPay().equals("1")) {
            FloatingPlayService.mMyBinder.nextMusic(Constant.URL + list.get(position));
            if (FloatingPlayService.start_play == 1) {
                Log.i("toby", "show: =====================");
                FloatingPlayService.title.setText(titleList.get(position));
                FloatingPlayService.content.setText(laoshiNameList.get(position));
            } else {
                Log.i("toby", "show: ====++++++++++++++");
                seekBar.setProgress(0);
                try {
                    seekBar.setMax(FloatingPlayService.mMyBinder.mMediaPlayer().getDuration());
                    String gg = FloatingPlayService.mMyBinder.mMediaPlayer().getDuration() + "";
                } catch (Exception e) {

                }
                final String ringUrl = Constant.URL + list.get(position);
                new Thread(() -> {
                    String during = getRingDuring(ringUrl);
                    runOnUiThread(() -> allTime.setText("" + DateUtil.stampToDate2(during)));
                }).start();
                title.setText(titleList.get(position));
                title2.setText(laoshiNameList.get(position));
                if (content1List.get(position).equals("")) {
                    content.setVisibility(View.GONE);
                } else {
                    content.setVisibility(View.VISIBLE);
                    content.getSettings().setJavaScriptEnabled(true);
                    content.getSettings().setSupportZoom(true); //support zoom
                    content.getSettings().setBuiltInZoomControls(true);
                    content.getSettings().setUseWideViewPort(true);
                    content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    content.getSettings().setLoadWithOverviewMode(true);
                    content.loadUrl(Constant.URL + content1List.get(position));
                }
                content2.setText(content2List.get(position));
                //computer is_laud----is_collection----collectNum----dianzanNum
                is_laud = is_likeList.get(position);
                is_collection = Is_collectList.get(position);
                collectNum = collectionList.get(position);
                dianzanNum = likeList.get(position);
                Animation animation = new RotateAnimation(0f, 180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(20000);            //设置动画持续时间
                animation.setRepeatCount(10000);            //设置重复次数
                userImg.startAnimation(animation);
                GlideUtils.loadUrl(imgList.get(position), userImg, GlideUtils.optionCircleCrop);
                FloatingPlayService.title.setText(titleList.get(position));
                FloatingPlayService.content.setText(laoshiNameList.get(position));
            }
        } else {
            if (FloatingPlayService.start_play == 1) {
                FloatingPlayService.title.setText(titleList.get(position));
                FloatingPlayService.content.setText(laoshiNameList.get(position));
            } else {
                seekBar.setProgress(0);
                try {
                    seekBar.setMax(FloatingPlayService.mMyBinder.mMediaPlayer().getDuration());
                    String gg = FloatingPlayService.mMyBinder.mMediaPlayer().getDuration() + "";
                } catch (Exception e) {

                }
                final String ringUrl = Constant.URL + list.get(position);
                new Thread(() -> {
                    String during = getRingDuring(ringUrl);
                    runOnUiThread(() -> allTime.setText("" + DateUtil.stampToDate2(during)));
                }).start();
                title.setText(titleList.get(position));
                title2.setText(laoshiNameList.get(position));
                if (content1List.get(position).equals("")) {
                    content.setVisibility(View.GONE);
                } else {
                    content.setVisibility(View.VISIBLE);
                    content.getSettings().setJavaScriptEnabled(true);
                    content.getSettings().setSupportZoom(true); //support zoom
                    content.getSettings().setBuiltInZoomControls(true);
                    content.getSettings().setUseWideViewPort(true);
                    content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    content.getSettings().setLoadWithOverviewMode(true);
                    content.loadUrl(Constant.URL + content1List.get(position));
                }
                content2.setText(content2List.get(position));
                //computer is_laud----is_collection----collectNum----dianzanNum
                is_laud = is_likeList.get(position);
                is_collection = Is_collectList.get(position);
                collectNum = collectionList.get(position);
                dianzanNum = likeList.get(position);
                Animation animation = new RotateAnimation(0f, 180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(20000);            //设置动画持续时间
                animation.setRepeatCount(10000);            //设置重复次数
                userImg.startAnimation(animation);
                GlideUtils.loadUrl(imgList.get(position), userImg, GlideUtils.optionCircleCrop);
                FloatingPlayService.title.setText(titleList.get(position));
                FloatingPlayService.content.setText(laoshiNameList.get(position));
                //执行点击播放暂停动作
                FloatingPlayService.mMyBinder.pauseMusic();
                play.setImageResource(R.drawable.box18);
            }
        }
        dlgPurchase.show();
    }

    /**
     * Sends a favourite toggle for the id. A server message equal to the cancel text counts as a
     * removal, otherwise as an addition. The icon, the shown count (collectNum minus or plus one)
     * and the presenter's item are updated, so later list rebuilds start from the new values.
     * Parse or JSON errors are ignored.
     */
    public void addCollect(final int id) {
        NetWorkUtil.OkhttpUtils(Constant.ADD_COLLECT, JsonUtils.addCollect(id, 1, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        if (jsonObject.optString("msg").equals("取消收藏成功！")) {
                            likeimgBuy.setImageResource(R.drawable.box25);
                            // With collectNum "7", a removal shows 6 and stores "6" with
                            // is_collection 0 in the presenter's item.
                            number2Buy.setText((Integer.parseInt(collectNum) - 1) + "");//number2(收藏数)
                            mPresenter.getAudioMap().get(currentIndex).setCollection((Integer.parseInt(collectNum) - 1) + "");
                            //如果取消收藏成功就将对应的iscollection设置为0
                            mPresenter.getAudioMap().get(currentIndex).setIs_collection(0);
                        } else {
                            likeimgBuy.setImageResource(R.drawable.shoucang233);
                            number2Buy.setText((Integer.parseInt(collectNum) + 1) + "");//number2(收藏数)
                            mPresenter.getAudioMap().get(currentIndex).setCollection((Integer.parseInt(collectNum) + 1) + "");
                            //如果收藏成功就将对应的iscollection设置为1
                            mPresenter.getAudioMap().get(currentIndex).setIs_collection(1);
                        }
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    } else ToastUtil.showToast(jsonObject.optString("msg"));

                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Sends a like toggle with type, target id and parent id, and treats the cancel message text
     * as an unlike. The like icon and count are updated from dianzanNum, as in addCollect.
     * Failures are ignored.
     */
    public void addLick(final int type, final int returnId, final int parentId) {
        NetWorkUtil.OkhttpUtils(Constant.ADD_LICK, JsonUtils.addLick(type, returnId, parentId, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        if (jsonObject.optString("msg").equals("取消点赞成功")) {
                            dianzanBuy.setImageResource(R.drawable.box55);
                            number1Buy.setText((Integer.parseInt(dianzanNum) - 1) + "");//点赞数
                            mPresenter.getAudioMap().get(currentIndex).setLike((Integer.parseInt(dianzanNum) - 1) + "");
                            //当取消点赞成功的时候就将所对应的is_like设置为0
                            mPresenter.getAudioMap().get(currentIndex).setIs_like(0);
                        } else {//点赞成功
                            dianzanBuy.setImageResource(R.drawable.dianzan233);
                            number1Buy.setText((Integer.parseInt(dianzanNum) + 1) + "");//点赞数
                            mPresenter.getAudioMap().get(currentIndex).setLike((Integer.parseInt(dianzanNum) + 1) + "");
                            //当点赞成功的时候就将所对应的is_like设置为1
                            mPresenter.getAudioMap().get(currentIndex).setIs_like(1);
                        }
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    } else ToastUtil.showToast(jsonObject.optString("msg"));

                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * BaseActivity calls this to create the presenter that supplies mPresenter.
     */
    @Override
    public CourseDetailsPresenter initPresenter() {
        return new CourseDetailsPresenter();
    }


    /**
     * One handler for the toolbar, player and bottom-bar buttons. The button labelled pinlun_buy
     * sends the like request, likeimg_buy toggles the favourite, and dianzan_buy does nothing.
     */
    @OnClick({R.id.toComment, R.id.next, R.id.last, R.id.play, R.id.linear233,
            R.id.fenxiang, R.id.pinlun_buy, R.id.likeimg_buy, R.id.tui, R.id.dianzan_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the full comment screen with the course id and the audio id str3.
            case R.id.toComment:
                Intent intent2 = new Intent(getApplicationContext(), CommentTwoActivity.class);
                intent2.putExtra("id", id);
                intent2.putExtra("str3", str3);
                startActivity(intent2);
                break;
            case R.id.fenxiang:
                dialog.show();
                break;

            case R.id.pinlun_buy:
                // Type 3 with parent 0 likes the item identified by currentFlag.
                addLick(3, currentFlag, 0);
                break;
            case R.id.likeimg_buy://收藏
                addCollect(currentFlag);
                break;
            // Lowers currentIndex, never below 0, and lets changeMusic switch the audio. If the
            // result is above 0, the item is refreshed through up_music when paid; for an unpaid
            // one, playback stops and the purchase dialog opens. At index 0 the tap only shows the
            // "first track" toast.
            case R.id.last:
                if (currentIndex > 0) {
                    currentIndex--;
                }
                this.index = currentIndex;
                if (list.size() > 0) {
                    // Each tap adds one more polling task on timer, in addition to any already
                    // running.
                    initPlay(list.get(position) + "");
                }
                changeMusic(currentIndex);
                title.setText(titleList.get(currentIndex));
                title2.setText(laoshiNameList.get(currentIndex));


                if (currentIndex <= list.size() - 1) {
                    if (currentIndex <= 0) {
                        ToastUtil.showToast("已经是第一首了");
                        currentIndex = 0;
                        index = currentIndex;
                    } else {
                        if (isPay.equals("1")) {
                            up_music();
                        } else {
                            if (mPresenter.getAudioMap().get(this.currentIndex).getIsPay().equals("1")) {
                                up_music();
                            } else {
                                title.setText(titleList.get(currentIndex));
                                title2.setText(laoshiNameList.get(currentIndex));
                                if (content1List.get(currentIndex).equals("")) {
                                    content.setVisibility(View.GONE);
                                } else {
                                    content.setVisibility(View.VISIBLE);
                                    content.getSettings().setJavaScriptEnabled(true);
                                    content.getSettings().setSupportZoom(true); //support zoom
                                    content.getSettings().setBuiltInZoomControls(true);
                                    content.getSettings().setUseWideViewPort(true);
                                    content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                    content.getSettings().setLoadWithOverviewMode(true);
                                    content.loadUrl(Constant.URL + content1List.get(currentIndex));
                                }
                                content2.setText(content2List.get(currentIndex));
                                //computer is_laud----is_collection----collectNum----dianzanNum
                                is_laud = is_likeList.get(currentIndex);
                                is_collection = Is_collectList.get(currentIndex);
                                collectNum = collectionList.get(currentIndex);
                                dianzanNum = likeList.get(currentIndex);
                                Animation animation = new RotateAnimation(0f, 180f,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                                animation.setDuration(20000);            //设置动画持续时间
                                animation.setRepeatCount(10000);            //设置重复次数
                                userImg.startAnimation(animation);
                                GlideUtils.loadUrl(imgList.get(currentIndex), userImg, GlideUtils.optionCircleCrop);
                                // Stops playback of the unpaid item, resets the seek bar to the
                                // binder's values and opens the purchase dialog.
                                FloatingPlayService.mMyBinder.stopMedia();
                                play.setImageResource(R.drawable.paly);
                                seekBar.setProgress(0);
                                seekBar.setMax(FloatingPlayService.mMyBinder.getProgress());
                                seekBar.post(() -> {
                                    seekBar.setProgress(FloatingPlayService.mMyBinder.getPlayPosition());
                                });
                                play.setImageResource(R.drawable.box18);
                                dlgPurchase.show();
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast("已经是第一首了");
                }
                break;
            // Toggles play and pause through the binder and swaps the icon. For an unpaid course,
            // an item that is not paid opens the purchase dialog instead of playing.
            case R.id.play:
                if (isPay.equals("1")) {
                    if (!FloatingPlayService.mMyBinder.isPlay()) {
                        FloatingPlayService.mMyBinder.playMusic();
                        play.setImageResource(R.drawable.paly);
                    } else {
                        FloatingPlayService.mMyBinder.pauseMusic();
                        play.setImageResource(R.drawable.box18);
                    }
                } else {
                    if (mPresenter.getAudioMap().get(this.currentIndex).getIsPay().equals("1")) {
                        if (!FloatingPlayService.mMyBinder.isPlay()) {
                            FloatingPlayService.mMyBinder.playMusic();
                            play.setImageResource(R.drawable.paly);
                        } else {
                            FloatingPlayService.mMyBinder.pauseMusic();
                            play.setImageResource(R.drawable.box18);
                        }
                    } else {
                        dlgPurchase.show();
                    }
                }
                break;
            // Pre-increments and lets changeMusic wrap. With 3 items, a tap at index 1 plays item
            // 2; since 2 is not below 2, the "last track" toast shows and currentIndex stays at 2.
            // A tap at index 2 wraps to item 0 and takes the refresh path.
            case R.id.next:
                changeMusic(++currentIndex);
                if (list.size() > 0) {
                    initPlay(list.get(position) + "");
                }
                //设置当前Title的内容
                title.setText(titleList.get(currentIndex));
                title2.setText(laoshiNameList.get(currentIndex));

                if (currentIndex < list.size() - 1) {
                    index = currentIndex;
                    if (isPay.equals("1")) {

                        try {
                            //设置当前Title的内容
                            title.setText(titleList.get(currentIndex));
                            title2.setText(laoshiNameList.get(currentIndex));

                            if (content1List.get(currentIndex).equals("")) {
                                content.setVisibility(View.GONE);
                            } else {
                                content.setVisibility(View.VISIBLE);
                                // The WebView settings and URL load are posted to run after the
                                // current UI work, once the view has been made visible.
                                content.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        content.getSettings().setJavaScriptEnabled(true);
                                        content.getSettings().setSupportZoom(true); //support zoom
                                        content.getSettings().setBuiltInZoomControls(true);
                                        content.getSettings().setUseWideViewPort(true);
                                        content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                        content.getSettings().setLoadWithOverviewMode(true);
                                        content.loadUrl(Constant.URL + content1List.get(currentIndex));
                                    }
                                });

                            }
                            content2.setText(content2List.get(currentIndex));
                            //computer is_laud----is_collection----collectNum----dianzanNum
                            is_laud = is_likeList.get(currentIndex);
                            is_collection = Is_collectList.get(currentIndex);
                            collectNum = collectionList.get(currentIndex);
                            dianzanNum = likeList.get(currentIndex);
                            Animation animation = new RotateAnimation(0f, 180f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            animation.setDuration(20000);            //设置动画持续时间
                            animation.setRepeatCount(10000);            //设置重复次数
                            userImg.startAnimation(animation);
                            GlideUtils.loadUrl(imgList.get(currentIndex), userImg, GlideUtils.optionCircleCrop);
                            play.setImageResource(R.drawable.paly);
                            seekBar.setMax(FloatingPlayService.mMyBinder.getProgress());
                            seekBar.post(() -> {
                                seekBar.setProgress(FloatingPlayService.mMyBinder.getPlayPosition());
                            });
                        } catch (Exception e) {

                        }

                    } else {
                        if ((mPresenter.getAudioMap().get(this.currentIndex).getIsPay().equals("1"))) {
                            try {
                                //设置当前Title的内容
                                title.setText(titleList.get(currentIndex));
                                title2.setText(laoshiNameList.get(currentIndex));
                                if (content1List.get(currentIndex).equals("")) {
                                    content.setVisibility(View.GONE);
                                } else {
                                    content.setVisibility(View.VISIBLE);
                                    content.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            content.getSettings().setJavaScriptEnabled(true);
                                            content.getSettings().setSupportZoom(true); //support zoom
                                            content.getSettings().setBuiltInZoomControls(true);
                                            content.getSettings().setUseWideViewPort(true);
                                            content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                            content.getSettings().setLoadWithOverviewMode(true);
                                            content.loadUrl(Constant.URL + content1List.get(currentIndex));
                                        }
                                    });
                                }
                                content2.setText(content2List.get(currentIndex));
                                // computer is_laud----is_collection----collectNum----dianzanNum
                                is_laud = is_likeList.get(currentIndex);
                                is_collection = Is_collectList.get(currentIndex);
                                collectNum = collectionList.get(currentIndex);
                                dianzanNum = likeList.get(currentIndex);
                                Animation animation = new RotateAnimation(0f, 180f,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                                animation.setDuration(20000);            //设置动画持续时间
                                animation.setRepeatCount(10000);            //设置重复次数
                                userImg.startAnimation(animation);
                                GlideUtils.loadUrl(imgList.get(currentIndex), userImg, GlideUtils.optionCircleCrop);
                                play.setImageResource(R.drawable.paly);
                                seekBar.setMax(FloatingPlayService.mMyBinder.getProgress());
                                seekBar.post(() -> {
                                    seekBar.setProgress(FloatingPlayService.mMyBinder.getPlayPosition());
                                });
                            } catch (Exception e) {

                            }
                        } else {

                            //设置当前Title的内容
                            title.setText(titleList.get(currentIndex));
                            title2.setText(laoshiNameList.get(currentIndex));
                            if (content1List.get(currentIndex).equals("")) {
                                content.setVisibility(View.GONE);
                            } else {
                                content.setVisibility(View.VISIBLE);
                                content.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        content.getSettings().setJavaScriptEnabled(true);
                                        content.getSettings().setSupportZoom(true); //support zoom
                                        content.getSettings().setBuiltInZoomControls(true);
                                        content.getSettings().setUseWideViewPort(true);
                                        content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                        content.getSettings().setLoadWithOverviewMode(true);
                                        content.loadUrl(Constant.URL + content1List.get(currentIndex));
                                    }
                                });

                            }
                            content2.setText(content2List.get(currentIndex));
                            //computer is_laud----is_collection----collectNum----dianzanNum
                            is_laud = is_likeList.get(currentIndex);
                            is_collection = Is_collectList.get(currentIndex);
                            collectNum = collectionList.get(currentIndex);
                            dianzanNum = likeList.get(currentIndex);
                            Animation animation = new RotateAnimation(0f, 180f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            animation.setDuration(20000);            //设置动画持续时间
                            animation.setRepeatCount(10000);            //设置重复次数
                            userImg.startAnimation(animation);
                            GlideUtils.loadUrl(imgList.get(currentIndex), userImg, GlideUtils.optionCircleCrop);
                            // For an unpaid item, the media is stopped and the seek bar is reset
                            // to the binder's current values.
                            FloatingPlayService.mMyBinder.stopMedia();
                            play.setImageResource(R.drawable.box18);
                            play.setImageResource(R.drawable.paly);
                            seekBar.setProgress(0);
                            seekBar.setMax(FloatingPlayService.mMyBinder.getProgress());
                            seekBar.post(() -> {
                                seekBar.setProgress(FloatingPlayService.mMyBinder.getPlayPosition());
                            });
                        }

                    }
                } else {
                    ToastUtil.showToast("已经是最后一首了");
                    // Pins currentIndex to the last index of isPlayList, which has the same length
                    // as the other lists.
                    currentIndex = isPlayList.size() - 1;
                }
                break;
            default:
                break;
            // Opens the sleep-timer dialog: choices 0 to 2 start 15, 30 or 60 minute timers,
            // choice 3 cancels, and choice 4 just closes it.
            case R.id.linear233:

                TimerDialog dialog = new TimerDialog(this);
                dialog.show();
                dialog.setOnShareListener(choice -> {
                    switch (choice) {
                        case 0:
                            initTimer2(15);
                            dialog.dismiss();
                            break;
                        case 1:
                            initTimer2(30);
                            dialog.dismiss();
                            break;
                        case 2:
                            initTimer2(60);
                            dialog.dismiss();
                            break;
                        case 3:
                            try {
                                // Stops the TimerService that initTimer started. A
                                // NullPointerException, for example when no timer was started, is
                                // ignored.
                                stopService(serviceintent);//关闭定时停止音频
                            } catch (NullPointerException ignored) {

                            }
                            dialog.dismiss();
                            // The old countdown timer is cancelled and replaced, because a
                            // cancelled Timer cannot schedule a later countdown. The label is then
                            // reset to 00:00.
                            if (timerp != null) timerp.cancel();
                            timerp = new Timer();//已取消的 Timer 不能再排任务
                            jin.setText("00:00");//重置00.00
                            break;
                        case 4:
                            dialog.dismiss();
                            break;
                    }
                });
                break;
            // Refreshes the presenter's download records. With none, the download starts from the
            // intent's "str2" and "str3" ids. Otherwise one query on the goodsinfo table checks
            // the current item's audio URL: no row starts the download, a row shows an "already
            // downloaded" toast.
            case R.id.tui:
                mPresenter.showAllData();
                if (mPresenter.list_down.size() == 0) {
                    mPresenter.loadDownload(tui, Integer.parseInt(jsintent.getStringExtra("str2")),
                            Integer.parseInt(jsintent.getStringExtra("str3")), this);
                } else {
                    for (int i = 0; i < mPresenter.list_down.size(); i++) {
                        String result = mPresenter.list_down.get(i);
                        Cursor cursor = mPresenter.db.query("goodsinfo", new String[]{"audioUrl"}, "audioUrl = ?", new String[]{list.get(currentIndex)}, null, null, null);
                        if (cursor.getCount() == 0) {
                            mPresenter.loadDownload(tui, Integer.parseInt(jsintent.getStringExtra("str2")),
                                    Integer.parseInt(jsintent.getStringExtra("str3")), this);
                        } else {
                            ToastUtil.showToast("该资源已下载完成");
                        }
                        cursor.close();
                        // Ends the loop after its first pass, so the current item is queried once,
                        // however many download records exist.
                        break;//查一次当前音频即可
                    }
                }
                break;
            case R.id.dianzan_buy:

                break;

        }
    }

    /**
     * Closes the dialog and opens the order screen with the course id from
     * CourseDetailsActivity.str5, plus the presenter's getAllSuty and getMoney values.
     */
    @Override
    public void onCall(int position3) {//购买执行跳转到提交订单界面
        dlgPurchase.dismiss();
        int a = CourseDetailsActivity.str5;
        IntentUtil.initIntent2(SubmitOrderActivity.class, a + "", mPresenter.getAllSuty(), mPresenter.getMoney());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Sets the whole window's alpha; 1f is fully opaque, and poponDismissListener uses it to
     * restore the window.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Loops without end: every 500 ms it posts a Success message to handler and sets the seek bar
     * from the binder's position, ignoring a NullPointerException.
     */
    class SeekBarThread implements Runnable {
        @Override
        public void run() {
            while (true) {
                Message message = new Message();
                message.what = Success;
                handler.sendMessage(message);
                try {
                    seekBar.setProgress(FloatingPlayService.mMyBinder.getPlayPosition());
                } catch (NullPointerException ignored) {
                }

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Shows the item at currentIndex (title, text, WebView, flags and cover), then asks the
     * service to play its full URL through preciousMusic. The seek bar is then set from the
     * binder.
     */
    private void up_music() {
        //设置当前Title的内容
        title.setText(titleList.get(currentIndex));
        title2.setText(laoshiNameList.get(currentIndex));
        if (content1List.get(currentIndex).equals("")) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.getSettings().setJavaScriptEnabled(true);
            content.getSettings().setSupportZoom(true); //support zoom
            content.getSettings().setBuiltInZoomControls(true);
            content.getSettings().setUseWideViewPort(true);
            content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            content.getSettings().setLoadWithOverviewMode(true);
            content.loadUrl(Constant.URL + content1List.get(currentIndex));
        }
        content2.setText(content2List.get(currentIndex));
        //computer is_laud----is_collection----collectNum----dianzanNum
        is_laud = is_likeList.get(currentIndex);
        is_collection = Is_collectList.get(currentIndex);
        collectNum = collectionList.get(currentIndex);
        dianzanNum = likeList.get(currentIndex);
        Animation animation = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(20000);            //设置动画持续时间
        animation.setRepeatCount(10000);            //设置重复次数
        userImg.startAnimation(animation);
        GlideUtils.loadUrl(imgList.get(currentIndex), userImg, GlideUtils.optionCircleCrop);
        FloatingPlayService.mMyBinder.preciousMusic(Constant.URL + list.get(currentIndex));
        play.setImageResource(R.drawable.paly);
        seekBar.setMax(FloatingPlayService.mMyBinder.getProgress());
        seekBar.post(() -> {
            seekBar.setProgress(FloatingPlayService.mMyBinder.getPlayPosition());
        });


    }


    /**
     * Turns minutes into seconds (30 gives 1800), starts TimerService, and replaces timerp with a
     * new one. The new timer lowers countdownSeconds every 1000 ms after 100 ms and shows it
     * through DateUtil.
     */
    private void initTimer2(int time) {
        countdownSeconds = secondsPerMinute * time;
        //执行启动本地定时任务
        initTimer(time);
        //执行界面计时
        timerp.cancel();
        timerp = new Timer();
        timerp.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownSeconds--;//每次减一秒
                runOnUiThread(() -> {
                    try {
                        String datatime = DateUtil.stampToDate2(DateUtil.dateToStamp2(countdownSeconds + ""));
                        jin.setText(datatime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                });
            }
        }, 100, 1000);
    }

    /**
     * Starts TimerService with the minutes in the "time" extra and keeps the intent so the cancel
     * choice can stop the same service.
     */
    private void initTimer(int time) {
        serviceintent = new Intent(this, TimerService.class);
        serviceintent.putExtra("time", time);
        startService(serviceintent);
    }


    /**
     * Static so it can be registered apart from an activity instance. On the
     * "com.example.broadcasttest.ADD" action it stores the "time" extra, logged as seconds, in
     * currentM; a missing extra gives 0.
     */
    public static class AlarmBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.example.broadcasttest.ADD".equals(intent.getAction())) {
                Log.d("TGA", "onReceiveee: " + intent.getIntExtra("time", 0) + "秒");
                currentM = intent.getIntExtra("time", 0);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Cancels both timers and hands the completion callback back to the service's own listener, so
     * later track ends no longer tap this screen's next button. It then unregisters the receiver,
     * sets start_play to 1 so the floating player takes over, and calls the service's data().
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null || timerp != null) {
            timer.cancel();
            timerp.cancel();
        }
        FloatingPlayService.mMyBinder.setOnBaseCompletionListener(FloatingPlayService.floatingPlayService.onBaseCompletionListener);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        EventBus.getDefault().unregister(this);
        FloatingPlayService.start_play = 1;
        Log.i("toby", "onDestroy: " + index);
        if (FloatingPlayService.start_play == 3) {
            FloatingPlayService.floatingPlayService.data();
        } else {
            FloatingPlayService.floatingPlayService.data();
        }
    }

    /**
     * 微信分享
     */
    private void shareWeChatMomments(PlatformActionListener callback) {
        HashMap<String, Object> devInfo = new HashMap<String, Object>();
        devInfo.put("Id", "6");
        devInfo.put("SortId", "6");
        devInfo.put("AppId", "YOUR_WECHAT_APP_ID");
        devInfo.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        devInfo.put("BypassApproval", false);
        devInfo.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, devInfo);
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(CourseDetailsActivity.title_share);//当前函数传过来的CourseDetailsActivity的title，如果这个赋值为空传过来的内容就会为空
        sp.setTitleUrl(shareList.get(currentIndex));//设置分享内容跳转的url
        sp.setText(Is_position.get(currentIndex));//设置分享内容
        sp.setImageUrl(imgList.get(currentIndex));//分享图片网络地址
        sp.setImagePath("/sdcard/test.jpg");//分享图片在手机本地的地址
        String url = shareList.get(currentIndex);
        sp.setUrl(url);
        plat.setPlatformActionListener(callback);// 设置分享事件回调
        plat.share(sp);
    }

    /**
     * 新浪微博分享
     */
    private void Weibo() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(mPresenter.getCourseShareUrl());
        sp.setText(CourseDetailsActivity.title_share + mPresenter.getCourseShareUrl());
        Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        sinaWeibo.setPlatformActionListener(null);
        sinaWeibo.share(sp);
    }

    /**
     * Qq分享
     */
    private void shareQQ() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(2);//用数字表示
        sp.setTitle(CourseDetailsActivity.title_share);//当前函数传过来的CourseDetailsActivity的title，如果这个赋值为空传过来的内容就会为空
        sp.setTitleUrl(shareList.get(currentIndex));//设置分享内容跳转的url
        sp.setText(Is_position.get(currentIndex));//设置分享内容
        sp.setImageUrl(imgList.get(currentIndex));//分享图片网络地址
        sp.setSite("示例应用");
        sp.setSiteUrl(shareList.get(currentIndex));
        Platform qzone = ShareSDK.getPlatform(QQ.NAME);
        qzone.setPlatformActionListener(null);
        qzone.share(sp);
    }

    /**
     * 朋友圈分享
     */
    private void sharePengMomments(PlatformActionListener callback) {
        HashMap<String, Object> devInfo = new HashMap<String, Object>();
        devInfo.put("Id", "6");
        devInfo.put("SortId", "6");
        devInfo.put("AppId", "YOUR_WECHAT_APP_ID");
        devInfo.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        devInfo.put("BypassApproval", false);
        devInfo.put("Enable", true);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, devInfo);
        Platform plat = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(CourseDetailsActivity.title_share);//设置分享标题
        sp.setTitleUrl(shareList.get(currentIndex));//设置分享内容跳转的url
        sp.setText(Is_position.get(currentIndex));////设置分享文本
        sp.setImageUrl(imgList.get(currentIndex));//网络图片rul
        sp.setImagePath("/sdcard/test.jpg");//分享图片在手机本地的地址
        String url = shareList.get(currentIndex);
        sp.setUrl(url);
        plat.setPlatformActionListener(callback); // 设置分享事件回调
        plat.share(sp);
    }

    /**
     * Saves the bitmap as a quality-100 JPEG named from the incremented counter: into DCIM when
     * num is 1, or into the mdy folder when num is 2. An existing file of that name is deleted
     * first, and the absolute path is returned. Write errors are only printed.
     */
    private String saveImage(Bitmap myBitmap, int num) {
        File file = null;
        if (num == 1) {
            shareImageCounter++;
            String fileName = "shareImage" + shareImageCounter + ".jpg";
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM", fileName);
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (num == 2) {
            shareImageCounter++;
            String fileName = "shareImage" + shareImageCounter + ".jpg";
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/mdy", fileName);
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Requests the comment list for the current item's audio id with type 2. The reply is only
     * parsed for its code, so the screen does not change. Integer.parseInt throws if the audio id
     * is not numeric.
     */
    private void initComent() {

        if (audioList.size() > 0) {
            NetWorkUtil.OkhttpUtils(Constant.GET_COMMENT_LIST, JsonUtils.getCommentList(Integer.parseInt(audioList.get(currentIndex)), 2), new MyStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    Gson gson = new Gson();
                    NCommentBean pCommentBean = gson.fromJson(response, NCommentBean.class);
                    int code = pCommentBean.getCode();

                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            });
        }
    }

    /**
     * Contract callback; nothing happens here on success.
     */
    @Override
    public void Success() {

    }

    /**
     * Contract callback; nothing happens here on failure.
     */
    @Override
    public void Failed() {

    }
}
