/*
 * Gson fills this tree from the answer_details reply by matching each field name to a JSON key, so
 * renaming a field silently stops it being read. Callers reach the answer through
 * getData().getDetails(), and each level is null when the reply leaves that key out. Counts and
 * ids stay Strings as sent, while the two flags are ints.
 */
package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of answer_details, read by Gson: one answer with its author (uid), counts, the user's
 * like / collect flags (1 = set) and the topic's teacher.
 */
public class NAnswerDetailBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private DetailsBean details;

        public DetailsBean getDetails() { return details; }

        public static class DetailsBean {
            private String id;
            /**
             * Id of the answer's author, kept apart from the topic's teacher below.
             */
            private String uid;
            private String topic_id;
            private String title;
            private String content;
            private String head_img;
            private String nickname;
            private String see_num;
            private String click_num;
            private String pl_num;
            /**
             * An int, so a reply without this key leaves 0, which reads the same as "not liked"
             * for any check against 1.
             */
            private int is_laud;
            private int is_collect;
            /**
             * Epoch seconds.
             */
            private String create_time;
            /**
             * A nested JSON object rather than a name string, unlike the teacher field in the
             * answer lists; read the name from its title.
             */
            private TeacherBean teacher;

            public String getId() { return id; }
            public String getUid() { return uid; }
            public String getTopic_id() { return topic_id; }
            public String getTitle() { return title; }
            public String getContent() { return content; }
            public String getHead_img() { return head_img; }
            public String getNickname() { return nickname; }
            public String getSee_num() { return see_num; }
            public String getClick_num() { return click_num; }
            public String getPl_num() { return pl_num; }
            public int getIs_laud() { return is_laud; }
            public int getIs_collect() { return is_collect; }
            public String getCreate_time() { return create_time; }
            public TeacherBean getTeacher() { return teacher; }

            public static class TeacherBean {
                private String id;
                /**
                 * The teacher's name.
                 */
                private String title;

                public String getId() { return id; }
                public String getTitle() { return title; }
            }
        }
    }
}
