package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of course_list, read by Gson: field names are the JSON keys. DataBean is the course card
 * that every course list sends (also buyed_zone, the home page areas and collected courses, whose
 * beans reuse it).
 */
public class NCourseBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String title;
        private String brief;
        /**
         * The teacher's name.
         */
        private String teacher;
        private String person_img1;
        private String person_img2;
        private String course_nums;
        private String new_price;
        private String study_person;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getBrief() { return brief; }
        public String getTeacher() { return teacher; }
        public String getPerson_img1() { return person_img1; }
        public String getPerson_img2() { return person_img2; }
        public String getCourse_nums() { return course_nums; }
        public String getNew_price() { return new_price; }
        public String getStudy_person() { return study_person; }
    }
}
