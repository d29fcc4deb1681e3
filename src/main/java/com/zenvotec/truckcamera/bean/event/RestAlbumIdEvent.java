/*
 * EventBus message with an album id that has a setter but no getter.
 */
package com.zenvotec.truckcamera.bean.event;

/**
 * 重置当前新建相册的id
 */

public class RestAlbumIdEvent {
    private int albumId;

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }
}
