/*
 * Footer record whose rating appears twice, as the float starNumber and as five separate star
 * ints. Nothing here keeps the two in step.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class PracticeList2FooterBean {

    public String img;
    public String title;
    public String name;
    public String who;
    public float starNumber;
    public String number1;
    public String number2;
    public View.OnClickListener listener;
    public int star1;
    public int star2;
    public int star3;
    public int star4;
    public int star5;
    public String content;
}
