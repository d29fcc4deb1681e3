/*
 * Read-only ids returned after a photo is saved or an album is created.
 */
package com.zenvotec.truckcamera.bean;

/**
 * 保存照片/新建相册的结果
 */

public class CreatetAlbumBean {
    private int photoId;
    private int albumId;
    /**
     * 封面照片id，0 表示没有封面
     */
    private int coverImgId;

    public int getPhotoId() {
        return photoId;
    }

    public int getAlbumId() {
        return albumId;
    }

    public int getCoverImgId() {
        return coverImgId;
    }
}
