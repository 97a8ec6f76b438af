/*
 * Gson maps the message_list reply onto this by key name, with one DataBean per message; the id is
 * what a caller passes on to fetch the full text through see_message.
 */
package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of message_list, read by Gson: the user's study messages; add_time is epoch seconds.
 */
public class NMessageBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String title;
        private String message;
        private String add_time;
        /**
         * Both are ints, so an absent key reads as 0 instead of failing.
         */
        private int see_status;
        private int type;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getMessage() { return message; }
        public String getAdd_time() { return add_time; }
        public int getSee_status() { return see_status; }
        public int getType() { return type; }
    }
}
