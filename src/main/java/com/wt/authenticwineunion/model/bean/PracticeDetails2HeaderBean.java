/*
 * Public-field header record holding a title, date, counts, names, five separate star ints and
 * three click listeners.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class PracticeDetails2HeaderBean {

    public int icondz;
    public String title;
    public String date;
    public String content;
    public String number1;
    public String number2;
    public String number3;
    public String number4;
    public String laoshiname;
    public String name;
    public int star1;
    public int star2;
    public int star3;
    public int star4;
    public int star5;
    public String img;
    public View.OnClickListener listener1;
    public View.OnClickListener listener2;
    /**
     * imgurl is an int while img above is a String, so one cannot be assigned from the other.
     */
    public int imgurl;
    public View.OnClickListener listener3;
    private int isClick;
}
