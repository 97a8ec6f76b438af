package com.wt.authenticwineunion.model.bean;

import com.wt.authenticwineunion.page.playmusic.DlowInfo;

/**
 * One lesson of the playlist (CourseDetailsPresenter.list5), handed to the players, also inside an
 * Intent. It is the lesson of page.playmusic.DlowInfo (the row of the local download table) without
 * audio_time / down_num, built with another argument order: isShi first. isShi and isPay are the
 * listen_status text ("1" = trial lesson); collection and like are counts as text; is_collection
 * and is_like are 1 when set.
 */
public class IsPayBean extends DlowInfo {

    public IsPayBean(String isShi, String imgUrl, String laoshiName, String isPay, String audioUrl, String title, String content1, String content2, String shareUrl, String courseId, String audioId, String collection, String like, int is_collection, int is_like, String position) {
        super(null, null, imgUrl, laoshiName, isPay, audioUrl, title, content1, content2, shareUrl, courseId, audioId, collection, like, is_collection, is_like, position, isShi);
    }
}
