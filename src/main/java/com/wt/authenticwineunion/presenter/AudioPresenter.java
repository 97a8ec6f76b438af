/*
 * Drives playback of a course's audio lessons on a static MediaPlayer. loadAudioDetail fetches the
 * course details and, on the first response only, records every lesson's audio id. It binds the
 * lesson matching audioId to the views, prepares the player asynchronously and wires the play
 * button. Each play click calls loadTime, which starts a one-second progress timer and sets the
 * 15-second skip buttons. loadNextSong and loadLastSong move a cursor over the recorded ids, reset
 * the player and return the id for the caller to load. loadCourseDetail and loadPoster cache share
 * data for the getters.
 */
package com.wt.authenticwineunion.presenter;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wt.authenticwineunion.R;
import com.wt.authenticwineunion.base.BasePresenter;
import com.wt.authenticwineunion.model.netbean.NCourseDetailBean;
import com.wt.authenticwineunion.model.netbean.NPosterBean;
import com.wt.authenticwineunion.page.course.contract.Contract;
import com.wt.authenticwineunion.util.Constant;
import com.wt.authenticwineunion.util.DateUtil;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.JsonUtils;
import com.wt.authenticwineunion.util.MyStringCallback;
import com.wt.authenticwineunion.util.NetWorkUtil;
import com.wt.authenticwineunion.util.SharedUtils;
import com.wt.authenticwineunion.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONObject;

public class AudioPresenter extends BasePresenter<Contract> {
    /**
     * Play toggle state: 0 means paused or not started, 1 means playing.
     */
    private int inPlay = 0;
    /**
     * Set only by onPrepared and cleared on every reset, so play clicks are ignored until the
     * current source is ready.
     */
    private boolean isPrepared = false;
    /**
     * Static, so every presenter instance drives the same player; destroyAudio releases it and
     * puts a fresh one in its place.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    private String commentNum;
    /**
     * Current position as an integer parsed from DateUtil.stampToDate3, times 1000; the skip
     * buttons compute their targets from it.
     */
    private int tcurrentTime;
    /**
     * Cursor into audioIds: loadNextSong reads index isClick and then increments it, so after a
     * forward step the current entry sits at isClick-1.
     */
    private int isClick=0;
    /**
     * Counts responses that had a lesson list; audioIds is filled only while it is 0, so reloading
     * another lesson doesn't add duplicate ids.
     */
    private int isFast=0;

    private String currentId=null;
    /**
     * One Timer for this presenter; every loadTime call adds another repeating task to it, and
     * destroyAudio cancels them all.
     */
    private Timer timer = new Timer();
    private String courseShareUrl=null;
    private String courseTitle=null;
    private String courseContent=null;
    private String courseUrl=null;
    private List<String>audioIds=new ArrayList<>();

    public void loadAudioDetail(String courseId, String audioId,
                                TextView audioTitle, TextView audioContent,
                                ImageView kaishibofang, Activity activity,
                                ProgressBar horizontalProgressBar, TextView zhongongshiyan,
                                TextView xianzaishijian, ImageView tuibu, ImageView jinbu,
                                TextView verbalContent, ImageView
                                        imageView) {
        // Integer.parseInt throws NumberFormatException for a non-numeric courseId before any
        // request is sent.
        NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_DETAILS, JsonUtils.getCourseDetails(Integer.parseInt(courseId), SharedUtils.getuId()),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            NCourseDetailBean bena = new Gson().fromJson(s, NCourseDetailBean.class);
                            if (bena.getCode() == 200) {
                                if (bena.getData().getSon_list() != null) {
                                    for (int k = 0; k < bena.getData().getSon_list().size(); k++) {
                                        final NCourseDetailBean.DataBean.TeacherBean teacher =
                                                bena.getData().getTeacher();
                                        final NCourseDetailBean.DataBean.SonListBean sonListBean =
                                                bena.getData().getSon_list().get(k);
                                        if (isFast == 0) {
                                            audioIds.add(sonListBean.getAudio_id());
                                        }
                                        // Only the lesson whose audio id matches gets bound; for
                                        // it a study record is also sent, with the lesson's own id
                                        // and a study time of 1.
                                        if (sonListBean.getAudio_id().equals(audioId)) {
                                            addStudyRecode(courseId,sonListBean.getId(),1);
                                            audioTitle.setText(sonListBean.getTitle());
                                            verbalContent.setText(sonListBean.getChengfen() + "");
                                            audioContent.setText(sonListBean.getBrief());
                                            GlideUtils.loadUrl(teacher.getPerson_img4(), imageView);
                                            // setDataSource is legal only on an idle player, so the
                                            // player is reset first.
                                            mediaPlayer.reset();
                                            isPrepared = false;
                                            // The audio path from the server is relative, so it is
                                            // joined to Constant.URL.
                                            mediaPlayer.setDataSource(Constant.URL + sonListBean.getAudio_url());
                                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(MediaPlayer mp) {
                                                    isPrepared = true;
                                                }
                                            });
                                            // prepareAsync returns at once; the player becomes
                                            // usable only when onPrepared sets isPrepared.
                                            mediaPlayer.prepareAsync();

                                            kaishibofang.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (!isPrepared) {
                                                        return;
                                                    }
                                                    // Runs on every accepted click, pause included, so
                                                    // each click schedules one more timer task.
                                                    loadTime(activity,horizontalProgressBar,
                                                            zhongongshiyan, xianzaishijian,
                                                            tuibu, jinbu);
                                                    ToastUtil.showToast("开始播放");
                                                    // Toggle trace: inPlay 0 starts playback, shows the
                                                    // paly icon and becomes 1; the next click pauses,
                                                    // shows box18 and goes back to 0.
                                                    if (inPlay == 0) {
                                                        kaishibofang.setImageResource(R.drawable.paly);
                                                        mediaPlayer.start();
                                                        inPlay = inPlay + 1;
                                                    } else if (inPlay == 1) {
                                                        kaishibofang.setImageResource(R.drawable.box18);
                                                        mediaPlayer.pause();
                                                        inPlay = inPlay - 1;
                                                    }


                                                }
                                            });

                                        }
                                    }
                                    // Counted once per response, after the loop, so audioIds holds
                                    // the lesson order of the first response.
                                    isFast=isFast+1;
                                }
                            }
                        } catch (Exception e) {
                            // 异常
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        //请求数据异常
                    }
                });
    }

    /**
     * Trace with three ids and isClick 0: calls return ids 0, 1 and 2 and leave isClick at 3. A
     * fourth call shows a toast and returns the last id again without resetting the player.
     */
    public String loadNextSong(){
        if (audioIds.size()>isClick){
             currentId =audioIds.get(isClick);
            isClick++;
            mediaPlayer.reset();
            isPrepared = false;
        }else {
            ToastUtil.showToast("没有歌曲了");
        }
        return currentId;
    }

    public String loadLastSong(){
        // The current entry is at isClick-1, so the previous one is read after decrementing.
        if (audioIds.size()>=isClick&&isClick>1){
            // Trace: isClick 3 becomes 2 and index 1 is returned. At isClick 1 the guard fails, a
            // toast is shown and currentId is returned unchanged.
            isClick--;
            currentId =audioIds.get(isClick-1);
            mediaPlayer.reset();
            isPrepared = false;
        }else {
            ToastUtil.showToast("没有歌曲了");
        }
        return currentId;
    }

    /**
     * Releases the shared static player and replaces it with a fresh instance for later use.
     */
    public void destroyAudio(){
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            // A new player is put in place so that later loads, which call reset and
            // setDataSource, have an instance to use.
            mediaPlayer = new MediaPlayer();
            isPrepared = false;
        }
        if (timer!=null){
            // Cancelling stops every progress task that loadTime scheduled.
            timer.cancel();
        }
    }

    public void loadTime(Activity activity, ProgressBar horizontalProgressBar,
                         TextView zhongongshiyan, TextView xianzaishijian
            , ImageView tuibu, ImageView jinbu) {
        // The duration is read in milliseconds from the prepared player and sets the progress
        // bar's maximum, so bar progress and player position use the same unit.
        final String time = "" + mediaPlayer.getDuration();
        horizontalProgressBar.setMax(mediaPlayer.getDuration());

        // The first run comes after 1000 ms and then repeats every 1000 ms on the timer thread;
        // view updates are posted to the activity's main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String currentTime = "" + mediaPlayer.getCurrentPosition();
                        int mincurrent = Integer.parseInt(DateUtil.stampToDate3(currentTime));
                        tcurrentTime = mincurrent * 1000;
                        horizontalProgressBar.setProgress(mediaPlayer.getCurrentPosition());
                        xianzaishijian.setText(DateUtil.stampToDate2(currentTime));
                    }
                });
            }
        }, 1000, 1000);
        zhongongshiyan.setText("" + DateUtil.stampToDate2(time));

        tuibu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rewind trace: tcurrentTime 10000 gives -5000, which is clamped to 0; 40000 seeks
                // to 25000.
                int adadaw = tcurrentTime - 15000;
                if (adadaw < 0) {
                    mediaPlayer.seekTo(0);
                } else {
                    mediaPlayer.seekTo(adadaw);
                }

            }
        });

        jinbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int endTimeInt = Integer.parseInt(mediaPlayer.getDuration() + "");
                int adadaw = tcurrentTime + 15000;
                Log.d("TGA", "onClick:eeeeww " + endTimeInt);
                Log.d("TGA", "onClick: " + adadaw);
                // Forward trace with a 180000 ms duration: tcurrentTime 170000 gives 185000, so it
                // seeks to the end; 100000 seeks to 115000.
                if (adadaw >= endTimeInt) {
                    mediaPlayer.seekTo(endTimeInt);
                } else {
                    // This two-argument seekTo passes mode 2, MediaPlayer.SEEK_CLOSEST_SYNC, which
                    // the platform offers from API 26.
                    mediaPlayer.seekTo(adadaw, 2);
                }
            }
        });

    }

    /**
     * Posts a study record. A 200 answer calls view.Success, so a loadAudioDetail match also makes
     * the view receive Success. Other codes show msg, and parse errors are swallowed.
     */
    public void addStudyRecode(String courseId, String audioId, int studyTime){
        NetWorkUtil.OkhttpUtils(Constant.ADD_STUDY_RECORD, JsonUtils.addStudyRecode(courseId,SharedUtils.getuId(),audioId,
                studyTime), new MyStringCallback() {
            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.optString("msg");
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        view.Success();
                    } else {
                        ToastUtil.showToast(msg);
                    }

                } catch (Exception e) {
                    // 异常
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                //请求数据异常
            }
        });
    }

    public void loadCourseDetail(int dataBean){
        NetWorkUtil.OkhttpUtils(Constant.GET_COURSE_DETAILS, JsonUtils.getCourseDetails(dataBean, SharedUtils.getuId()),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String s, int i) {
                        // Gson parsing here sits outside any try block. Until a 200 response
                        // arrives, the three course getters return null.
                        NCourseDetailBean bena = new Gson().fromJson(s, NCourseDetailBean.class);
                        if (bena.getCode() == 200) {
                            NCourseDetailBean.DataBean json = bena.getData();
                            String title = json.getTitle();
                            String brief = json.getBrief();
                            String share_url = Constant.URL + json.getShare_url();
                            courseTitle =title;
                            courseContent=brief;
                            courseUrl=share_url;
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        //请求异常
                    }
                });
    }

    /**
     * Title from loadCourseDetail; null until that response arrives.
     */
    public String getCourseTitle(){
        return courseTitle;
    }

    public String getCourseContent(){
        return courseContent;
    }

    /**
     * Returns the share link built by loadCourseDetail, not the poster link that getQRcode
     * returns.
     */
    public String getCourseShareUrl(){
        return courseUrl;
    }


    public void loadPoster(int dataBean){
        // Caches only the share_ewmurl of a 200 response that has data; other responses leave the
        // previous value.
        NetWorkUtil.OkhttpUtils(Constant.GET_POSTER, JsonUtils.getPoster(SharedUtils.getuId(), dataBean, 0, 1),
                new MyStringCallback() {
                    @Override
                    public void onResponse(String s, int i) {
                        NPosterBean bena = new Gson().fromJson(s, NPosterBean.class);
                        if (bena.getCode() == 200) {
                            if (bena.getData()!=null){
                                courseShareUrl=bena.getData().getShare_ewmurl();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        //请求异常
                    }
                });
    }

    /**
     * Poster link from loadPoster, or null if none has arrived.
     */
    public String getQRcode(){
        return courseShareUrl;
    }
    
    /**
     * No shown code assigns commentNum, so this returns whatever the field holds, null by default.
     */
    public String getComemntNum(){
        return commentNum;
    }

}
