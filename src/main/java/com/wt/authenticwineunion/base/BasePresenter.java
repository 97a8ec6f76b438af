package com.wt.authenticwineunion.base;

import com.wt.authenticwineunion.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;

/**
 * Base of the presenters: holds the view that BaseActivity or BaseFragment attaches, and the
 * helpers the presenters share. Server times are in seconds.
 */
public class BasePresenter<V> {
    public V view;

    @SuppressWarnings("unchecked")
    public void attach(Object view) {
        this.view = (V) view;
    }

    /**
     * Shows the msg of a server reply.
     */
    public void initToast(String json) {
        try {
            ToastUtil.showToast(new JSONObject(json).optString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern).format(seconds * 1000L);
    }

    //日期：2020年03月05日
    protected String initDate(long num) {
        return format("yyyy年MM月dd日", num);
    }

    //时间：" 14:05"
    protected String initDate2(long num) {
        return format(" HH:mm", num);
    }

    //评论时间
    protected String initDate3(long num) {
        return format("yyyy-MM-dd HH:mm", num);
    }

    //回答时间
    protected String initDate4(long num) {
        return format("yyyy-MM-dd", num);
    }

    //证书日期
    protected String initDate5(long num) {
        return format("yyyy年MM月dd日", num);
    }

    //消息时间
    protected String initDate6(long num) {
        return format("MM-dd HH:mm", num);
    }
}
