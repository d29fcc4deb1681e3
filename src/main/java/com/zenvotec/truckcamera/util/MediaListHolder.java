/*
 * Holds one list of media items in a lazily created process-wide instance, so one component can
 * set the list and another can read it. The reference is stored as given and is null until it is
 * set.
 */
package com.zenvotec.truckcamera.util;

import com.zenvotec.truckcamera.bean.MediaItem;

import java.util.List;

public class MediaListHolder {
    private static MediaListHolder instance;
    private List<MediaItem> dataArray;

    private MediaListHolder() {
    }

    public static MediaListHolder getInstance() {
        if (instance == null) {
            instance = new MediaListHolder();
        }
        return instance;
    }

    public List<MediaItem> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<MediaItem> dataArray) {
        this.dataArray = dataArray;
    }
}
