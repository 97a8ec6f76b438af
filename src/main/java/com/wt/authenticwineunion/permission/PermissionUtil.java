package com.wt.authenticwineunion.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action once the permissions it needs are granted; the ones still missing are asked for,
 * and the action runs when the user has granted them all.
 */
public class PermissionUtil {

    public interface SimpleCallBack {
        void onSuccess();
    }

    public static void requestPermission(Activity activity, SimpleCallBack callBack, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callBack.onSuccess();
        } else {
            new RxPermissions((FragmentActivity) activity).request(missing.toArray(new String[0])).subscribe(granted -> {
                if (granted) {
                    callBack.onSuccess();
                }
            });
        }
    }
}
