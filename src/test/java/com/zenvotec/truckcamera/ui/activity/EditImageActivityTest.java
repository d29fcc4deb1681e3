package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.bean.AlbumPhotoBean;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.http.ApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.StandInServer;

/** The album viewer's editor: the edited photo is saved to the album as a new photo or in place of the old one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {
    private StandInServer server;
    private File photo;

    @Before
    public void setUp() throws Exception {
        // A new server is started for each test and stopped in tearDown; it must be up before the
        // blocking savePhotoSec calls below.
        server = TestServer.start();
        // The folder is created first because FileOutputStream fails when the parent directory is
        // missing.
        new File(Config.DOWNLOAD_PICTURE_PATH).mkdirs();
        photo = new File(Config.DOWNLOAD_PICTURE_PATH, "album.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // album 7 with two photos (ids 1 and 2)
        for (int i = 0; i < 2; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("path", photo.getPath());
            map.put("type", 1);
            map.put("albumId", 7);
            // Index -1 is the value the save-as-new test expects for an appended photo, so the two
            // seeded photos go in one after the other.
            map.put("index", -1);
            // blockingFirst waits for each reply, so both photos are in the album before any test
            // opens the editor.
            ApiManager.getApiService().savePhotoSec(map).blockingFirst();
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<AlbumPhotoBean> album7() {
        Map<String, Object> map = new HashMap<>();
        map.put("albumId", 7);
        // Reads the album back from the same server, so the assertions see whatever the activity's
        // requests left behind.
        return ApiManager.getApiService().getAlbumDetailSec(map).blockingFirst().data.getPhotoList();
    }

    /** As ExtOpenImageActivity's edit button: the second photo of album 7, rotated, then saved by the chosen button. */
    private EditImageActivity editAndSave(int isCoverImg, int button) throws Exception {
        // PHOTO_ID 2 and INDEX 1 point at the second seeded photo; each test passes isCoverImg, 0
        // for saving as new and 1 for the overwrite case.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .putExtra("ALBUM_ID", 7).putExtra("PHOTO_ID", 2).putExtra("PHOTO_DATE", "2024-05-01 10:00:00")
                .putExtra("MODIFY_PHOTO_PATH", photo.getPath()).putExtra("INDEX", 1)
                .putExtra("isCoverImg", isCoverImg).putExtra("mShowReplace", true);
        EditImageActivity activity = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        // The rotation gives the commit a real change to save.
        activity.findViewById(R.id.btn_rotate).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.ly_commit).performClick();
        ShadowLooper.idleMainLooper();
        // The commit opens a dialog: the save-as-new test presses BUTTON_POSITIVE and the
        // overwrite test presses BUTTON_NEGATIVE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Saving completes asynchronously, so TestServer.await polls until the activity finishes
        // before the helper returns.
        TestServer.await(activity::isFinishing);
        return activity;
    }

    @Test
    public void savingAsNewAddsThePhotoToTheAlbum() throws Exception {
        editAndSave(0, DialogInterface.BUTTON_POSITIVE);

        assertEquals(7, server.lastRequest("savePhotoSec").get("albumId").getAsInt());
        assertEquals(-1, server.lastRequest("savePhotoSec").get("index").getAsInt());
        List<AlbumPhotoBean> photos = album7();
        // The two seeded photos plus the new one give 2 + 1 = 3, and the new file is third in the
        // list and exists on disk.
        assertEquals(3, photos.size());
        assertTrue(new File(photos.get(2).getPath()).exists());
    }

    @Test
    public void overwritingACoverPhotoPutsTheEditInItsPlace() throws Exception {
        editAndSave(1, DialogInterface.BUTTON_NEGATIVE);

        assertEquals(1, server.lastRequest("savePhotoSec").get("index").getAsInt());
        // Overwriting deletes the old photo 2 by id, and the id is sent as a string.
        assertEquals("2", server.lastRequest("deletePhoto").get("photoIds").getAsString());
        List<AlbumPhotoBean> photos = album7();
        assertEquals(2, photos.size());
        // Photo 2 is deleted and the new photo 3 is inserted at index 1, so the list reads 1 then
        // 3, and photo 3 keeps the cover flag of the photo it replaced.
        assertEquals(1, (int) photos.get(0).getPhotId());
        assertEquals(3, (int) photos.get(1).getPhotId());
        assertEquals(1, photos.get(1).getCoverImg());
    }
}
