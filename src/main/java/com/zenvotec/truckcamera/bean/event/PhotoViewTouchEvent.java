/*
 * Mutable EventBus message whose only field is the tap type.
 */
package com.zenvotec.truckcamera.bean.event;

/**
 * 预览大图被点击：type 1 切换菜单，其他关闭预览
 */

public class PhotoViewTouchEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
