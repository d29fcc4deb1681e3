/*
 * EventBus message carrying the file path of the saved image.
 */
package com.zenvotec.truckcamera.bean.event;

/**
 * 图片已保存到本地
 */

public class SaveImageEvent {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
