/*
 * Counts seconds from "Action.Alarm" broadcasts, adding 1000 ms per broadcast to a static total
 * and logging the count. A further log line marks when the total reaches 10 seconds.
 */
package com.wt.authenticwineunion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class TimerReceiver extends BroadcastReceiver {

    private static long time =0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("Action.Alarm".equals(action)){
            // 每次广播记一秒；清单里的接收者每次都是新实例，所以计数放在静态字段里
            long elapsed = time += 1000;
            Log.d("TGA", "onReceive: "+elapsed/1000+"秒");
            // The equality test logs only on the tenth broadcast; the total is never reset, so
            // later broadcasts pass 10000 without that log.
            if (elapsed==10000){
                Log.d("TGA", "onReceive: 关闭");
            }
        }
    }
}
