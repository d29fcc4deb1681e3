/*
 * Network response wrapper holding code rc, error message errMsg and a typed payload.
 */
package com.zenvotec.truckcamera.bean;

/**
 * 网络请求结果实体
 */

public class BaseBean<T> {
    public int rc;//code
    public String errMsg;
    public T data;
}
