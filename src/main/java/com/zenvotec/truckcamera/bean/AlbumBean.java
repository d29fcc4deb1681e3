/*
 * Album list item. The server fields have only getters; select is the one local field that can be
 * changed.
 */
package com.zenvotec.truckcamera.bean;

/**
 * 相册
 */

public class AlbumBean {
    private int albumId;
    private String name;
    private int count;
    /**
     * 1 在售，2 已售
     */
    private int state;
    private int type;
    private String path;
    private String photoUrl;
    /**
     * 1 置顶
     */
    private int topState;
    /**
     * 是否选中（本地）
     */
    private Boolean select;

    public int getAlbumId() {
        return albumId;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    /**
     * Only 1 and 2 are described; any other value has no meaning given here.
     */
    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getTopState() {
        return topState;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
