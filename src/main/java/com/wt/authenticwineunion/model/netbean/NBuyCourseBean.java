package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of buyed_zone (purchased / recently studied courses): the same shape as course_list, so
 * NBuyCourseBean.DataBean is NCourseBean.DataBean.
 */
public class NBuyCourseBean extends NCourseBean {
}
