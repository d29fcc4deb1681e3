/*
 * Drives EditImageBatchActivity on two generated striped PNGs and judges every edit by comparing
 * pixels. start clears the edit folder, writes the pictures, launches the activity through a
 * stored controller and waits until rl_auto_code is hidden. click and select idle the main looper
 * after each tap; select also returns the bitmap that img_img now shows, which reflects the
 * per-photo state after switching. changed compares that bitmap or a saved file with the kept
 * originals in photos. This shows whether a rotation, stroke, text, undo or watermark reached one
 * photo or all of them.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.util.AppSpUtil;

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
import java.util.ArrayList;
import java.util.Arrays;

/** Batch editing of photos picked in the phone album: edits per photo, undo per photo, watermark on all, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageBatchActivityTest {
    /**
     * Set by start and destroyed in tearDown; every test calls start first, otherwise tearDown
     * would hit null.
     */
    private ActivityController<EditImageBatchActivity> controller;
    /**
     * The undecoded source pictures, kept so that shown or saved results can be compared with
     * them.
     */
    private final Bitmap[] photos = new Bitmap[2];

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Two 600x400 grey photos with fine vertical stripes, started as the phone album's edit button does. */
    private EditImageBatchActivity start() throws Exception {
        File dir = new File(Config.DOWNLOAD_PICTURE_EDIT_PATH);
        dir.mkdirs();
        // The edit folder is emptied so that the later listFiles in the save test counts only
        // files written by this run.
        for (File f : dir.listFiles()) {
            f.delete();
        }
        ArrayList<MediaItem> selected = new ArrayList<>();
        Paint paint = new Paint();
        for (int i = 0; i < 2; i++) {
            photos[i] = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
            photos[i].eraseColor(0xFF808080);
            // 4 px black bars every 8 px across rows 100-300 on grey give sharp detail, so any
            // drawing or text shifts red values well past the threshold in changed.
            for (int x = 0; x < 600; x += 8) {
                paint.setColor(Color.BLACK);
                new Canvas(photos[i]).drawRect(x, 100, x + 4, 300, paint);
            }
            File file = new File(Config.DOWNLOAD_PICTURE_PATH, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photos[i].compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Each MediaItem carries the file path, its modification time and the MIME type.
            selected.add(new MediaItem(file.getPath(), file.lastModified(), "image/png"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageBatchActivity.class)
                .putExtra("mSelectedList", selected).putExtra("autoCode", false).putExtra("mFromType", 21);
        controller = Robolectric.buildActivity(EditImageBatchActivity.class, intent).setup();
        EditImageBatchActivity activity = controller.get();
        // start returns only once rl_auto_code is GONE, so no test clicks before the activity
        // reaches that state.
        TestServer.await(() -> activity.findViewById(R.id.rl_auto_code).getVisibility() == View.GONE);
        return activity;
    }

    private static void click(EditImageBatchActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Bitmap select(EditImageBatchActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rcv_selected);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The cast assumes img_img holds a BitmapDrawable; the bitmap returned is the one shown
        // for the photo just selected.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_img)).getDrawable()).getBitmap();
    }

    /** Pixels of a same-sized picture whose red differs by more than 20 from the original's. */
    private static int changed(Bitmap original, Bitmap edited) {
        int n = 0;
        // Samples every second pixel in both directions, 300 x 200 = 60000 samples for a 600x400
        // picture, comparing red only. A rotated 400x600 picture would make getPixel go out of
        // range, so only unrotated photos are passed in.
        for (int x = 0; x < original.getWidth(); x += 2) {
            for (int y = 0; y < original.getHeight(); y += 2) {
                n += Math.abs(Color.red(original.getPixel(x, y)) - Color.red(edited.getPixel(x, y))) > 20 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void batchSaveWritesOneFilePerPhotoWithItsEdits() throws Exception {
        EditImageBatchActivity activity = start();
        // This rotation applies to photo 0, which is selected at start; saved[0] below comes out
        // rotated.
        click(activity, R.id.btn_rotate);
        select(activity, 1);
        // Opens the doodle panel on photo 1; the stroke then runs along the vertical middle from
        // 30% to 70% of the width, 0.3 + 10 x 0.04 = 0.7, in ten moves.
        click(activity, R.id.li_edit_code);
        View doodle = ((ViewGroup) activity.findViewById(R.id.doodle_container)).getChildAt(0);
        float y = doodle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        doodle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, doodle.getWidth() * 0.3f, y, 0));
        for (int i = 1; i <= 10; i++) {
            doodle.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, doodle.getWidth() * (0.3f + i * 0.04f), y, 0));
        }
        doodle.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, doodle.getWidth() * 0.7f, y, 0));
        click(activity, R.id.iv_doodle_commit);

        click(activity, R.id.ly_commit);
        // A popup appears when the batch save ends, so the test waits for it before listing the
        // saved files.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        File[] saved = new File(Config.DOWNLOAD_PICTURE_EDIT_PATH).listFiles();
        // Sorting by name is relied on to put photo 0's file first and photo 1's second.
        Arrays.sort(saved);
        assertEquals(2, saved.length);
        Bitmap rotated = BitmapFactory.decodeFile(saved[0].getPath());
        // 600x400 turned a quarter turn gives 400x600, which shows photo 0 kept its rotation when
        // saved.
        assertEquals(400, rotated.getWidth());
        assertEquals(600, rotated.getHeight());
        // Photo 1 stays 600x400, so changed can compare it; more than 200 changed samples means
        // the stroke was saved with it.
        assertTrue(changed(photos[1], BitmapFactory.decodeFile(saved[1].getPath())) > 200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.btn_wechat).getVisibility());
    }

    @Test
    public void undoOnOnePhotoLeavesTheOthersEdits() throws Exception {
        EditImageBatchActivity activity = start();
        // Photo 0 is rotated, then photo 1 is selected, rotated and undone; the undo must affect
        // only the selected photo.
        click(activity, R.id.btn_rotate);
        select(activity, 1);
        click(activity, R.id.btn_rotate);
        click(activity, R.id.iv_undo_main);

        // Width 600 means photo 1 is back to unrotated, and width 400 means photo 0 still holds
        // its rotation.
        assertEquals(600, select(activity, 1).getWidth());
        assertEquals(400, select(activity, 0).getWidth());
    }

    @Test
    public void textWithAllOnGoesOnEveryPhotoUntilAllIsTurnedOff() throws Exception {
        EditImageBatchActivity activity = start();
        click(activity, R.id.btn_add_text);
        // With the all toggle on before committing, the text lands on photo 1 as well, though
        // photo 0 is selected.
        click(activity, R.id.btn_add_text_all);
        click(activity, R.id.iv_add_text_commit);
        assertTrue(changed(photos[1], select(activity, 1)) > 200);

        click(activity, R.id.btn_add_text);
        // A second click turns the all toggle off; photo 1 is selected at this point, so this text
        // should go on photo 1 only.
        click(activity, R.id.btn_add_text_all);
        click(activity, R.id.iv_add_text_commit);
        // one undo takes photo 0 back to the original only if the second text stayed off it
        select(activity, 0);
        click(activity, R.id.iv_undo_main);
        // Zero changed samples means photo 0 is back to its original pixels after the single undo.
        assertEquals(0, changed(photos[0], select(activity, 0)));
    }

    @Test
    public void boldInTheTextPanelMakesTheTextBold() throws Exception {
        EditImageBatchActivity activity = start();
        click(activity, R.id.btn_add_text);
        click(activity, R.id.btn_code_bold);
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.add_text_textView)).getText();
        // getSpans returns an empty array when no StyleSpan exists, and then [0] throws, so a
        // missing bold span also fails the test.
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length(), StyleSpan.class)[0].getStyle());
    }

    @Test
    public void closeAfterOneEditAsksFirst() throws Exception {
        EditImageBatchActivity activity = start();
        click(activity, R.id.btn_rotate);
        click(activity, R.id.iv_close);
        // After one edit, close does not finish the activity; a confirmation popup shows instead.
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void antiTheftWatermarkOnAllPhotosStampsEveryPhoto() throws Exception {
        EditImageBatchActivity activity = start();
        click(activity, R.id.li_steal);
        ((EditText) activity.findViewById(R.id.et_steal_name)).setText("仅供本店使用");
        click(activity, R.id.btn_steal_commit);
        // HcPop: "当前照片" or "应用全部"
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_commit).performClick();
        // btn_commit in that popup is taken here as the choice that applies to all photos, and the
        // checks on both photos below depend on that.
        ShadowLooper.idleMainLooper();

        // The watermark text is also kept in preferences through AppSpUtil, besides being drawn on
        // the photos.
        assertEquals("仅供本店使用", AppSpUtil.getStealTContent());
        assertTrue(changed(photos[0], select(activity, 0)) > 200);
        assertTrue(changed(photos[1], select(activity, 1)) > 200);
    }
}
