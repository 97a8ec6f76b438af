package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of Member/collect type 2, read by Gson: the collected answers (answer_list items) with the
 * id of the collection.
 */
public class NAnswerCollectBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean extends NAnswerBean.DataBean.TopicPersonBean {
        private String collect_id;

        public String getCollect_id() { return collect_id; }
    }
}
