package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of flowater_score, read by Gson: the cumulative credits and the credit history; type "1"
 * is a credit gained, "2" a credit spent.
 */
public class NCreditBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String total_score;
        private List<ListBean> list;

        public String getTotal_score() { return total_score; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String create_time;
            private String remark;
            private String type;
            private String study_score;

            public String getCreate_time() { return create_time; }
            public String getRemark() { return remark; }
            public String getType() { return type; }
            public String getStudy_score() { return study_score; }
        }
    }
}
