package com.wt.authenticwineunion.page.me.demo;

/**
 * Plain data holder for a second-type row, whose text fields TwoHolder.bindHolder copies into its
 * views.
 */
public class DemoModel2 {
    public String name;//用户名
    public String whoChallenge;//挑战
    public String title;
    public String recommend;//推荐
    public String content;
    public String number1;
    public String number2;
    public String img;//用户头像

}
