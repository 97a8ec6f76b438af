/*
 * Holds one collected-course row. All nine values are fixed by the constructor and read back
 * through getters. Because there are no setters, changing a row means building a new object.
 */
package com.wt.authenticwineunion.model.bean;

import android.view.View;

/**
 * One collected course: cover, title, teacher, lesson count, progress, "N讲 | P学分", study count;
 * listener1 deletes the collection, listener2 opens the course.
 */
public class Collect1Bean {

    private String img;
    private String title1;
    private String title2;
    private String title3;
    private String title4;
    private String title5;
    private String jieshu;
    private View.OnClickListener listener1;
    private View.OnClickListener listener2;

    /**
     * Arguments are stored in the order given and are not checked, so a null listener stays null
     * for callers of getListener1 and getListener2.
     */
    public Collect1Bean(String img, String title1, String title2, String title3, String title4, String title5, String jieshu, View.OnClickListener listener1, View.OnClickListener listener2) {
        this.img = img;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.jieshu = jieshu;
        this.listener1 = listener1;
        this.listener2 = listener2;
    }

    /**
     * Each getter returns the stored reference as is; the strings are display text and are not
     * formatted here.
     */
    public String getImg() { return img; }
    public String getTitle1() { return title1; }
    public String getTitle2() { return title2; }
    public String getTitle3() { return title3; }
    public String getTitle4() { return title4; }
    public String getTitle5() { return title5; }
    public String getJieshu() { return jieshu; }
    public View.OnClickListener getListener1() { return listener1; }
    public View.OnClickListener getListener2() { return listener2; }
}
