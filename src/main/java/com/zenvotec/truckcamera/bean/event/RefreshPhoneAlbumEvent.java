package com.zenvotec.truckcamera.bean.event;

/**
 * 刷新从手机导入图片列表的界面
 */

public class RefreshPhoneAlbumEvent {
}
