package com.wt.authenticwineunion.model.bean;

import android.view.View;

/**
 * One row of the all-practices list: teacher avatar, challenge count, teacher name, title,
 * description and the listener that opens the practice. state is stored as given.
 */
public class PracticeListBean {

    private String img;
    private String number;
    private String name;
    private int state;
    private String title;
    private String content;
    private View.OnClickListener listener;

    public PracticeListBean(String img, String number, String name, int state, String title, String content, View.OnClickListener listener) {
        this.img = img;
        this.number = number;
        this.name = name;
        this.state = state;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    public String getImg() { return img; }
    public String getNumber() { return number; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public View.OnClickListener getListener() { return listener; }
}
