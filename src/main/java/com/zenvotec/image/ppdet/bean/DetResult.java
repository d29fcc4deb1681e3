/*
 * Holds one detection result. Only the box corners have getters; class id, name and confidence can
 * be set but are read back only through toString.
 */
package com.zenvotec.image.ppdet.bean;

/**
 * One detection: class id and name (TypeDefine.CLASS_NAME_MAPS), confidence, and the box
 * (x1, y1) - (x2, y2) in image pixels.
 */
public class DetResult {
    /**
     * Class id; code holds the matching name.
     */
    private int codeType;
    private String code;
    private float confidence;
    private int x1;
    private int y1;
    private int x2;
    private int y2;

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public int getX1() {
        return x1;
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public int getY1() {
        return y1;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public int getX2() {
        return x2;
    }

    public void setX2(int x2) {
        this.x2 = x2;
    }

    public int getY2() {
        return y2;
    }

    public void setY2(int y2) {
        this.y2 = y2;
    }

    @Override
    public String toString() {
        // Prints all seven fields, the only place codeType, code and confidence are read.
        return "DetResult{" +
                "codeType=" + codeType +
                ", code=" + code +
                ", confidence=" + confidence +
                ", x1=" + x1 +
                ", y1=" + y1 +
                ", x2=" + x2 +
                ", y2=" + y2 +
                '}';
    }
}
