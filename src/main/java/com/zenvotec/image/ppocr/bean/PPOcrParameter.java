/*
 * Holds the options that PPOcr.init reads and passes to the predictor. Each field starts with a
 * usable default, so a plain new instance works as-is, and PPOcr builds one itself when it is
 * given null. Every setter returns the same object, so calls can be chained, e.g. new
 * PPOcrParameter().setCpuThreadNum(2).setRunCls(false), before the object is handed to init.
 * Changes made after init has succeeded have no effect, because PPOcr ignores later init calls.
 */
package com.zenvotec.image.ppocr.bean;

public class PPOcrParameter {
    // 模型所在的目录
    private String modelPath = "models/ch_PP-OCRv2";
    //文本检测模型文件名
    private String detModelFilename = "det_db.nb";
    //文本行识别模型文件名
    private String recModelFilename = "rec_crnn.nb";
    //文本行方向预测模型文件名
    private String clsModelFilename = "cls.nb";

    // label所在的路径
    private String labelPath = "labels/ppocr_keys_v1.txt";
    // CPU线程数
    private int cpuThreadNum = 4;
    // CPU模式
    private CpuPowerMode cpuPowerMode = CpuPowerMode.LITE_POWER_HIGH;
    // 输出结果中为类别的得分阈值
    private float scoreThreshold = 0.1f;
    // 检测模型输出结果中，预测的边界框的长边限制
    private int detLongSize = 960;

    //运行模型顺序，是否每个步骤都需要运行
    //是否运行文本检测
    private boolean isRunDet = true;
    //是否运行方向预测
    private boolean isRunCls = true;
    //是否运行识别模型
    private boolean isRunRec = true;

    /**
     * Defaults to false; PPOcr.init converts it to the integer 1 when true and 0 when false.
     */
    private boolean isUseOpencl = false;
    /**
     * Passed to the predictor's init unchanged, next to the score threshold.
     */
    private boolean isDrwwTextPositionBox = false;

    /**
     * Passed to the predictor together with the label path; both default to relative paths.
     */
    public String getModelPath() {
        return modelPath;
    }

    public PPOcrParameter setModelPath(String modelPath) {
        this.modelPath = modelPath;
        return this;
    }

    public String getLabelPath() {
        return labelPath;
    }

    public PPOcrParameter setLabelPath(String labelPath) {
        this.labelPath = labelPath;
        return this;
    }

    public int getCpuThreadNum() {
        return cpuThreadNum;
    }

    public PPOcrParameter setCpuThreadNum(int cpuThreadNum) {
        this.cpuThreadNum = cpuThreadNum;
        return this;
    }

    public CpuPowerMode getCpuPowerMode() {
        return cpuPowerMode;
    }

    /**
     * Only the constant's name reaches the predictor, so a null mode makes PPOcr.init throw a
     * NullPointerException when it calls name().
     */
    public PPOcrParameter setCpuPowerMode(CpuPowerMode cpuPowerMode) {
        this.cpuPowerMode = cpuPowerMode;
        return this;
    }

    public float getScoreThreshold() {
        return scoreThreshold;
    }

    /**
     * Defaults to 0.1 and is forwarded unchanged as a float.
     */
    public PPOcrParameter setScoreThreshold(float scoreThreshold) {
        this.scoreThreshold = scoreThreshold;
        return this;
    }

    public int getDetLongSize() {
        return detLongSize;
    }

    /**
     * Defaults to 960 and is passed to the predictor's init as an int.
     */
    public PPOcrParameter setDetLongSize(int detLongSize) {
        this.detLongSize = detLongSize;
        return this;
    }

    public String getDetModelFilename() {
        return detModelFilename;
    }

    public PPOcrParameter setDetModelFilename(String detModelFilename) {
        this.detModelFilename = detModelFilename;
        return this;
    }

    public String getRecModelFilename() {
        return recModelFilename;
    }

    public PPOcrParameter setRecModelFilename(String recModelFilename) {
        this.recModelFilename = recModelFilename;
        return this;
    }

    public String getClsModelFilename() {
        return clsModelFilename;
    }

    public PPOcrParameter setClsModelFilename(String clsModelFilename) {
        this.clsModelFilename = clsModelFilename;
        return this;
    }

    public boolean isRunDet() {
        return isRunDet;
    }

    /**
     * Each step flag is handed to the predictor's init separately, and all three default to true.
     */
    public PPOcrParameter setRunDet(boolean runDet) {
        isRunDet = runDet;
        return this;
    }

    public boolean isRunCls() {
        return isRunCls;
    }

    public PPOcrParameter setRunCls(boolean runCls) {
        isRunCls = runCls;
        return this;
    }

    public boolean isRunRec() {
        return isRunRec;
    }

    public PPOcrParameter setRunRec(boolean runRec) {
        isRunRec = runRec;
        return this;
    }

    public boolean isUseOpencl() {
        return isUseOpencl;
    }

    public PPOcrParameter setUseOpencl(boolean useOpencl) {
        isUseOpencl = useOpencl;
        return this;
    }

    public boolean isDrwwTextPositionBox() {
        return isDrwwTextPositionBox;
    }

    public PPOcrParameter setDrwwTextPositionBox(boolean drwwTextPositionBox) {
        isDrwwTextPositionBox = drwwTextPositionBox;
        return this;
    }
}
