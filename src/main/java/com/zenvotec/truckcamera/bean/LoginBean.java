package com.zenvotec.truckcamera.bean;

/**
 * 登录结果（login 的 data）
 */

public class LoginBean {
}
