/*
 * Unchecked, so it needs no throws clause; getCode returns the envelope code, which can be
 * compared with SESSION_INVALID or TAOBAO_AUTH.
 */
package com.welroria.common_network;

/**
 * A reply whose envelope code is not success; the message is the server's.
 */
public class RequestCodeException extends RuntimeException {
    /** 登录失效 */
    public static final int SESSION_INVALID = 40001;
    /** 需要淘宝授权 */
    public static final int TAOBAO_AUTH = 40002;

    private final int code;

    public RequestCodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
