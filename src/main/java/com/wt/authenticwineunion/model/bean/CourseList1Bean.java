/*
 * Public-field bag for one course-list entry: a banner adapter and delegate with their string
 * lists, eight click listeners, titles, counters, a state int and text. There is no constructor,
 * so fields are assigned directly and any left unset stay null or 0.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.List;

public class CourseList1Bean {



    public BGABanner.Adapter adapter;
    public List<String> list1;
    public BGABanner.Delegate adapter2;
    public List<String> list2;
    public View.OnClickListener listener1;
    public View.OnClickListener listener2;
    public View.OnClickListener listener3;
    public View.OnClickListener listener4;
    public String title1;
    public String title2;
    public String title3;
    public String title4;
    public String number1;
    public String number2;
    public String number3;
    public String number4;
    public View.OnClickListener listener5;
    public int state;
    public View.OnClickListener listener6;
    public String title5;
    public String text;
    public List<String> list3;
    public View.OnClickListener listener7;
    public View.OnClickListener listener8;
}
