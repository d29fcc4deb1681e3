// Stand-in for com.hyperai.hyperlpr3.HyperLPR3, the HyperLPR3 licence-plate recogniser (native library and models not
// to be had): it loads nothing and finds no plates, so the code around it runs.
package com.hyperai.hyperlpr3;

import android.content.Context;
import android.graphics.Bitmap;

import com.hyperai.hyperlpr3.bean.HyperLPRParameter;
import com.hyperai.hyperlpr3.bean.Plate;

public class HyperLPR3 {
    private static final HyperLPR3 INSTANCE = new HyperLPR3();

    public static HyperLPR3 getInstance() {
        return INSTANCE;
    }

    public void init(Context context, HyperLPRParameter parameter) {
    }

    public Plate[] plateRecognition(Bitmap bitmap, int rotation, int format) {
        return new Plate[0];
    }

    public void release() {
    }
}
