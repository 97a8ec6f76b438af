/*
 * Holds one click listener in a public field.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class PracticeList2Header3Bean {

    public View.OnClickListener listener;
}
