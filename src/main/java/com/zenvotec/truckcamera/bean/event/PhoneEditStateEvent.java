/*
 * Event with one boolean telling whether edit mode is on; it defaults to false.
 */
package com.zenvotec.truckcamera.bean.event;

public class PhoneEditStateEvent {
    private boolean editFlag;//编辑状态是否开启

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }
}
