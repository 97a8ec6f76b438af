/*
 * Runs a single MediaPlayer as a started and bound service, and holds the locks that keep playback
 * going while the screen is off. A start Intent's "url" extra and the binder's next and previous
 * calls all go through iniMediaPlayerFile, which tears down the current player, builds a new one,
 * prepares it asynchronously and starts it once it is ready. Bound clients use MyBinder to play,
 * pause, seek and read the position or duration of whichever player is current. That field is null
 * after stopMedia or after an empty url, and the completion listener set through the binder is
 * called when a track finishes.
 */
package com.wt.authenticwineunion.page.playmusic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import java.io.IOException;
import java.util.List;

import javax.security.auth.callback.Callback;

//音乐播放服务
public class MediaService extends Service {
    int currentposition;
    private MyBinder mBinder = new MyBinder();
    public MediaPlayer mMediaPlayer;
    private WifiManager.WifiLock wifiLock;
    private PowerManager.WakeLock wakeLock;
    private static final String TAG = "MediaService";
    /**
     * Only one listener is held, so each set through the binder replaces the previous one; it is
     * read when a track completes, not when the track is loaded.
     */
    private onBaseCompletionListener myBaseCompletionListener;
    private List<Callback> list;
    private int retryCount=0;
    /**
     * Keeps the last url received from a start Intent; binder-driven loads pass their url straight
     * to iniMediaPlayerFile and do not update it.
     */
    private String musicPath="";



    @Override
    public void onCreate() {
        super.onCreate();
        // The wake lock is acquired here and released in onDestroy.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, MediaService.class.getName());
        wakeLock.acquire();//防止休眠
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky service can be restarted with a null Intent; in that case nothing is loaded and
        // the existing player, if any, is kept.
        if (intent!=null){
            musicPath = intent.getStringExtra("url");
            iniMediaPlayerFile(musicPath);
        }
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Releases the player, the wifi lock and the wake lock, whatever state playback is in.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        releaseWifiLock();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }


    public class MyBinder extends Binder {
        /**
         * Replaces any earlier listener, so only the most recently registered client hears
         * completions.
         */
        public void setOnBaseCompletionListener(onBaseCompletionListener onBaseCompletionListener) {
            if (myBaseCompletionListener != null) {
                myBaseCompletionListener = null;
            }
            myBaseCompletionListener = onBaseCompletionListener;
        }

        //开始播放
        public void playMusic() {
            // Needs a loaded player: mMediaPlayer is null after stopMedia or after a null or empty
            // url, and both playMusic and pauseMusic read it without a null check.
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
            }
        }
        public  boolean isPlay(){
            return mMediaPlayer.isPlaying();
        }

        public MediaPlayer mMediaPlayer() {
            return mMediaPlayer;
        }

        //暂停播放
        public void pauseMusic() {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        }

        //重置播放器
        public void resetMusic(String url) {
            // Resets only when not playing, which returns the player to the idle state; it then
            // needs a new data source and prepare before it can start again.
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.reset();
            }
        }

        //关闭音乐
        public void closeMedia() {
            // Acts only while audio is playing, so a paused player is left untouched. When it does
            // act, the field ends up holding a fresh MediaPlayer with no data source.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.reset();
                mMediaPlayer.stop();
                mMediaPlayer.release();
                releaseWifiLock();
                if (mMediaPlayer != null) {
                    mMediaPlayer = new MediaPlayer();
                }
            }
        }

        /**
         * After this the field is null, so getProgress and getPlayPosition return 0 through their
         * catch blocks until a new url is loaded.
         */
        public void stopMedia() {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            releaseWifiLock();
        }

        //播放下一首
        public void nextMusic(String url) {
            // The caller chooses the url. stopMedia already nulls the player, so the teardown
            // inside iniMediaPlayerFile finds nothing left to release.
            stopMedia();
            iniMediaPlayerFile(url);
        }

        //播放上一首
        public void preciousMusic(String url) {
            stopMedia();
            iniMediaPlayerFile(url);
        }

        //进度条总时长
        public int getProgress() {
            // Returns the duration in milliseconds, or 0 when no player exists, because the null
            // dereference is caught here.
            try {
                return mMediaPlayer.getDuration();
            } catch (NullPointerException e) {
                return 0;
            }
        }


        //当前时长
        public int getPlayPosition() {
            try {
                return mMediaPlayer.getCurrentPosition();
            } catch (NullPointerException e) {
                return 0;
            }
        }

        //进度条拖动
        public void seekToPositon(int msec) {
            // msec is a position in milliseconds; there is no null guard, unlike the two getters
            // above.
            mMediaPlayer.seekTo(msec);
        }


    }

    /**
     * A null or empty url still releases the old player and the wifi lock, leaving the service
     * with no player at all.
     */
    public void iniMediaPlayerFile(String url) {
        try {
           if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
           releaseWifiLock();
           if(url!=null&&!url.equals("")){
               mMediaPlayer = new MediaPlayer();
               Log.d(TAG, url+"");
               mMediaPlayer.setDataSource(url);
               // prepareAsync returns at once, so playback starts only in the prepared callback
               // below; the completion listener is attached there too, after start.
               mMediaPlayer.prepareAsync();
               mMediaPlayer.setOnPreparedListener((MediaPlayer player) -> {
                   try {
                       mMediaPlayer.prepare();
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
                   mMediaPlayer.start();
                   mMediaPlayer.setOnCompletionListener(mp -> {
                       // The listener field is read when the track ends, so a listener registered
                       // after loading still receives the event.
                       if (myBaseCompletionListener != null) {
                           myBaseCompletionListener.myCompletion();
                       }
                   });
               });
               // Asks the player to hold a partial wake lock while it plays, in addition to the
               // wake lock the service takes in onCreate.
               mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
               WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
               // Acquired once per loaded url. It is released on the stop paths above.
               wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
               wifiLock.acquire();//维持wifi的连接
           }
        } catch (IOException e) {
            // Reached when setDataSource fails: the new player is kept but has no source, and the
            // wifi lock is not taken because the lines that take it are skipped.
            Log.d(TAG, "设置资源，准备阶段出错" + e.toString());
            e.printStackTrace();
        }
    }



    private void releaseWifiLock() {
        // The isHeld check lets every stop path call this whether or not a lock was ever taken.
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * Single-method callback; its only caller is the completion listener set in
     * iniMediaPlayerFile.
     */
    public interface onBaseCompletionListener {
        void myCompletion();
    }
}
