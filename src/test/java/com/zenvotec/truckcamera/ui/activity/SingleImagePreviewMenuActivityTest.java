/*
 * Writes two photo files a minute apart into the media store and opens the viewer at position 0.
 * The pager should list both with the newest first and the header hidden. A tap in the middle of
 * the page shows the header. Delete, confirmed in its popup, should remove only the shown file,
 * toast "已删除" and leave one page with a different time.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.host.MediaStoreStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The camera thumbnail's viewer over the media store: newest photo first, the tap menu, delete. */
@RunWith(RobolectricTestRunner.class)
public class SingleImagePreviewMenuActivityTest {

    /**
     * Drains the main looper after each test, so work the viewer has posted runs before the next
     * test starts.
     */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensNewestPhotoTapTogglesMenuDeleteRemovesIt() throws Exception {
        MediaStoreStandIn.install();
        // The timestamps differ by 60,000 ms, making newest.jpg the later of the two.
        File older = put("DCIM/Camera/older.jpg", 1_700_000_000_000L);
        File newest = put("DCIM/Camera/newest.jpg", 1_700_000_060_000L);
        // Position 0 should be the newest photo, since the list is expected to be ordered newest
        // first.
        SingleImagePreviewMenuActivity viewer = Robolectric.buildActivity(SingleImagePreviewMenuActivity.class,
                new Intent().putExtra("position", 0)).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The time shown for the first page is kept to compare with the one shown after the
        // delete.
        String newestTime = ((TextView) viewer.findViewById(R.id.tv_time)).getText().toString();
        assertEquals(View.GONE, viewer.findViewById(R.id.rl_head).getVisibility());

        View page = pager.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the page centre with the same timestamps make one tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            page.dispatchTouchEvent(MotionEvent.obtain(now, now, action, page.getWidth() / 2f, page.getHeight() / 2f, 0));
        }
        // Runs tasks due within 400 ms of simulated time, because the tap's effect on the header
        // does not appear at once.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.rl_head).getVisibility());

        viewer.findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();
        // Delete opens a confirmation popup, found here as the application's latest popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.btn_commit).performClick();
        ShadowLooper.idleMainLooper();
        // Only the shown file, newest.jpg, is removed from disk; older.jpg stays.
        assertFalse(newest.exists());
        assertTrue(older.exists());
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pager.getAdapter().getCount());
        // The remaining page is older.jpg, so its time text differs from the one saved earlier.
        assertFalse(newestTime.equals(((TextView) viewer.findViewById(R.id.tv_time)).getText().toString()));
    }

    /**
     * Writes a four-byte file and sets its time. No picture is drawn; the test only relies on the
     * listing, the shown time and the deletion.
     */
    private static File put(String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        file.setLastModified(modified);
        return file;
    }
}
