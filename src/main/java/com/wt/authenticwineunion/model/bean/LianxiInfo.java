package com.wt.authenticwineunion.model.bean;

import com.wt.authenticwineunion.model.netbean.ExercisesBean;

/**
 * Reply of topic_details, read by Gson: {code, msg, data:{details}}. details has the shape of one
 * topic_list item, so it is an ExercisesBean.DataBean.
 */
public class LianxiInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private ExercisesBean.DataBean details;

        public ExercisesBean.DataBean getDetails() { return details; }
    }
}
