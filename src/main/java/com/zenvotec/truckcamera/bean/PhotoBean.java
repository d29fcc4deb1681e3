/*
 * Minimal photo record of an int id and a URL; the primitive id defaults to 0, never null.
 */
package com.zenvotec.truckcamera.bean;

public class PhotoBean {
    private int photId;
    private String photUrl;

    public int getPhotId() {
        return photId;
    }

    public void setPhotId(int photId) {
        this.photId = photId;
    }

    public String getPhotUrl() {
        return photUrl;
    }

    public void setPhotUrl(String photUrl) {
        this.photUrl = photUrl;
    }
}
