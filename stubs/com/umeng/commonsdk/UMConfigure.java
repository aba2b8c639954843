/*
 * Stand-in for UMeng's UMConfigure (analytics start-up; not served here): records that the SDK was
 * started, with its key and channel, and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean initialised;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialised = true;
    }

    public static boolean getInitStatus() {
        return initialised;
    }
}
