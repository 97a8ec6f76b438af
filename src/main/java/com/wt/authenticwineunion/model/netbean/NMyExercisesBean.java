package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of my_topic, read by Gson: a list of the user's answers (answer_list items).
 */
public class NMyExercisesBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean extends NAnswerBean.DataBean.TopicPersonBean {
    }
}
