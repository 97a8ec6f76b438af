/*
 * Runs a sleep countdown on the main looper. onStartCommand turns the "time" extra from minutes
 * into seconds and posts tick one second later. Each tick lowers the count, broadcasts it and
 * posts itself again until the count reaches zero. finishTimer then broadcasts the stop action,
 * pauses playback through the static FloatingPlayService binder and stops the service. Starting
 * again or destroying the service removes any pending tick, so only one countdown is ever queued.
 */
package com.wt.authenticwineunion;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * 定时关闭服务：int extra "time" 为分钟数。每秒广播一次剩余秒数
 * （"com.example.broadcasttest.ADD"，int extra "time"，播放页的 AlarmBroadcastReceiver 记下它），
 * 到时广播 "com.example.broadcasttest.LOCAL_BROADCAST"，暂停 MediaService 的播放并停止本服务。
 * stopService 即取消定时。
 */
public class TimerService extends Service {
    public static final String ACTION_ADD = "com.example.broadcasttest.ADD";
    public static final String ACTION_STOP = "com.example.broadcasttest.LOCAL_BROADCAST";

    private Handler handler = new Handler(Looper.getMainLooper());
    private int remaining;

    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count drops before it is broadcast, so the starting value is never sent: for 1
            // minute the broadcasts run 59, 58 … 0.
            remaining--;
            send(new Intent(ACTION_ADD).putExtra("time", remaining));
            if (remaining > 0) {
                handler.postDelayed(this, 1000);
            } else {
                finishTimer();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 重新选择时间时从头计时
        handler.removeCallbacks(tick);
        // A null intent or a missing extra gives 0, and the service stops itself at once; "time" =
        // 5 gives 300 seconds.
        remaining = (intent == null ? 0 : intent.getIntExtra("time", 0)) * 60;
        if (remaining > 0) {
            handler.postDelayed(tick, 1000);
        } else {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void finishTimer() {
        send(new Intent(ACTION_STOP));
        // The pause is skipped when the binder or its player is null; the stop broadcast above is
        // sent either way.
        if (FloatingPlayService.mMyBinder != null && FloatingPlayService.mMyBinder.mMediaPlayer() != null) {
            FloatingPlayService.mMyBinder.pauseMusic();
        }
        stopSelf();
    }

    private void send(Intent intent) {
        // 限定本应用，清单里注册的接收者才能收到
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
