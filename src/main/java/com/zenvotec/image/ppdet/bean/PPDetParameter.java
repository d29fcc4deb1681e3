/*
 * Holds the settings that PPDet.init reads and hands to the native detector, with defaults for a
 * 416 by 416 model. Setters return this so calls can be chained.
 */
package com.zenvotec.image.ppdet.bean;

public class PPDetParameter {
    /**
     * Both paths are relative to the app assets, and init also uses them as paths under the cache
     * directory.
     */
    private String modelPath = "models/picodet_s_416_coco_vehicle_sensitive";
    private String labelPath = "labels/vehicle_sensitive_label_list.txt";
    private int cpuThreadNum = 1;
    /**
     * Passed to native as its enum name string, for example LITE_POWER_NO_BIND.
     */
    private CpuPowerMode cpuPowerMode = CpuPowerMode.LITE_POWER_NO_BIND;
    private int inputWidth = 416;
    private int inputHeight = 416;
    /**
     * Each default array holds three values, and init passes the whole array as it is.
     */
    private float[] inputMean = new float[]{0.485f, 0.456f, 0.406f};
    private float[] inputStd = new float[]{0.229f, 0.224f, 0.225f};
    private float scoreThreshold = 0.5f;


    public String getModelPath() {
        return modelPath;
    }

    /**
     * Values are read only during PPDet.init, so changes made after a successful init have no
     * effect until release is called and init runs again.
     */
    public PPDetParameter setModelPath(String modelPath) {
        this.modelPath = modelPath;
        return this;
    }

    public String getLabelPath() {
        return labelPath;
    }

    public PPDetParameter setLabelPath(String labelPath) {
        this.labelPath = labelPath;
        return this;
    }

    public int getCpuThreadNum() {
        return cpuThreadNum;
    }

    public PPDetParameter setCpuThreadNum(int cpuThreadNum) {
        this.cpuThreadNum = cpuThreadNum;
        return this;
    }

    public CpuPowerMode getCpuPowerMode() {
        return cpuPowerMode;
    }

    public PPDetParameter setCpuPowerMode(CpuPowerMode cpuPowerMode) {
        this.cpuPowerMode = cpuPowerMode;
        return this;
    }

    public int getInputWidth() {
        return inputWidth;
    }

    public PPDetParameter setInputWidth(int inputWidth) {
        this.inputWidth = inputWidth;
        return this;
    }

    public int getInputHeight() {
        return inputHeight;
    }

    public PPDetParameter setInputHeight(int inputHeight) {
        this.inputHeight = inputHeight;
        return this;
    }

    public float[] getInputMean() {
        return inputMean;
    }

    /**
     * The array is stored and returned by reference, so later edits to it by the caller alter this
     * configuration.
     */
    public PPDetParameter setInputMean(float[] inputMean) {
        this.inputMean = inputMean;
        return this;
    }

    public float[] getInputStd() {
        return inputStd;
    }

    public PPDetParameter setInputStd(float[] inputStd) {
        this.inputStd = inputStd;
        return this;
    }

    public float getScoreThreshold() {
        return scoreThreshold;
    }

    public PPDetParameter setScoreThreshold(float scoreThreshold) {
        this.scoreThreshold = scoreThreshold;
        return this;
    }
}
