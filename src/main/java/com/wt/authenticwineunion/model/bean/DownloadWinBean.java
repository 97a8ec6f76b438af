/*
 * Holds one finished download row, filled through setters after the no-argument constructor. Every
 * field stays null until its setter runs, so a row that skips a setter returns null from the
 * matching getter.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

/**
 * One finished download: title, brief, lesson id (bfb), cover, download count, duration, and the
 * listeners; listener2 opens the local file in the player.
 */
public class DownloadWinBean {

    private String title;
    private String name;
    /**
     * bfb carries the lesson id, not a percentage, so it should be passed on unchanged rather than
     * formatted.
     */
    private String bfb;
    private String img;
    private String listen;
    private String time;
    /**
     * listener and listener2 are set separately; listener2 is the one that opens the local file in
     * the player.
     */
    private View.OnClickListener listener;
    private View.OnClickListener listener2;

    /**
     * Setters overwrite without checks, and there is no constructor that takes values.
     */
    public void setTitle(String title) { this.title = title; }
    public void setName(String name) { this.name = name; }
    public void setBfb(String bfb) { this.bfb = bfb; }
    public void setImg(String img) { this.img = img; }
    public void setListen(String listen) { this.listen = listen; }
    public void setTime(String time) { this.time = time; }
    public void setListener(View.OnClickListener listener) { this.listener = listener; }
    public void setListener2(View.OnClickListener listener2) { this.listener2 = listener2; }

    public String getTitle() { return title; }
    public String getName() { return name; }
    public String getBfb() { return bfb; }
    public String getImg() { return img; }
    public String getListen() { return listen; }
    public String getTime() { return time; }
    public View.OnClickListener getListener() { return listener; }
    public View.OnClickListener getListener2() { return listener2; }
}
