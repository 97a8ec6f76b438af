/*
 * Pairs text2 with a click listener that is itself named text.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class PracticeList2HeaderBean {

    public String text2;
    public View.OnClickListener text;
}
