/*
 * Event wrapping one MediaItem whose selection state changed; item stays null until setItem is
 * called.
 */
package com.zenvotec.truckcamera.bean.event;

import com.zenvotec.truckcamera.bean.MediaItem;

/**
 * 通知图片预览时选中状态的改变
 */

public class ImageSelectorStateEvent {
    private MediaItem item;

    public MediaItem getItem() {
        return item;
    }

    public void setItem(MediaItem item) {
        this.item = item;
    }
}
