/*
 * Holds one in-progress download row that is changed in place while the download runs. progress
 * and status are ints that start at 0; the text fields and listeners start null until set.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

/**
 * One lesson being downloaded. url is the download tag that progress callbacks match on; progress
 * is 0..100; the sizes and speed are display text.
 */
public class DownloadingBean {

    /**
     * Progress updates find their row by comparing against this value, so two rows with the same
     * url cannot be told apart.
     */
    private String url;
    private String title;
    private String img;
    private String name;
    /**
     * downloadSpeed and fileSize are already-formatted text; no arithmetic is done on them here.
     */
    private String downloadSpeed;
    private String time;
    /**
     * Stays 0 until the first update; setProgress stores any int without limiting it to 0..100.
     */
    private int progress;
    private String fileSize;
    private int status;
    private View.OnClickListener listener;
    private View.OnClickListener listener1;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDownloadSpeed() { return downloadSpeed; }
    public void setDownloadSpeed(String downloadSpeed) { this.downloadSpeed = downloadSpeed; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public int getProgress() { return progress; }
    /**
     * The value is stored as given, so a callback that passes a number above 100 is not capped
     * here.
     */
    public void setProgress(int progress) { this.progress = progress; }
    public String getFileSize() { return fileSize; }
    public void setFileSize(String fileSize) { this.fileSize = fileSize; }
    public void setStatus(int status) { this.status = status; }
    public View.OnClickListener getListener() { return listener; }
    public void setListener(View.OnClickListener listener) { this.listener = listener; }
    public void setListener1(View.OnClickListener listener1) { this.listener1 = listener1; }
}
