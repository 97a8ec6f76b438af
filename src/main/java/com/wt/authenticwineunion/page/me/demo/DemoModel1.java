/*
 * Plain data holder for a first-type row: text that OneHolder shows, plus click listeners it
 * attaches to the row's views.
 */
package com.wt.authenticwineunion.page.me.demo;

import android.view.View;

public class DemoModel1 {
    public String name;//用户名
    public String title;
    public String number1;
    public String number2;
    public String number3;
    public String img;//用户头像
    public View.OnClickListener toChallenge;//去挑战
    public View.OnClickListener moreChallenge;//更多挑战
    public View.OnClickListener linear;//列表
}
