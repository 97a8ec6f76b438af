package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of answer_list for the featured answers: the same reply as NAnswerBean, so
 * NGoodAnswerBean.DataBean.TopicPersonBean is NAnswerBean.DataBean.TopicPersonBean.
 */
public class NGoodAnswerBean extends NAnswerBean {
}
