/*
 * Public-field record for one download entry, holding an image, titles, progress and speed values,
 * size and two click listeners.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

public class DownloadBean {

    /**
     * Static, so a single value is shared by every instance; writing it through any one row
     * changes it for all of them.
     */
    public static int state;

    public String img;
    public String title1;
    public String title2;
    public String time;
    public String jindu;
    public int jindutiao;
    public String sudu;
    public String xuefen;
    public String size;
    public String look;
    public View.OnClickListener listener1;
    public View.OnClickListener listener2;
    public int jindutiao2;
}
