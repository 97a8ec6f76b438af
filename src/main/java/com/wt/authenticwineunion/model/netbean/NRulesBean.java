package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of auth_info, read by Gson: the relative path of the agreement page.
 */
public class NRulesBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String url;

        public String getUrl() { return url; }
    }
}
