package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the OkServer download manager: one DownloadTask per tag, saving into
 * &lt;external storage&gt;/download/ (the library's default folder).
 */
public class OkDownload {

    private static final Map<String, DownloadTask> tasks = new HashMap<>();

    public static synchronized DownloadTask request(String tag, GetRequest request) {
        DownloadTask task = tasks.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request,
                    new File(Environment.getExternalStorageDirectory(), "download"));
            tasks.put(tag, task);
        }
        return task;
    }
}
