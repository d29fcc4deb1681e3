/*
 * Read-only recognition result: a name and descriptive content.
 */
package com.zenvotec.truckcamera.bean;

/**
 * 车标识别结果
 */

public class RecognizeBean {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
