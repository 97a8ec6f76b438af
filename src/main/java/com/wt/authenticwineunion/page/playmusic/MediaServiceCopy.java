/*
 * Plays one fixed file path as a bound-only service. It prepares the player synchronously in
 * onCreate and sets the prepared flag only on success. Every binder call checks that flag first,
 * so after a failed prepare or after onDestroy they do nothing or return 0.
 */
package com.wt.authenticwineunion.page.playmusic;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

public class MediaServiceCopy extends Service {
    private String path = "mnt/sdcard/123.mp3";
    private MediaPlayer player;
    private boolean prepared;

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is returned per bind, but binders hold no state of their own, so all of
        // them drive the same player.
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // If this throws, the exception is logged and the player stays unprepared. Later
            // start, duration and seek calls then leave the player untouched.
            player.prepare();
            prepared = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("服务", "准备播放音乐");
    }

    @Override
    public void onDestroy() {
        // Cleared before the player is released, so a binder call that comes later sees false and
        // never touches the null player.
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    public class MyBinder extends Binder {
        public boolean isPlaying() {
            // The && short-circuits, so player is not read while prepared is false.
            return prepared && player.isPlaying();
        }

        /**
         * Toggles: a playing track is paused and anything else is started, so calling it twice
         * resumes at the same position.
         */
        public void play() {
            if (!prepared) {
                return;
            }
            if (player.isPlaying()) { // 如果正在播放
                player.pause(); // 暂停播放
            } else {
                player.start(); // 开始播放
            }
            Log.e("服务", "播放音乐");
        }

        // 获取音乐的总时间
        public int getDuration() {
            return prepared ? player.getDuration() : 0;
        }

        // 获取音乐当前时间
        public int getCurrenPostion() {
            return prepared ? player.getCurrentPosition() : 0;
        }

        // 拖动音乐
        public void seekTo(int postion) {
            if (prepared) {
                player.seekTo(postion);
            }
        }
    }
}
