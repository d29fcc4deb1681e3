package com.zenvotec.truckcamera.bean.event;

/**
 * 批量编辑文件
 */

public class BatchEditSaveEvent {
}
