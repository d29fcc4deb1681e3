/*
 * Wraps a single int auto-classification flag with a plain getter and setter.
 */
package com.zenvotec.truckcamera.bean;

public class ClassifyCarBean {
    private int isClassify;//0自动分类，1未开启自动分类

    public int getIsClassify() {
        return isClassify;
    }

    public void setIsClassify(int isClassify) {
        this.isClassify = isClassify;
    }
}
