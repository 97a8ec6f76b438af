/*
 * Plays a list of audio tracks in one activity and keeps the on-screen clock and progress bar in
 * step with the player. initView creates the MediaPlayer and schedules a one-second Timer task
 * that copies the position and duration into the views. The seek, previous, next and play buttons
 * in onViewClicked then drive that same player. The parallel lists are indexed by index, so each
 * list is read at the same position. onDestroy releases the player and cancels the timer, and the
 * timer task checks for a null player after release.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BaseActivity;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.util.DateUtil;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.ShareView;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;
import com.wt.authenticwineunion.widget.CircleImageView;
import com.wt.authenticwineunion.widget.ShareDialog;
import com.wt.authenticwineunion.widget.TitleView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 播放音频
 */
public class PlayAudio3Activity extends BaseActivity<CourseDetailsPresenter> {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.new_time)
    TextView newTime;
    @BindView(R.id.all_time)
    TextView allTime;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tui)
    ImageView tui;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.jin)
    ImageView jin;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.toComment)
    TextView toComment;
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.pinlun)
    LinearLayout pinlun;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.like)
    LinearLayout like;
    @BindView(R.id.fenxiang)
    LinearLayout fenxiang;
    /**
     * Shared by the timer ticks, the click handlers, the worker threads that start playback and
     * onDestroy; it becomes null only after onDestroy releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * A single Timer carries every repeating refresh task; each call to initView or initPlay adds
     * another one-second task to it, and onDestroy cancels all of them.
     */
    private Timer timer = new Timer();
    /**
     * Position of the current track, used to read list, titleList, content1List, content2List and
     * ImageList at the same slot.
     */
    private int index = 0;
    /**
     * Player position in milliseconds as copied by the last timer tick, so it can be up to a
     * second old when a seek button uses it.
     */
    private int currentJd = 0;
    /**
     * Track duration in milliseconds from the last timer tick; until the first tick it stays 0, so
     * the seek buttons only show their toasts.
     */
    private int allJd = 0;
    private List<String> list = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<String> content1List = new ArrayList<>();
    private List<String> content2List = new ArrayList<>();
    private List<String> shareList = new ArrayList<>();
    private List<String> courseList = new ArrayList<>();
    private List<String> audioList = new ArrayList<>();
    private List<String> ImageList = new ArrayList<>();
    /**
     * Loading dialog created by sDialog and dismissed by dDialog; it is replaced each time sDialog
     * runs.
     */
    private AlertDialog dialog2;
    /*
     * 分享弹窗
     * 海报生成
     * */
    private ShareDialog dialog;

    @Override
    protected void initStatusLayout() {
        // Builds the status layout with the audio page as content and a loading view, then shows
        // the content straight away.
        statusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(R.layout.activity_play_audio)
                .loadingView(R.layout.loading_layout)
                .build();
        statusLayoutManager.showContent();
    }

    /**
     * Sets up the share dialog, then loads the audio at the path returned by initIntentData;
     * playback is started from the prepared callback once loading has finished.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        System.out.println("123456789");
        initTitleView();
        String path = initIntentData();//获取传递的音频地址
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);// 设置音乐所在路径
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once; start is only valid once preparation has finished,
            // so it is called from the prepared listener below.
            mediaPlayer.prepareAsync();// 通过异步的方式装载媒体资源
            // 1秒后开始，每1秒触发一次任务
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    // 必须在Ui线程中更新组件
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            // onDestroy sets the player to null after releasing it, and a tick may
                            // already be queued on the UI thread, so the tick stops here.
                            if (mediaPlayer == null) {
                                return;
                            }
                            // Position and duration are passed to DateUtil.stampToDate2 as
                            // millisecond strings, for example "65000" for the elapsed-time label.
                            String am = mediaPlayer.getCurrentPosition() + "";
                            String am2 = mediaPlayer.getDuration() + "";
                            newTime.setText(DateUtil.stampToDate2(am) + "");
                            allTime.setText(DateUtil.stampToDate2(am2) + "");
                            currentJd = mediaPlayer.getCurrentPosition();
                            allJd = mediaPlayer.getDuration();
                            progress.setProgress(currentJd);
                            progress.setMax(allJd);
                        }
                    });
                }
            }, 1000, 1000);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Creates the share dialog and sets up the title bar; the icon on the right side of the title
     * opens this dialog.
     */
    private void initTitleView() {
        dialog = new ShareDialog(this);
        dialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onShareListener(int target) {
                // Targets 0 to 3 all open the same OnekeyShare panel; target 4 fills a ShareView
                // from the presenter's poster getters and asks the dialog to build the poster
                // before showing the toast.
                switch (target) {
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
                        ShareView shareView = new ShareView(PlayAudio3Activity.this);
                        shareView.setInfo(mPresenter.getPosterTop(), mPresenter.getPosterTitle(), "" + SharedUtils.getName(), mPresenter.getPosterDays(), mPresenter.getQRcode(), mPresenter.getPoster());
                        dialog.initPoster("航利", "2", "www.baidu.com");
                        ToastUtil.showToast("已保存至相册");
                        break;
                }
            }
        });
        titleView.setBackImg(R.drawable.box17);
        titleView.setTitle3Img(R.drawable.box16, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    /**
     * Loads a track the same way initView does, but starts it from a background thread after a
     * fixed three-second sleep instead of from a prepared listener, and adds one more refresh task
     * to the shared timer.
     */
    private void initPlay(String path) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);// 设置音乐所在路径
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();// 通过异步的方式装载媒体资源
            // 1秒后开始，每1秒触发一次任务
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    // 必须在Ui线程中更新组件
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            if (mediaPlayer == null) {
                                return;
                            }
                            String am = mediaPlayer.getCurrentPosition() + "";
                            String am2 = mediaPlayer.getDuration() + "";
                            newTime.setText(DateUtil.stampToDate2(am) + "");
                            allTime.setText(DateUtil.stampToDate2(am2) + "");
                            currentJd = mediaPlayer.getCurrentPosition();
                            allJd = mediaPlayer.getDuration();
                            progress.setProgress(currentJd);
                            progress.setMax(allJd);
                        }
                    });
                }
            }, 1000, 1000);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                        // If preparation has not finished within the three seconds, start throws
                        // and the exception is dropped, leaving the track silent.
                        mediaPlayer.start();
                    } catch (Exception e) {

                    }
                }
            }).start();
        } catch (Exception e) {

        }
    }

    /**
     * The dialog can be cancelled by the user; dDialog dismisses whichever dialog this call stored
     * last.
     */
    private void sDialog() {
        dialog2 = new AlertDialog.Builder(PlayAudio3Activity.this).setMessage("加载中...").setCancelable(true).show();
    }

    private void dDialog() {
        // Called from the worker threads in onViewClicked, where any exception it throws is caught
        // and dropped; it needs sDialog to have run first, or dialog2 is null.
        dialog2.dismiss();
    }

    @Override
    public CourseDetailsPresenter initPresenter() {
        return new CourseDetailsPresenter();
    }

    @OnClick({R.id.tui, R.id.last, R.id.play, R.id.next, R.id.jin})
    public void onViewClicked(View view) {
        // tui and jin seek 15 seconds back or forward from the last ticked position; last and next
        // move index and reload the player; play toggles between pause and playback.
        switch (view.getId()) {
            case R.id.tui:
                // For example, with currentJd at 40000 and allJd at 90000 this seeks to 25000;
                // with currentJd at 0 (before the first tick or at the start) only the toast
                // appears.
                if (allJd > currentJd && currentJd > 0) {
                    mediaPlayer.seekTo(currentJd - 15000);
                } else {
                    ToastUtil.showToast("开始了");
                }
                break;
            case R.id.last:
                // With an empty list, list.size() - 1 is -1, so index 0 fails this test and the
                // toast is shown; with three tracks and index 2 it steps back to 1.
                if (index <= list.size() - 1) {
                    if (index != 0) {
                        sDialog();
                        index--;
                        Log.d("TGA", "onViewClicked:返回上一首 " + index);

                        // reset returns the player to its idle state, which setDataSource requires
                        // before a new source can be set.
                        mediaPlayer.reset();
                        try {
                            title.setText(titleList.get(index));
                            content.setText(content1List.get(index));
                            content2.setText(content2List.get(index));
                            mediaPlayer.setDataSource(list.get(index));
                            GlideUtils.loadUrl(ImageList.get(index), userImg);
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mediaPlayer.prepareAsync();

                        } catch (Exception e) {

                        }
                        // Playback and the loading dialog's dismissal wait a fixed three seconds
                        // for prepareAsync rather than a prepared callback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(3000);
                                    mediaPlayer.start();
                                    dDialog();
                                } catch (Exception e) {

                                }
                            }
                        }).start();
                    } else {
                        ToastUtil.showToast("已经是第一首了");
                    }
                } else {
                    ToastUtil.showToast("已经是第一首了");
                }
                break;
            case R.id.play:
                // The icon is swapped to show the new state: paly while playing, box18 while
                // paused.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    play.setImageResource(R.drawable.paly);
                } else {
                    mediaPlayer.pause();
                    play.setImageResource(R.drawable.box18);
                }
                break;
            case R.id.next:
                // With three tracks, index 2 is the last one: 2 < 2 fails and the end-of-list
                // toast is shown.
                if (index < list.size() - 1) {
                    sDialog();
                    index++;
                    Log.d("TGA", "onViewClicked:下一首 " + index);
                    // Texts and the cover image are updated before setDataSource, so if setting
                    // the source throws, the screen already shows the new track.
                    mediaPlayer.reset();
                    try {

                        title.setText(titleList.get(index));
                        content.setText(content1List.get(index));
                        content2.setText(content2List.get(index));
                        GlideUtils.loadUrl(ImageList.get(index), userImg);
                        mediaPlayer.setDataSource(list.get(index));
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {

                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                mediaPlayer.start();
                                dDialog();
                            } catch (Exception e) {

                            }
                        }
                    }).start();
                } else {
                    ToastUtil.showToast("已经是最后一首了");
                }
                break;
            case R.id.jin:
                // For example, currentJd 30000 with allJd 60000 seeks to 45000; when the last tick
                // put the position at or past the duration, only the toast appears.
                if (allJd > currentJd) {
                    mediaPlayer.seekTo(currentJd + 15000);
                } else {
                    ToastUtil.showToast("结尾了");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // The player is set to null after release so that any queued timer tick returns early
            // instead of calling into a released player.
            mediaPlayer.stop();// 停止播放
            mediaPlayer.release();// 释放资源
            mediaPlayer = null;
        }
        if (timer != null) {
            timer.cancel();// 退出计时器
        }
    }

    /**
     * Opens the OnekeyShare panel for the track at index, disabling single sign-on when the user
     * authorizes a platform.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // The title and text follow the current track, but the link always comes from
        // shareList.get(0); nothing is shown while the lists are empty.
        if (titleList.size() <= index || content1List.size() <= index || shareList.isEmpty()) {
            return;
        }
        oks.setTitle(titleList.get(index));
        // titleUrl是标题的网络链接
        oks.setTitleUrl(shareList.get(0));
        // text是分享文本
        oks.setText(content1List.get(index));
        // imageUrl是图片的网络路径
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        oks.setUrl(shareList.get(0));
        oks.show(this);
    }

    /**
     * Writes the bitmap as shareImage.png into the DCIM folder of external storage, deleting any
     * old file first, and returns its absolute path. The path is returned even when writing fails,
     * because the exceptions are only printed. PNG is lossless, so the quality value 100 has no
     * effect.
     */
    private String saveImage(Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM");
        String fileName = "shareImage.png";
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String absolutePath = file.getAbsolutePath();
        return absolutePath;
    }
}
