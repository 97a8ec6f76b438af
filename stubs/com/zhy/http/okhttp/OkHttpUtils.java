package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the okhttputils library (com.zhy.http.okhttp): only postString() and post() with
 * addFile, as NetWorkUtil chains them. Requests run for real on OkHttp 3; the callback is called
 * on the main thread, onError for an I/O failure or a non-2xx status.
 */
public class OkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public abstract static class Builder<B extends Builder<B>> {
        String url;
        final Map<String, String> headers = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        public B url(String url) {
            this.url = url;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B addHeader(String name, String value) {
            headers.put(name, value);
            return (B) this;
        }

        abstract RequestBody body();

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).headers(Headers.of(headers)).post(body()).build());
        }
    }

    /** 以字符串为请求体的POST */
    public static class PostStringBuilder extends Builder<PostStringBuilder> {
        private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
        private String content;

        public PostStringBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public PostStringBuilder content(String content) {
            this.content = content;
            return this;
        }

        @Override
        RequestBody body() {
            return RequestBody.create(mediaType, content);
        }
    }

    /** multipart表单POST（文件） */
    public static class PostFormBuilder extends Builder<PostFormBuilder> {
        private final MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public PostFormBuilder addFile(String name, String filename, File file) {
            // Every file is sent as application/octet-stream here; okhttputils guesses the part's
            // type from the file name.
            form.addFormDataPart(name, filename, RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return this;
        }

        @Override
        RequestBody body() {
            // With no addFile call this fails, because MultipartBody needs at least one part;
            // okhttputils sends a plain form body when there are no files.
            return form.build();
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final Callback callback) {
            // The id is always 0 here, because this Builder has no id(); okhttputils passes the id
            // set on its builder.
            final int id = 0;
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mainHandler.post(() -> callback.onError(call, e, id));
                }

                @Override
                @SuppressWarnings("unchecked")
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed , reponse's code is : " + response.code());
                        }
                        Object result = callback.parseNetworkResponse(response, id);
                        mainHandler.post(() -> callback.onResponse(result, id));
                    } catch (Exception e) {
                        mainHandler.post(() -> callback.onError(call, e, id));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
