/*
 * Drives ImagePreviewActivity from a JPEG written to CAMERA_CENTER_PATH. takeShot clears both
 * picture folders, draws a 720x480 test image, starts the preview, posts SaveTakePhotoEvent and
 * polls until the shown bitmap is replaced. openMasking and paintStroke draw a hand stroke on the
 * DoodleView, while onlyFile and changedUnderStroke read back the results. The tests compare the
 * saved original in DOWNLOAD_PICTURE_PATH and the masked copy in DOWNLOAD_PICTURE_EDIT_PATH with
 * the generated shot, using the red channel.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.bean.event.SaveTakePhotoEvent;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.core.DoodleView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** A new shot in the preview: watermarked and saved, masked by hand with undo and redo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePreviewActivityTest {
    /**
     * Untouched areas must still read red 0x80, within JPEG error.
     */
    private static final int GREY = 0xFF808080;
    private ActivityController<ImagePreviewActivity> controller;
    private Bitmap shot;
    /**
     * False unless a test sets it before takeShot; JUnit creates a new instance for each test, so
     * the plate does not carry over.
     */
    private boolean plate;

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * As the camera does: a 720x480 grey JPEG with a band of fine stripes (rows 180-300), when plate is set also a
     * blue plate with white bars at (260, 380)-(460, 430), then the preview.
     */
    private ImagePreviewActivity takeShot(int waterX, int waterY) throws Exception {
        // Both folders are emptied so that onlyFile can require exactly one file in each.
        for (String dir : new String[]{Config.DOWNLOAD_PICTURE_PATH, Config.DOWNLOAD_PICTURE_EDIT_PATH}) {
            new File(dir).mkdirs();
            for (File f : new File(dir).listFiles()) {
                f.delete();
            }
        }
        shot = Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888);
        shot.eraseColor(GREY);
        Paint paint = new Paint();
        // Black and white 4 px bars alternate every 8 px over rows 180-299, so a mosaic or blur
        // there moves red values far more than 40.
        for (int x = 0; x < 720; x += 8) {
            paint.setColor(Color.BLACK);
            new Canvas(shot).drawRect(x, 180, x + 4, 300, paint);
            paint.setColor(Color.WHITE);
            new Canvas(shot).drawRect(x + 4, 180, x + 8, 300, paint);
        }
        if (plate) {
            paint.setColor(0xFF0A3CB4);
            new Canvas(shot).drawRect(260, 380, 460, 430, paint);
            paint.setColor(Color.WHITE);
            // Nine white bars at x = 270, 290, ..., 430, each 6 px wide, inside the blue plate.
            for (int x = 270; x < 450; x += 20) {
                new Canvas(shot).drawRect(x, 390, x + 6, 420, paint);
            }
        }
        // Written where the preview reads the shot; the first save test later asserts that this
        // file is gone.
        try (FileOutputStream out = new FileOutputStream(Config.CAMERA_CENTER_PATH)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra("waterX", waterX).putExtra("waterY", waterY)
                .putExtra("stealW", 0).putExtra("stealH", 0).putExtra("direction", 0);
        controller = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup();
        ImagePreviewActivity activity = controller.get();
        // Posting SaveTakePhotoEvent starts the processing that the polling below waits for.
        EventBus.getDefault().post(new SaveTakePhotoEvent());
        // the worker thread masks and watermarks, then swaps the picture shown
        ImageView image = activity.findViewById(R.id.iv_image);
        Bitmap first = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Waits up to 10 s, idling the looper every 20 ms so the worker's result can be posted; on
        // timeout the method returns with the first picture still shown, and the later assertions
        // fail.
        long deadline = System.currentTimeMillis() + 10000;
        while (((BitmapDrawable) image.getDrawable()).getBitmap() == first && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static DoodleView openMasking(ImagePreviewActivity activity) {
        activity.findViewById(R.id.ly_eidt).performClick();
        ShadowLooper.idleMainLooper();
        // The DoodleView is the first child of doodle_container once masking is open.
        return (DoodleView) ((ViewGroup) activity.findViewById(R.id.doodle_container)).getChildAt(0);
    }

    /** Drags the pen across the middle of the picture. */
    private static void paintStroke(DoodleView doodle) {
        // The stroke runs along the vertical middle from 30% to 70% of the width;
        // changedUnderStroke checks only the inner 35%-65%, so the stroke's ends do not matter.
        float y = doodle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        doodle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, doodle.getWidth() * 0.3f, y, 0));
        for (int i = 1; i <= 10; i++) {
            doodle.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, doodle.getWidth() * (0.3f + i * 0.04f), y, 0));
        }
        doodle.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, doodle.getWidth() * 0.7f, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static File onlyFile(String dir) {
        // File::isFile skips subfolders, and exactly one file is required.
        File[] files = new File(dir).listFiles(File::isFile);
        assertEquals(1, files.length);
        return files[0];
    }

    /** Pixels of the middle row (x 35%-65%, in the striped band) that differ between two pictures. */
    private static int changedUnderStroke(Bitmap a, Bitmap b) {
        int changed = 0;
        // Row 240 is the middle of 480 and lies in the striped band; x 252-468 is 35%-65% of 720,
        // a 216-pixel span, so more than 60 means over a quarter of it changed.
        for (int x = 252; x < 468; x++) {
            if (Math.abs(Color.red(a.getPixel(x, 240)) - Color.red(b.getPixel(x, 240))) > 40) {
                changed++;
            }
        }
        return changed;
    }

    @Test
    public void savingAMaskedShotWritesTheWatermarkedOriginalAndTheMaskedCopy() throws Exception {
        // These settings make the name card appear with a name and a phone number.
        AppSpUtil.setCamareText(1);
        AppSpUtil.setUserName("张三");
        AppSpUtil.setPhone("13800000000");
        // direction 0: offsets are against 1440 px of the picture's height, 480 / 1440 = 1/3
        ImagePreviewActivity activity = takeShot(300, 1050);
        paintStroke(openMasking(activity));
        // btn_commit_code is the save used after hand masking; the other tests save with
        // btn_commit.
        activity.findViewById(R.id.btn_commit_code).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        // Saving removes the temporary camera file.
        assertFalse(new File(Config.CAMERA_CENTER_PATH).exists());
        Bitmap original = BitmapFactory.decodeFile(onlyFile(Config.DOWNLOAD_PICTURE_PATH).getPath());
        Bitmap masked = BitmapFactory.decodeFile(onlyFile(Config.DOWNLOAD_PICTURE_EDIT_PATH).getPath());
        for (Bitmap saved : new Bitmap[]{original, masked}) {
            // the name card (dark, white text) begins at (100, 350); around it the picture is untouched
            int dark = 0;
            for (int x = 100; x < 120; x++) {
                for (int y = 350; y < 360; y++) {
                    // Counts samples with red below 0x60 in a 20x10 box; more than 100 of the 200
                    // must be dark.
                    dark += Color.red(saved.getPixel(x, y)) < 0x60 ? 1 : 0;
                }
            }
            assertTrue(dark > 100);
            // Just outside the card's corner and far off in the top right, red stays 0x80 within
            // 6.
            assertEquals(0x80, Color.red(saved.getPixel(96, 346)), 6);
            assertEquals(0x80, Color.red(saved.getPixel(700, 20)), 6);
        }
        // The stroke must appear only in the masked copy, and the original keeps its stripes.
        assertEquals(0, changedUnderStroke(shot, original));
        assertTrue(changedUnderStroke(shot, masked) > 60);
    }

    @Test
    public void savingAnUnmaskedShotWritesOnlyTheOriginal() throws Exception {
        ImagePreviewActivity activity = takeShot(0, 0);
        activity.findViewById(R.id.btn_commit).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(720, BitmapFactory.decodeFile(onlyFile(Config.DOWNLOAD_PICTURE_PATH).getPath()).getWidth());
        assertEquals(0, new File(Config.DOWNLOAD_PICTURE_EDIT_PATH).listFiles(File::isFile).length);
    }

    @Test
    public void smartMaskSavesACopyWithThePlateMaskedAndTheRestUnchanged() throws Exception {
        // Turns on automatic masking: no stroke is drawn, yet a masked copy is expected.
        AppSpUtil.setCamareCode(1);
        plate = true;
        ImagePreviewActivity activity = takeShot(0, 0);
        activity.findViewById(R.id.btn_commit).performClick();
        ShadowLooper.idleMainLooper();

        Bitmap original = BitmapFactory.decodeFile(onlyFile(Config.DOWNLOAD_PICTURE_PATH).getPath());
        Bitmap masked = BitmapFactory.decodeFile(onlyFile(Config.DOWNLOAD_PICTURE_EDIT_PATH).getPath());
        int inPlate = 0, outside = 0;
        for (int y = 0; y < 480; y += 2) {
            for (int x = 0; x < 720; x += 2) {
                boolean changed = Math.abs(Color.red(original.getPixel(x, y)) - Color.red(masked.getPixel(x, y))) > 40;
                // the mosaic's blocks may run past the plate by up to a block (15 px)
                boolean nearPlate = x >= 244 && x < 480 && y >= 364 && y < 450;
                inPlate += changed && nearPlate ? 1 : 0;
                outside += changed && !nearPlate ? 1 : 0;
            }
        }
        // With step-2 sampling, more than 200 hits near the plate means a large masked area there,
        // and zero elsewhere means nothing else changed.
        assertTrue(inPlate > 200);
        assertEquals(0, outside);
        assertEquals(0, changedUnderStroke(shot, original));
    }

    @Test
    public void mosaicStrokeChangesThePixelsUnderItUndoRestoresThemRedoBringsThemBack() throws Exception {
        ImagePreviewActivity activity = takeShot(0, 0);
        DoodleView doodle = openMasking(activity);
        // Bitmaps are taken before and after the stroke so that undo and redo can be checked with
        // sameAs, an exact pixel match.
        Bitmap before = doodle.getDoodleBitmap();
        paintStroke(doodle);
        Bitmap painted = doodle.getDoodleBitmap();
        assertTrue(changedUnderStroke(before, painted) > 60);
        // Undo becomes enabled after a stroke, and redo (iv_recover) after an undo.
        assertTrue(activity.findViewById(R.id.iv_undo).isEnabled());

        activity.findViewById(R.id.iv_undo).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(doodle.getDoodleBitmap().sameAs(before));
        assertTrue(activity.findViewById(R.id.iv_recover).isEnabled());

        activity.findViewById(R.id.iv_recover).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(doodle.getDoodleBitmap().sameAs(painted));
    }
}
