/*
 * EventBus message carrying the id of the deleted photo.
 */
package com.zenvotec.truckcamera.bean.event;

/**
 * 照片已删除
 */

public class DeletePhotoEvent {
    private int photoId;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }
}
