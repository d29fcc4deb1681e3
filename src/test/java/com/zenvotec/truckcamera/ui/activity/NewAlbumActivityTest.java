/*
 * Runs one AI album session against TestServer. The album screen's first tile opens
 * CameraActivityThe, and each shutter press should add a tile and store a photo on the server
 * under the id kept in CurrentNewAlbumId. btn_finish then closes the screen, resets that id to 0
 * and sends it with finishAlbumAdd. CameraStandIn feeds real JPEG bytes, hence native graphics,
 * and the server is stopped in finally whether or not an assertion fails.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.host.CameraStandIn;
import com.zenvotec.truckcamera.util.AppSpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stub.server.StandInServer;

/** The AI album session of CurrentNewAlbumId. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraStandIn.class)
public class NewAlbumActivityTest {

    @Test
    public void shotsOfASessionGoIntoOneAlbumWhichFinishingCloses() throws Exception {
        StandInServer server = TestServer.start();
        try {
            // Granted before setup so neither the camera nor the storage access is refused.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            NewAlbumActivity session = Robolectric.buildActivity(NewAlbumActivity.class).setup().get();
            RecyclerView photos = session.findViewById(R.id.album_photo);
            // The intent the first tile starts is handed to the camera activity built next, so
            // both screens run in this one test.
            photos.getChildAt(0).performClick();
            CameraActivityThe camera = Robolectric.buildActivity(CameraActivityThe.class,
                    shadowOf(session).getNextStartedActivity()).setup().get();
            for (int shots = 1; shots <= 2; shots++) {
                camera.findViewById(R.id.btn_take).performClick();
                // The list shows one tile before any shot, so n shots should give n+1: 2 after the
                // first, 3 after the second. The copy into tiles gives the lambda an effectively
                // final value.
                int tiles = shots + 1;
                // Waits instead of asserting at once, because the tile count changes after the
                // click returns.
                TestServer.await(() -> photos.getAdapter().getItemCount() == tiles);
            }
            // Read before finishing, since finishing resets it to 0 as asserted below.
            int albumId = AppSpUtil.getCurrentNewAlbumId();
            assertEquals(2, server.photoPaths(albumId).size());

            session.findViewById(R.id.btn_finish).performClick();
            TestServer.await(session::isFinishing);
            assertEquals(0, AppSpUtil.getCurrentNewAlbumId());
            // Both the close request and the last photo upload must carry the session's album id.
            assertEquals(albumId, server.lastRequest("finishAlbumAdd").get("albumId").getAsInt());
            assertEquals(albumId, server.lastRequest("uploadPhotoFileSec").get("albumId").getAsInt());
        } finally {
            server.stop();
        }
    }
}
