/*
 * Row model for a course-details list entry, made of display strings, an int flag and two click
 * listeners. All are set once through the constructor and can then be read or replaced one at a
 * time through getters and setters that do no checking.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class CourseDetails1Bean {

    private String number;
    private String title;
    private String date;
    private String number1;
    private String listen_status;
    /**
     * Stored as an int rather than a boolean, so any value is accepted and the reader decides what
     * each number means.
     */
    private int isShiting;
    private View.OnClickListener listener;
    /**
     * Kept separate from listener so that a row can send its download action and its main click to
     * different handlers.
     */
    private View.OnClickListener downloadlistener;

    /**
     * Parameter order is not field order: listen_status comes first and number1 comes before date.
     * Two adjacent String arguments can therefore be swapped at a call site without any compile
     * error.
     */
    public CourseDetails1Bean(String listen_status, String number, String title, String number1, String date, int isShiting, View.OnClickListener listener, View.OnClickListener downloadlistener) {
        this.number = number;
        this.title = title;
        this.number1 = number1;
        this.listen_status = listen_status;
        this.date=date;
        this.isShiting = isShiting;
        this.listener = listener;
        this.downloadlistener = downloadlistener;
    }

    public String getListen_status() {
        return listen_status;
    }

    public void setListen_status(String listen_status) {
        this.listen_status = listen_status;
    }

    public View.OnClickListener getDownloadlistener() {
        return downloadlistener;
    }

    public void setDownloadlistener(View.OnClickListener downloadlistener) {
        this.downloadlistener = downloadlistener;
    }

    public int getIsShiting() {
        return isShiting;
    }

    public void setIsShiting(int isShiting) {
        this.isShiting = isShiting;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber1() {
        return number1;
    }

    public void setNumber1(String number1) {
        this.number1 = number1;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
