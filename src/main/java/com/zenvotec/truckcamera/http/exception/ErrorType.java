package com.zenvotec.truckcamera.http.exception;

/**
 * 异常类型定义
 */

public enum ErrorType {
    /**
     * 网络异常
     */
    NET_ERROR,
    /**
     * 数据异常
     */
    DATA_ERROR
}
