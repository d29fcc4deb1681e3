/*
 * EventBus message; photoId is boxed, so it stays null until set.
 */
package com.zenvotec.truckcamera.bean.event;

/**
 * 设为相册封面
 */

public class SetCoverImgEvent {
    private Integer photoId;

    public Integer getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Integer photoId) {
        this.photoId = photoId;
    }
}
