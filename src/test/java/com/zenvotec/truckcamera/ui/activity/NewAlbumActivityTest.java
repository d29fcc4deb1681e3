package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StandInServer;

/** The AI album session of CurrentNewAlbumId. */
@RunWith(RobolectricTestRunner.class)
public class NewAlbumActivityTest {

    @Test
    public void finishingResetsTheNewAlbumSettingsAndUploadsTheCover() throws Exception {
        StandInServer server = TestServer.start();
        try {
            File shot = new File(Config.DOWNLOAD_PICTURE_PATH, "shot.jpg");
            shot.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(shot)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            server.addAlbum(7, 1, "");
            Map<String, Object> photo = new HashMap<>();
            photo.put("uid", "");
            photo.put("albumId", 7);
            photo.put("path", shot.getPath());
            photo.put("type", 1);
            ApiManager.getApiService().savePhotoSec(photo).blockingFirst();
            AppSpUtil.setCurrentNewAlbumId(7);
            AppSpUtil.setNewCount(1);
            AppSpUtil.setNewPath(shot.getPath());

            NewAlbumActivity session = Robolectric.buildActivity(NewAlbumActivity.class).setup().get();
            RecyclerView photos = session.findViewById(R.id.album_photo);
            TestServer.await(() -> photos.getAdapter().getItemCount() == 2);
            session.findViewById(R.id.btn_finish).performClick();
            TestServer.await(session::isFinishing);

            assertEquals(0, AppSpUtil.getCurrentNewAlbumId());
            assertEquals(0, SpUtil.getInt("newCount", -1));
            assertEquals("", SpUtil.getString("newPath"));
            assertEquals(7, server.lastRequest("uploadPhotoFileSec").get("albumId").getAsInt());
            assertTrue(server.lastRequest("recognizeVehicle").get("file").getAsString().length() > 0);
        } finally {
            server.stop();
        }
    }
}
