package com.wt.authenticwineunion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class TimerReceiver extends BroadcastReceiver {

    private long time =0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("Action.Alarm".equals(action)){
            // time is never updated here, so the logged value is always 1 second and the 10-second
            // branch never runs.
            long elapsed = time+1000;
            Log.d("TGA", "onReceive: "+elapsed/1000+"秒");
            if (elapsed==10000){
                Log.d("TGA", "onReceive: 关闭");
            }
        }
    }
}
