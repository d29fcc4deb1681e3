/*
 * Event carrying one int edit-type code; it stays 0, matching neither documented value, until set.
 */
package com.zenvotec.truckcamera.bean.event;

public class PhoneEditTypeEvent {
    private int editType;//编辑状态类型,1为相册界面，2为相册界面里面的相册编辑状态

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }
}
