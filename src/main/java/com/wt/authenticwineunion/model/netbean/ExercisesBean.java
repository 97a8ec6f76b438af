/*
 * Maps the topic_list reply with Gson: each DataBean is one practice topic with a nested teacher
 * object. Field names equal the JSON keys, and the counts are kept as Strings. The same DataBean
 * shape is reused for a single topic's details.
 */
package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of topic_list, read by Gson: the practice topics with their teacher. When data is not null
 * it is not empty.
 */
public class ExercisesBean {

    private int code;
    private String msg;
    /**
     * Null or non-empty: when it is not null, the first item can be read without a size check.
     */
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String course_id;
        private String title;
        private String description;
        private String brief;
        /**
         * tiaozhan_num, score_num and good_num are counts as text; they must be parsed before any
         * arithmetic.
         */
        private String tiaozhan_num;
        private String score_num;
        private String good_num;
        /**
         * Null when the topic has no "teacher" object; getTeacher().getTeacher() then throws.
         */
        private TeacherBean teacher;

        public String getId() { return id; }
        public String getCourse_id() { return course_id; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getBrief() { return brief; }
        public String getTiaozhan_num() { return tiaozhan_num; }
        public String getScore_num() { return score_num; }
        public String getGood_num() { return good_num; }
        public TeacherBean getTeacher() { return teacher; }

        public static class TeacherBean {
            private String teacher;
            private String person_img1;
            /**
             * person_img1 and person_img2 are two separate image URLs for the same teacher.
             */
            private String person_img2;

            public String getTeacher() { return teacher; }
            public String getPerson_img1() { return person_img1; }
            public String getPerson_img2() { return person_img2; }
        }
    }
}
