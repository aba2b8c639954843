package com.hx.lib_common.config;

/**
 * The server's paths, relative to RxhttpUtil's base address, and the agreement pages.
 */
public interface HttpApi {
    String GET_CODE = "api/user/getCode";
    String APP_USER_LOGIN = "api/user/login";
    String APP_WX_LOGIN = "api/user/wxLogin";
    String GET_APPUSER = "api/user/info";
    String USER_VIP = "api/user/vip";

    String USER_AGREEMENT = "http://www.screen-api.example/agreement/user.html";
    String PRIVACY_AGREEMENT = "http://www.screen-api.example/agreement/privacy.html";
}
