package com.wt.authenticwineunion.app;

import android.app.Application;
import android.content.Context;

/**
 * Application class: keeps the application context for the static helpers (SharedUtils, ToastUtil,
 * IntentUtil, ...).
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
