package com.hx.lib_common.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's persistent key-value store, kept in the app's shared preferences.
 */
public class MMKVUtils {

    public static void put(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    public static void put(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return SPUtils.getInstance().getInt(key, defaultValue);
    }
}
