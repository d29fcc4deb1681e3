/*
 * A checked exception that carries a message, the underlying cause and an integer error code, all
 * fixed at construction.
 */
package com.zenvotec.truckcamera.http.exception;

/**
 * 网络请求异常：提示文字、原因和错误码
 */

public class APIException extends Exception {
    private final int code;

    public APIException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
