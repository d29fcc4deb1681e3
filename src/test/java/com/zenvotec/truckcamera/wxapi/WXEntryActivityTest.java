/*
 * Plays the mini program's reply into WXEntryActivity while WechatAlbumFragment is shown in a
 * plain host activity. Album 12 exists on TestServer and three WeiXin pictures are written with
 * rising timestamps. A reply that carries a count should upload that many of the newest pictures,
 * newest first, then open AlbumDetailActivity for album 12. A reply with only the id should open
 * the album without any upload. The answer helper waits for the host to start the detail screen
 * and returns that intent. The @After method destroys the page before stopping the server.
 */
package com.zenvotec.truckcamera.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.host.WeChatStandIn;
import com.zenvotec.truckcamera.ui.activity.AlbumDetailActivity;
import com.zenvotec.truckcamera.ui.fragment.WechatAlbumFragment;
import com.zenvotec.truckcamera.util.FileUtils;
import com.zenvotec.truckcamera.util.ImagePHash;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.StandInServer;

/** The mini program's answer through WXEntryActivity to the WeChat album page, which uploads the newest WeiXin pictures. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private StandInServer server;
    private ActivityController<AppCompatActivity> page;
    private AppCompatActivity host;
    private File older, newer, newest;

    /** WeChat album 12 on the server, three saved WeChat pictures, the WeChat album page shown. */
    @Before
    public void wechatAlbumPage() throws Exception {
        server = TestServer.start();
        server.addAlbum(12, 2, "微信车源");
        // Timestamps of 1,000,000, 2,000,000 and 3,000,000 ms, so from newest to oldest the files
        // are c.jpg, b.jpg, a.jpg.
        older = picture("a.jpg", 1000_000L);
        newer = picture("b.jpg", 2000_000L);
        newest = picture("c.jpg", 3000_000L);
        page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = page.get();
        // commitNow attaches the fragment at once, so it is in place before any reply arrives.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, WechatAlbumFragment.newInstance()).commitNow();
    }

    @After
    public void stop() {
        // The page is destroyed before the server stops, so the fragment goes away while the
        // server is still answering.
        page.destroy();
        server.stop();
    }

    @Test
    public void answerWithCountUploadsNewestPicturesAndOpensAlbum() throws Exception {
        // With a count of 2 the newest two, c.jpg then b.jpg, are expected on the server and a.jpg
        // is left out.
        Intent detail = answer("12&2");
        assertEquals(Arrays.asList(newest.getPath(), newer.getPath()), server.photoPaths(12));
        // The last savePhotoSec request is for b.jpg, the second upload, so it carries b.jpg's
        // perceptual hash.
        assertEquals(ImagePHash.getSingleton().calculateHash(newer.getPath()),
                server.lastRequest("savePhotoSec").get("hash").getAsString());
        assertEquals(12, server.lastRequest("uploadPhotoFileSec").get("albumId").getAsInt());
        assertEquals(12, detail.getIntExtra("ALBUM_ID", 0));
    }

    @Test
    public void answerWithoutCountOpensAlbumOnly() throws Exception {
        // With no "&" part nothing is uploaded, yet the album still opens.
        Intent detail = answer("12");
        assertEquals(12, detail.getIntExtra("ALBUM_ID", 0));
        assertNull(server.lastRequest("uploadPhotoFileSec"));
        assertTrue(server.photoPaths(12).isEmpty());
    }

    /** WeChat hands the answer to WXEntryActivity, which closes; returns the album detail the page then opens. */
    private Intent answer(String extMsg) throws Exception {
        // WXEntryActivity finishes itself during setup, once it has passed the reply on.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                WeChatStandIn.miniProgramAnswer(RuntimeEnvironment.getApplication(), extMsg)).setup().get();
        assertTrue(entry.isFinishing());
        // The one-element array lets the lambda keep the intent it finds while polling until the
        // host has started an activity.
        Intent[] opened = new Intent[1];
        TestServer.await(() -> (opened[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(AlbumDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        return opened[0];
    }

    private static File picture(String name, long modified) throws Exception {
        // The pictures go into the Pictures/WeiXin folder under the app's storage path.
        File file = new File(FileUtils.getStoragePath() + "/Pictures/WeiXin/", name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Each file gets a fill colour from its own timestamp (2,000,000 is 0x1E8480), so their
        // pixels and hashes can differ and the hash check can tell b.jpg from c.jpg.
        bitmap.eraseColor((int) modified);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }
}
