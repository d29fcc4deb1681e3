package com.zenvotec.truckcamera.bean.event;

/**
 * 重复登录时发出的通知
 */

public class RepeatLoginEvent {
}
