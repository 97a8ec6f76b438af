package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

/** Stand-in for the OkGo library: only OkGo.get(url), the request a download is made from. */
public class OkGo {

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
