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
import com.zenvotec.truckcamera.ui.dialog.UpdateDialog;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.SpUtil;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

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

    private StandInServer server;
    private AboutActivity activity;

    private void open(StandInServer standIn) throws Exception {
        server = standIn;
        AppSpUtil.setServerAddress(server.baseUrl());
        AppSpUtil.setUpdateCheckAddress(server.updateCheckUrl());
        EvaluationActivityTest.resetApi();
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        EvaluationActivityTest.resetApi();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ok);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void updateCheckWithoutNewerVersion() throws Exception {
        open(StandInServer.start());
        click(R.id.btn_update);
        waitFor(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog() == null || !(ShadowDialog.getLatestDialog() instanceof UpdateDialog));
    }

    @Test
    public void updateCheckWithNewerVersionDownloadsAndInstalls() throws Exception {
        open(StandInServer.start(0, "9.9.9", 999));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.btn_update);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本 9.9.9", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());

        dialog.findViewById(R.id.button_dialog_confirm).performClick();
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.zenvotec.truckcamera.provider", install[0].getData().getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(install[0].getData())) {
            assertEquals("stand-in package of version 9.9.9", new String(readAll(in), StandardCharsets.UTF_8));
        }
        assertFalse(dialog.isShowing());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    @Test
    public void accountDeletionClearsLoginAndRestarts() throws Exception {
        open(StandInServer.start());
        AppSpUtil.setIsLogin(true);
        click(R.id.ll_logout_account);
        PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.layout_confirm).performClick();
        waitFor(() -> activity.isFinishing());
        assertNotNull(server.lastRequest("logoutAccount"));
        assertFalse(SpUtil.getBoolean("isLogin", true));
        Intent restart = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("com.zenvotec.truckcamera.ui.activity.SplashActivity", restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountDeletionFailureShowsErrMsg() throws Exception {
        open(StandInServer.start());
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] out = "{\"rc\":0,\"errMsg\":\"账号不存在\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        refusing.start();
        try {
            AppSpUtil.setServerAddress("http://127.0.0.1:" + refusing.getAddress().getPort() + "/");
            AppSpUtil.setIsLogin(true);
            click(R.id.ll_logout_account);
            shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.layout_confirm).performClick();
            waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(SpUtil.getBoolean("isLogin", false));
            assertFalse(activity.isFinishing());
        } finally {
            refusing.stop(0);
        }
    }
}
