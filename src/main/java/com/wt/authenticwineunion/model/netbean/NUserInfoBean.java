/*
 * Gson fills this from the Member/userinfo reply by key name, and the profile screens read it
 * through getData(). Counts and credits stay Strings as sent, while the three "new" flags and
 * down_status are ints. The two nested objects are null whenever the reply leaves them out.
 */
package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of Member/userinfo, read by Gson. headimg is null when the user has no avatar; fudao_yuan
 * and need_info are objects; is_newcode / is_newscore / is_newvisit and down_status are 1 when set;
 * visit_ewm is the relative path of the invite QR image.
 */
public class NUserInfoBean {

    private int code;
    /**
     * The only reply bean in this package that keeps the server's msg text next to its code.
     */
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String nickname;
        /**
         * Check this for null before loading it, because users without an avatar get no value.
         */
        private String headimg;
        private String sex;
        private String mobile;
        private String study_number;
        private String study_level;
        private String study_score;
        private String lianxi_count;
        private String see_count;
        private String course_count;
        private String sycourse_count;
        /**
         * Ints that default to 0 when absent, which is the same as "not set".
         */
        private int is_newcode;
        private int is_newscore;
        private int is_newvisit;
        /**
         * Relative, so the server base must be joined on before loading the image.
         */
        private String visit_ewm;
        private int down_status;
        private FudaoYuanBean fudao_yuan;
        private NeedInfoBean need_info;

        public String getNickname() { return nickname; }
        public String getHeadimg() { return headimg; }
        public String getSex() { return sex; }
        public String getMobile() { return mobile; }
        public String getStudy_number() { return study_number; }
        public String getStudy_level() { return study_level; }
        public String getStudy_score() { return study_score; }
        public String getLianxi_count() { return lianxi_count; }
        public String getSee_count() { return see_count; }
        public String getCourse_count() { return course_count; }
        public String getSycourse_count() { return sycourse_count; }
        public int getIs_newcode() { return is_newcode; }
        public int getIs_newscore() { return is_newscore; }
        public int getIs_newvisit() { return is_newvisit; }
        public String getVisit_ewm() { return visit_ewm; }
        public int getDown_status() { return down_status; }
        public FudaoYuanBean getFudao_yuan() { return fudao_yuan; }
        public NeedInfoBean getNeed_info() { return need_info; }

        /**
         * The counselor: URL of the WeChat QR image and the WeChat id.
         */
        public static class FudaoYuanBean {
            private String imgurl;
            private String name;

            public String getImgurl() { return imgurl; }
            public String getName() { return name; }
        }

        /**
         * Wraps needscore as an object, matching the JSON shape, rather than as a flat field.
         */
        public static class NeedInfoBean {
            private String needscore;

            public String getNeedscore() { return needscore; }
        }
    }
}
