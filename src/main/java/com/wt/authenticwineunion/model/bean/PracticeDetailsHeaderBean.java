/*
 * Public-field header record with an image, title, name, three count strings, one click listener
 * and two content strings.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class PracticeDetailsHeaderBean {

    public String img;
    public String title;
    public String content2;
    public String name;
    public String number1;
    public String number2;
    public String number3;
    public View.OnClickListener listener;
    public String conent1;
}
