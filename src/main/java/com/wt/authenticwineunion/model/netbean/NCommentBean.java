package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of comment_list for lesson comments: the same reply as NAnserListBean, so
 * NCommentBean.DataBean.ListBean is NAnserListBean.DataBean.ListBean.
 */
public class NCommentBean extends NAnserListBean {
}
