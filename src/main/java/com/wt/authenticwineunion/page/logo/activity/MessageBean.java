package com.wt.authenticwineunion.page.logo.activity;

import android.view.View;

/**
 * One row of the study message list: title, text, date, the server's see_status and type, and
 * the listener that opens the message.
 */
public class MessageBean {

    private String title;
    private String message;
    private String date;
    private int see_status;
    private int type;
    private View.OnClickListener listener;

    public MessageBean(String title, String message, String date, int see_status, int type, View.OnClickListener listener) {
        this.title = title;
        this.message = message;
        this.date = date;
        this.see_status = see_status;
        this.type = type;
        this.listener = listener;
    }

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getDate() { return date; }
    public View.OnClickListener getListener() { return listener; }
}
