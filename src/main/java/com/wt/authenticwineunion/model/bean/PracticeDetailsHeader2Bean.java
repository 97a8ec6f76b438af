/*
 * Holds one count string plus two click listeners, all as public fields.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class PracticeDetailsHeader2Bean {

    public String number;
    public View.OnClickListener listener1;
    public View.OnClickListener listener2;
}
