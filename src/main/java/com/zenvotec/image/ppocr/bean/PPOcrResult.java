/*
 * Carries the output of one successful PPOcr.recognition call: the plain text, the inference time,
 * the raw per-entry results and an image with boxes. PPOcr fills every field through the setters
 * right after runModel succeeds.
 */
package com.zenvotec.image.ppocr.bean;

import android.graphics.Bitmap;

import com.zenvotec.image.ppocr.util.paddle.OcrResultModel;

import java.util.ArrayList;

public class PPOcrResult {
    private String simpleText;
    private float inferenceTime;
    private Bitmap imgWithBox;
    private ArrayList<OcrResultModel> outputRawResult;

    public String getSimpleText() {
        return simpleText;
    }

    public void setSimpleText(String simpleText) {
        this.simpleText = simpleText;
    }

    public float getInferenceTime() {
        return inferenceTime;
    }

    public void setInferenceTime(float inferenceTime) {
        this.inferenceTime = inferenceTime;
    }

    public Bitmap getImgWithBox() {
        return imgWithBox;
    }

    public void setImgWithBox(Bitmap imgWithBox) {
        this.imgWithBox = imgWithBox;
    }

    public ArrayList<OcrResultModel> getOutputRawResult() {
        return outputRawResult;
    }

    /**
     * Stores the reference it is given without copying, so later changes to that list show up
     * here.
     */
    public void setOutputRawResult(ArrayList<OcrResultModel> outputRawResult) {
        this.outputRawResult = outputRawResult;
    }

    /**
     * Builds the string from each field's own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "OcrResult{" +
                "simpleText=" + simpleText +
                ", inferenceTime=" + inferenceTime +
                ", imgWithBox=" + imgWithBox +
                ", outputRawResult=" + outputRawResult +
                '}';
    }
}
