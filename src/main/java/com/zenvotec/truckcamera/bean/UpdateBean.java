/*
 * Mutable holder for update info: download URL, force-update flag and version, build name and
 * number, and update description.
 */
package com.zenvotec.truckcamera.bean;

/**
 * 版本更新信息
 */

public class UpdateBean {
    private String downloadURL;
    /**
     * Tells whether the update must be installed.
     */
    private boolean needForceUpdate;
    /**
     * Set but never read in this class.
     */
    private String forceUpdateVersion;
    private String buildVersion;
    /**
     * Integer build number; buildVersion holds the display name.
     */
    private int buildVersionNo;
    private String buildUpdateDescription;

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }

    public void setNeedForceUpdate(boolean needForceUpdate) {
        this.needForceUpdate = needForceUpdate;
    }

    public void setForceUpdateVersion(String forceUpdateVersion) {
        this.forceUpdateVersion = forceUpdateVersion;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public int getBuildVersionNo() {
        return buildVersionNo;
    }

    public void setBuildVersionNo(int buildVersionNo) {
        this.buildVersionNo = buildVersionNo;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public void setBuildUpdateDescription(String buildUpdateDescription) {
        this.buildUpdateDescription = buildUpdateDescription;
    }
}
