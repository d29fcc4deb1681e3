/*
 * Sets up two on-device models, a plate recognizer and an object detector, and runs a bitmap
 * through both so that found plates and detections are covered with mosaic blocks. init must run
 * before recognition, and releaseModel frees both model singletons afterwards. recognition masks
 * plates first and then runs detection on the already-masked image, passing each result list to
 * MosaicProcessor, which returns a new bitmap each time. Failures are swallowed, and the image is
 * returned as far as it got.
 */
package com.zenvotec.truckcamera.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.hyperai.hyperlpr3.HyperLPR3;
import com.hyperai.hyperlpr3.bean.HyperLPRParameter;
import com.hyperai.hyperlpr3.bean.Plate;
import com.zenvotec.image.ppdet.PPDet;
import com.zenvotec.image.ppdet.bean.DetResult;
import com.zenvotec.image.ppdet.bean.PPDetParameter;
import com.zenvotec.image.ppocr.PPOcr;
import com.zenvotec.image.ppocr.bean.CpuPowerMode;
import com.zenvotec.image.ppocr.bean.PPOcrParameter;

import java.util.ArrayList;

/**
 * 车牌检测、人脸检测分类
 **/
public class ImageModelUtils {

    private static final String TAG = "ImageModelUtils";

    /**
     * This loads both models that recognition depends on, so call it once before recognition.
     */
    public static void init(Context context) {
        initHyperLPR(context);
        initPPDet(context);
    }

    public static Bitmap recognition(Bitmap bitmap) {
        try {
            // 车牌
            Plate[] plates = HyperLPR3.getInstance().plateRecognition(bitmap, 0, 3);
            // An empty array skips plate masking; the loop below only logs each plate.
            if (plates.length > 0) {

                // 通过LPR 打码
                for (Plate plate : plates) {
                    Log.d(TAG, plate.toString());
                }
                // The bitmap is reassigned so that detection below runs on the plate-masked image.
                bitmap = MosaicProcessor.drawMosaicsByLPR(plates, bitmap);
            }

            // 人像
            ArrayList<DetResult> detResults = PPDet.getInstance().recognition(bitmap);
            // A null or empty detection list leaves the image as it is.
            if (detResults != null && detResults.size() > 0) {
                for (DetResult detResult : detResults) {
                    Log.d(TAG, detResult.toString());
                }

                bitmap = MosaicProcessor.drawMosaicsByDet(detResults, bitmap);
            }

        } catch (Exception e) {
            // Exceptions are only logged; errors such as an OutOfMemoryError from makeMosaic fall
            // to the next catch and are ignored.
            Log.e(TAG, "图像不存在 或者 模型未初始化");
        } catch (Throwable e) {
            // 其他错误忽略，返回当前图像
        }
        // If a failure came after the plate step, the caller still gets the plate-masked image; if
        // it came before, the caller gets the input unchanged.
        return bitmap;
    }

    /**
     * This releases both models that init loaded.
     */
    public static void releaseModel() {
        HyperLPR3.getInstance().release();
        PPDet.getInstance().release();
    }

    private static void initHyperLPR(Context context) {
        // The recognizer uses one thread and at most two plates, and its box and recognition
        // thresholds of 0.1 let low-confidence candidates through to masking.
        HyperLPRParameter hyperLPRParameter = new HyperLPRParameter()
                .setThreads(1)
                //检测等级
                .setDetLevel(1)
                .setMaxNum(2)
                //车牌检测阈值
                .setBoxConfThreshold(0.1f)
                // 识别阈值
                .setRecConfidenceThreshold(0.1f);
        //初始化车牌识别
        HyperLPR3.getInstance().init(context, hyperLPRParameter);
    }

    private static void initPPDet(Context context) {
        // Detections scoring below 0.5 are dropped before they reach recognition.
        PPDetParameter ppDetParameter = new PPDetParameter()
                .setCpuPowerMode(PPDet.LITE_POWER_NO_BIND)
                .setScoreThreshold(0.5f);
        PPDet.getInstance().init(context, ppDetParameter);
    }

    private static void initPPOCR(Context context) {
        // These OCR settings turn off classification and the drawing of text position boxes.
        PPOcrParameter ppOcrParameter = new PPOcrParameter()
                .setCpuPowerMode(CpuPowerMode.LITE_POWER_HIGH)
                .setRunCls(false)
                .setDrwwTextPositionBox(false);
        PPOcr.getInstance().init(context, ppOcrParameter);
    }


}
