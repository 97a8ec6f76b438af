package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform. share() sends nothing anywhere and reports onComplete
 * (ACTION_SHARE) to the listener. showUser() on Wechat completes (ACTION_USER_INFOR) only with the
 * profile the run configures in the system property "sharesdk.wechat.profile", a JSON object
 * {"unionid","nickname","headimgurl","sex":int}; without it (or on any other platform) it reports
 * onError. Listeners are called on the main thread. No authorisation is kept.
 */
public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing here, whereas the real call clears the stored authorisation for the platform.
     */
    public void removeAccount(boolean removeCookie) {
    }

    /**
     * Ignored here, whereas the real setting turns single sign-on through the client app off or
     * on.
     */
    public void SSOSetting(boolean disable) {
    }

    /** 没有安装客户端 */
    public boolean isClientValid() {
        // Always false here, whereas the real ShareSDK reports whether the platform's client app
        // is installed.
        return false;
    }

    public boolean isAuthValid() {
        // Always false here, whereas the real Platform reports whether a stored authorisation is
        // still valid.
        return false;
    }

    public void share(ShareParams params) {
        final PlatformActionListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onComplete(this, ACTION_SHARE, new HashMap<>()));
        }
    }

    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        String profile = System.getProperty("sharesdk.wechat.profile");
        if (!"Wechat".equals(name) || profile == null) {
            mainHandler.post(() -> l.onError(this, ACTION_USER_INFOR, new Throwable("authorization failed")));
            return;
        }
        try {
            JSONObject json = new JSONObject(profile);
            final HashMap<String, Object> res = new HashMap<>();
            res.put("unionid", json.optString("unionid"));
            res.put("nickname", json.optString("nickname"));
            res.put("headimgurl", json.optString("headimgurl"));
            res.put("sex", json.optInt("sex"));
            mainHandler.post(() -> l.onComplete(this, ACTION_USER_INFOR, res));
        } catch (JSONException e) {
            mainHandler.post(() -> l.onError(this, ACTION_USER_INFOR, e));
        }
    }

    /** 分享参数 */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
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

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setSite(String site) {
            params.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            params.put("siteUrl", siteUrl);
        }
    }
}
