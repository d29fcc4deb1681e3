/*
 * Drives AboutActivity under Robolectric against a StandInServer started for each test. Each test
 * opens the screen through open(), which records the server so tearDown can stop it. It then taps
 * views with click() and waits through TestServer.await for answers that reach the main looper
 * later. Two tests cover the update check, with and without a newer version offered. Two cover
 * account deletion through the confirm popup: once where the server accepts, and once where a
 * second loopback server answers every request with rc 0 and an errMsg.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.ui.dialog.UpdateDialog;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.SpUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StandInServer;

/** About: the update check against the stand-in, and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Set by open() and stopped in tearDown, so each test calls open() before anything else.
     */
    private StandInServer server;
    private AboutActivity activity;

    private void open(StandInServer standIn) {
        server = standIn;
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first click.
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, such as the popup that confirmLogout
        // looks for next.
        ShadowLooper.idleMainLooper();
    }

    private void confirmLogout() {
        click(R.id.ll_logout_account);
        // The confirm popup is found as the application's latest PopupWindow; the assertion fails
        // at once if the logout tap did not show it.
        PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Tapping layout_confirm sends the deletion request; callers then wait with
        // TestServer.await because the answer arrives later.
        pop.getContentView().findViewById(R.id.layout_confirm).performClick();
    }

    @Test
    public void updateCheckWithoutNewerVersion() throws Exception {
        open(TestServer.start());
        click(R.id.btn_update);
        // No newer version was passed to start(), so the check must end in a toast and not in an
        // UpdateDialog.
        TestServer.await(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void updateCheckWithNewerVersionDownloadsAndInstalls() throws Exception {
        open(TestServer.start("9.9.9", 999));
        // Storage permissions are granted up front so the download after confirming does not stop
        // at a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.btn_update);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本 9.9.9", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());

        dialog.findViewById(R.id.button_dialog_confirm).performClick();
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the Intent it found, because
        // getNextStartedActivity hands each intent out only once.
        TestServer.await(() -> (install[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.zenvotec.truckcamera.provider", install[0].getData().getAuthority());
        assertTrue(install[0].getData().getPath().endsWith("/truckcamera.apk"));
        // The file in the external cache dir must hold exactly the bytes the server serves for
        // version 9.9.9, the same file the install intent's path names.
        byte[] apk = Files.readAllBytes(new File(activity.getExternalCacheDir(), "truckcamera.apk").toPath());
        assertEquals("stand-in package of version 9.9.9", new String(apk, StandardCharsets.UTF_8));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void accountDeletionClearsLoginAndRestarts() throws Exception {
        open(TestServer.start());
        // The login flag is set first so the test can show that deletion clears it.
        AppSpUtil.setIsLogin(true);
        confirmLogout();
        TestServer.await(() -> activity.isFinishing());
        assertNotNull(server.lastRequest("logoutAccount"));
        // With a default of true, the check passes only if false was stored, not if the key was
        // removed.
        assertFalse(SpUtil.getBoolean("isLogin", true));
        // The restart intent is looked up on the shadow of App.getInstance(); it must target
        // SplashActivity with FLAG_ACTIVITY_CLEAR_TASK set.
        Intent restart = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("com.zenvotec.truckcamera.ui.activity.SplashActivity", restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountDeletionFailureShowsErrMsg() throws Exception {
        open(TestServer.start());
        // answering() repoints the app from the StandInServer to this server, so the deletion gets
        // rc 0 with this errMsg; the StandInServer keeps running so tearDown can still stop it.
        HttpServer refusing = TestServer.answering("{\"rc\":0,\"errMsg\":\"账号不存在\"}");
        try {
            AppSpUtil.setIsLogin(true);
            confirmLogout();
            TestServer.await(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
            // With a default of false, only a stored true passes, which shows the flag set above
            // survives the failed deletion.
            assertTrue(SpUtil.getBoolean("isLogin", false));
            assertFalse(activity.isFinishing());
        } finally {
            // stop(0) closes the extra server at once, and the finally block does so even when an
            // assertion fails.
            refusing.stop(0);
        }
    }
}
