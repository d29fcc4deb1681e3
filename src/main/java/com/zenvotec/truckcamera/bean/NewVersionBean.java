/*
 * Read-only data for the latest version: a number for comparison, a display name, change notes and
 * the package URL.
 */
package com.zenvotec.truckcamera.bean;

/**
 * 最新版本（getNewVersion 的 data）
 */

public class NewVersionBean {
    /**
     * 版本号（与 versionCode 比较）
     */
    private int versionCode;
    /**
     * 版本名称，如 1.2.0
     */
    private String version;
    /**
     * 更新内容
     */
    private String content;
    /**
     * 安装包下载地址
     */
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
