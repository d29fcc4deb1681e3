/*
 * Holds one shared detector built around a Native object. init copies the model folder and label
 * file from assets into the app cache and passes those paths and the settings to Native.
 * Afterwards, recognition sends bitmaps to Native, and release clears the ready flag that gates
 * both recognition overloads.
 */
package com.zenvotec.image.ppdet;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.zenvotec.image.ppdet.bean.DetResult;
import com.zenvotec.image.ppdet.bean.PPDetParameter;
import com.zenvotec.image.ppdet.bean.TypeDefine;
import com.zenvotec.image.ppdet.object_detection.Native;
import com.zenvotec.image.ppdet.object_detection.Utils;

import java.util.ArrayList;

public class PPDet extends TypeDefine {

    private String TAG = "PPDet-SDK";

    private PPDet() {
        mCore = new Native();
    }

    public static final PPDet getInstance() {
        // The holder class is loaded on the first getInstance call, so the instance and its Native
        // object are created then, exactly once.
        return PPDet.LazyHolder.INSTANCE;
    }

    private Native mCore; //你需要用到的C++的类。
    //静态内部类
    private static class LazyHolder {
        private final static PPDet INSTANCE = new PPDet();
    }

    /**
     * mCore is kept, so a later init reuses the same Native object.
     */
    public void release() {
        if (mCore != null) {
            mCore.release();
        }
        isInitSuccess = false;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        release();
    }

    private boolean isInitSuccess = false;

    public void init(Context context, PPDetParameter cfg) {
        // A second call is ignored even with a different cfg. Once the flag is set, nothing in
        // this class clears it except release().
        if (isInitSuccess) return;
        if (cfg == null) {
            cfg = new PPDetParameter(); //启用默认配置
        }

        //提取模型到临时文件夹
        String modelListName = context.getCacheDir() + "/" + cfg.getModelPath();
        Utils.copyDirectoryFromAssets(context, cfg.getModelPath(), modelListName);

        //提取标签到临时文件
        String labListName = context.getCacheDir() + "/" + cfg.getLabelPath();
        Utils.copyFileFromAssets(context, cfg.getLabelPath(), labListName);

        //初始化参数
        mCore.init(modelListName, labListName, cfg.getCpuThreadNum(), cfg.getCpuPowerMode().name(),
                cfg.getInputWidth(), cfg.getInputHeight(), cfg.getInputMean(), cfg.getInputStd(),
                cfg.getScoreThreshold());

        // Set only after native init returns, so an exception thrown while copying or during
        // native setup leaves the instance unready.
        isInitSuccess = true;
    }

    public ArrayList<DetResult> recognition(Bitmap bitmap) {
        if (!isInitSuccess) {
            Log.e(TAG, "PPDet is uninitialized.");
            return null;
        }
        // A null array is logged and returned as null, while an empty array yields an empty list.
        float[] resultArr = mCore.processNew(bitmap);
        if (resultArr != null) {
            return postprocess(resultArr);
        } else {
            Log.e(TAG, "PPDet detection error");
            return null;
        }
    }

    /**
     * @param bitmap 输入的原始图片并对其进行检测
     * @param path   检测结果的图片抓拍的保存路径
     * @return true检测成功 false检测失败
     */
    public boolean recognition(Bitmap bitmap, String path) {
        if (!isInitSuccess) {
            Log.e(TAG, "PPDet is uninitialized.");
            return false;
        }
        return mCore.process(bitmap, path);
    }

    // Each detection occupies 6 floats: class id, confidence, x1, y1, x2, y2
    private ArrayList<DetResult> postprocess(final float[] outputBuffer) {
        ArrayList<DetResult> results = new ArrayList<>();
        for (int i = 0; i < outputBuffer.length; i++) {

            // Ids are rounded from float, so 1.9 becomes 2 and maps to tel_paint; a negative or
            // too-large id is named Unknow, but the record is still kept.
            int classid = Math.round(outputBuffer[i]);
            String code = classid >= 0 && classid < CLASS_NAME_MAPS.length ? CLASS_NAME_MAPS[classid] : "Unknow";
            DetResult result = new DetResult();
            result.setCodeType(classid);
            result.setCode(code);
            // Each ++i moves to the next field, and the loop's i++ then steps past y2, so the
            // buffer length must be a multiple of six.
            result.setConfidence(outputBuffer[++i]);
            result.setX1(Math.round(outputBuffer[++i]));
            result.setY1(Math.round(outputBuffer[++i]));
            result.setX2(Math.round(outputBuffer[++i]));
            result.setY2(Math.round(outputBuffer[++i]));

            results.add(result);
        }
        return results;
    }
}
