/*
 * Registers the app with the WeChat API, using a fixed app ID string, whenever any broadcast
 * reaches this receiver.
 */
package com.wt.authenticwineunion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
      WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WECHAT_APP_ID");
	}
	
}
