/*
 * Holds one collected-answer row. All twelve values are fixed by the constructor and read back
 * unchanged through getters. Every value except the two listeners is a String, including the
 * counts and the star rating.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

/**
 * One collected answer: avatar, user name, teacher label, stars (an integer as text), title,
 * content, date, time, see and comment counts; listener1 deletes the collection, listener2 opens
 * the answer.
 */
public class Collect2Bean {

    private String userimg;
    private String username;
    private String laoshi;
    /**
     * Stars are kept as text, so a caller that needs the number must parse it; Integer.parseInt
     * throws NumberFormatException on text that is not an integer.
     */
    private String starnum;
    private String title;
    private String content;
    /**
     * date1 and date2 are two separate display strings, the date and the time, and are not
     * combined here.
     */
    private String date1;
    private String date2;
    private String looknum;
    private String commentnum;
    private View.OnClickListener listener1;
    private View.OnClickListener listener2;

    /**
     * Arguments are stored in the order given with no checks. Swapping two String arguments
     * compiles without error but puts the text in the wrong field.
     */
    public Collect2Bean(String userimg, String username, String laoshi, String starnum, String title, String content, String date1, String date2, String looknum, String commentnum, View.OnClickListener listener1, View.OnClickListener listener2) {
        this.userimg = userimg;
        this.username = username;
        this.laoshi = laoshi;
        this.starnum = starnum;
        this.title = title;
        this.content = content;
        this.date1 = date1;
        this.date2 = date2;
        this.looknum = looknum;
        this.commentnum = commentnum;
        this.listener1 = listener1;
        this.listener2 = listener2;
    }

    public String getUserimg() { return userimg; }
    public String getUsername() { return username; }
    public String getLaoshi() { return laoshi; }
    public String getStarnum() { return starnum; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getDate1() { return date1; }
    public String getDate2() { return date2; }
    public String getLooknum() { return looknum; }
    public String getCommentnum() { return commentnum; }
    /**
     * listener1 and listener2 are returned exactly as passed, including null.
     */
    public View.OnClickListener getListener1() { return listener1; }
    public View.OnClickListener getListener2() { return listener2; }
}
