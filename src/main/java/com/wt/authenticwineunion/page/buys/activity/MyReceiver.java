/*
 * Broadcast receiver that reads the currentSudu string extra of each incoming intent and hands it to
 * the OnUpdateUI callback supplied through setOnUpdateUI.
 */
package com.wt.authenticwineunion.page.buys.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {
    private OnUpdateUI onUpdateUI;

    @Override
    public void onReceive(Context context, Intent intent) {
        String currentSudu = intent.getStringExtra("currentSudu");
        if (onUpdateUI != null) {
            onUpdateUI.updateUI(currentSudu);
        }
    }


    public void setOnUpdateUI(OnUpdateUI onUpdateUI) {
        this.onUpdateUI = onUpdateUI;
    }
}
