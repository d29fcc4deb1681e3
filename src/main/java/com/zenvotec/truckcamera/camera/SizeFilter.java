package com.zenvotec.truckcamera.camera;

import android.hardware.Camera;

import java.util.List;

/**
 * 支持通过分别指定图片和预览大小来控制设置的相机大小。
 */
public interface SizeFilter {
    /**
     * 根据设置的参数选取最适宜的图片大小
     */
    Camera.Size findOptimalPicSize(List<Camera.Size> list, int minWidth, int minHeight);

    /**
     * 根据设置的参数选取最适宜的预览大小
     */
    Camera.Size findOptimalPreSize(List<Camera.Size> list, Camera.Size picSize, int minWidth, int minHeight);
}
