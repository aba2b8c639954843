package com.xm.screen_assistant;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;
import com.xm.screen_assistant.http.RxhttpUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // The server's address can be set from outside with -Dscreen_assistant.base_url; without
        // it RxhttpUtil keeps its own.
        boolean isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        RxhttpUtil.init(isDebug, System.getProperty("screen_assistant.base_url"));
    }
}
