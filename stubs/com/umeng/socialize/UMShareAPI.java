/*
 * Stand-in for UMeng's UMShareAPI (WeChat and QQ sign-in; not served here, and the sign-in
 * service can't be had). Once UMConfigure.init has run, a sign-in succeeds at once with an id that
 * stays the same for this install and platform (WeChat and QQ are two accounts) and the platform's
 * name as the user's name.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Context context;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        if (!UMConfigure.getInitStatus()) {
            listener.onError(media, ACTION_GET_PROFILE, new IllegalStateException("UMConfigure.init was not called"));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("umeng_sign_in", Context.MODE_PRIVATE);
        String key = "uid_" + media.name();
        String uid = prefs.getString(key, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, uid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", media.name());
        listener.onComplete(media, ACTION_GET_PROFILE, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
