/*
 * Wraps a single shared Predictor as a process-wide OCR entry point. Callers run init once, which
 * hands the parameter's paths, thread count, power-mode name and step flags to the predictor.
 * recognition then feeds in a bitmap, runs the model and copies the timing, text, raw entries and
 * boxed image into a new PPOcrResult. The isInitSuccess flag links the two calls: later init calls
 * are ignored, and recognition returns null until init has run and the predictor reports it is
 * loaded.
 */
package com.zenvotec.image.ppocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.zenvotec.image.ppocr.bean.PPOcrParameter;
import com.zenvotec.image.ppocr.bean.PPOcrResult;
import com.zenvotec.image.ppocr.util.paddle.Predictor;

public class PPOcr {
    private String TAG = "PPOcr-SDK";
    private Predictor mCore;
    private boolean isInitSuccess;

    private PPOcr() {
        mCore = new Predictor();
        isInitSuccess = false;
    }

    /**
     * The nested holder class is only initialised on the first call, and JVM class initialisation
     * creates INSTANCE exactly once.
     */
    public final static PPOcr getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final PPOcr INSTANCE = new PPOcr();
    }

    /**
     * Releases the model but leaves isInitSuccess true, so a later init call skips loading.
     */
    public void release() {
        mCore.releaseModel();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        release();
    }

    public void init(Context context, final PPOcrParameter ocrParameter) {
        if (!isInitSuccess) {
            PPOcrParameter parameter = ocrParameter;
            // A null argument falls back to the defaults of a fresh PPOcrParameter.
            if (null == parameter) {
                parameter = new PPOcrParameter();
            }
            // The OpenCL flag goes over as 1 or 0, and the power mode as its constant name, e.g.
            // "LITE_POWER_HIGH".
            mCore.init(context, parameter.getModelPath(), parameter.getLabelPath(), parameter.isUseOpencl() ? 1 : 0,
                    parameter.getCpuThreadNum(), parameter.getCpuPowerMode().name(), parameter.getDetLongSize(),
                    parameter.getScoreThreshold(),parameter.isDrwwTextPositionBox(),
                    parameter.isRunDet(),parameter.isRunCls(),parameter.isRunRec());
            // This flag records only that init was called, which is why recognition also checks
            // mCore.isLoaded.
            isInitSuccess = true;
        }
    }

    public PPOcrResult recognition(Bitmap img) {
        if (isInitSuccess && mCore.isLoaded()) {
            mCore.setInputImage(img);
            boolean success = mCore.runModel();
            if (success) {
                PPOcrResult ocrResult = new PPOcrResult();
                ocrResult.setInferenceTime(mCore.inferenceTime());
                ocrResult.setSimpleText(mCore.outputResult());
                ocrResult.setOutputRawResult(mCore.outputRawResult());
                ocrResult.setImgWithBox(mCore.outputImage());
                return ocrResult;
            } else {
                Log.e(TAG,"PPOcr recognition error");
            }
        } else {
            Log.e(TAG,"PPOcr is uninitialized.");
        }
        // Null covers both the uninitialised case and a failed runModel.
        return null;
    }
}
