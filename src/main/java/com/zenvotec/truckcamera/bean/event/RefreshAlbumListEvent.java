package com.zenvotec.truckcamera.bean.event;

/**
 * 更新相册列表图
 */

public class RefreshAlbumListEvent {
}
