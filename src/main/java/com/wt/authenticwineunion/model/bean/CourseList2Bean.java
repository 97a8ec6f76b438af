package com.wt.authenticwineunion.model.bean;

import android.view.View;

/**
 * One course card of the home page (course area grid and recommended rows): image, title, brief,
 * teacher, "N讲 | P学分", study count and the listener that opens the course.
 */
public class CourseList2Bean {

    public String img;
    public String title1;
    public String title2;
    public String title3;
    public String xuefen;
    public String number;
    public View.OnClickListener listener;
}
