/*
 * Gson fills this from the course_detail reply by key name, and the course page reads everything
 * from the single DataBean: the course card, the flags, the user's credits, the teacher block and
 * the lesson list. Numbers other than the flags and course_nums stay Strings and need parsing
 * before any arithmetic. A missing nested key leaves that getter returning null.
 */
package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of course_detail, read by Gson: the course, the user's credits (userinfo), the teacher and
 * the lessons (son_list). is_collect / is_laud / is_buy: 1 = yes (is_laud and is_buy send 2 for no).
 */
public class NCourseDetailBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String id;
        private String title;
        private String brief;
        private String imgurl;
        private String share_url;
        private String new_price;
        private String send_score;
        private String shengyu_times;
        private String collect_num;
        private String click_num;
        /**
         * The three flags are ints, so a reply without one of them leaves 0, which matches neither
         * 1 nor 2.
         */
        private int is_collect;
        private int is_laud;
        private int is_buy;
        /**
         * An int here, while the course cards in NCourseBean send course_nums as a String.
         */
        private int course_nums;
        /**
         * The practice topic of the course, may be null.
         */
        private String topic_id;
        /**
         * Holds only study_score, the credits that the user can spend in this reply.
         */
        private UserinfoBean userinfo;
        /**
         * A nested object, unlike the plain teacher name String of the course cards, with two
         * portrait images.
         */
        private TeacherBean teacher;
        /**
         * One SonListBean per lesson, in the order the server sends them, and null if the key is
         * absent.
         */
        private List<SonListBean> son_list;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getBrief() { return brief; }
        public String getImgurl() { return imgurl; }
        public String getShare_url() { return share_url; }
        public String getNew_price() { return new_price; }
        public String getSend_score() { return send_score; }
        public String getShengyu_times() { return shengyu_times; }
        public String getCollect_num() { return collect_num; }
        public String getClick_num() { return click_num; }
        public int getIs_collect() { return is_collect; }
        public int getIs_laud() { return is_laud; }
        public int getIs_buy() { return is_buy; }
        public int getCourse_nums() { return course_nums; }
        public String getTopic_id() { return topic_id; }
        public UserinfoBean getUserinfo() { return userinfo; }
        public TeacherBean getTeacher() { return teacher; }
        public List<SonListBean> getSon_list() { return son_list; }

        public static class UserinfoBean {
            /**
             * The user's spendable credits.
             */
            private String study_score;

            public String getStudy_score() { return study_score; }
        }

        public static class TeacherBean {
            private String teacher;
            private String position;
            private String person_img2;
            private String person_img4;

            public String getTeacher() { return teacher; }
            public String getPosition() { return position; }
            public String getPerson_img2() { return person_img2; }
            public String getPerson_img4() { return person_img4; }
        }

        /**
         * One lesson: audio_id and id are separate values, and the audio_url needs the server base
         * joined on before it can be played.
         */
        public static class SonListBean {
            private String id;
            private String audio_id;
            private String title;
            private String brief;
            /**
             * Relative path of the audio file.
             */
            private String audio_url;
            private String audio_time;
            /**
             * "1" = trial lesson, playable without buying.
             */
            private String listen_status;
            private String h_five;
            private String chengfen;
            private String bofang_num;
            private String dowm_num;

            public String getId() { return id; }
            public String getAudio_id() { return audio_id; }
            public String getTitle() { return title; }
            public String getBrief() { return brief; }
            public String getAudio_url() { return audio_url; }
            public String getAudio_time() { return audio_time; }
            public String getListen_status() { return listen_status; }
            public String getH_five() { return h_five; }
            public String getChengfen() { return chengfen; }
            public String getBofang_num() { return bofang_num; }
            public String getDowm_num() { return dowm_num; }
        }
    }
}
