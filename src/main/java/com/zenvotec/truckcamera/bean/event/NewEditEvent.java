package com.zenvotec.truckcamera.bean.event;

/**
 * 编辑文件时发送的事件
 */

public class NewEditEvent {
}
