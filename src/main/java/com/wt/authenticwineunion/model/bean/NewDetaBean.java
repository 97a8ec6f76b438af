/*
 * Maps the news detail reply with Gson into nested classes: data holds the article detail and its
 * comment block, and the comment block holds a list of comment items. Fields whose Java name
 * differs from the JSON key use @SerializedName. Without it, Gson would look for a camelCase key
 * and leave the field null. Only ListPojo has a setter, so a comment's like state can change after
 * parsing.
 */
package com.wt.authenticwineunion.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the news detail, read by Gson. The getters are camelCase; the JSON keys are snake_case
 * and mapped with @SerializedName.
 */
public class NewDetaBean {

    /**
     * Stays 0 when the reply has no "code" key, because Gson leaves missing primitives at their
     * default.
     */
    private int code;
    private DataPojo data;

    public int getCode() { return code; }
    public DataPojo getData() { return data; }

    public static class DataPojo {
        /**
         * detail and comment are null when their keys are missing, so getDetail and getComment
         * need a null check.
         */
        private DetailPojo detail;
        private CommentPojo comment;

        public DetailPojo getDetail() { return detail; }
        public CommentPojo getComment() { return comment; }

        public static class DetailPojo {
            private String title;
            private String imgurl;
            @SerializedName("share_url")
            private String shareUrl;
            @SerializedName("detail_url")
            private String detailUrl;
            /**
             * Epoch seconds.
             */
            @SerializedName("create_time")
            private String createTime;
            /**
             * view and the fields without an annotation match their JSON keys by name.
             */
            private String view;
            @SerializedName("click_num")
            private String clickNum;
            /**
             * 1 = liked by this user.
             */
            @SerializedName("is_laud")
            private int isLaud;

            public String getTitle() { return title; }
            public String getImgurl() { return imgurl; }
            public String getShareUrl() { return shareUrl; }
            public String getDetailUrl() { return detailUrl; }
            /**
             * Epoch seconds as text; parse to long and multiply by 1000 before passing to
             * millisecond date APIs: "1583388300" becomes 1583388300000L.
             */
            public String getCreateTime() { return createTime; }
            public String getView() { return view; }
            public String getClickNum() { return clickNum; }
            public int getIsLaud() { return isLaud; }
        }

        public static class CommentPojo {
            /**
             * count is text; the number of items in list is a separate value and may differ.
             */
            private String count;
            private List<ListPojo> list;

            public String getCount() { return count; }
            /**
             * Null when the reply has no "list" key.
             */
            public List<ListPojo> getList() { return list; }

            public static class ListPojo {
                private String id;
                /**
                 * The author's uid, sent back as see_uid when the comment is liked.
                 */
                private String uid;
                @SerializedName("head_img")
                private String headImg;
                private String nickname;
                private String content;
                @SerializedName("create_time")
                private String createTime;
                @SerializedName("click_num")
                private String clickNum;
                @SerializedName("is_laud")
                private int isLaud;
                private String star;

                public String getId() { return id; }
                public String getUid() { return uid; }
                public String getHeadImg() { return headImg; }
                public String getNickname() { return nickname; }
                public String getContent() { return content; }
                public String getCreateTime() { return createTime; }
                public String getClickNum() { return clickNum; }
                public int getIsLaud() { return isLaud; }
                /**
                 * Lets the like state change after a like request without parsing the reply again;
                 * clickNum is not changed with it.
                 */
                public void setIsLaud(int isLaud) { this.isLaud = isLaud; }
                public String getStar() { return star; }
            }
        }
    }
}
