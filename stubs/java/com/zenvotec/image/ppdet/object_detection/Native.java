// Stand-in for com.zenvotec.image.ppdet.object_detection.Native, the JNI bridge to the Paddle-Lite PicoDet detector
// behind PPDet (native library and models not to be had): it loads nothing and detects nothing (an empty result).
package com.zenvotec.image.ppdet.object_detection;

import android.graphics.Bitmap;

public class Native {

    public void init(String modelDir, String labelPath, int cpuThreadNum, String cpuPowerMode, int inputWidth,
                     int inputHeight, float[] inputMean, float[] inputStd, float scoreThreshold) {
    }

    /** Detections, 6 floats each (class id, confidence, x1, y1, x2, y2): none. */
    public float[] processNew(Bitmap bitmap) {
        return new float[0];
    }

    /** Nothing is detected, so no picture is saved. */
    public boolean process(Bitmap bitmap, String savedImagePath) {
        return false;
    }

    public void release() {
    }
}
