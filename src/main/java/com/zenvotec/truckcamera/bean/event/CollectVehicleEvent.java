package com.zenvotec.truckcamera.bean.event;

/**
 * 收藏车源有变化（新增、修改或删除）
 */

public class CollectVehicleEvent {
    /**
     * true when the car source was deleted
     */
    private boolean delete;

    /**
     * The default false covers both adding and changing, which subscribers cannot tell apart.
     */
    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
