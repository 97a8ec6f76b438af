/*
 * Maps the home page reply with Gson into banners, the course area and the recommendations. The
 * course items of both lists reuse the fields of NCourseBean.DataBean through empty subclasses,
 * and Gson fills inherited fields by key. Any block whose key is missing is left null.
 */
package com.wt.authenticwineunion.model.netbean;

import java.util.List;

/**
 * Reply of the home page (Appindex/index), read by Gson: banner list, course area (zhuan_qu) and
 * recommendations (tui_jian). Their course items are course_list cards (NCourseBean.DataBean).
 */
public class HomepageBean {

    private int code;
    private DataBeanXX data;

    public int getCode() { return code; }
    public DataBeanXX getData() { return data; }

    public static class DataBeanXX {
        private List<BannerBean> banner;
        /**
         * zhuan_qu and tui_jian follow their JSON keys; either is null when the reply does not
         * include it.
         */
        private ZhuanQuBean zhuan_qu;
        private TuiJianBean tui_jian;

        public List<BannerBean> getBanner() { return banner; }
        public ZhuanQuBean getZhuan_qu() { return zhuan_qu; }
        public TuiJianBean getTui_jian() { return tui_jian; }

        public static class BannerBean {
            private String imgurl;
            /**
             * The course id the banner opens.
             */
            private String type_id;

            public String getImgurl() { return imgurl; }
            public String getType_id() { return type_id; }
        }

        public static class ZhuanQuBean {
            /**
             * The course area has its own code, separate from the top-level code; the
             * recommendations object has no code field.
             */
            private int code;
            private List<DataBean> data;

            public int getCode() { return code; }
            public List<DataBean> getData() { return data; }

            /**
             * Has no fields of its own, so its JSON keys are exactly those of a course_list card.
             */
            public static class DataBean extends NCourseBean.DataBean {
            }
        }

        public static class TuiJianBean {
            private List<DataBeanX> data;

            public List<DataBeanX> getData() { return data; }

            public static class DataBeanX extends NCourseBean.DataBean {
            }
        }
    }
}
