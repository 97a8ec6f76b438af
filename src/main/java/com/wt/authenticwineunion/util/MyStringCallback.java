package com.wt.authenticwineunion.util;

import com.zhy.http.okhttp.callback.StringCallback;

/**
 * The callback of every server call: the reply body arrives in onResponse, a failed request in
 * onError, both on the main thread.
 */
public abstract class MyStringCallback extends StringCallback {
}
