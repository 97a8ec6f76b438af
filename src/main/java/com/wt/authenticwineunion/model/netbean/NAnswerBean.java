package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of answer_list, read by Gson: {data:{topic_person:[answer]}}. TopicPersonBean is one
 * answer; the featured answers read star and comment_num, a topic's answers star_num and pl_num,
 * so the server sends both. "My exercises" and collected answers reuse it.
 */
public class NAnswerBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<TopicPersonBean> topic_person;

        public List<TopicPersonBean> getTopic_person() { return topic_person; }

        public static class TopicPersonBean {
            private String id;
            private String head_img;
            private String nickname;
            private String title;
            private String content;
            /**
             * The teacher's name.
             */
            private String teacher;
            private String see_num;
            private String comment_num;
            private String pl_num;
            /**
             * The rating as text (parsed as a float) and as an integer.
             */
            private String star;
            private int star_num;
            /**
             * Epoch seconds.
             */
            private String create_time;

            public String getId() { return id; }
            public String getHead_img() { return head_img; }
            public String getNickname() { return nickname; }
            public String getTitle() { return title; }
            public String getContent() { return content; }
            public String getTeacher() { return teacher; }
            public String getSee_num() { return see_num; }
            public String getComment_num() { return comment_num; }
            public String getPl_num() { return pl_num; }
            public String getStar() { return star; }
            public int getStar_num() { return star_num; }
            public String getCreate_time() { return create_time; }
        }
    }
}
