/*
 * Mutable holder pairing an integer result code with a message string; it is built empty through
 * the no-argument constructor and then filled by the setters, so the code stays 0 and the message
 * null until they are called.
 */
package com.wt.authenticwineunion.event;

/**
 * 类说明：支付结果eventbus
 */

public class WxPayResultEvent {

    private String errorStr;//返回的提示
    private int result;//返回的判断值

    public WxPayResultEvent() {

    }

    public String getErrorStr() {
        return errorStr;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
