/*
 * Stand-in for UMeng's SHARE_MEDIA (sign-in platforms; not served here).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
