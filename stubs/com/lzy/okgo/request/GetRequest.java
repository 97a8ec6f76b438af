package com.lzy.okgo.request;

/** Stand-in for OkGo's GetRequest: the URL of a GET, run by OkServer's DownloadTask. */
public class GetRequest {

    public final String url;

    public GetRequest(String url) {
        this.url = url;
    }
}
