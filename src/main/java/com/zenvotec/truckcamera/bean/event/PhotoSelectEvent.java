/*
 * Event reporting a selection change: phtotId identifies the photo and state holds the new
 * selected flag, defaulting to 0 and false.
 */
package com.zenvotec.truckcamera.bean.event;

public class PhotoSelectEvent {
    private int phtotId;
    private boolean state;

    public int getPhtotId() {
        return phtotId;
    }

    public void setPhtotId(int phtotId) {
        this.phtotId = phtotId;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
