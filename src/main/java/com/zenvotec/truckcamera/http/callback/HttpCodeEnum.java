/*
 * Maps the integer rc field of a server reply to one of three outcomes.
 */
package com.zenvotec.truckcamera.http.callback;

/**
 * 服务器返回的 rc
 */

public enum HttpCodeEnum {
    /**
     * 成功
     */
    RESULT_OK(1),
    /**
     * 失败，errMsg 为原因
     */
    RESULT_ERROR(0),
    /**
     * 账号在其他设备登录
     */
    RESULT_REPEAT_LOGIN(2);

    private final int code;

    HttpCodeEnum(int code) {
        this.code = code;
    }

    /**
     * 未知的 rc 按失败处理
     */
    public static HttpCodeEnum getHttpCode(int code) {
        // This is a linear scan over the three constants: code 2 returns RESULT_REPEAT_LOGIN, and
        // code 5 matches none of them.
        for (HttpCodeEnum value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return RESULT_ERROR;
    }
}
