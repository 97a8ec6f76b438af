package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for the ShareSDK library (share and third-party login), a service not rebuilt here:
 * shares go nowhere, and only a WeChat profile configured for the run can log in (see Platform).
 */
public class ShareSDK {

    /** App keys per platform: nothing to register with. */
    public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
