/*
 * Masks a plate box and a detection box with MosaicProcessor and checks pixel by pixel that the
 * box changed and nothing outside it did. The picture gives each pixel a different colour, so any
 * replaced value shows up as a change.
 */
package com.zenvotec.truckcamera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.hyperai.hyperlpr3.bean.Plate;
import com.zenvotec.image.ppdet.bean.DetResult;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The masking that ImageModelUtils.recognition applies to found plates and detections. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MosaicProcessorTest {

    /** 120x120, every pixel its own colour. */
    private static Bitmap picture() {
        // Red is x, green is y and blue is (7x + 13y) & 0xFF. For example, (20, 35) gives blue 595
        // & 0xFF = 83, so the pixel is 0xFF142353; red and green alone already make each colour
        // unique.
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                bitmap.setPixel(x, y, 0xFF000000 | (x << 16) | (y << 8) | ((x * 7 + y * 13) & 0xFF));
            }
        }
        return bitmap;
    }

    /** Nearly all pixels inside the box change (a block keeps its centre pixel), none outside. */
    private static void assertMasked(Bitmap before, Bitmap after, Rect box) {
        // Changes inside the box are only counted, while any change outside fails at once and
        // names the pixel.
        int changedInside = 0;
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                boolean changed = before.getPixel(x, y) != after.getPixel(x, y);
                if (box.contains(x, y)) {
                    changedInside += changed ? 1 : 0;
                } else {
                    assertTrue("outside pixel " + x + "," + y + " changed", !changed);
                }
            }
        }
        // More than 90% of the box must change; for the 45x30 plate box that is more than 1215 of
        // 1350 pixels.
        assertTrue(changedInside > box.width() * box.height() * 9 / 10);
    }

    @Test
    public void masksThePlateBox() {
        // 45x30 box: blocks of 15 fit it exactly
        Plate plate = new Plate();
        // Rect's right and bottom edges are exclusive, so this box covers x 15..59 and y 30..59:
        // 45 by 30.
        plate.setX1(15);
        plate.setY1(30);
        plate.setX2(60);
        plate.setY2(60);
        Bitmap before = picture();

        Bitmap after = MosaicProcessor.drawMosaicsByLPR(new Plate[]{plate}, before);

        // The masked result keeps the input's 120-pixel width.
        assertEquals(120, after.getWidth());
        assertMasked(before, after, new Rect(15, 30, 60, 60));
    }

    @Test
    public void masksTheDetectionBox() {
        // A box 45 wide and 60 tall, 2700 pixels, so more than 2430 must change.
        DetResult face = new DetResult();
        face.setX1(60);
        face.setY1(45);
        face.setX2(105);
        face.setY2(105);
        ArrayList<DetResult> results = new ArrayList<>();
        results.add(face);
        Bitmap before = picture();

        Bitmap after = MosaicProcessor.drawMosaicsByDet(results, before);

        assertMasked(before, after, new Rect(60, 45, 105, 105));
    }
}
