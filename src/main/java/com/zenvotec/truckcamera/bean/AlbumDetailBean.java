/*
 * Read-only album detail: name, remark, address, sale state and the album's photos.
 */
package com.zenvotec.truckcamera.bean;

import java.util.List;

/**
 * 相册详情
 */

public class AlbumDetailBean {
    private String name;
    private String remark;
    private String address;
    /**
     * 1 在售，2 已售
     */
    private int state;
    /**
     * Not initialised here, so it stays null unless filled.
     */
    private List<AlbumPhotoBean> photoList;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddress() {
        return address;
    }

    public int getState() {
        return state;
    }

    public List<AlbumPhotoBean> getPhotoList() {
        return photoList;
    }
}
