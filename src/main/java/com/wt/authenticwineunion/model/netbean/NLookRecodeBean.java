/*
 * Gson fills this from the my_see reply by key name into three lists of the same item shape, split
 * by when the course was watched. Each list can be null, so every getter needs a null check before
 * iterating.
 */
package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of my_see (watch history), read by Gson: courses watched today, this week and earlier,
 * each list null when empty. The three item classes share one shape (DayBean); new_price is a
 * number.
 */
public class NLookRecodeBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ThisDayBean> this_day;
        private List<SevenDayBean> seven_day;
        private List<OldDayBean> old_day;

        public List<ThisDayBean> getThis_day() { return this_day; }
        public List<SevenDayBean> getSeven_day() { return seven_day; }
        public List<OldDayBean> getOld_day() { return old_day; }

        /**
         * Shared base for the three item classes, whose fields Gson fills through inheritance
         * because it also reads superclass fields.
         */
        public static class DayBean {
            private String id;
            private String title;
            /**
             * How much was watched.
             */
            private String scale;
            private String course_nums;
            /**
             * A double because the reply sends a JSON number here; a missing key leaves 0.0, so a
             * free course and an absent price look the same.
             */
            private double new_price;
            private String study_num;
            private TeacherBean teacher;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getScale() { return scale; }
            public String getCourse_nums() { return course_nums; }
            public double getNew_price() { return new_price; }
            public String getStudy_num() { return study_num; }
            public TeacherBean getTeacher() { return teacher; }
        }

        /**
         * Empty subclasses give each list its own element type while every field comes from
         * DayBean.
         */
        public static class ThisDayBean extends DayBean {
        }

        public static class SevenDayBean extends DayBean {
        }

        public static class OldDayBean extends DayBean {
        }

        /**
         * A nested object carrying only the teacher's name and one portrait image.
         */
        public static class TeacherBean {
            private String teacher;
            private String person_img2;

            public String getTeacher() { return teacher; }
            public String getPerson_img2() { return person_img2; }
        }
    }
}
