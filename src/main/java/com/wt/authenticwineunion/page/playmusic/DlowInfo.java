/*
 * Holds the data for one audio entry on the play page: display text, image, audio and share URLs,
 * purchase, like and collection state with their counts, and a sort index. Values come in only
 * through the eighteen-argument constructor or the setters, and nothing here parses, converts or
 * validates them. Most flags are kept as strings, such as isPay and is_shi, while is_collection
 * and is_like are ints, so callers must compare each one in its own type.
 */
package com.wt.authenticwineunion.page.playmusic;

import java.io.Serializable;

/**
 * Plain holder for one audio item shown on the play page. Every field is set once by the
 * constructor and may be changed later through its setter. No field is checked, so any of them may
 * be null. Serializable, because the playlist travels in an Intent as IsPayBean.
 */
public class DlowInfo implements Serializable {
      /**
       * Stored as the raw text it was given; nothing here parses it into a number of seconds or
       * milliseconds.
       */
      private String Audio_time;

      public String getAudio_time() {
            return Audio_time;
      }

      public void setAudio_time(String audio_time) {
            Audio_time = audio_time;
      }

      public String getDown_num() {
            return Down_num;
      }

      public void setDown_num(String down_num) {
            Down_num = down_num;
      }

      public String getIs_shi() {
            return is_shi;
      }

      public void setIs_shi(String is_shi) {
            this.is_shi = is_shi;
      }

      public String getPosition() {
            return position;
      }

      public void setPosition(String position) {
            this.position = position;
      }

      private String Down_num;
      private String is_shi;//是否是课程 0课程 1牛能量
      /**
       * Kept as text, so ordering by it as a string puts "10" before "9"; parse it first if a
       * numeric order is needed.
       */
      private String position;//排序下标
      public int getIs_collection() {
            return is_collection;
      }

      public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
      }

      public int getIs_like() {
            return is_like;
      }

      public void setIs_like(int is_like) {
            this.is_like = is_like;
      }

      /**
       * Unlike isPay and is_shi, these two flags are ints, so a check reads is_like == 1 rather
       * than "1".equals(...).
       */
      private int is_collection;//是否收藏 0未收藏 1已收藏
      private int is_like;//是否点赞 0未点赞  1已点赞

      public String getCollection() {
            return collection;
      }

      public void setCollection(String collection) {
            this.collection = collection;
      }

      public String getLike() {
            return like;
      }

      public void setLike(String like) {
            this.like = like;
      }

      /**
       * Both counts are strings, so updating one after a tap means parse, change and reformat,
       * e.g. "12" becomes 13 and is stored back as "13".
       */
      private String collection,like;//收藏数  点赞数

      public String getImgUrl() {
            return imgUrl;
      }

      public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
      }

      private String imgUrl;

      public String getLaoshiName() {
            return laoshiName;
      }

      public void setLaoshiName(String laoshiName) {
            this.laoshiName = laoshiName;
      }

      private String laoshiName;

      public String getIsPay() {
            return isPay;
      }

      public void setIsPay(String isPay) {
            this.isPay = isPay;
      }

      private String isPay;//0未购买1已购买
      public String getAudioId() {
            return audioId;
      }

      public void setAudioId(String audioId) {
            this.audioId = audioId;
      }

      private String audioId;//音频id 点赞和收藏的

      public String getAudioUrl() {
            return audioUrl;
      }

      public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
      }

      private String audioUrl;

      public String getTitle() {
            return title;
      }

      public void setTitle(String title) {
            this.title = title;
      }

      private String title;

      public String getContent1() {
            return content1;
      }

      public void setContent1(String content1) {
            this.content1 = content1;
      }

      public String getContent2() {
            return content2;
      }

      public void setContent2(String content2) {
            this.content2 = content2;
      }

      /**
       * shareUrl is declared here next to the two text fields, but it has its own getter and
       * setter further down.
       */
      private String content1, content2,shareUrl;
      private String courseId;

      public String getShareUrl() {
            return shareUrl;
      }

      public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
      }

      public String getCourseId() {
            return courseId;
      }

      public void setCourseId(String courseId) {
            this.courseId = courseId;
      }

      /**
       * Every argument is positional and most of them are Strings, so two swapped Strings still
       * compile and silently fill the wrong fields (for example title passed where audioUrl is
       * expected); keep callers in this exact order, which differs from the order the fields are
       * declared in.
       */
      public DlowInfo(String audio_time, String down_num, String imgUrl, String laoshiName, String isPay, String audioUrl, String title, String content1, String content2, String shareUrl, String courseId, String audioId, String collection, String like, int is_collection,int is_like,  String position,String is_shi) {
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
            this.is_shi = is_shi;
            // audio_time and down_num come first in the parameter list but are assigned last; the
            // order does not matter because each line is an independent assignment.
            this.Audio_time = audio_time;
            this.Down_num = down_num;

      }

}
