/*
 * Builds an identifier for this device. getDeviceId tries the telephony IMEI only below Android Q.
 * From Q on, or when that returns null or empty, it falls back to an MD5 of the Android ID, brand
 * and model, joined with no separator. Every context here comes from MyApplication.getContext(),
 * so that must be ready first.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.wt.authenticwineunion.app.MyApplication;

public class DeviceUtil {

    //获取设备id
    public static String getDeviceId() {
        String deviceId = "";
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            deviceId = getIMEI();
        } else {
            deviceId = "";
        }

        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = MsgDigest.MD5(getAndroidID() + getAndroidBrand() + getAndroidModel());
        }
        return deviceId;
    }

    //获取 IMEI
    public static String getIMEI() {
        Context context = MyApplication.getContext();
        TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Reading the device id needs the phone-state permission; without it Android throws
        // SecurityException, which getDeviceId does not catch.
        return phoneMgr.getDeviceId();
    }

    //获取 AndroidID
    private static String getAndroidID() {
        Context context = MyApplication.getContext();
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    //获取 android系统品牌
    private static String getAndroidBrand() {
        return Build.BRAND;
    }

    //获取 android系统型号
    private static String getAndroidModel() {
        return Build.MODEL;
    }
}
