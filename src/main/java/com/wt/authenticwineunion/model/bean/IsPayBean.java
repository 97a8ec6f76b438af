package com.wt.authenticwineunion.model.bean;

import java.io.Serializable;

/**
 * One lesson of the playlist (CourseDetailsPresenter.list5), handed to the players, also inside an
 * Intent, hence Serializable. It holds the same lesson data as page.playmusic.DlowInfo (the row of
 * the local download table) without audio_time / down_num, and with another constructor order:
 * isShi first. isShi and isPay are the listen_status text ("1" = trial lesson); collection and like
 * are counts as text; is_collection and is_like are 1 when set.
 */
public class IsPayBean implements Serializable {

    private String isShi;
    private String imgUrl;
    private String laoshiName;
    private String isPay;
    private String audioUrl;
    private String title;
    private String content1;
    private String content2;
    private String shareUrl;
    private String courseId;
    private String audioId;
    private String collection;
    private String like;
    private int is_collection;
    private int is_like;
    private String position;

    public IsPayBean(String isShi, String imgUrl, String laoshiName, String isPay, String audioUrl, String title, String content1, String content2, String shareUrl, String courseId, String audioId, String collection, String like, int is_collection, int is_like, String position) {
        this.isShi = isShi;
        this.imgUrl = imgUrl;
        this.laoshiName = laoshiName;
        this.isPay = isPay;
        this.audioUrl = audioUrl;
        this.title = title;
        this.content1 = content1;
        this.content2 = content2;
        this.shareUrl = shareUrl;
        this.courseId = courseId;
        this.audioId = audioId;
        this.collection = collection;
        this.like = like;
        this.is_collection = is_collection;
        this.is_like = is_like;
        this.position = position;
    }

    public String getIsPay() { return isPay; }
    public String getImgUrl() { return imgUrl; }
    public String getLaoshiName() { return laoshiName; }
    public String getAudioUrl() { return audioUrl; }
    public String getTitle() { return title; }
    public String getContent1() { return content1; }
    public String getContent2() { return content2; }
    public String getShareUrl() { return shareUrl; }
    public String getCourseId() { return courseId; }
    public String getAudioId() { return audioId; }
    public String getCollection() { return collection; }
    public void setCollection(String collection) { this.collection = collection; }
    public String getLike() { return like; }
    public void setLike(String like) { this.like = like; }
    public int getIs_collection() { return is_collection; }
    public void setIs_collection(int is_collection) { this.is_collection = is_collection; }
    public int getIs_like() { return is_like; }
    public void setIs_like(int is_like) { this.is_like = is_like; }
    public String getPosition() { return position; }
}
