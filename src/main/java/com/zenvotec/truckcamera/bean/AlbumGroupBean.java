/*
 * One date group of albums; both fields have only getters.
 */
package com.zenvotec.truckcamera.bean;

import java.util.List;

/**
 * 相册分组（按日期）
 */

public class AlbumGroupBean {
    /**
     * "yyyy-MM-dd", compared with CommonUtil.getDate()
     */
    private String date;
    /**
     * Not initialised, so it stays null unless filled.
     */
    private List<AlbumBean> albumList;

    public String getDate() {
        return date;
    }

    public List<AlbumBean> getAlbumList() {
        return albumList;
    }
}
