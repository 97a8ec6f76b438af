/*
 * Keeps a static list of open activities so that finishAll can finish them all, or all except one
 * class. Activities must add themselves and remove themselves; only those added are affected.
 */
package com.wt.authenticwineunion.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, so that login and logout can close the ones behind them.
 */
public class ActivityUtil {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Duplicates are skipped, so adding the same activity twice leaves one entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //关闭所有已打开的页面（刚启动的页面还未加入）
    public static void finishAll() {
        // Loops over a copy so that removeActivity calls triggered while finishing cannot disturb
        // the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    //关闭所有页面，cls 页面除外
    public static void finishAll(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match: a subclass of cls is still finished.
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
