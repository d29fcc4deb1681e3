/*
 * Checks that the picker grid lists the JPEGs written under DCIM/Camera, counts taps on its tiles
 * in tv_count, and on btn_commit starts EditImageBatchActivity. The selection travels as the
 * serializable "mSelectedList" extra, a list of MediaItem entries whose paths the test compares in
 * order.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.host.MediaStoreStandIn;
import com.zenvotec.truckcamera.util.AppSpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older picker over the media store. */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectorActivityTest {

    @Test
    public void selectionGoesToTheBatchEditor() throws Exception {
        // Installed before the files are written and the activity is built, so the activity's
        // setup reads its media through it.
        MediaStoreStandIn.install();
        // Set before setup so the picker is built with the code guide already marked done.
        AppSpUtil.setIsFinishCodeGuide(true);
        // The timestamps, 1,000,000 ms and 2,000,000 ms, give the two files a fixed age order.
        File older = picture("a.jpg", 1000_000L);
        File newer = picture("b.jpg", 2000_000L);
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rcv_photo);
        // Tile 1 is tapped before tile 0; the final assertion pins the resulting path order, older
        // file first.
        grid.getChildAt(1).performClick();
        // Draining the main looper after each tap lets work the click posts finish before the next
        // tap or read.
        ShadowLooper.idleMainLooper();
        grid.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2", ((TextView) picker.findViewById(R.id.tv_count)).getText().toString());

        picker.findViewById(R.id.btn_commit).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the recorded intent and returns null when nothing was
        // started.
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(EditImageBatchActivity.class.getName(), editor.getComponent().getClassName());
        List<String> paths = new ArrayList<>();
        // The extra was put as a Serializable, so it is read back as a raw List and each entry is
        // cast.
        for (Object item : (List<?>) editor.getSerializableExtra("mSelectedList")) {
            paths.add(((MediaItem) item).getPath());
        }
        assertEquals(Arrays.asList(older.getPath(), newer.getPath()), paths);
    }

    /**
     * Writes a real 8x8 JPEG so the file decodes as a picture, then sets its modification time to
     * the given milliseconds.
     */
    private static File picture(String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }
}
