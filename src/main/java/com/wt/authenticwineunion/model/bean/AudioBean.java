/*
 * Plain holder for one audio item: display text (title, teacher, two time strings, content) plus
 * five click listeners supplied by the caller. The constructor fills every field, and each getter
 * and setter pair reads or replaces one field without checks, so null values are stored as given.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class AudioBean {

    private String title;
    private String teacher;
    /**
     * Both time values are kept as text, so any formatting, parsing or progress arithmetic has to
     * happen outside this class.
     */
    private String allTime;
    private String nowTime;
    private String content;
    /**
     * Listeners are held by reference and never invoked here; whichever view receives them decides
     * when they fire.
     */
    private View.OnClickListener shangyiqu;
    private View.OnClickListener xiayiqu;
    private View.OnClickListener kuai;
    private View.OnClickListener tui;
    private View.OnClickListener start;


    /**
     * Argument order differs from field order: nowTime comes before allTime, and tui is the first
     * listener with kuai last. Swapping two arguments of the same type at a call site still
     * compiles but binds the wrong value.
     */
    public AudioBean(String title, String teacher, String nowTime, String allTime, String content, View.OnClickListener tui, View.OnClickListener shangyiqu, View.OnClickListener xiayiqu, View.OnClickListener start, View.OnClickListener kuai) {
        this.title = title;
        this.teacher = teacher;
        this.allTime = allTime;
        this.nowTime = nowTime;
        this.content = content;
        this.shangyiqu = shangyiqu;
        this.xiayiqu = xiayiqu;
        this.kuai = kuai;
        this.tui = tui;
        this.start = start;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getAllTime() {
        return allTime;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public View.OnClickListener getTui() {
        return tui;
    }

    public void setTui(View.OnClickListener tui) {
        this.tui = tui;
    }

    public View.OnClickListener getShangyiqu() {
        return shangyiqu;
    }

    public void setShangyiqu(View.OnClickListener shangyiqu) {
        this.shangyiqu = shangyiqu;
    }

    public View.OnClickListener getXiayiqu() {
        return xiayiqu;
    }

    public void setXiayiqu(View.OnClickListener xiayiqu) {
        this.xiayiqu = xiayiqu;
    }

    public View.OnClickListener getStart() {
        return start;
    }

    public void setStart(View.OnClickListener start) {
        this.start = start;
    }

    public View.OnClickListener getKuai() {
        return kuai;
    }

    public void setKuai(View.OnClickListener kuai) {
        this.kuai = kuai;
    }
}
