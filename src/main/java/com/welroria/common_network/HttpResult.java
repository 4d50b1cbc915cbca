/*
 * isSuccess looks only at code, so a success reply may still carry null data; msg and data are
 * never checked here.
 */
package com.welroria.common_network;

/**
 * The backend's reply envelope: {"code": 200, "msg": "...", "data": ...}; code 200 is success.
 */
public class HttpResult<T> {
    public static final int SUCCESS_CODE = 200;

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

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
