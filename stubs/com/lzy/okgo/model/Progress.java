package com.lzy.okgo.model;

/** Stand-in for OkGo's Progress: the state of one download as its listener reads it. */
public class Progress {

    public String tag;
    public String filePath;
    /** 0..1 */
    public float fraction;
    public long totalSize;
    public long currentSize;
    /** bytes per second */
    public long speed;
}
