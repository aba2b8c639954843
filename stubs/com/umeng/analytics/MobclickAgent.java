/*
 * Stand-in for UMeng's MobclickAgent (analytics; not served here): keeps the page collection mode
 * and sends nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {
    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public enum PageMode {
        AUTO
    }
}
