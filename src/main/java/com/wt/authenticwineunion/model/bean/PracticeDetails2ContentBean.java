/*
 * Public-field record for one content item: user and text strings, three count strings, two int
 * flags and three click listeners, all null or 0 until assigned.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class PracticeDetails2ContentBean {

    public String id;
    public String img;
    public String username;
    public String date;
    public String content;
    public View.OnClickListener listener1;
    public String number1;
    public String number2;
    public String number3;
    public int isDz;
    public int isVisi;
    public String name;
    public String usercontent;
    public String username2;
    public View.OnClickListener listener2;
    public View.OnClickListener listener3;
    public String number1content;
}
