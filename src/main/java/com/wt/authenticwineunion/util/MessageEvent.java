/*
 * Plain holder of one int code and four strings, set by the constructor and exposed as public
 * mutable fields.
 */
package com.wt.authenticwineunion.util;

public class MessageEvent {
    public int message;
    public String url ;
    public String title ;

    public MessageEvent(int message, String url, String title, String name, String src) {
        this.message = message;
        this.url = url;
        this.title = title;
        this.name = name;
        this.src = src;
    }

    public String name ;
    public String src ;





}
