/*
 * Mutable EventBus message with an album id and a photo count.
 */
package com.zenvotec.truckcamera.bean.event;

/**
 * 从微信小程序返回：相册id和照片数
 */

public class WechatBackEvent {
    private int albumId;
    private int count;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
