// Stand-in for com.hyperai.hyperlpr3.HyperLPR3, the HyperLPR3 licence-plate recogniser (native library and models not
// to be had). It reads no characters and finds a plate by one colour rule on the bitmap's pixels: on a scan of at most
// 256 samples along the longer side, the largest 4-connected region of saturated plate blue or plate yellow (the
// colours of plates in China) whose box is two to five times as wide as high; its box, mapped back to the bitmap's
// pixels, is the one Plate found (none when init's maxNum is below 1 or no region fits).
package com.hyperai.hyperlpr3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.hyperai.hyperlpr3.bean.HyperLPRParameter;
import com.hyperai.hyperlpr3.bean.Plate;

public class HyperLPR3 {
    private static final HyperLPR3 INSTANCE = new HyperLPR3();
    private int maxNum;

    public static HyperLPR3 getInstance() {
        return INSTANCE;
    }

    public void init(Context context, HyperLPRParameter parameter) {
        maxNum = parameter.getMaxNum();
    }

    /**
     * rotation and format are ignored, and the bitmap is read upright as it is, whereas the
     * library uses both values to read it.
     */
    public Plate[] plateRecognition(Bitmap bitmap, int rotation, int format) {
        int step = Math.max(1, (Math.max(bitmap.getWidth(), bitmap.getHeight()) + 255) / 256);
        int w = bitmap.getWidth() / step, h = bitmap.getHeight() / step;
        int[] cls = new int[w * h];
        float[] hsv = new float[3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                Color.colorToHSV(bitmap.getPixel(x * step, y * step), hsv);
                if (hsv[1] > 0.5f && hsv[2] > 0.3f) {
                    cls[y * w + x] = hsv[0] >= 200 && hsv[0] <= 250 ? 1 : hsv[0] >= 35 && hsv[0] <= 65 ? 2 : 0;
                }
            }
        }
        int[] queue = new int[w * h];
        boolean[] seen = new boolean[w * h];
        int best = 0;
        Plate plate = null;
        for (int start = 0; start < w * h; start++) {
            if (cls[start] == 0 || seen[start]) {
                continue;
            }
            int head = 0, tail = 0, x1 = w, y1 = h, x2 = -1, y2 = -1;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int p = queue[head++], x = p % w, y = p / w;
                x1 = Math.min(x1, x);
                x2 = Math.max(x2, x);
                y1 = Math.min(y1, y);
                y2 = Math.max(y2, y);
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && !seen[q] && cls[q] == cls[start]) {
                        seen[q] = true;
                        queue[tail++] = q;
                    }
                }
            }
            int bw = x2 - x1 + 1, bh = y2 - y1 + 1;
            if (tail > best && bw >= 2 * bh && bw <= 5 * bh) {
                best = tail;
                plate = new Plate();
                plate.setX1(x1 * step);
                plate.setY1(y1 * step);
                plate.setX2(Math.min(bitmap.getWidth(), (x2 + 1) * step));
                plate.setY2(Math.min(bitmap.getHeight(), (y2 + 1) * step));
            }
        }
        // At most one plate comes back, however far maxNum is above 1.
        return plate == null || maxNum < 1 ? new Plate[0] : new Plate[]{plate};
    }

    public void release() {
    }
}
