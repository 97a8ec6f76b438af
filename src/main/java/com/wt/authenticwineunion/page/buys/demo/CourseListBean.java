/*
 * Plain data holder for one header row: the constructor stores every argument once and the getters
 * hand the stored references back unchanged, with no setters, so a row's texts and click handlers
 * are fixed when it is created.
 */
package com.wt.authenticwineunion.page.buys.demo;

import android.view.View;

/**
 * The course header row of the course-details demo list: texts and the four listeners of its
 * credit button and three tabs.
 */
public class CourseListBean {

    private String img;
    private String title;
    private String number1;
    private String number2;
    private String number3;
    private String number4;
    private String content;
    private String currentLook;
    private String date;
    /**
     * The four listeners are only held as references; this class never attaches them to a view, so
     * which view each one drives is decided by the code that reads getListener1 to getListener4.
     */
    private View.OnClickListener listener1;
    private View.OnClickListener listener2;
    private View.OnClickListener listener3;
    private View.OnClickListener listener4;

    /**
     * Arguments are assigned in declaration order with no null checks, so a null text or listener
     * passed here comes back as null from its getter and whatever binds the row must accept that.
     */
    public CourseListBean(String img, String title, String number1, String number2, String number3, String number4, String content, String currentLook, String date,
                          View.OnClickListener listener1, View.OnClickListener listener2, View.OnClickListener listener3, View.OnClickListener listener4) {
        this.img = img;
        this.title = title;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.content = content;
        this.currentLook = currentLook;
        this.date = date;
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.listener3 = listener3;
        this.listener4 = listener4;
    }

    public String getTitle() { return title; }
    public String getNumber1() { return number1; }
    public String getNumber2() { return number2; }
    public String getNumber3() { return number3; }
    public String getNumber4() { return number4; }
    public String getContent() { return content; }
    public String getCurrentLook() { return currentLook; }
    public String getDate() { return date; }
    public View.OnClickListener getListener1() { return listener1; }
    public View.OnClickListener getListener2() { return listener2; }
    public View.OnClickListener getListener3() { return listener3; }
    public View.OnClickListener getListener4() { return listener4; }
}
