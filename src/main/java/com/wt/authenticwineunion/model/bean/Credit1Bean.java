/*
 * Holds two count strings and four click listeners as public fields; the counts stay text, so
 * nothing here compares or adds them.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class Credit1Bean {

    public String allNumber;
    public String currentNumber;
    public View.OnClickListener listener1;
    public View.OnClickListener listener2;
    public View.OnClickListener listener3;
    public View.OnClickListener listener4;
}
