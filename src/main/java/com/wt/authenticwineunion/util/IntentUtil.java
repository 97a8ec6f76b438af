package com.wt.authenticwineunion.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.wt.authenticwineunion.app.MyApplication;

/**
 * Opens screens with positional extras: the arguments become the extras str1, str2, ... in order
 * (a String as a string extra, an int as an int extra).
 */
public class IntentUtil {

    //点击时打开页面
    public static View.OnClickListener initIntent1(Class<?> cls, Object... args) {
        return v -> initIntent2(cls, args);
    }

    //立即打开页面
    public static void initIntent2(Class<?> cls, Object... args) {
        Context context = MyApplication.getContext();
        Intent intent = new Intent(context, cls);
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Integer) {
                intent.putExtra("str" + (i + 1), (int) (Integer) args[i]);
            } else {
                intent.putExtra("str" + (i + 1), args[i] == null ? null : String.valueOf(args[i]));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //拨打电话
    public static void initIntentPhone2(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }
}
