// Stand-in for com.hyperai.hyperlpr3.bean.Plate of HyperLPR3 (not to be had): one found plate's box in image pixels.
package com.hyperai.hyperlpr3.bean;

public class Plate {
    /**
     * Only the box is kept; the library's Plate also carries the plate's text.
     */
    private float x1, y1, x2, y2;

    public float getX1() {
        return x1;
    }

    public void setX1(float x1) {
        this.x1 = x1;
    }

    public float getY1() {
        return y1;
    }

    public void setY1(float y1) {
        this.y1 = y1;
    }

    public float getX2() {
        return x2;
    }

    public void setX2(float x2) {
        this.x2 = x2;
    }

    public float getY2() {
        return y2;
    }

    public void setY2(float y2) {
        this.y2 = y2;
    }

    @Override
    public String toString() {
        return "Plate{x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + '}';
    }
}
