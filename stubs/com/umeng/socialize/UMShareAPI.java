// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI). The platforms (WeChat ...) are outside
// services: a sign-in (getPlatformInfo) starts and then fails, unless a test has set the data the
// platform answers with (setPlatformInfo), which is then delivered through onComplete.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static UMShareAPI instance;
    private static Map<String, String> platformInfo;

    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Test hook: the data ("code", "openid" ...) the platform answers a sign-in with; null = no answer. */
    public static void setPlatformInfo(Map<String, String> data) {
        platformInfo = data;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    /**
     * Here the listener is answered at once, inside this call; Umeng answers later, once the
     * platform replies.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (platformInfo != null) {
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(platformInfo));
        } else {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new IllegalStateException(platform + " sign-in is not available"));
        }
    }

    /**
     * Empty here; Umeng's version, called from the activity's onActivityResult, passes the
     * platform's reply on to the waiting listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
