package com.xm.screen_assistant.advertising;

/**
 * Told how an ad load ended.
 */
public interface OnSuccessListener {
    void onComplete(int position, int code, boolean success);

    void onFail(int code);
}
