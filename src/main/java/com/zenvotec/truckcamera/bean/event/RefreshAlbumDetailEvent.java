package com.zenvotec.truckcamera.bean.event;

/**
 * 更新图片选择的数量
 */

public class RefreshAlbumDetailEvent {
}
