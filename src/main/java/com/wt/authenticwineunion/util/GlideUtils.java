/*
 * Static helpers that start Glide loads into an ImageView, from a URL, a drawable resource or a
 * Bitmap, with optional RequestOptions. Every request goes through the application context, so
 * Glide ties it to the application lifecycle rather than to the view's screen.
 */
package com.wt.authenticwineunion.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wt.authenticwineunion.app.MyApplication;

/**
 * Loads images into views through Glide, by URL, resource or bitmap.
 */
public class GlideUtils {
    //圆形头像
    public static RequestOptions optionCircleCrop = RequestOptions.circleCropTransform();

    public static void loadUrl(String url, ImageView imageView) {
        // Asynchronous: the image appears later, and calling into again on the same view replaces
        // the earlier request.
        Glide.with(MyApplication.getContext()).load(url).into(imageView);
    }

    public static void loadUrl(String url, ImageView imageView, RequestOptions options) {
        Glide.with(MyApplication.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * resId is a drawable resource id, passed through Glide so options such as the circle crop
     * apply to it.
     */
    public static void loadLocation(int resId, ImageView imageView, RequestOptions options) {
        Glide.with(MyApplication.getContext()).load(resId).apply(options).into(imageView);
    }

    public static void loadLocationBitmap(Bitmap bitmap, ImageView imageView, RequestOptions options) {
        Glide.with(MyApplication.getContext()).load(bitmap).apply(options).into(imageView);
    }
}
