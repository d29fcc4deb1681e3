// Stand-in for com.zenvotec.image.ppocr.util.paddle.Predictor, the Paddle-Lite OCR predictor behind PPOcr (native
// library and models not to be had): its model never loads, so PPOcr.recognition answers null.
package com.zenvotec.image.ppocr.util.paddle;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

public class Predictor {
    private Bitmap inputImage;

    public boolean init(Context context, String modelPath, String labelPath, int useOpencl, int cpuThreadNum,
                        String cpuPowerMode, int detLongSize, float scoreThreshold, boolean drawTextPositionBox,
                        boolean runDet, boolean runCls, boolean runRec) {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public void releaseModel() {
    }

    public void setInputImage(Bitmap image) {
        inputImage = image;
    }

    public boolean runModel() {
        return false;
    }

    public float inferenceTime() {
        return 0;
    }

    public String outputResult() {
        return "";
    }

    public ArrayList<OcrResultModel> outputRawResult() {
        return new ArrayList<>();
    }

    public Bitmap outputImage() {
        return inputImage;
    }
}
