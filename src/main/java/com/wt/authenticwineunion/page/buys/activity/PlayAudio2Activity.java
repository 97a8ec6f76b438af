/*
 * Plays one audio lesson at a time from the shared course list that
 * CourseDetailsPresenter.getAudioMap() holds. It also shows the lesson's title, teacher, web
 * content and like/collect counts, and offers sharing, a poster, comments and a sleep timer.
 * initView copies the map into parallel per-track lists, all indexed by currentIndex, and builds
 * one MediaPlayer in the static mediaPlayer field. Previous and next reuse that player and only
 * swap its data source. One Timer refreshes the progress widgets and another counts down the sleep
 * timer. onDestroy releases the player and hands the current track and position to
 * FloatingPlayService.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.gson.Gson;
import com.wt.authenticwineunion.FloatingPlayService;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.TimerService;
import com.wt.authenticwineunion.app.MyApplication;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.model.bean.IsPayBean;
import com.wt.authenticwineunion.model.netbean.NCommentBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.page.practice.activity.CommentActivity;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.DateUtil;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.IntentUtil;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.ShareView;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.ShareDialog;
import com.wt.authenticwineunion.widget.TimerDialog;
import com.wt.authenticwineunion.widget.TitleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONObject;

public class PlayAudio2Activity extends BaseActivity<CourseDetailsPresenter> implements Contract {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.new_time)
    TextView newTime;
    @BindView(R.id.all_time)
    TextView allTime;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.content)
    WebView content;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.dianzan_buy)
    ImageView dianzanBuy;
    @BindView(R.id.number1_buy)
    TextView number1Buy;
    @BindView(R.id.likeimg_buy)
    ImageView likeimgBuy;
    @BindView(R.id.number2_buy)
    TextView number2Buy;
    @BindView(R.id.like_buy)
    LinearLayout likeBuy;
    @BindView(R.id.pinlun_buy)
    LinearLayout pinlunBuy;
    @BindView(R.id.tui)
    LinearLayout tui;
    @BindView(R.id.fenxiang)
    LinearLayout fenxiang;
    @BindView(R.id.toComment)
    TextView toComment;
    /**
     * Static so the nested static AlarmBroadcastReceiver can reach it without an activity
     * instance. It is shared by every instance of this activity, and onDestroy sets it back to
     * null.
     */
    private static MediaPlayer mediaPlayer;
    private ShareDialog dialog;
    /**
     * Drives the once-a-second progress refresh that initPlay schedules; it is cancelled only in
     * onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * Index of the playing track in the parallel lists below. Previous/next move it, and the like,
     * collect, share and hand-off code all read it.
     */
    private int currentIndex = 0;
    private int imageCounter = 0;
    /**
     * Current and total playback position in milliseconds, sampled by the progress task; onDestroy
     * passes currentJd on as the resume point.
     */
    private int currentJd = 0;
    private int allJd = 0;
    /**
     * Audio paths relative to Constant.URL, one per track; the other String and Integer lists are
     * filled in the same loop iteration, so equal indexes refer to the same track.
     */
    private List<String> list = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<String> content1List = new ArrayList<>();
    private List<String> content2List = new ArrayList<>();
    private List<String> shareList = new ArrayList<>();
    private List<String> courseList = new ArrayList<>();
    private List<String> audioList = new ArrayList<>();
    /**
     * Receives one entry per map entry in both branches of initView, even when the other lists
     * skip unpaid entries.
     */
    private List<String> isPlayList = new ArrayList<>();
    private List<String> imgUrlList = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();
    private List<String> laoshiNameList = new ArrayList<>();
    private List<String> collectionList = new ArrayList<>();
    private List<String> likeList = new ArrayList<>();
    private List<Integer> is_likeList = new ArrayList<>();
    private List<Integer> Is_collectList = new ArrayList<>();
    private List<String> Is_position = new ArrayList<>();

    private AlertDialog dialog2;
    /**
     * Start offset in milliseconds as a numeric string from the "str4" extra, or null. It only
     * affects the first prepared track and the seek bar value.
     */
    private String seekPosition;
    private String targetAudioId;
    /**
     * Static, so a lookup in initView that matches no audio id leaves the value from an earlier
     * instance (0 on first use).
     */
    static int position;
    static int is_laud;
    static int is_collection;
    /**
     * Remaining sleep-timer seconds written by AlarmBroadcastReceiver; initOnBack resumes the
     * countdown label from it when it is non-zero.
     */
    static int currentM;
    /**
     * Seconds left in a countdown started from the timer dialog, decremented once per tick by
     * initTimer2's task.
     */
    int remainingSeconds;
    /**
     * Runs the sleep-timer countdown. It is replaced with a new Timer after every cancel, because
     * initTimer2 and the dialog's cancel option both reschedule on it.
     */
    private Timer timerp = new Timer();
    @BindView(R.id.jin)
    TextView jin;
    int secondsPerMinute = 60;
    private Intent serviceintent;
    @BindView(R.id.linear233)
    LinearLayout linear233;
    private String dianzanNum = null;
    private String collectNum = null;
    private MyReceiver receiver;
    /**
     * Id parsed from the launch intent data; the like and collect buttons send this same value
     * whichever track is playing.
     */
    static int itemId;
    private Intent jsintent;
    @BindView(R.id.user_img)
    ImageView userImg;

    @Override
    protected void initStatusLayout() {
        // The loading layout stays visible until the first track's onPrepared calls showContent,
        // so a track that never prepares leaves the loading view up.
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_play_audio2)
                .loadingView(R.layout.loading_layout)
                .build();
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        System.out.println("123445");
        Intent intent = getIntent();
        seekPosition = intent.getStringExtra("str4");
        targetAudioId = intent.getStringExtra("str2");//启动方传 str1=isPay, str2=audioId

        // Integer.parseInt throws NumberFormatException here unless the intent data is a decimal
        // integer string.
        itemId = Integer.parseInt(initIntentData());
        deleteAudio();
        initOnBack();
        String s = initIntentData();
        jsintent = getIntent();
        // "1" copies every map entry; any other value keeps only entries whose getIsPay() is "1"
        // and shows a dialog for each skipped one.
        if (s.equals("1")) {

                Log.i("devlog", "initView: "+CourseDetailsPresenter.getAudioMap().size());
                // Each getter result goes into its own list at the same index i, so in this branch
                // index i of every list matches map entry i.
                for (int i = 0; i < CourseDetailsPresenter.getAudioMap().size(); i++) {
                    imgUrlList.add(CourseDetailsPresenter.getAudioMap().get(i).getImgUrl());
                    laoshiNameList.add(CourseDetailsPresenter.getAudioMap().get(i).getLaoshiName());
                    isPlayList.add(CourseDetailsPresenter.getAudioMap().get(i).getIsPay());
                    list.add(CourseDetailsPresenter.getAudioMap().get(i).getAudioUrl());
                    titleList.add(CourseDetailsPresenter.getAudioMap().get(i).getTitle());
                    content1List.add(CourseDetailsPresenter.getAudioMap().get(i).getContent1());
                    content2List.add(CourseDetailsPresenter.getAudioMap().get(i).getContent2());
                    shareList.add(CourseDetailsPresenter.getAudioMap().get(i).getShareUrl());
                    courseList.add(CourseDetailsPresenter.getAudioMap().get(i).getCourseId());
                    audioList.add(CourseDetailsPresenter.getAudioMap().get(i).getAudioId());
                    imgList.add(CourseDetailsPresenter.getAudioMap().get(i).getImgUrl());

                    collectionList.add(CourseDetailsPresenter.getAudioMap().get(i).getCollection());
                    likeList.add(CourseDetailsPresenter.getAudioMap().get(i).getLike());
                    is_likeList.add(CourseDetailsPresenter.getAudioMap().get(i).getIs_like());
                    Is_collectList.add(CourseDetailsPresenter.getAudioMap().get(i).getIs_collection());

                }


                Log.i("devlog", "str3: ----------->" + targetAudioId);


            // Scans all tracks and keeps the last index whose audio id equals targetAudioId.
            // Example: ids [7, 9, 11] with target "9" give position = currentIndex = 1.
            for (int i = 0; i < courseList.size(); i++) {
                if (audioList.get(i).equals(targetAudioId)) {
                    Log.i("devlog", "audioList.get(i): ----------->" + audioList.get(i));
                    position = i;
                    currentIndex = i;
                }
            }
                // Runs after the lookup so the comment request uses the located track's audio id
                // via currentIndex.
                initComent();


                // Indexes the map with position; in this branch the local lists mirror the map one
                // to one, so both refer to the same track.
                initShare(CourseDetailsPresenter.getAudioMap().get(position).getCourseId(),
                        CourseDetailsPresenter.getAudioMap().get(position).getAudioId());

                // Starts async preparation of the selected track; playback and the switch to the
                // content view happen later in onPrepared.
                initPlay(list.get(position));
                title.setText(titleList.get(position));
                title2.setText(laoshiNameList.get(position));
                // An empty content path hides the WebView. Otherwise JavaScript, zoom and
                // single-column wide-viewport layout are enabled before the page under
                // Constant.URL is loaded.
                if (content1List.get(position).equals("")) {
                    content.setVisibility(View.GONE);
                } else {
                    content.setVisibility(View.VISIBLE);

                    content.getSettings().setJavaScriptEnabled(true);
                    content.getSettings().setSupportZoom(true);
                    content.getSettings().setBuiltInZoomControls(true);
                    content.getSettings().setUseWideViewPort(true);
                    content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    content.getSettings().setLoadWithOverviewMode(true);

                    content.loadUrl(Constant.URL + content1List.get(position));


                }
                content2.setText(content2List.get(position));

                content2.setText(content2List.get(position));
                Log.i("devlog", "content2List: " +content2List.get(position));
                Log.i("devlog", "content1List: " +content1List.get(position));

                // These flags and counts feed initTitleView, which runs after this branch and
                // picks the like and collect icons from them.
                is_laud = is_likeList.get(position);
                is_collection = Is_collectList.get(position);


                collectNum = collectionList.get(position);
                dianzanNum = likeList.get(position);
                Log.i("devlogsss", "initView: "+imgList.get(position));;
                GlideUtils.loadUrl(imgList.get(position),userImg);



        } else {

                Log.i("devlog", "initView: "+CourseDetailsPresenter.getAudioMap().size());

                for (int i = 0; i < CourseDetailsPresenter.getAudioMap().size(); i++) {

                    isPlayList.add(CourseDetailsPresenter.getAudioMap().get(i).getIsPay());


                    // Only entries marked paid get into the playable lists, so indexes in this
                    // branch count paid tracks only and can differ from map indexes.
                    if (CourseDetailsPresenter.getAudioMap().get(i).getIsPay().equals("1")) {

                        imgUrlList.add(CourseDetailsPresenter.getAudioMap().get(i).getImgUrl());
                        Log.d("devlogs", "initView: "+CourseDetailsPresenter.getAudioMap().get(i).getPosition());
                        laoshiNameList.add(CourseDetailsPresenter.getAudioMap().get(i).getLaoshiName());
                        list.add(CourseDetailsPresenter.getAudioMap().get(i).getAudioUrl());
                        titleList.add(CourseDetailsPresenter.getAudioMap().get(i).getTitle());
                        content1List.add(CourseDetailsPresenter.getAudioMap().get(i).getContent1());
                        content2List.add(CourseDetailsPresenter.getAudioMap().get(i).getContent2());
                        shareList.add(CourseDetailsPresenter.getAudioMap().get(i).getShareUrl());

                        courseList.add(CourseDetailsPresenter.getAudioMap().get(i).getCourseId());
                        audioList.add(CourseDetailsPresenter.getAudioMap().get(i).getAudioId());
                        imgList.add(CourseDetailsPresenter.getAudioMap().get(i).getImgUrl());

                        collectionList.add(CourseDetailsPresenter.getAudioMap().get(i).getCollection());
                        likeList.add(CourseDetailsPresenter.getAudioMap().get(i).getLike());
                        is_likeList.add(CourseDetailsPresenter.getAudioMap().get(i).getIs_like());
                        Is_collectList.add(CourseDetailsPresenter.getAudioMap().get(i).getIs_collection());

                    } else {
                        // Built and shown once for every unpaid entry, so several unpaid entries
                        // stack several dialogs.
                        final AlertDialog.Builder normalDialog =
                                new AlertDialog.Builder(PlayAudio2Activity.this);
                        normalDialog.setMessage("\u8bf7\u8d2d\u4e70\u8bfe\u7a0b\uff0c\u624d\u80fd\u64ad\u653e\u6240\u6709\u8bfe\u7a0b\uff01");
                        normalDialog.show();
                    }

               }

                // Same lookup as the first branch, but over the filtered paid-only lists.
                for (int i = 0; i < courseList.size(); i++) {
                    if (audioList.get(i).equals(targetAudioId)) {
                        position = i;
                        currentIndex = i;
                    }
                }

            title.setText(titleList.get(position));
            title2.setText(laoshiNameList.get(position));
                if (content1List.get(position).equals("")) {
                    content.setVisibility(View.GONE);
                } else {

                    content.getSettings().setJavaScriptEnabled(true);
                    content.getSettings().setSupportZoom(true);
                    content.getSettings().setBuiltInZoomControls(true);
                    content.getSettings().setUseWideViewPort(true);
                    content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    content.getSettings().setLoadWithOverviewMode(true);

                    content.loadUrl (  Constant.URL + content1List.get(position));

                }
            Log.i("devlog", "content2List: " +content2List.get(position));
            Log.i("devlog", "content1List: " +content1List.get(position));

                content2.setText(content2List.get(position));

            is_laud = is_likeList.get(position);
            is_collection = Is_collectList.get(position);


            collectNum = collectionList.get(position);
            dianzanNum = likeList.get(position);
            Log.i("devlogsss", "initView: "+imgList.get(position));;
            GlideUtils.loadUrl(imgList.get(position),userImg);
                initPlay(list.get(position));
                initComent();

                initShare(CourseDetailsPresenter.getAudioMap().get(position).getCourseId(),
                        CourseDetailsPresenter.getAudioMap().get(position).getAudioId());

            }

        initTitleView();

        // Listens for the "GUANGBOACTION" broadcast and toasts the string it reports; onDestroy
        // unregisters it, so each initView registration is paired with one unregister.
        receiver = new MyReceiver();

        IntentFilter filter = new IntentFilter();

        filter.addAction("GUANGBOACTION");

        this.registerReceiver(receiver, filter);

        receiver.setOnUpdateUI(new OnUpdateUI() {
            @Override
            public void updateUI(String str) {
                ToastUtil.showToast(str);
            }
        });

    }

    /**
     * Resumes a sleep-timer label from the static currentM. The first tick comes after 100 ms and
     * then one every second; each tick decrements currentM on the timer thread and posts the
     * formatted value to the jin label on the UI thread.
     */
    private void initOnBack() {
            if (currentM!=0){
                timerp.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        currentM --;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The count is converted with DateUtil.dateToStamp2 and then
                                    // formatted with stampToDate2; a ParseException only prints a
                                    // stack trace and leaves the label unchanged.
                                    String time = DateUtil.stampToDate2 ( DateUtil.dateToStamp2( "" + currentM ) );
                                    jin.setText( time );

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }



                            }
                        });
                    }
                },100,1000);
            }



    }

    /**
     * Both ids must be decimal strings because they are parsed as int. The poster is requested
     * with type 2, and the ShareView gets empty header fields plus whatever QR code and poster the
     * presenter holds at this moment.
     */
    private void initShare(String courseId, String audioId) {
        mPresenter.loadPoster(Integer.parseInt(courseId), Integer.parseInt(audioId), 2);
        ShareView shareView = new ShareView(this);
        shareView.setInfo("", "", "" + SharedUtils.getName(), "", mPresenter.getQRcode(), mPresenter.getPoster());
    }

    private void initTitleView() {
        dialog = new ShareDialog(this);

        // Options 0 to 3 all open the same OnekeyShare panel through showShare; option 4 builds
        // the poster view instead.
        dialog.setOnShareListener(i -> {
            switch (i) {
                case 0:
                    showShare();
                    break;
                case 1:
                    showShare();
                    break;
                case 2:
                    showShare();
                    break;
                case 3:
                    showShare();
                    break;
                case 4:
                    initHaibao();
                    break;

            }
        });

        titleView.setBackImg(R.drawable.box17);
        // The title bar's right icon builds the poster view and then opens the share dialog.
        titleView.setTitle3Img(R.drawable.box16, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHaibao();
                dialog.show();
            }
        });
        // is_laud 1 chooses the liked icon and 2 the other icon; any other value leaves the icon
        // from the layout. The count texts are set the same way in every branch.
        if (is_laud == 1) {
            number1Buy.setText(dianzanNum);
            number2Buy.setText(collectNum);
            dianzanBuy.setImageResource(R.drawable.dianzan233);
        } else if (is_laud == 2) {
            number1Buy.setText(dianzanNum);
            number2Buy.setText(collectNum);
            dianzanBuy.setImageResource(R.drawable.box55);
        }

        // Unlike likes, every is_collection value other than 1 shows the not-collected icon.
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
     * Unlike initShare, this fills the poster's top, title and days fields from the presenter.
     */
    private void initHaibao() {
        ShareView shareView = new ShareView(this);
        shareView.setInfo(mPresenter.getPosterTop(), mPresenter.getPosterTitle(), "" + SharedUtils.getName(),
                mPresenter.getPosterDays(), mPresenter.getQRcode(), mPresenter.getPoster());
    }

    /**
     * Creates the one MediaPlayer that previous/next later reset and reuse. It prepares
     * asynchronously and starts the progress task, which this method schedules only once per
     * activity.
     */
    private void initPlay(String urlStr) {

        Log.d("TGA", "initPlay: " + seekPosition);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(Constant.URL + urlStr);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // Returns at once. Nothing may call start() until onPrepared fires, which is why
            // playback starts inside the listener below.
            mediaPlayer.prepareAsync();

            // First refresh after one second, then every second. It reads the static player on
            // each tick, so after a track switch it keeps reporting whichever source the player
            // holds.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // onDestroy sets the static player to null, and a tick may already be
                            // queued on the UI thread, so the task returns instead of
                            // dereferencing it.
                            if (mediaPlayer == null) {
                                return;
                            }
                            String s1 = "" + mediaPlayer.getCurrentPosition();
                            String s2 = "" + mediaPlayer.getDuration();
                            newTime.setText("" + DateUtil.stampToDate2(s1));
                            allTime.setText("" + DateUtil.stampToDate2(s2));
                            currentJd = mediaPlayer.getCurrentPosition();
                            allJd = mediaPlayer.getDuration();
                            // When a start offset was given, the seek bar shows that offset added
                            // to the player position; the ProgressBar below always shows the raw
                            // position.
                            if (seekPosition != null) {

                                seekBar.setProgress(Integer.parseInt(seekPosition) + currentJd);
                            } else {
                                seekBar.setProgress(currentJd);

                            }
                            seekBar.setMax(allJd);

                            progress.setProgress(currentJd);
                            progress.setMax(allJd);
                            Log.d("TGA", "\u76ee\u524d\u8fdb\u5ea6 " + currentJd);
                            Log.d("TGA", "\u603b\u8fdb\u5ea6 " + allJd);



                        }
                    });
                }
            }, 1000, 1000);

            // Starts playback first and then seeks to the requested offset in milliseconds, if
            // any. The call to showContent swaps the loading layout for the real one; any
            // exception in here is swallowed.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        mp.start();
                        if (seekPosition != null) {
                            mp.seekTo(Integer.parseInt(seekPosition));
                        }
                        statusLayoutManager.showContent();
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {

     }


        // Only user drags seek the player. The progress task's programmatic setProgress calls
        // arrive with fromUser false and are ignored, so the task and the seek bar do not feed
        // back into each other.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser == true) {
                    mediaPlayer.seekTo(progress);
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

    private void sDialog() {
        // Cancellable "loading" dialog stored in dialog2, which dDialog dismisses; dDialog needs
        // sDialog to have run first, or dialog2 is still null.
        dialog2 = new AlertDialog.Builder(this).setMessage("\u52a0\u8f7d\u4e2d...").setCancelable(true).show();
    }

    /**
     * Toggles the collect state on the server. The reply message tells which way it went: the
     * first branch handles the un-collect reply and the second the collect reply.
     */
    public void addCollect(int itemId) {

        NetWorkUtil.OkhttpUtils(Constant.ADD_COLLECT, JsonUtils.addCollect(itemId, 1, SharedUtils.getuId()),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code 200 changes the UI; any other code just toasts the server
                            // message.
                            if (jsonObject.optInt("code") == 200) {

                                // The text comparison must match the server's reply exactly; any
                                // other 200 message is treated as a successful collect.
                                if (jsonObject.optString("msg").equals("\u53d6\u6d88\u6536\u85cf\u6210\u529f\uff01")) {

                                    likeimgBuy.setImageResource(R.drawable.box25);

                                    // Shows and stores the count relative to collectNum, the value
                                    // loaded for the track. Example: collectNum "12" gives 11
                                    // after un-collect or 13 after collect. A null or non-numeric
                                    // count lands in the empty catch.
                                    number2Buy.setText((Integer.parseInt(collectNum) - 1) + "");

                                    // Writing back into the presenter's map keeps the new count
                                    // and flag for the next time a screen rebuilds its lists from
                                    // getAudioMap().
                                    CourseDetailsPresenter.getAudioMap().get(currentIndex).setCollection((Integer.parseInt(collectNum) - 1) + "");
                                    CourseDetailsPresenter.getAudioMap().get(currentIndex).setIs_collection(0);

                                } else {
                                    likeimgBuy.setImageResource(R.drawable.shoucang233);
                                    number2Buy.setText((Integer.parseInt(collectNum) + 1) + "");

                                    CourseDetailsPresenter.getAudioMap().get(currentIndex).setCollection((Integer.parseInt(collectNum) + 1) + "");
                                    CourseDetailsPresenter.getAudioMap().get(currentIndex).setIs_collection(1);
                                }
                                ToastUtil.showToast(jsonObject.optString("msg"));

                            } else {
                                ToastUtil.showToast(jsonObject.optString("msg"));

                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                }
        );
    }

    /**
     * Same pattern as addCollect, but for likes: the reply message selects between un-like and
     * like, and the count is derived from dianzanNum. Example: dianzanNum "5" becomes 4 or 6.
     */
    public void addLick(int type, int laud_id, int quer) {
        NetWorkUtil.OkhttpUtils(Constant.ADD_LICK, JsonUtils.addLick(type, laud_id, quer, SharedUtils.getuId()),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 200) {

                                // This comparison also decides the icon; any other 200 reply
                                // message counts as a new like.
                                if (jsonObject.optString("msg").equals("\u53d6\u6d88\u70b9\u8d5e\u6210\u529f")) {
                                    dianzanBuy.setImageResource(R.drawable.box55);
                                    number1Buy.setText((Integer.parseInt(dianzanNum) - 1) + "");


                                    CourseDetailsPresenter.getAudioMap().get(currentIndex).setLike((Integer.parseInt(dianzanNum) - 1) + "");
                                    CourseDetailsPresenter.getAudioMap().get(currentIndex).setIs_like(0);

                                } else {
                                    dianzanBuy.setImageResource(R.drawable.dianzan233);
                                    number1Buy.setText((Integer.parseInt(dianzanNum) + 1) + "");
                                    CourseDetailsPresenter.getAudioMap().get(currentIndex).setLike((Integer.parseInt(dianzanNum) + 1) + "");
                                    CourseDetailsPresenter.getAudioMap().get(currentIndex).setIs_like(1);

                                }
                                ToastUtil.showToast(jsonObject.optString("msg"));

                            } else {
                                ToastUtil.showToast(jsonObject.optString("msg"));

                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                }
        );
    }

    /**
     * Throws if called before sDialog has ever created dialog2.
     */
    private void dDialog() {
        dialog2.dismiss();
    }

    @Override
    public CourseDetailsPresenter initPresenter() {
        return new CourseDetailsPresenter();
    }

    @Override
    public void Success() {

    }

    @Override
    public void Failed() {

    }


    @OnClick({R.id.fenxiang, R.id.last, R.id.play, R.id.next, R.id.likeimg_buy, R.id.pinlun_buy, R.id.linear233,R.id.toComment, R.id.like_buy, R.id.tui})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.fenxiang:

                dialog.show();
                break;
            case R.id.last:
                Log.d("TGA", "onViewClicked:\u4e0b\u4e00\u9996 w=" + currentIndex + "size233=" + list.size());
                // For any index inside the list this check passes, so the first-track toast below
                // comes from the currentIndex == 0 test.
                if (currentIndex <= list.size() - 1) {
                    if (currentIndex == 0) {

                        ToastUtil.showToast("\u5df2\u7ecf\u662f\u7b2c\u4e00\u9996\u4e86");
                    } else {

                        sDialog();
                        currentIndex--;
                        Log.d("TGA", "onViewClicked:\u8fd4\u56de\u4e0a\u4e00\u9996 " + currentIndex);
                        // reset() puts the player back into the idle state, which setDataSource
                        // requires before a new source can be loaded.
                        mediaPlayer.reset();

                        try {

                            // Refreshes every piece of per-track UI from the lists at the new
                            // index before the new audio is loaded.
                            initShare(CourseDetailsPresenter.getAudioMap().get(currentIndex).getCourseId(),
                                    CourseDetailsPresenter.getAudioMap().get(currentIndex).getAudioId());
                            title.setText(titleList.get(currentIndex));
                            title2.setText(laoshiNameList.get(currentIndex));
                            if (content1List.get(currentIndex).equals("")) {
                                content.setVisibility(View.GONE);
                            } else {
                                content.setVisibility(View.VISIBLE);

                                content.getSettings().setJavaScriptEnabled(true);
                                content.getSettings().setSupportZoom(true);
                                content.getSettings().setBuiltInZoomControls(true);
                                content.getSettings().setUseWideViewPort(true);
                                content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                content.getSettings().setLoadWithOverviewMode(true);

                                content.loadUrl(Constant.URL + content1List.get(currentIndex));

                            }


                            content2.setText(content2List.get(currentIndex));
                            is_laud = is_likeList.get(currentIndex);
                            is_collection = Is_collectList.get(currentIndex);


                            collectNum = collectionList.get(currentIndex);
                            dianzanNum = likeList.get(currentIndex);
                            GlideUtils.loadUrl(imgList.get(currentIndex),userImg);
                            mediaPlayer.setDataSource(Constant.URL + list.get(currentIndex));
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);


                            mediaPlayer.prepareAsync();
                        } catch (Exception e) {
                        }

                        // Set after prepareAsync but still in time: the player reports preparation
                        // through the main thread's looper, which cannot run the callback until
                        // this click handler returns. This listener replaces the first one, so
                        // later tracks neither seek nor call showContent.
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer player) {
                                mediaPlayer.start();
                            }
                        });

                    }
                } else {
                    ToastUtil.showToast("\u5df2\u7ecf\u662f\u7b2c\u4e00\u9996\u4e86");
                }
                break;
            case R.id.next:

                Log.d("TGA", "onViewClicked:\u4e0b\u4e00\u9996 w=" + currentIndex + "size=" + list.size());
                // Allows moving only while a later track exists. Example: with 5 tracks, index 4
                // shows the last-track toast.
                if (currentIndex < list.size() - 1) {
                    sDialog();
                    currentIndex++;
                    Log.d("TGA", "onViewClicked:\u4e0b\u4e00\u9996 " + currentIndex);
                    mediaPlayer.reset();

                    try {

                        initShare(CourseDetailsPresenter.getAudioMap().get(currentIndex).getCourseId(),
                                CourseDetailsPresenter.getAudioMap().get(currentIndex).getAudioId());

                        title.setText(titleList.get(currentIndex));
                        title2.setText(laoshiNameList.get(currentIndex));
                        if (content1List.get(currentIndex).equals("")) {
                            content.setVisibility(View.GONE);
                        } else {
                            content.setVisibility(View.VISIBLE);

                            content.getSettings().setJavaScriptEnabled(true);
                            content.getSettings().setSupportZoom(true);
                            content.getSettings().setBuiltInZoomControls(true);
                            content.getSettings().setUseWideViewPort(true);
                            content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            content.getSettings().setLoadWithOverviewMode(true);

                            content.loadUrl(Constant.URL + content1List.get(currentIndex));

                        }
                        content2.setText(content2List.get(currentIndex));


                        is_laud = is_likeList.get(currentIndex);
                        is_collection = Is_collectList.get(currentIndex);


                        collectNum = collectionList.get(currentIndex);
                        dianzanNum = likeList.get(currentIndex);
                        GlideUtils.loadUrl(imgList.get(currentIndex),userImg);
                        mediaPlayer.setDataSource(Constant.URL + list.get(currentIndex));
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.prepareAsync();

                    } catch (Exception e) {
                    }
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer player) {
                            mediaPlayer.start();
                        }
                    });
                    // Runs straight after prepareAsync returns, so the loading dialog closes
                    // before the new track is ready.
                    dDialog();
                } else {
                    ToastUtil.showToast("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u9996\u4e86");
                }

                break;
            case R.id.play:
                // Toggles between start and pause and swaps the button icon to match the new
                // state.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    play.setImageResource(R.drawable.paly);
                } else {
                    mediaPlayer.pause();
                    play.setImageResource(R.drawable.box18);
                }
                break;
            case R.id.likeimg_buy:
                // Sends itemId from the launch intent, not an id taken from the current track.
                addCollect(itemId);


                break;

            case R.id.pinlun_buy:
                // Type 3 and flag 0 are passed to the like endpoint unchanged.
                addLick(3, itemId, 0);
                break;

            case R.id.linear233:
                TimerDialog timerDialog = new TimerDialog(this);
                timerDialog.show();
                // Options 0, 1 and 2 start a 15-, 30- or 60-minute sleep timer. Option 3 stops the
                // timer service, cancels the countdown and resets the label; option 4 only closes
                // the dialog.
                timerDialog.setOnShareListener(i -> {
                    switch (i) {
                        case 0:
                            initTimer2(15);

                            timerDialog.dismiss();
                            break;
                        case 1:
                            initTimer2(30);

                            timerDialog.dismiss();
                            break;
                        case 2:
                            initTimer2(60);

                            timerDialog.dismiss();
                            break;
                        case 3:
                            if (serviceintent != null) stopService(serviceintent);
                            timerDialog.dismiss();
                            if (timerp !=null){
                                timerp.cancel();
                                timerp = new Timer();//已取消的 Timer 不能再排任务
                            }
                            jin.setText("00:00");
                            break;
                        case 4:
                            timerDialog.dismiss();
                            break;

                    }
                });
                break;
            case R.id.toComment:
                // Opens the comment screen with type "2" and the same intent data, then finishes;
                // finishing runs onDestroy, which hands playback over to the floating service.
                IntentUtil.initIntent2(CommentActivity.class,"2",initIntentData());
                finish();
                break;
        }

    }

    /**
     * time is in minutes: 15 gives remainingSeconds = 900. Cancelling timerp first stops any
     * earlier countdown, including one resumed by initOnBack, and the first tick after 100 ms
     * shows the count for 899.
     */
    private void initTimer2(int time) {
        remainingSeconds = secondsPerMinute * time;
        initTimer(time);
        timerp.cancel();
        timerp = new Timer();
        timerp.schedule(new TimerTask() {
            @Override
            public void run() {
                remainingSeconds --;
                runOnUiThread(() -> {
                    try {
                        String time = DateUtil.stampToDate2 ( DateUtil.dateToStamp2( "" + remainingSeconds ) );
                        jin.setText( time );

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }



                });

            }
        }, 100, 1000);
    }

    /**
     * The "time" extra carries minutes, not seconds, and serviceintent is kept so the dialog's
     * cancel option can stop the same service.
     */
    private void initTimer(int time) {


        serviceintent = new Intent(PlayAudio2Activity.this, TimerService.class);
        serviceintent.putExtra("time",time);
        startService(serviceintent);


    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; ButterKnife throws if a required
        // view id is missing from the layout attached to this activity.
        ButterKnife.bind(this);

    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both timers stops the progress task and any countdown, so neither touches
        // views after the activity is gone.
        if (timer !=null || timerp != null){
            timer.cancel();
            timerp.cancel();
        }

        // Nulling the static field after release lets a queued progress tick and
        // AlarmBroadcastReceiver see that no player exists.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        this.unregisterReceiver(receiver);

        // Hands the current track to FloatingPlayService. currentJd is the last position sampled
        // by the progress task, so it can lag up to a second, and every list must hold an entry at
        // currentIndex or get throws.
        Intent intent2 = new Intent(MyApplication.getContext(), FloatingPlayService.class);
              intent2.putExtra("title",titleList.get(currentIndex));
              intent2.putExtra("img",imgUrlList.get(currentIndex));
              intent2.putExtra("content",laoshiNameList.get(currentIndex));
              intent2.putExtra("url",list.get(currentIndex));
              intent2.putExtra("audioId",audioList.get(currentIndex));
              intent2.putExtra("courseId",courseList.get(currentIndex));
              intent2.putExtra("play",isPlayList.get(currentIndex));
              intent2.putExtra("current",currentJd + "");
        MyApplication.getContext().startService(intent2);
    }

    /**
     * Title and text come from the current track, but the link always uses the first entry of
     * shareList.
     */
    private void showShare() {

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(titleList.get(currentIndex));
        oks.setTitleUrl(shareList.get(0));
        oks.setText(content1List.get(currentIndex));
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        oks.setUrl(shareList.get(0));

        oks.show(this);

    }




    /**
     * Writes the bitmap as a quality-100 JPEG named "shareImage" plus an incremented counter, so
     * the first call writes shareImage1.jpg. i == 1 writes into DCIM and i == 2 into the mdy
     * folder of external storage. i must be 1 or 2, because otherwise f stays null and
     * getAbsolutePath throws.
     */
    private String saveImage(Bitmap bmp, int i) {
        File f = null;
        if (i == 1) {
            imageCounter++;

            String shareImage = "shareImage";
            String jpg = ".jpg";
            String path = shareImage + imageCounter + jpg;

            f = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM" +
                    "", path);
            // A leftover file with the same name is deleted first, so each write starts from an
            // empty file.
            if (f.exists() == true) {
                f.delete();

            }
            try {
                FileOutputStream out = new FileOutputStream(f);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (i == 2) {

            imageCounter++;
            String shareImage = "shareImage";
            String jpg = ".jpg";
            String path = shareImage + imageCounter + jpg;

            f = new File(Environment.getExternalStorageDirectory().getPath() + "/mdy"
                    , path);
            if (f.exists() == true) {
                f.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(f);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return f.getAbsolutePath();
    }


    /**
     * Requests the comment list for the current track's audio id with type 2 and parses the reply
     * with Gson into NCommentBean. The audio id must be numeric because it is parsed as int.
     */
    private void initComent() {

        NetWorkUtil.OkhttpUtils(Constant.GET_COMMENT_LIST, JsonUtils.getCommentList(Integer.parseInt(audioList.get(currentIndex)), 2),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {

                        Gson gson = new Gson();
                        NCommentBean bean = gson.fromJson(response, NCommentBean.class);
                        bean.getCode();

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }




    /**
     * Static nested class, so it has no activity instance and can work only through the static
     * currentM and mediaPlayer fields.
     */
    public static class AlarmBroadcastReceiver  extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "ADD" action stores the remaining timer seconds, which initOnBack uses the next
            // time this activity starts; the local-broadcast action stops playback.
            if ("com.example.broadcasttest.ADD".equals(intent.getAction())){
                Log.d("TGA", "onReceiveee: " + intent.getIntExtra("time",0) + "\u79d2");
                currentM = intent.getIntExtra("time",0);
            }else if ("com.example.broadcasttest.LOCAL_BROADCAST".equals(intent.getAction())){
                if (mediaPlayer != null) mediaPlayer.stop();//本页未打开或已关闭时没有播放器
            }

        }
    }

}
