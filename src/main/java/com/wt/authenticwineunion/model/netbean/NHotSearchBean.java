package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of hot_search, read by Gson: the hot search words.
 */
public class NHotSearchBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String hot_name;

        public String getHot_name() { return hot_name; }
    }
}
