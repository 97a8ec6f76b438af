package com.wt.authenticwineunion.model.netbean;

/**
 * Reply of weixin_alipay_payup for WeChat (pay_type "2"), read by Gson: the fields of the WeChat
 * pay request.
 */
public class NPayBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String timestamp;
        private String sign;

        public String getAppid() { return appid; }
        public String getMch_id() { return mch_id; }
        public String getPrepay_id() { return prepay_id; }
        public String getNonce_str() { return nonce_str; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
    }
}
