/*
 * One server reply: code, message and data of type T, with getters only and no setters.
 */
package com.xm.screen_assistant.http;

/**
 * The server's wrapper: {code, msg, data}.
 */
public class RxBaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
