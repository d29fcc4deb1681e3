/*
 * EventBus message carrying a capture's type, file path and photo id.
 */
package com.zenvotec.truckcamera.bean.event;

/**
 * 相机拍了一张照片（type 1）或一段视频
 */

public class TakePhotoEvent {
    /**
     * 1 means a photo; any other value means a video.
     */
    private int type;
    private String path;
    /**
     * Boxed, so it stays null until setPhotoId is called.
     */
    private Integer photoId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Integer photoId) {
        this.photoId = photoId;
    }
}
