/*
 * Wraps a single click listener in a public field, which stays null until assigned.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class PracticeList2CotentBean {

    public View.OnClickListener listener;
}
