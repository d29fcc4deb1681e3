/*
 * One gallery media entry. Path, time and MIME type are fixed by the constructor; only the
 * selected flag can change later.
 */
package com.zenvotec.truckcamera.bean;

import java.io.Serializable;

/**
 * 手机相册里的一张照片或一段视频
 */

public class MediaItem implements Serializable {
    private String path;
    /**
     * 修改时间（秒，MediaStore DATE_MODIFIED）
     */
    private long dateModified;
    /**
     * MIME type string as given, such as image/jpeg or video/mp4.
     */
    private String mimeType;
    /**
     * 是否为选中状态
     */
    private boolean selected;

    public MediaItem(String path, long dateModified, String mimeType) {
        this.path = path;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only setter; selection is local state, not part of the media data.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
