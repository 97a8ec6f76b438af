package com.wt.authenticwineunion.model.bean;

import android.view.View;

/**
 * One study level row: status type (1 earned, 2 not yet, 3 in progress), the credits it needs, its
 * title (小学/初中/高中/大学) and a click listener.
 */
public class StudyBean {

    private int type;
    private String xuefen;
    private String text;
    private View.OnClickListener listener;

    public StudyBean(int type, String xuefen, String text, View.OnClickListener listener) {
        this.type = type;
        this.xuefen = xuefen;
        this.text = text;
        this.listener = listener;
    }

    public int getType() { return type; }
    public String getXuefen() { return xuefen; }
    public String getText() { return text; }
}
