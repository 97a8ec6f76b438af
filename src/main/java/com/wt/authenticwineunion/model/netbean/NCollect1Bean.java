package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of Member/collect type 1, read by Gson: the collected courses (course_list cards) with the
 * id of the collection and the watched part (scale).
 */
public class NCollect1Bean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean extends NCourseBean.DataBean {
        private String collect_id;
        private String scale;

        public String getCollect_id() { return collect_id; }
        public String getScale() { return scale; }
    }
}
