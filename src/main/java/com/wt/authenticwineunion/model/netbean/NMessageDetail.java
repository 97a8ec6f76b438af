package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of see_message, read by Gson: one message's title and text.
 */
public class NMessageDetail {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String title;
        private String message;

        public String getTitle() { return title; }
        public String getMessage() { return message; }
    }
}
