package com.zenvotec.truckcamera.constant;

import android.os.Environment;

/**
 * Folders and files of the app on external storage. The phone album sorts by path: "gvEdit" is
 * 好车相机已处理, "gv" 好车相机, "Camera" 相机, so the app's two folders hold "gv" / "gvEdit" and not "Camera".
 */
public class Config {

    /**
     * Read once when the class loads, so every path below is fixed for the whole process. Each
     * folder path ends in "/" so a file name can be appended directly, as CAMERA_CENTER_PATH does.
     */
    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Saved pictures (the originals).
     */
    public static final String DOWNLOAD_PICTURE_PATH = ROOT + "/DCIM/gv/";

    /**
     * Edited (masked, watermarked) copies.
     */
    public static final String DOWNLOAD_PICTURE_EDIT_PATH = ROOT + "/DCIM/gv/gvEdit/";

    /**
     * Pictures written for sharing; a cache that may be cleared.
     */
    public static final String DOWNLOAD_SHARE_PATH = ROOT + "/TruckCamera/share/";

    /**
     * The latest shot, before the preview saves it; left out of the album lists.
     */
    public static final String CAMERA_CENTER_PATH = DOWNLOAD_PICTURE_PATH + "camera_center.jpg";
}
