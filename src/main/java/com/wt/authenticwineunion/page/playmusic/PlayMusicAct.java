/*
 * Plays a course's audio lessons one by one, gated by purchase state. On start it borrows the
 * shared MediaPlayer from SingletonMp and fetches the course details; the response callback
 * rebuilds listData and starts playback at the index passed in the Intent. musicplay() gates each
 * track, loads its web content and comment list, and prepares the audio asynchronously. A
 * background SeekBarThread and the main-thread handler keep the seek bar and clock current, and
 * countTime() runs a sleep timer on timerHandler. Like, collect, share and poster actions work on
 * the entry at currentposition.
 */
package com.wt.authenticwineunion.page.playmusic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.bean.IsPayBean;
import com.wt.authenticwineunion.model.netbean.NCommentBean;
import com.wt.authenticwineunion.model.netbean.NCourseDetailBean;
import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.buys.activity.SubmitOrderActivity;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.page.practice.activity.CommentTwoActivity;
import com.wt.authenticwineunion.playm.SingletonMp;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.recycleview.CommonAdapter;
import com.wt.authenticwineunion.recycleview.ViewHolder;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.DateUtil;
import com.wt.authenticwineunion.util.DlgPurchase;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DlgPurchase.OnClick so the purchase dialog created in initView can call back into
 * onCall when the user chooses to buy.
 */
public class PlayMusicAct extends BaseActivity<CourseDetailsPresenter> implements DlgPurchase.OnClick {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.all_time)
    TextView allTime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.new_time)
    TextView newTime;
    @BindView(R.id.toComment)
    TextView toComment;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.jin)
    TextView jin;
    @BindView(R.id.tui)
    LinearLayout tui;
    @BindView(R.id.dianzan_buy)
    ImageView dianzanBuy;
    @BindView(R.id.likeimg_buy)
    ImageView likeimgBuy;
    @BindView(R.id.number1_buy)
    TextView number1Buy;
    @BindView(R.id.number2_buy)
    TextView number2Buy;
    @BindView(R.id.pinlun_buy)
    LinearLayout pinlunBuy;
    @BindView(R.id.like_buy)
    LinearLayout likeBuy;
    @BindView(R.id.fenxiang)
    LinearLayout fenxiang;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.linear233)
    LinearLayout linear233;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.content2)
    TextView content2;

    /**
     * Assigned twice, in initView and again in initTitleView; the later instance, which has the
     * share listener attached, is the one the share buttons show.
     */
    private ShareDialog dialog;
    private String string_theme;
    // 购买提示弹框
    private DlgPurchase dlgPurchase;
    /**
     * One entry per sub-lesson of the course, rebuilt by initData's callback and indexed by
     * currentposition everywhere else.
     */
    private List<IsPayBean> listData = new ArrayList<>();
    /**
     * Nothing in this class reassigns it, so the completion listener takes the advance-to-next
     * branch.
     */
    private int play_style = 1; // 0单曲循环，1顺序播放下一首
    /**
     * Index into listData of the track being shown or played; nextMusic and frontMusic restore it
     * when musicplay refuses a track.
     */
    private int currentposition;
    /**
     * The player comes from SingletonMp and is shared, so listeners set here stay attached to it
     * until onDestroy clears them.
     */
    private MediaPlayer mplayer;
    /**
     * True while the user drags the seek bar; SeekBarThread stops its loop when it sees true, and
     * onDestroy sets it so any running loop ends.
     */
    private boolean ischanging = false;
    private SystemBarTintManager mTintManager;
    private CommonAdapter<NCommentBean.DataBean.ListBean> adapter;
    private List<NCommentBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Holds only the most recently started progress thread; earlier ones keep running until their
     * own loop condition fails.
     */
    private Thread thread;
    private int max_item;
    private Timer timer=new Timer();
    /**
     * Created on the main thread with the activity, so the countdown runnable and its UI updates
     * run on the main thread.
     */
    private Handler timerHandler = new Handler();
    /**
     * Kept so a new countdown can remove the previous runnable and only one timer ticks at a time.
     */
    private Runnable timerRunnable;
    /**
     * 1 while a sleep countdown is active, 2 when it is off; the countdown runnable checks it on
     * every tick.
     */
    private int typeTime=1;
    /**
     * Copied from the server's is_buy; 1 unlocks every track regardless of its own listen status.
     */
    private int isBuy = 0;


    /**
     * Wraps the audio layout in a StatusLayoutManager and starts it in the loading state.
     */
    @Override
    protected void initStatusLayout() {
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_play_audio2)
                .build();
        statusLayoutManager.showLoading();
    }


    /**
     * Reuses the singleton player if none is held yet, starts the course request, and wires the
     * seek bar, cover animation, purchase dialog and title bar.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        if (mplayer == null) {
            mplayer = SingletonMp.getMediaPlayer();
        }
        initData();
        System.out.println("===" +listData.toString());
        rv.setLayoutManager(new LinearLayoutManager(this));
        dlgPurchase = new DlgPurchase(this, this);

        // The seek bar's max is set to the track duration in milliseconds once it is prepared, so
        // its progress is a position in milliseconds that seekTo can use directly.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                ischanging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ischanging = false;
                //当进度条停止修改的时候触发
                //取得当前进度条的刻度
                mplayer.seekTo(seekBar.getProgress());//还原progress刻度进度
                // The previous progress loop ended when ischanging went true, so a fresh thread is
                // needed to resume updates after the drag.
                thread = new Thread(new SeekBarThread());
                thread.start();
            }
        });
        // 头像旋转动画
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        dialog = new ShareDialog(PlayMusicAct.this);
        rotate.setDuration(20000);
        rotate.setRepeatCount(10000);
        userImg.startAnimation(rotate);
        // listData is usually still empty here, which is why initTitleView guards its like/collect
        // block with a size check.
        initTitleView();
    }

    /**
     * Fills the page for one track: teacher image, title and teacher label, then the web
     * description and the comment list. setSettings runs before the final loadUrl, so the remote
     * page replaces the local asset and the client installed there reveals the WebView when
     * loading finishes.
     */
    private void setView(int position) {
        content.getSettings().setJavaScriptEnabled(true); //支持js
        // 设置可以支持缩放
        content.getSettings().setSupportZoom(true);
        // 扩大比例的缩放
        content.getSettings().setBuiltInZoomControls(true);
        content.getSettings().setUseWideViewPort(true);
        // setSettings runs right after this method sets the layout algorithm, and it switches the
        // algorithm to NARROW_COLUMNS.
        content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        content.getSettings().setLoadWithOverviewMode(true);
        GlideUtils.loadUrl(listData.get(position).getImgUrl(), userImg, GlideUtils.optionCircleCrop);
        System.out.println("============================================http://media-host.example" + listData.get(position).getContent1());
        title.setText(listData.get(position).getTitle());
        title2.setText(listData.get(position).getLaoshiName());
        setSettings();
        content.loadUrl(Constant.URL + listData.get(position).getContent1());
        setRV(position);
    }


    /**
     * Posts the course id from the Intent (0 if absent) with the user id. On code 200 with a
     * sub-lesson list, it clears listData and adds one IsPayBean per sub-lesson. Teacher image,
     * share URL, counts and like/collect flags come from the course for every entry; listen
     * status, audio URL, title and ids come from each sub-lesson.
     */
    private void initData() {
        System.out.println("id=" + getIntent().getIntExtra("courseId", 0) + "    id=" + SharedUtils.getuId());
        NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_DETAILS,
                JsonUtils.getCourseDetails(getIntent().getIntExtra("courseId", 0), SharedUtils.getuId()),
                new MyStringCallback() {

                    @Override
                    public void onResponse(String s, int requestCode) {
                        NCourseDetailBean nCourseDetailBean = new Gson().fromJson(s, NCourseDetailBean.class);
                        if (nCourseDetailBean.getCode() == 200) {
                            isBuy = nCourseDetailBean.getData().getIs_buy();
                            nCourseDetailBean.getData().getId();
                            if (nCourseDetailBean.getData().getSon_list() != null) {
                                // Cleared only when a sub-lesson list arrives, so a response
                                // without one leaves the previous entries in place.
                                listData.clear();
                                for (int i = 0; i < nCourseDetailBean.getData().getSon_list().size(); i++) {
                                    nCourseDetailBean.getData().getTeacher();

                                    NCourseDetailBean.DataBean.SonListBean sonListBean = nCourseDetailBean.getData().getSon_list().get(i);
                                    NCourseDetailBean.DataBean data = nCourseDetailBean.getData();
                                    IsPayBean bean = new IsPayBean(
                                            sonListBean.getListen_status(),
                                            nCourseDetailBean.getData().getTeacher().getPerson_img2(),
                                            nCourseDetailBean.getData().getTeacher().getPosition() + "--" + nCourseDetailBean.getData().getTeacher().getTeacher() + "--",
                                            sonListBean.getListen_status(),
                                            sonListBean.getAudio_url(),
                                            sonListBean.getTitle(),
                                            sonListBean.getH_five(),
                                            sonListBean.getChengfen(),
                                            Constant.URL + nCourseDetailBean.getData().getShare_url(),
                                            nCourseDetailBean.getData().getId(),
                                            sonListBean.getId(),
                                            data.getCollect_num(),
                                            data.getClick_num(),
                                            data.getIs_collect(),
                                            data.getIs_laud(),
                                            nCourseDetailBean.getData().getId()
                                            );
                                    listData.add(bean);
                                }
                                // Taken as-is from the Intent, defaulting to 0.
                                currentposition = getIntent().getIntExtra("currentposition", 0);

                                // Installed before the first musicplay so that finishing the first
                                // track already advances to the next.
                                setMediaPlayerListener();
                                // With no sub-lessons nothing plays and the like/collect widgets
                                // keep their previous values.
                                if (listData.size()>0){
                                    musicplay(currentposition);
                                    number1Buy.setText(listData.get(currentposition).getLike());//点赞
                                    number2Buy.setText(listData.get(currentposition).getCollection());//收藏
                                    // A flag of 1 selects the filled icons; any other value shows
                                    // the outline icons.
                                    dianzanBuy.setImageResource(listData.get(currentposition).getIs_like() == 1 ? R.drawable.dianzan233 : R.drawable.box55);
                                    likeimgBuy.setImageResource(listData.get(currentposition).getIs_collection() == 1 ? R.drawable.shoucang233 : R.drawable.box25);
                                }

                            }
                        }
                    }

                    // Failures are ignored; listData and the player keep their previous state.
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int requestCode) {

                    }
                });

    }

    // 获取网络留言的内容数据
    private void setRV(int position) {
        // Requests comments for one track with course_id, return_id set to the track's audio id,
        // and type 2. On success it replaces listBeans and builds a new adapter, so each call
        // fully replaces the list shown.
        rv.setLayoutManager(new LinearLayoutManager(this));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course_id", listData.get(position).getCourseId());
            jsonObject.put("return_id", listData.get(position).getAudioId());
            jsonObject.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("====================" + jsonObject.toString());
        NetWorkUtil.OkhttpUtils(Constant.GET_COMMENT_LIST, jsonObject.toString(), new MyStringCallback() {
            @Override
            public void onResponse(String s, int requestCode) {
                System.out.println("s=" + s);
                NCommentBean nCommentBean = new Gson().fromJson(s, NCommentBean.class);
                if (nCommentBean.getCode() == 200 && nCommentBean.getData().getList() != null) {
                    listBeans.clear();
                    listBeans.addAll(nCommentBean.getData().getList());
                    adapter = new CommonAdapter<NCommentBean.DataBean.ListBean>(PlayMusicAct.this, R.layout.recyclerview_practice_detalis_content2, listBeans) {
                        @Override
                        protected void convert(ViewHolder holder, NCommentBean.DataBean.ListBean listBean, int position) {
                            ImageView imageView = holder.getView(R.id.user_img);
                            GlideUtils.loadUrl(listBean.getHead_img(), imageView, GlideUtils.optionCircleCrop);
                            System.out.println("head=" + listBean.getHead_img());
                            holder.setText(R.id.user_name, listBean.getNickname());
                            // create_time is in seconds; appending "000" to its text turns it into
                            // milliseconds for stampToDate, e.g. "120" becomes "120000".
                            holder.setText(R.id.date, stampToDate(listBean.getCreate_time() + "000"));
                            holder.setText(R.id.content, listBean.getContent());
                            holder.setText(R.id.number2, listBean.getStar());
                            holder.setVisible(R.id.number3, false);
                            holder.setOnClickListener(R.id.ll_to_c, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens CommentActivity with the key "huipinlun2", the comment
                                    // id and its course id, so a reply targets this comment.
                                    IntentUtil.initIntent2(CommentActivity.class, "huipinlun2", listBean.getId(), listBean.getCourse_id());
                                }
                            });
                        }

                    };
                    rv.setAdapter(adapter);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {

            }
        });

    }

    // 服务器上时间戳解析成正常时间
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    private void setSettings() {
        // The WebView stays hidden until onPageFinished of the client set below makes it visible
        // again.
        content.setVisibility(View.GONE);//隐藏WebView,防止界面闪动
        WebSettings webSettings = content.getSettings();
        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content mode API exists only from Lollipop on, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);

        //不阻止网络图像
        webSettings.setBlockNetworkImage(false);
        //允许本地存储
        webSettings.setDatabaseEnabled(true);
        // Geolocation data goes into the app's private "database" directory.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes every load go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        content.setLongClickable(true);
        content.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Returning true consumes the long press, so the WebView shows no
                        // text-selection or context menu.
                        return true;
                    }
                });
        content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs containing "sina.cn" are loaded explicitly into this WebView; returning
                // false for the others also lets the WebView load them itself instead of handing
                // them to another app.
                if (url.toString().contains("sina.cn")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                content.setVisibility(View.VISIBLE);//加载完界面显示内容
                super.onPageFinished(view, url);
            }
        });
        content.getSettings().setDefaultTextEncodingName("utf-8");
        //模拟本地打开
        content.loadUrl("file:///android_asset/changes.html");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // ButterKnife.bind must follow super.onCreate; until it runs, every @BindView field is
        // null and the @OnClick handler is not connected.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Central click dispatcher for the player controls, like, collect, share, sleep timer and
     * comment buttons bound through ButterKnife.
     */
    @OnClick({R.id.play, R.id.next, R.id.jin, R.id.last, R.id.pinlun_buy, R.id.likeimg_buy, R.id.fenxiang, R.id.linear233, R.id.toComment})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.play:
                // Resuming needs a new progress thread because the previous loop exits as soon as
                // the player stops playing.
                if (mplayer.isPlaying()) {
                    mplayer.pause();
                    play.setImageResource(R.drawable.box18);
                } else {
                    mplayer.start();
                    play.setImageResource(R.drawable.paly);
                    thread = new Thread(new SeekBarThread());
                    thread.start();
                }
                break;
            case R.id.next:
                // 当前音频可收听或已购买时才可收听后面的音频
                if (listData.get(currentposition).getIsPay().equals("1")||isBuy==1) {
                        nextMusic();
                } else {
                    dlgPurchase.show();
                }
                break;
            case R.id.last:
                // At index 0 the user gets a toast instead of wrapping, even though frontMusic
                // itself would wrap to the last track.
                if (currentposition == 0) {
                    ToastUtil.showToast("已经是第一首了");
                } else {
                    frontMusic();
                }
                break;
            case R.id.pinlun_buy:
                // Sends like type 3 for the current audio id with course id 0; getAudioId is
                // parsed as an int, so non-numeric text throws here.
                addLick(3, Integer.parseInt(listData.get(currentposition).getAudioId()),0);
                break;
            case R.id.likeimg_buy:
                addCollect(Integer.parseInt(listData.get(currentposition).getAudioId()));
                break;
            case R.id.fenxiang:
                dialog.show();
                break;
            case R.id.linear233:
                final TimerDialog timerDialog=new TimerDialog(PlayMusicAct.this);
                timerDialog.show();
                timerDialog.setOnShareListener(new TimerDialog.OnShareListener() {
                    @Override
                    public void onShareListener(int index) {
                        switch (index){
                            // Durations are in milliseconds: 900000 = 15 × 60 × 1000, 1800000 is
                            // 30 minutes and 3600000 is 60 minutes.
                            case 0://15分钟
                                typeTime = 1;
                                countTime("900000",jin);
                                timerDialog.dismiss();
                                break;
                            case 1://30分钟
                                typeTime = 1;
                                countTime("1800000",jin);
                                timerDialog.dismiss();
                                break;
                            case 2://60分钟
                                typeTime = 1;
                                countTime("3600000",jin);
                                timerDialog.dismiss();
                                break;
                            case 3://关闭定时
                                // Setting typeTime to 2 stops a running countdown: its next tick
                                // restores the label and does not repost itself.
                                typeTime = 2;
                                jin.setText("定时器");
                                timerDialog.dismiss();
                                break;
                            case 4:
                                timerDialog.dismiss();
                                break;
                        }
                    }
                });
                break;
            case R.id.toComment:
                Intent intent1 = new Intent(getApplicationContext(),CommentTwoActivity.class);
                // CommentTwoActivity receives the course id under "id" and the audio id under
                // "str3".
                intent1.putExtra("id",listData.get(currentposition).getCourseId());
                intent1.putExtra("str3",listData.get(currentposition).getAudioId());
                startActivity(intent1);
                break;
        }
    }
    /**
     * The remaining milliseconds live in a one-element array so the anonymous runnable can change
     * them. Each tick shows minutes and seconds, subtracts 1000 and reposts itself after one
     * second; when one second or less remains it pauses the player and flips typeTime to 2.
     */
    private void countTime(String str,TextView textView) {
        final long[] time = {Long.parseLong(str)};
        Handler handler=timerHandler;
        // Removing the old runnable keeps two countdowns from ticking on the same handler.
        if (timerRunnable != null) {
            handler.removeCallbacks(timerRunnable);
        }
        handler.post(timerRunnable = new Runnable() {
            @Override
            public void run() {
                if(typeTime==1){
                    if (textView!=null){
                        //设置倒计时时间
                        String minutesStr = (time[0]% (1000 * 60 * 60 * 24) % (1000 * 60 * 60)/(1000 * 60)) + "";
                        String secondsStr = (time[0]% (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60)/1000) + "";
                        textView.setText(minutesStr + ":" + secondsStr);
                    }
                    // From 2000 the tick shows "0:2" and drops to 1000; the next tick shows "0:1",
                    // then takes the else branch, which replaces it with the label and pauses.
                    if (time[0] > 1000) {
                        time[0] -= 1000;
                    } else {
                        textView.setText("定时器");
                        if (typeTime == 1) {
                            // Only paused, not reset, so the play button can resume from the same
                            // position.
                            mplayer.pause();//暂停，之后仍可点播放继续
                            typeTime = 2;
                        }
                    }
                    if (handler!=null){
                        // The runnable is still reposted once after the pause; that run sees
                        // typeTime 2 and ends the chain.
                        handler.postDelayed(this, 1000);//每隔1秒执行一次
                    }
                } else {
                    textView.setText("定时器");
                }
            }
        });
    }


    // 播放完成后按播放模式继续
    private void setMediaPlayerListener() {
        // On completion, mode 0 replays the same index; mode 1 advances only when the current
        // track is listenable or the course is bought, otherwise it shows the purchase dialog.
        mplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                switch (play_style) {
                    case 0:
                        musicplay(currentposition);
                        break;
                    case 1:

                        if (listData.get(currentposition).getIsPay().equals("1")||isBuy==1) {
                            nextMusic();
                        } else {
                            dlgPurchase.show();
                        }

                        break;
                }

            }
        });
        mplayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The player is reset to idle; returning false tells MediaPlayer the error was not
                // handled, which makes it call the completion listener next.
                mp.reset();
                return false;
            }
        });
    }

    /**
     * Advances with wrap-around: with 3 tracks at index 2, the index becomes 3, which is past the
     * last index 2, so it wraps to 0. If musicplay refuses or fails, the old index is restored so
     * currentposition still names the playing track.
     */
    private void nextMusic() {
        int playing = currentposition;
        currentposition++;
        if (currentposition > listData.size() - 1) {
            currentposition = 0;
        }
        if (!musicplay(currentposition)) {
            currentposition = playing;
        }
    }

    /**
     * Mirror of nextMusic: stepping back from 0 wraps to the last index, and a refused track
     * restores the old one.
     */
    private void frontMusic() {
        int playing = currentposition;
        currentposition--;
        if (currentposition < 0) {
            currentposition = listData.size() - 1;
        }
        if (!musicplay(currentposition)) {
            currentposition = playing;
        }
    }

    /**
     * Progress loop run off the main thread: every 500 ms it asks the main-thread handler to
     * refresh the time label and sets the seek bar to the player position. It ends once the user
     * starts dragging or the player stops playing, so each resume starts a new instance.
     */
    class SeekBarThread implements Runnable {
        @Override
        public void run() {
            while (!ischanging && mplayer.isPlaying()) {
                //将SeekBar位置设置到当前播放位置
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
                try {
                    seekBar.setProgress(mplayer.getCurrentPosition());
                } catch (NullPointerException e) {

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
     * Created on the main thread with the activity, so handleMessage runs there and may touch
     * views; message 1 formats the player's current position through DateUtil.stampToDate2 and any
     * exception is swallowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 更新当前播放时间
            try {
                switch (msg.what) {
                    case 1:
                        newTime.setText("" + DateUtil.stampToDate2("" + mplayer.getCurrentPosition()));
                        break;

                }
            } catch (Exception e) {
            }
        }
    };

    // 返回是否播放了该音频（未购买时弹出购买框）
    private boolean musicplay(int position) {
        // Java binds && tighter than ||, so this reads as (list not empty and listen status "1")
        // or isBuy == 1.
        if (listData.size() > 0 &&listData.get(position).getIsPay().equals("1")||isBuy==1){
            // The page and comments are refreshed before the audio is prepared, so they change
            // even if setDataSource later fails.
            setView(position);
            try {
                // setDataSource is valid only in the Idle state, so the player is reset before
                // every new track.
                mplayer.reset(); //重置音频
                mplayer.setDataSource(Constant.URL + listData.get(position).getAudioUrl());
                // Play and seek stay disabled until preparation completes, since start or seekTo
                // on an unprepared player is rejected.
                play.setEnabled(false);
                seekBar.setEnabled(false);
                mplayer.setOnPreparedListener(mp -> {
                    play.setEnabled(true);
                    seekBar.setEnabled(true);
                    mp.start();
                    // The max is the duration in milliseconds, matching the millisecond positions
                    // SeekBarThread writes and seekTo reads.
                    seekBar.setMax(mp.getDuration());
                    allTime.setText("" + DateUtil.stampToDate2("" + mp.getDuration()));
                    thread = new Thread(new SeekBarThread());
                    thread.start();
                });
                // Preparation runs asynchronously; the listener above starts playback when it
                // completes.
                mplayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                // Returning false lets nextMusic and frontMusic restore the previous index.
                return false;
            }
            // Started right after prepareAsync, this loop exits at once unless the player already
            // reports playing; the thread started in the prepared listener does the real updates.
            thread = new Thread(new SeekBarThread());
            thread.start();
            return true;
        } else {
            dlgPurchase.show();
            return false;
        }
    }


    //dlgPurchase  弹出的是否支付制定音频的对话框
    @Override
    public void onCall(int position) {
        // Opens the order screen with CourseDetailsActivity.str5 as text plus the presenter's
        // getAllSuty and getMoney values; the position argument is not used.
        dlgPurchase.dismiss();
        int str5 = CourseDetailsActivity.str5;
        IntentUtil.initIntent2(SubmitOrderActivity.class, str5 + "", CourseDetailsPresenter.getAllSuty(), CourseDetailsPresenter.getMoney());
    }


    @Override
    public CourseDetailsPresenter initPresenter() {

        return new CourseDetailsPresenter();
    }

    private void initTitleView() {
        dialog = new ShareDialog(PlayMusicAct.this);
        // Share menu indices: 0 Weibo, 1 QQ, 2 Wechat, 3 Wechat moments, 4 poster.
        dialog.setOnShareListener(index -> {
            switch (index) {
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
                case 4://海报
                    initHaibao();
            }
        });
        titleView.setBackImg(R.drawable.box17);
        titleView.setTitle3Img(R.drawable.box16, view -> dialog.show());

        // Skipped when called from initView before the course arrives; initData's callback sets
        // the same counts and icons itself.
        if (listData.size()>0) {
            // A like flag of 1 shows the filled icon and 2 the outline; any other value leaves the
            // icon as it was, while the collect flag uses the filled icon only for 1.
            if (listData.get(currentposition).getIs_like() == 1) {//如果用户已经点赞过此音频
                number1Buy.setText(((IsPayBean) listData.get(currentposition)).getLike());
                number2Buy.setText(((IsPayBean) listData.get(currentposition)).getCollection());
                //点赞按钮设置背景
                dianzanBuy.setImageResource(R.drawable.dianzan233);

            } else if (listData.get(currentposition).getIs_like() == 2) {//反之
                number1Buy.setText(((IsPayBean) listData.get(currentposition)).getLike());
                number2Buy.setText(((IsPayBean) listData.get(currentposition)).getCollection());
                dianzanBuy.setImageResource(R.drawable.box55);
            }
            if (listData.get(currentposition).getIs_collection() == 1) {//用户已经收藏过此音频
                number1Buy.setText(((IsPayBean) listData.get(currentposition)).getLike());
                number2Buy.setText(((IsPayBean) listData.get(currentposition)).getCollection());
                likeimgBuy.setImageResource(R.drawable.shoucang233);
            } else {
                number1Buy.setText(((IsPayBean) listData.get(currentposition)).getLike());
                number2Buy.setText(((IsPayBean) listData.get(currentposition)).getCollection());
                likeimgBuy.setImageResource(R.drawable.box25);
            }
        }
    }

    /***
     * 添加收藏和取消收藏*/
    public void addCollect(int return_id) {
        NetWorkUtil.OkhttpUtils(Constant.ADD_COLLECT, JsonUtils.addCollect(return_id, 1, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int requestCode) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        if (jsonObject.optString("msg").equals("取消收藏成功！")) {//如果收藏取消了,toast框
                            likeimgBuy.setImageResource(R.drawable.box25);
                            // The count is taken from the label, not listData, so "12" becomes
                            // "11" on removal and "13" on adding.
                            number2Buy.setText((Integer.parseInt(number2Buy.getText().toString()) - 1) + "");

                            // The presenter's shared audio map entry at this index gets the
                            // listData count minus one; listData's own count is not changed here.
                            CourseDetailsPresenter.getAudioMap().get(currentposition).setCollection((Integer.parseInt(((IsPayBean) listData.get(currentposition)).getCollection()) - 1) + "");
                            CourseDetailsPresenter.getAudioMap().get(currentposition).setIs_collection(0);
                        } else {
                            likeimgBuy.setImageResource(R.drawable.shoucang233);
                            number2Buy.setText((Integer.parseInt(number2Buy.getText().toString()) + 1) + "");

                            CourseDetailsPresenter.getAudioMap().get(currentposition).setCollection((Integer.parseInt(((IsPayBean) listData.get(currentposition)).getCollection()) + 1) + "");
                            CourseDetailsPresenter.getAudioMap().get(currentposition).setIs_collection(1);
                        }
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    } else {
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    }


                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {

            }
        });
    }
    /**
     * Same toggle pattern as addCollect for likes: the exact cancel-like message means the like
     * was removed, and the label and the presenter's map entry are adjusted by one.
     */
    public void addLick(int type, int return_id,int course_id) {
        NetWorkUtil.OkhttpUtils(Constant.ADD_LICK, JsonUtils.addLick(type, return_id,course_id, SharedUtils.getuId()), new MyStringCallback() {
            @Override
            public void onResponse(String response, int requestCode) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("code") == 200) {
                        if (jsonObject.optString("msg").equals("取消点赞成功")) {//如果点赞取消了,toast框
                            dianzanBuy.setImageResource(R.drawable.box55);
                            number1Buy.setText((Integer.parseInt(number1Buy.getText().toString()) - 1) + "");

                            CourseDetailsPresenter.getAudioMap().get(currentposition).setLike((Integer.parseInt(((IsPayBean) listData.get(currentposition)).getLike()) - 1) + "");
                            CourseDetailsPresenter.getAudioMap().get(currentposition).setIs_like(0);
                        } else {
                            dianzanBuy.setImageResource(R.drawable.dianzan233);
                            number1Buy.setText((Integer.parseInt(number1Buy.getText().toString()) + 1) + "");

                            CourseDetailsPresenter.getAudioMap().get(currentposition).setLike((Integer.parseInt(((IsPayBean) listData.get(currentposition)).getLike()) + 1) + "");
                            CourseDetailsPresenter.getAudioMap().get(currentposition).setIs_like(1);
                        }
                        ToastUtil.showToast(jsonObject.optString("msg"));

                    } else {
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onError(Call call, Exception e, int requestCode) {

            }
        });
    }

    /**
     * Registers the app settings for the Wechat platform before each share, then shares the
     * current track as a web page card with title, link, teacher label and image; a null listener
     * means results are not reported back.
     */
    private void shareWeChatMomments(PlatformActionListener paListener) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", "6");
        hashMap.put("SortId", "6");
        hashMap.put("AppId", "YOUR_WECHAT_APP_ID");
        hashMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, hashMap);
        Platform wechatMoments = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(CourseDetailsActivity.title_share);
        sp.setTitleUrl(listData.get(currentposition).getShareUrl()); // 标题的超链接
        sp.setText(listData.get(currentposition).getPosition());
        sp.setImageUrl(listData.get(currentposition).getImgUrl());
        sp.setImagePath("/sdcard/test.jpg");
        sp.setUrl(listData.get(currentposition).getShareUrl());

        wechatMoments.setPlatformActionListener(paListener);
        // 执行图文分享
        wechatMoments.share(sp);



    }

    /**
     * Shares to Weibo using the presenter's course share URL as the title, and the share title
     * followed by that URL as the text.
     */
    private void Weibo() {
        Platform.ShareParams sp1 = new Platform.ShareParams();
        sp1.setShareType(Platform.SHARE_WEBPAGE);
        sp1.setTitle(mPresenter.getCourseShareUrl());
        sp1.setText(CourseDetailsActivity.title_share+mPresenter.getCourseShareUrl());
        Platform wb = ShareSDK.getPlatform(SinaWeibo.NAME);
        wb.setPlatformActionListener(null);
        wb.share(sp1);
    }

    /**
     * Shares to QQ as an image-type post with the title, the track's share link, teacher label,
     * image and site label.
     */
    private void shareQQ() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setTitle(CourseDetailsActivity.title_share);
        sp.setTitleUrl(listData.get(currentposition).getShareUrl()); // 标题的超链接
        sp.setText(listData.get(currentposition).getPosition());
        sp.setImageUrl(listData.get(currentposition).getImgUrl());
        sp.setSite("样例应用");
        sp.setSiteUrl(listData.get(currentposition).getShareUrl());
        Platform wechatMoments = ShareSDK.getPlatform(QQ.NAME);
        wechatMoments.setPlatformActionListener(null);
        wechatMoments.share(sp);

    }

    /**
     * Fills a ShareView with the presenter's QR code, poster image, user name, days, top line and
     * title, then opens the poster dialog.
     */
    private void initHaibao() {
        ShareView view = new ShareView(this);
        view.setInfo(CourseDetailsPresenter.getQRcode(), CourseDetailsPresenter.getPoster(),
                SharedUtils.getName(), CourseDetailsPresenter.getPosterDays(),
                CourseDetailsPresenter.getPosterTop(), CourseDetailsPresenter.getPosterTitle());//海报的二维码和图片
        popShotSrceenDialog();
    }

    /**
     * Same steps as shareWeChatMomments but registers and shares through the WechatMoments
     * platform.
     */
    private void sharePengMomments(PlatformActionListener paListener) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Id", "6");
        hashMap.put("SortId", "6");
        hashMap.put("AppId", "YOUR_WECHAT_APP_ID");
        hashMap.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
        hashMap.put("BypassApproval", false);
        hashMap.put("Enable", true);
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, hashMap);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(CourseDetailsActivity.title_share);
        sp.setTitleUrl(listData.get(currentposition).getShareUrl()); // 标题的超链接
        sp.setText(listData.get(currentposition).getPosition());
        sp.setImageUrl(listData.get(currentposition).getImgUrl());
        sp.setImagePath("/sdcard/test.jpg");
        sp.setUrl(listData.get(currentposition).getShareUrl());

        wechatMoments.setPlatformActionListener(paListener);
        // 执行图文分享
        wechatMoments.share(sp);
    }

    /**
     * Poster dialog and its views, looked up again from a freshly inflated layout on every
     * popShotSrceenDialog call.
     */
    private AlertDialog cutDialog;
    /*图片分享*/
    ImageView imageClose;
    ImageView erweima;
    TextView days;
    LinearLayout relative_al112;
    RelativeLayout relativeAll;
    ImageView imageIconBg;
    ImageView image_close;
    TextView title11;
    TextView titles;
    TextView username;

    /**
     * 弹出海报对话框
     */
    private void popShotSrceenDialog() {
        cutDialog = new AlertDialog.Builder(this).create();
        View dialogViews = View.inflate(this, R.layout.view_haibao2, null);
        cutDialog.setView(dialogViews);

        titles = dialogViews.findViewById(R.id.title);
        imageClose = dialogViews.findViewById(R.id.image_close);
        username = dialogViews.findViewById(R.id.username);
        erweima = dialogViews.findViewById(R.id.erweima);
        relative_al112 = dialogViews.findViewById(R.id.relative_al112);
        days = dialogViews.findViewById(R.id.days);
        relativeAll = dialogViews.findViewById(R.id.relative_all);
        imageIconBg = dialogViews.findViewById(R.id.image_icon_bg);
        title11 = dialogViews.findViewById(R.id.title1);

        image_close = dialogViews.findViewById(R.id.image_close);
        image_close.setOnClickListener(v -> cutDialog.dismiss());

        int mScreenW = getResources().getDisplayMetrics().widthPixels;
        //imageView有1：1的比例设置大小
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mScreenW, mScreenW);
        relativeAll.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mScreenW, mScreenW);
        imageIconBg.setLayoutParams(layoutParams2);

        username.setText(SharedUtils.getName());
        days.setText(CourseDetailsPresenter.getPosterDays());
        titles.setText(CourseDetailsPresenter.getPosterTitle());
        title11.setText("【" + CourseDetailsPresenter.getPosterTop() + "】");
        GlideUtils.loadUrl(Constant.URL + CourseDetailsPresenter.getQRcode(), erweima);//二维码
        GlideUtils.loadUrl(CourseDetailsPresenter.getPoster(), imageIconBg);//图片海报
        relative_al112.setOnLongClickListener(view -> {
            saveImage(createImage());
            return true;
        });
        Window dialogWindow = cutDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog height is 80% of the display height, e.g. 2000 px gives 1600.
        lp.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
        //  将属性设置给窗体
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);
        cutDialog.show();

        // 等待布局完成后记录海报尺寸
        new Thread(() -> {
            // After 500 ms the laid-out poster size replaces IMAGE_WIDTH and IMAGE_HEIGHT; a long
            // press before then renders at the default 1080 × 1480.
            try {
                Thread.sleep(500);
                Log.i("tobysss", relative_al112.getWidth() + "L" + relative_al112.getHeight());
                IMAGE_WIDTH = relative_al112.getWidth();
                IMAGE_HEIGHT = relative_al112.getHeight();
            } catch (Exception e) {

            }
        }).start();

    }

    /**
     * Writes the bitmap as a quality-100 JPEG named by the current time in milliseconds inside an
     * app folder under EXTERNAL_STORAGE, then asks the media scanner to index it so galleries see
     * it.
     */
    private void saveImage(Bitmap manImage) {//保存图片到sd卡中
        try {
            //获取系统盘存储路径
            String sdcardPath = System.getenv("EXTERNAL_STORAGE") + "/样例应用/";

            File destDir = new File(sdcardPath);
            if (!destDir.exists()) {
                destDir.mkdirs();//创建目录
            }
            File file = new File(sdcardPath + System.currentTimeMillis() + ".jpg");
            // The toast does not stop the write; the file is still opened and overwritten below.
            if (file.exists()) {
                ToastUtil.showToast("该图片已存在");
            }
            FileOutputStream outStream;
            outStream = new FileOutputStream(file);
            manImage.compress(Bitmap.CompressFormat.JPEG, 100, outStream);//将图片写入文件
            outStream.close();
            ToastUtil.showToast("保存成功");
            Uri uri = Uri.fromFile(file);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            Log.i("toby", "saveImage: " + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
        }

    }

    //截屏保存图片
    private int IMAGE_WIDTH = 1080; // storage image dimensions
    private int IMAGE_HEIGHT = 1480;

    /**
     * Forces the poster view to exactly IMAGE_WIDTH × IMAGE_HEIGHT, lays it out at the origin and
     * draws it into a new ARGB_8888 bitmap. At the default size that uses 1080 × 1480 × 4 =
     * 6,393,600 bytes. The measure and layout act on the on-screen view itself.
     */
    public Bitmap createImage() {
        int widthMS = View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, View.MeasureSpec.EXACTLY);
        int heightMS = View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, View.MeasureSpec.EXACTLY);
        relative_al112.measure(widthMS, heightMS);
        relative_al112.layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        Bitmap bmp = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        relative_al112.draw(canvas);
        return bmp;
    }


    @Override
    protected void onDestroy() {
        // The player belongs to SingletonMp and is neither stopped nor released here; clearing the
        // listeners keeps it from calling back into a destroyed activity.
        if (mplayer != null) {
            mplayer.setOnCompletionListener(null);
            mplayer.setOnErrorListener(null);
            mplayer.setOnPreparedListener(null);
        }
        // Setting ischanging ends any SeekBarThread loop still running.
        ischanging = true;
        super.onDestroy();
    }
}
