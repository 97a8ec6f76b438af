package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of create_haibao (share poster), read by Gson: relative path of the QR image, full URL of
 * the poster background, brief, title and study days.
 */
public class NPosterBean {

    private int code;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String share_ewmurl;
        private String book_img;
        private String brief;
        private String study_days;
        private String title;

        public String getShare_ewmurl() { return share_ewmurl; }
        public String getBook_img() { return book_img; }
        public String getBrief() { return brief; }
        public String getStudy_days() { return study_days; }
        public String getTitle() { return title; }
    }
}
