package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of create_visitimg, read by Gson: the relative path of the invite image.
 */
public class NShareInviteBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String visit_url;

        public String getVisit_url() { return visit_url; }
    }
}
