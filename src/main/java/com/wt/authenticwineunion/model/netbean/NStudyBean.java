package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of studylevel, read by Gson: studystatus 1 earned / 2 not yet / 3 in progress.
 */
public class NStudyBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int studystatus;
        private String needscore;
        private String title;

        public int getStudystatus() { return studystatus; }
        public String getNeedscore() { return needscore; }
        public String getTitle() { return title; }
    }
}
