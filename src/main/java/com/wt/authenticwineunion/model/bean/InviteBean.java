package com.wt.authenticwineunion.model.bean;

/**
 * One invite record: date, time and the credits it earned, all as display text.
 */
public class InviteBean {

    private String date1;
    private String date2;
    private String xuefen;

    public InviteBean(String date1, String date2, String xuefen) {
        this.date1 = date1;
        this.date2 = date2;
        this.xuefen = xuefen;
    }

    public String getDate1() { return date1; }
    public String getDate2() { return date2; }
    public String getXuefen() { return xuefen; }
}
