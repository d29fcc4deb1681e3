/*
 * Event object holding one int orientation value, which is 0 until setOrientation is called.
 */
package com.zenvotec.truckcamera.bean.event;

public class CameraOrientationChangedEvent {
    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
