/*
 * Public-field record for one viewed-item row, with display strings, two click listeners, a
 * checkbox change listener, a select-all flag and an int state.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;
import android.widget.CompoundButton;

public class LookRecodeBean {

    public String img;
    public String title1;
    public String title2;
    public String title3;
    public String title4;
    public String id;
    public String xuefen;
    public String shou;
    public View.OnClickListener listener1;
    public View.OnClickListener listener2;
    public String content;
    public String lookCount;
    /**
     * Defaults to false until it is assigned.
     */
    public boolean isCheckAll;
    public int state;
    public CompoundButton.OnCheckedChangeListener changeListener;
}
