package com.hx.lib_common.bean;

/**
 * An event posted on EventBus; its code says what happened.
 */
public class MessageEvent {
    private final int code;

    public MessageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
