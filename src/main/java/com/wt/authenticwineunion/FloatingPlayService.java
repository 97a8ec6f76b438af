/*
 * A started service that shows a floating audio-player overlay, plays a course's tracks through a
 * bound MediaService and holds a partial wake lock. onStartCommand passes the intent extras to
 * showFloatingWindow. That method checks overlay permission and copies the playlist from
 * CourseDetailsPresenter's audio map into parallel lists. It then finds currentIndex by audio ID,
 * binds and starts MediaService with the track URL, and inflates a player layout. windowShowCount
 * makes successive starts alternate between two overlays, view and view2. Once connected, the
 * service connection wires the seek bar and starts a one-second refresh loop on the static
 * mHandler. Each finished track advances through changeMusic, which wraps the index and either
 * plays the next track or, for a locked one, shows a purchase overlay or defers to
 * PlayMusicActivity. The binder, seek bar and text views are static, so they are shared with other
 * classes.
 */
package com.wt.authenticwineunion;

import com.wt.authenticwineunion.util.Constant;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.authenticwineunion.page.buys.activity.CourseDetailsActivity;
import com.wt.authenticwineunion.page.main.MainActivity;
import com.wt.authenticwineunion.page.playmusic.MediaService;
import com.wt.authenticwineunion.page.playmusic.PlayMusicActivity;
import com.wt.authenticwineunion.presenter.CourseDetailsPresenter;
import com.wt.authenticwineunion.util.GlideUtils;
import com.wt.authenticwineunion.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class FloatingPlayService extends Service {

    /**
     * Index last used by changeMusic, after wrapping it into the lists' range.
     */
    private int index;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view,view2,view3;
    /**
     * Counts starts that pass the permission check, cycling 1, 2, 0. On 1 the first layout is
     * shown and any view2 is removed. On 2 playback is closed and view2 replaces view, and the
     * count resets, so the next start takes the first path again.
     */
    private int windowShowCount = 0;
    /**
     * Play/pause state for the stop button: it is 1 after a tap that paused and is reset to 0 by
     * the tap that resumes.
     */
    private int pauseToggleCount = 0;
    private OnePixelReceiver mOnepxReceiver = null;
    private PowerManager.WakeLock wakeLock;
    /**
     * Read by changeMusic when a locked track comes up. A value of 1 shows the pay_music overlay;
     * any other value is replaced by 3, and PlayMusicActivity is asked to show the track.
     */
    public static int start_play=1;
    /**
     * Set to the running instance in onCreate.
     */
    public static FloatingPlayService floatingPlayService;
    @BindView(R.id.stop_service)
    RelativeLayout stop_service;
    @BindView(R.id.src)
    ImageView src;
    @BindView(R.id.delete)
     ImageView delete;
    /**
     * Static view references reassigned on every inflation, so they always point at the most
     * recently added overlay.
     */
    public static RelativeLayout linear1;
    public static TextView content,title;
    @BindView(R.id.stop)
    ImageView stop;
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so the 500 ms spacing in isFastClick is shared by the listeners of both overlays.
     */
    private static long lastClickTime;
    public static boolean isStarted;
    /**
     * Position in the parallel lists of the track now playing. The completion listener advances
     * it, and changeMusic wraps it.
     */
    private int currentIndex =0;
    /**
     * list holds audio URLs, and list, courseList, audioList, imgList, titleList and
     * laoshiNameList are parallel: position i in each comes from entry i of
     * CourseDetailsPresenter's audio map.
     */
    private List<String> list = new ArrayList<>();
    private List<String> courseList = new ArrayList<>();
    private List<String> audioList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();
    private List<String> laoshiNameList = new ArrayList<>();
    /**
     * is_pay holds the play extra; when it is "1", tracks play without checking each track's
     * getIsPay.
     */
    String is_pay = "",img;
    public static Intent MediaServiceIntent;
    public static MediaService.MyBinder mMyBinder;
    public static SeekBar mSeekBar;
    public static Handler mHandler = new Handler();
    /**
     * Pushes the player's position into mSeekBar and reposts itself every 1000 ms until
     * removeCallbacks stops it. It is first posted from onServiceConnected, after mMyBinder has
     * been set.
     */
    public static Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mSeekBar.setProgress(mMyBinder.getPlayPosition());
            mHandler.postDelayed(mRunnable, 1000);
        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
        // Listens for screen-off, screen-on and user-present broadcasts; onDestroy unregisters it.
        mOnepxReceiver = new OnePixelReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(Intent.ACTION_SCREEN_OFF);//锁屏广播
        intentFilter2.addAction(Intent.ACTION_SCREEN_ON);//开屏广播
        intentFilter2.addAction(Intent.ACTION_USER_PRESENT);//解锁广播
        registerReceiver(mOnepxReceiver,intentFilter2);

        floatingPlayService=this;
        isStarted=true;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Android O and later take TYPE_APPLICATION_OVERLAY for app overlays; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            layoutParams.type =WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = 1;
        layoutParams.gravity = Gravity.BOTTOM;
        // Touches outside the overlay reach the windows behind it, and the overlay never takes key
        // focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //设置悬浮窗口长宽
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With bottom gravity, y lifts the overlay 250 pixels above the bottom edge.
        layoutParams.y = 250;

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen is off; it is acquired here
        // and released in onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, FloatingPlayService.class.getName());
        wakeLock.acquire();

    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent skips the window and playback entirely.
        if (intent != null ){
            showFloatingWindow(intent.getStringExtra("img"),intent.getStringExtra("title"),intent.getStringExtra("content"), intent.getStringExtra("url"),
                    intent.getStringExtra("play"),intent.getStringExtra("courseId"),intent.getStringExtra("audioId"),intent.getStringExtra("current"));
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow(String img ,String title, String content,
                                    String mp3_url,String play,String courseId, String audioId,String current) {
        // 没有悬浮窗权限时由首页申请（结果见 MainActivity.onActivityResult，requestCode 0），授权后再点播放
        if (!Settings.canDrawOverlays(this)) {
            if (MainActivity.activity != null) {
                MainActivity.activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
            }
            return;
        }
        // Incremented only after the permission check passes, so refused attempts do not advance
        // the two-layout cycle.
        windowShowCount++;
        // The lists are rebuilt on every call from the audio map as it is at that moment;
        // changeMusic later reads these copies.
        list = new ArrayList<>();
        courseList = new ArrayList<>();
        audioList = new ArrayList<>();
        imgList = new ArrayList<>();
        titleList = new ArrayList<>();
        laoshiNameList = new ArrayList<>();
        is_pay=play;
        this.img=img;

        for (int i = 0; i <CourseDetailsPresenter.getAudioMap().size() ; i++) {
            list.add(CourseDetailsPresenter.getAudioMap().get(i).getAudioUrl());
            courseList.add(CourseDetailsPresenter.getAudioMap().get(i).getCourseId());
            audioList.add(CourseDetailsPresenter.getAudioMap().get(i).getAudioId());
            imgList.add(CourseDetailsPresenter.getAudioMap().get(i).getImgUrl());
            titleList.add(CourseDetailsPresenter.getAudioMap().get(i).getTitle());
            laoshiNameList.add(CourseDetailsPresenter.getAudioMap().get(i).getLaoshiName());
        }
        // The last entry whose audio ID matches wins; with no match currentIndex keeps its previous value.
        for (int i = 0; i < courseList.size(); i++) {
            if (audioList.get(i).equals(audioId)){
                currentIndex=i;
            }
        }
        // The URL extra, Constant.URL followed by mp3_url, is added after bindService, so only the
        // intent given to startService carries it.
        MediaServiceIntent = new Intent(this, MediaService.class);
        bindService(MediaServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        MediaServiceIntent.putExtra("url",Constant.URL + mp3_url);
        startService(MediaServiceIntent);

        if (windowShowCount == 1) {
            // A view2 left by the previous cycle is removed before the first layout is added
            // again.
            if (view2 != null){
                removeOverlay(view2);
            }

            if(Settings.canDrawOverlays(this)){
                view =  LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_player,null);
                windowManager.addView(view, layoutParams);
                // mSeekBar, linear1, content and title are static and are repointed here, so
                // mRunnable and the service connection update this overlay.
                mSeekBar = view.findViewById(R.id.seekbar);
                linear1 = view.findViewById(R.id.linear1);
                this.content = view.findViewById(R.id.content);
                this.title = view.findViewById(R.id.title);
                // Fills src, delete, stop and stop_service from this layout. They must be bound
                // before the image load and the listeners below use them.
                ButterKnife.bind(this,view);
                GlideUtils.loadUrl(img,src,GlideUtils.optionCircleCrop);
                this.title.setText(title);
                this.content.setText(content);

                // Called with start position "0". When currentIndex is past the lists' end, as
                // with an empty audio map, the exception is swallowed and the call is skipped.
                try {
                    String courseId1 =courseList.get(currentIndex);
                    String audioId1 = audioList.get(currentIndex);
                    IntentUtil.initIntent2(PlayMusicActivity.class,play,courseId1,audioId1,"0",title,content,img,currentIndex,courseId);
                }catch (IndexOutOfBoundsException e){

                }
                // The first tap pauses playback, shows delete and sets the play icon. The second
                // tap resumes, hides delete and resets the count to 0. A track that is not paid
                // for opens the purchase dialog instead.
                stop_service.setOnClickListener(v -> {
                  if (is_pay.equals("1")){
                      pauseToggleCount++;
                      if (pauseToggleCount == 1) {
                          delete.setVisibility(View.VISIBLE);
                          stop.setImageResource(R.drawable.play);
                          mMyBinder.pauseMusic();
                      } else if (pauseToggleCount == 2) {
                          delete.setVisibility(View.INVISIBLE);
                          stop.setImageResource(R.drawable.paly2);
                          mMyBinder.playMusic();
                          pauseToggleCount = 0;
                      }
                  }else {
                      // An out-of-range currentIndex, such as an empty audio map, falls through to the
                      // purchase dialog.
                      try {
                          if (CourseDetailsPresenter.getAudioMap().get(currentIndex).getIsPay().equals("1")) {
                              pauseToggleCount++;
                              if (pauseToggleCount == 1) {
                                  delete.setVisibility(View.VISIBLE);
                                  stop.setImageResource(R.drawable.play);
                                  mMyBinder.pauseMusic();
                              } else if (pauseToggleCount == 2) {
                                  delete.setVisibility(View.INVISIBLE);
                                  stop.setImageResource(R.drawable.paly2);
                                  mMyBinder.playMusic();
                                  pauseToggleCount = 0;
                              }
                          } else {
                              CourseDetailsActivity.dialog_class(CourseDetailsPresenter.getAllSuty(), CourseDetailsPresenter.getMoney());
                          }
                      } catch (IndexOutOfBoundsException e) {
                               CourseDetailsActivity.dialog_class(CourseDetailsPresenter.getAllSuty(), CourseDetailsPresenter.getMoney());
                      }
                  }

                });
                // Each repeat restarts from 0 degrees, so the cover turns half a circle every 20
                // seconds.
                RotateAnimation  rotateAnimation = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);//旋转动画
                rotateAnimation.setDuration(20000);//设置动画持续时间
                rotateAnimation.setRepeatCount(10000);//循环播放
                src.startAnimation(rotateAnimation);
                // Acts only when at least 500 ms have passed since the previous isFastClick call.
                // It passes the current play position as a string, then hides the overlay row.
                linear1.setOnClickListener(v -> {
                    if (isFastClick()){
                        String courseId1 =courseList.get(currentIndex);
                        String audioId1 = audioList.get(currentIndex);
                        int playPosition = mMyBinder.getPlayPosition();
                        IntentUtil.initIntent2(PlayMusicActivity.class,play,courseId1,audioId1,""+playPosition,this.title.getText().toString(),this.content.getText().toString(),img,currentIndex,courseId);
                        linear1.setVisibility(View.GONE);
                    }
                });
                // stopSelf leads to onDestroy, which removes the overlays, releases the wake lock
                // and closes media.
                delete.setOnClickListener(view -> {
                    stopSelf();
                    linear1.setVisibility(View.GONE);
                });
            }
        } else {

            // The second start tears down the current playback and binds again before inflating
            // a fresh view.
            if (windowShowCount == 2) {
                // The progress loop is stopped before the binder closes, so it no longer polls a
                // player that is being closed.
                mHandler.removeCallbacks(mRunnable);
                mMyBinder.closeMedia();
                unbindService(mServiceConnection);
                bindService(MediaServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                removeOverlay(view);

                if(Settings.canDrawOverlays(this)){
                    view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_player,null);
                    windowManager.addView(view2, layoutParams);
                    mSeekBar = view2.findViewById(R.id.seekbar);
                    linear1 = view2.findViewById(R.id.linear1);
                    this.content = view2.findViewById(R.id.content);
                    this.title = view2.findViewById(R.id.title);
                    ButterKnife.bind(this,view2);
                    GlideUtils.loadUrl(img,src,GlideUtils.optionCircleCrop);
                    this.title.setText(title);
                    this.content.setText(content);

                    try {
                        String courseId1 =courseList.get(currentIndex);
                        String audioId1 = audioList.get(currentIndex);
                        IntentUtil.initIntent2(PlayMusicActivity.class,play,courseId1,audioId1,"0",title,content,img,currentIndex,courseId);
                    }catch (IndexOutOfBoundsException e){

                    }
                    // Same toggle as in the first layout, except that an empty audio map is
                    // detected by its size rather than by catching an exception.
                    stop_service.setOnClickListener(v -> {
                        if (is_pay.equals("1")){
                            pauseToggleCount++;
                            if (pauseToggleCount == 1) {
                                delete.setVisibility(View.VISIBLE);
                                stop.setImageResource(R.drawable.play);
                                mMyBinder.pauseMusic();
                            } else if (pauseToggleCount == 2) {
                                delete.setVisibility(View.INVISIBLE);
                                stop.setImageResource(R.drawable.paly2);
                                mMyBinder.playMusic();
                                pauseToggleCount = 0;
                            }
                        }else {
                            if (CourseDetailsPresenter.getAudioMap().size()>0){
                                if (CourseDetailsPresenter.getAudioMap().get(currentIndex).getIsPay().equals("1")) {
                                    pauseToggleCount++;
                                    if (pauseToggleCount == 1) {
                                        delete.setVisibility(View.VISIBLE);
                                        stop.setImageResource(R.drawable.play);
                                        mMyBinder.pauseMusic();
                                    } else if (pauseToggleCount == 2) {
                                        delete.setVisibility(View.INVISIBLE);
                                        stop.setImageResource(R.drawable.paly2);
                                        mMyBinder.playMusic();
                                        pauseToggleCount = 0;
                                    }
                                } else {
                                    CourseDetailsActivity.dialog_class(CourseDetailsPresenter.getAllSuty(), CourseDetailsPresenter.getMoney());
                                }
                            }else {
                                CourseDetailsActivity.dialog_class(CourseDetailsPresenter.getAllSuty(), CourseDetailsPresenter.getMoney());
                            }
                        }

                    });
                    RotateAnimation  rotateAnimation = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);//旋转动画
                    rotateAnimation.setDuration(20000);//设置动画持续时间
                    rotateAnimation.setRepeatCount(10000);//循环播放
                    src.startAnimation(rotateAnimation);
                    linear1.setOnClickListener(v -> {
                        if (isFastClick()==true){
                            String courseId1 =courseList.get(currentIndex);
                            String audioId1 = audioList.get(currentIndex);
                            int playPosition = mMyBinder.getPlayPosition();
                            IntentUtil.initIntent2(PlayMusicActivity.class,play,courseId1,audioId1,""+playPosition,this.title.getText().toString(),this.content.getText().toString(),img,currentIndex,courseId);
                            linear1.setVisibility(View.GONE);
                        }
                    });
                    delete.setOnClickListener(view -> {
                        stopSelf();
                        linear1.setVisibility(View.GONE);
                    });
                }
                // After this reset, the next start takes the first-layout path, which removes
                // view2.
                windowShowCount = 0;
            }
        }
    }
    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call.
     * lastClickTime is updated on every call, accepted or not. Calls at 1000, 1300 and 1900 ms
     * give true (if the last call was long before), false (a 300 ms gap) and true (a 600 ms gap).
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = true;
        if ((time - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = time;
        return flag;
    }
    /**
     * Shows the overlay row again; linear1 is static and must already be set by an inflated
     * overlay.
     */
    public void data(){
        linear1.setVisibility(View.VISIBLE);
    }
    /**
     * A null view or one no longer attached is skipped, so any overlay can be passed here whether
     * or not it was added.
     */
    private void removeOverlay(View v) {
        if (v != null && v.getParent() != null) {
            windowManager.removeViewImmediate(v);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The refresh loop stops first, then the overlays are removed, the wake lock released,
        // media closed and the receiver unregistered.
        mHandler.removeCallbacks(mRunnable);
        removeOverlay(view);
        removeOverlay(view2);
        removeOverlay(view3);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (mMyBinder!=null) {
            mMyBinder.closeMedia();
        }
        if (mOnepxReceiver != null) {
            unregisterReceiver(mOnepxReceiver);
        }
        // unbindService throws when the connection was never bound, as when overlay permission was
        // refused, so that error is ignored.
        try {
            unbindService(mServiceConnection);
        }catch (Exception e){

        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Registered in onCreate; neither branch changes any state, so screen changes leave playback
     * as it is.
     */
    public class OnePixelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(Intent.ACTION_SCREEN_OFF)) { //屏幕被关闭

            } else if (action.equals(Intent.ACTION_SCREEN_ON)) { //屏幕被打开

            }
        }
    };

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stored statically for the click listeners, mRunnable and changeMusic.
            mMyBinder = (MediaService.MyBinder)service;
            mMyBinder.setOnBaseCompletionListener(onBaseCompletionListener);
            mSeekBar.setMax(mMyBinder.getProgress());
            // 监听播放时回调函数定义
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                //触发操作，拖动
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only the user's drags seek. The once-a-second setProgress from mRunnable
                    // reports fromUser as false, so it does not seek back.
                    if (fromUser) {
                        mMyBinder.seekToPositon(seekBar.getProgress());
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) { }
            });
            // seekBar更新
            mHandler.post(mRunnable);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    /**
     * When a track finishes, the next index is played; with three tracks, index 2 becomes 3, which
     * changeMusic wraps to 0.
     */
    public MediaService.onBaseCompletionListener onBaseCompletionListener = () -> {
        currentIndex = currentIndex+1;
            changeMusic(currentIndex);
    };

    public void changeMusic(int index) {

        // Out-of-range indexes wrap: below 0 goes to the last track, past the end goes to 0, and
        // currentIndex follows.
        if (index < 0) {//如果小于0
            index = list.size() - 1;
            currentIndex =index;
        } else if (index > list.size() - 1) {
          index = 0;
          currentIndex =index;
        }
        this.index = index;

        if (is_pay.equals("1")){
            mMyBinder.nextMusic(Constant.URL+list.get(index));
            title.setText(titleList.get(index));
            content.setText(laoshiNameList.get(index));
            GlideUtils.loadUrl(imgList.get(index),src);
        }else {
                // Checks the track at currentIndex, which equals index when this is called from
                // the completion listener.
                if (CourseDetailsPresenter.getAudioMap().get(currentIndex).getIsPay().equals("1")) {
                    mMyBinder.nextMusic(Constant.URL+list.get(index));
                    title.setText(titleList.get(index));
                    content.setText(laoshiNameList.get(index));
                    GlideUtils.loadUrl(imgList.get(index),src);
                }else {
                    // For a locked track with start_play at 1, only the labels and image change
                    // and the pay_music overlay view3 is added; no new audio is played.
                    if (start_play==1){
                        title.setText(titleList.get(index));
                        content.setText(laoshiNameList.get(index));
                        GlideUtils.loadUrl(imgList.get(index),src);
                            view3 =  LayoutInflater.from(getApplicationContext()).inflate(R.layout.pay_music,null);
                            windowManager.addView(view3, layoutParams);
                            ImageView iamge_close=view3.findViewById(R.id.image_close);
                            try {
                                // The close handler removes view3 itself after stopSelf, so
                                // onDestroy's removeOverlay later finds it detached and skips it.
                                iamge_close.setOnClickListener(view -> {
                                    stopSelf();
                                    linear1.setVisibility(View.GONE);
                                    windowManager.removeViewImmediate(view3);
                                });
                            }catch (NullPointerException e){

                            }
                    }else {
                        // Any other start_play value is set to 3, and the track is shown through
                        // PlayMusicActivity when that instance exists.
                        start_play=3;
                        Log.i("dev","changeMusic: dddddddssssdsdsdsd");
                        if (PlayMusicActivity.getObj() != null) {
                            PlayMusicActivity.getObj().show(currentIndex);
                        }
                    }
                }
        }

    }
}
