/*
 * Sends a JSON POST carrying an Authorization header and returns the reply through an Android
 * Handler. postJsonWithHeader builds the request, the token prefixed with a fixed tag, and
 * enqueues it on the one shared OkHttpClient. Both callback paths, failure and response, end in
 * the same send helper, so the caller's handler gets exactly one message per call with the
 * caller's what code.
 */
package com.wt.authenticwineunion.page.news;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 带Authorization头的JSON POST（余额、充值下单、支付参数）。
 * The reply body reaches the caller's handler as Message{what, obj=body}; a failed request or an
 * unreadable body hands over "" so obj is never null.
 */
public class HttpUtils {

    /**
     * Eagerly created singleton, so every caller shares the same client below and with it OkHttp's
     * connection pool and dispatcher.
     */
    private static final HttpUtils instance = new HttpUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpUtils getInstance() {
        return instance;
    }

    public void postJsonWithHeader(String url, String json, final int what, String token, final Handler handler) {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "gamea_" + token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        // enqueue returns at once and runs the callbacks on OkHttp's worker threads, so results go
        // through the Handler to reach the handler's own thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                send("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = "";
                try {
                    // string() reads the whole body into memory; a read failure leaves body as the
                    // empty string set above.
                    body = response.body().string();
                } catch (IOException ignored) {
                } finally {
                    // Closing in finally releases the connection even when reading the body threw.
                    response.close();
                }
                send(body);
            }

            private void send(String body) {
                // Message.obtain takes a pooled message already targeted at handler, with what and
                // obj filled in.
                handler.sendMessage(Message.obtain(handler, what, body));
            }
        });
    }
}
