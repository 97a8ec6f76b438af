/*
 * Sends POST requests through OkHttpUtils, each with an Authorization header of "gamea_" plus
 * SharedUtils.getToken(). The token is read on every call, so a changed token takes effect on the
 * next request. OkhttpUtils appends path to Constant.URL, OkhttpUtils1 uses its url as is, and
 * both send json, for example a body built by JsonUtils, as application/json in UTF-8.
 * OkhttpUtilsFile posts a form with file under the field image. Each outcome goes to the
 * MyStringCallback instead of being returned.
 */
package com.wt.authenticwineunion.util;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import okhttp3.MediaType;

public class NetWorkUtil {

    /**
     * 网络请求
     * @param path 路径
     */
    public static void OkhttpUtils(String path, String json, MyStringCallback callback) {
        Log.w("TAG", ">>>OkhttpUtils：" + Constant.URL + path);
        OkHttpUtils
                .postString()
                .url(Constant.URL + path)
                .addHeader("Authorization","gamea_"+ SharedUtils.getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    public static void OkhttpUtils1(String url, String json, MyStringCallback callback) {
        Log.w("TAG", ">>>OkhttpUtils1：" + url);
        OkHttpUtils
                .postString()
                .url(url)
                .addHeader("Authorization","gamea_"+ SharedUtils.getToken())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    /**
     * 上传图片
     *
     * @param path       路径
     * @param pictureUrl 图片地址
     */
    public static void OkhttpUtilsFile(String path, String pictureUrl, File file, MyStringCallback callback) {
        Log.w("TAG", ">>>OkhttpUtilsFile：" + Constant.URL + path + ">>>:" + pictureUrl);
        OkHttpUtils
                .post()
                .url(Constant.URL + path)
                .addHeader("Authorization","gamea_"+ SharedUtils.getToken())
                .addFile("image", pictureUrl, file)
                .build()
                .execute(callback);
    }


}
