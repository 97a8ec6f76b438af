package com.wt.authenticwineunion.model.bean;

import android.view.View;

/**
 * One course row of the course lists (category, search, purchased): cover, title, brief, teacher,
 * "N讲 | P学分" and study count, with the listener that opens the course.
 */
public class CourseBean {

    private String img;
    private String title;
    private String content;
    private String content2;
    private String content3;
    private String look;
    private View.OnClickListener listener;

    public CourseBean(String img, String title, String content, String content2, String content3, String look, View.OnClickListener listener) {
        this.img = img;
        this.title = title;
        this.content = content;
        this.content2 = content2;
        this.content3 = content3;
        this.look = look;
        this.listener = listener;
    }

    public String getImg() { return img; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getContent2() { return content2; }
    public String getContent3() { return content3; }
    public String getLook() { return look; }
    public View.OnClickListener getListener() { return listener; }
}
