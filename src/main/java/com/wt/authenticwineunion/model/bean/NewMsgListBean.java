package com.wt.authenticwineunion.model.bean;

import java.util.List;

/**
 * Reply of the news list (资料馆), read by Gson: field names are the JSON keys.
 */
public class NewMsgListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String title;
        private String descriptions;
        private String imgurl;
        private String content;
        /**
         * Read count and like count, shown as text.
         */
        private String view;
        private String status;
        private String create_time;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getDescriptions() { return descriptions; }
        public String getImgurl() { return imgurl; }
        public String getContent() { return content; }
        public String getView() { return view; }
        public String getStatus() { return status; }
        public String getCreate_time() { return create_time; }
    }
}
