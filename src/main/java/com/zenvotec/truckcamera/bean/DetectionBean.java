/*
 * Pairs a rotation code with a list of detection details; the constructor sets both, and setters
 * can replace either later.
 */
package com.zenvotec.truckcamera.bean;

import java.util.List;

public class DetectionBean {
    private int rotation;//0水平，不用传，由客户端检测，如果直板顺时针旋转90传1，逆时针旋转90传2，反转传3
    private List<DetectionDetailBean> detectionDetailList;

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list also
     * show here.
     */
    public DetectionBean(int rotation, List<DetectionDetailBean> detectionDetailList) {
        this.rotation = rotation;
        this.detectionDetailList = detectionDetailList;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public List<DetectionDetailBean> getDetectionDetailList() {
        return detectionDetailList;
    }

    public void setDetectionDetailList(List<DetectionDetailBean> detectionDetailList) {
        this.detectionDetailList = detectionDetailList;
    }
}
