/*
 * Reads the default display's height and width in pixels through the context's WindowManager. Each
 * call looks the system service up again, so any Context with window access works.
 */
package com.wt.authenticwineunion.util;

import android.content.Context;
import android.view.WindowManager;

public class ScreenUtils {

	// 获取当前活动的WindowManager
	public static WindowManager setWindowManger(Context context) {
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	// 获取屏幕的高
	public static int CallPhoneHeight(Context context) {
		return setWindowManger(context).getDefaultDisplay().getHeight();

	}

	// 获取屏幕的宽
	public static int CallPhoneWidth(Context context) {
		return setWindowManger(context).getDefaultDisplay().getWidth();
	}

}
