/*
 * Gson maps the product_type reply onto these fields by key name; each DataBean is one category,
 * with its course count kept as the String the server sends.
 */
package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of product_type (course categories), read by Gson.
 */
public class NClassesBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String title;
        private String course_nums;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getCourse_nums() { return course_nums; }
    }
}
