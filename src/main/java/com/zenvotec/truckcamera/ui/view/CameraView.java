/*
 * Adds no behavior to SurfaceView; the two-argument constructor lets layout XML create it.
 */
package com.zenvotec.truckcamera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 相机预览的 SurfaceView（拍照、录像页面布局中的 cv_camera）
 */
public class CameraView extends SurfaceView {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
