package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for ShareSDK's OnekeyShare panel: the share is collected and show() sends it nowhere. */
public class OnekeyShare {

    private final HashMap<String, Object> params = new HashMap<>();

    /**
     * Does nothing in this stub; in ShareSDK it makes authorization skip the platform's client
     * app.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void show(Context context) {
    }
}
