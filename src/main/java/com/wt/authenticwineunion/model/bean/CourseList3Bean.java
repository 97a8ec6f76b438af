/*
 * Pairs one text value with a click listener; both are public fields left null until assigned.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class CourseList3Bean {

    public String text;
    public View.OnClickListener listener;
}
