package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of visit_recode, read by Gson: when each invite happened (epoch seconds) and the credits
 * it earned.
 */
public class NInviteBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String create_time;
        private String score;

        public String getCreate_time() { return create_time; }
        public String getScore() { return score; }
    }
}
