/*
 * Holds one exercise row, fixed by the constructor and read through getters. All values are
 * Strings except number3, the star rating, which is an int.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

/**
 * One row of "my exercises": avatar, user name, teacher, title, content, date and time, see and
 * comment counts, the star rating and the listener that opens the answer.
 */
public class ExeriseBean {

    private String img;
    private String username;
    private String whoname;
    private String title;
    private String content;
    private String date1;
    private String date2;
    private String number1;
    private String number2;
    /**
     * number3 is the star rating as an int, unlike number1 and number2, which are the see and
     * comment counts as text.
     */
    private int number3;
    private View.OnClickListener listener;

    /**
     * Arguments are stored in the order given with no checks. Ten of the eleven are Strings, so
     * arguments in the wrong order still compile.
     */
    public ExeriseBean(String img, String username, String whoname, String title, String content, String date1, String date2, String number1, String number2, int number3, View.OnClickListener listener) {
        this.img = img;
        this.username = username;
        this.whoname = whoname;
        this.title = title;
        this.content = content;
        this.date1 = date1;
        this.date2 = date2;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.listener = listener;
    }

    public String getImg() { return img; }
    public String getUsername() { return username; }
    public String getWhoname() { return whoname; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getDate1() { return date1; }
    public String getDate2() { return date2; }
    public String getNumber1() { return number1; }
    public String getNumber2() { return number2; }
    public int getNumber3() { return number3; }
    /**
     * Returns the listener as passed, which may be null.
     */
    public View.OnClickListener getListener() { return listener; }
}
