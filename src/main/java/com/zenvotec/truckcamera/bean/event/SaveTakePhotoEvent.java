package com.zenvotec.truckcamera.bean.event;

/**
 * 保存本地照片或视频的事件
 */

public class SaveTakePhotoEvent {
}
