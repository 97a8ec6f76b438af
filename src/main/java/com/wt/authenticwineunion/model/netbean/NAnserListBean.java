package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of comment_list, read by Gson: field names are the JSON keys. son_list holds the replies
 * and is null when there are none. A ListBean is also passed on as JSON (CommentListActivity).
 */
public class NAnserListBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String course_id;
            private String head_img;
            private String nickname;
            private String content;
            /**
             * Epoch seconds.
             */
            private String create_time;
            private String click_num;
            /**
             * 1 = liked by this user.
             */
            private int is_laud;
            private String star;
            private List<SonListBean> son_list;

            public String getId() { return id; }
            public String getCourse_id() { return course_id; }
            public String getHead_img() { return head_img; }
            public String getNickname() { return nickname; }
            public String getContent() { return content; }
            public String getCreate_time() { return create_time; }
            public String getClick_num() { return click_num; }
            public int getIs_laud() { return is_laud; }
            public String getStar() { return star; }
            public List<SonListBean> getSon_list() { return son_list; }

            public static class SonListBean {
                private String nickname;
                private String content;

                public String getNickname() { return nickname; }
                public String getContent() { return content; }
            }
        }
    }
}
