/*
 * Robolectric tests drive the camera screen with a shadow camera class and a test server that
 * records requests. Each test starts the server, grants camera and storage permissions, deletes
 * the fixed center file and opens the activity. It then registers itself on the default EventBus,
 * so the screen's save and shot events land in two fields. The tests tap controls by id, idle the
 * main looper, and check stored settings, view visibility, icons, started intents and the written
 * JPEG. Teardown unregisters from the bus and destroys the activity that is open at that moment.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.bean.event.SaveTakePhotoEvent;
import com.zenvotec.truckcamera.bean.event.TakePhotoEvent;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.host.CameraStandIn;
import com.zenvotec.truckcamera.util.AppSpUtil;

import java.io.File;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StandInServer;

/** The camera screen: a shot (to the preview, or into an album), the name/phone and anti-theft watermarks, the flash and auto-mask toggles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = CameraStandIn.class)
public class CameraActivityTheTest {
    private ActivityController<CameraActivityThe> controller;
    private CameraActivityThe activity;
    private StandInServer server;
    /**
     * Number of SaveTakePhotoEvent posts, read by the shot test to know the JPEG has been written.
     */
    private int saveTakePhotoEvents;
    /**
     * Last TakePhotoEvent received, or null until the album save posts one.
     */
    private TakePhotoEvent takePhoto;

    @Before
    public void openCamera() throws Exception {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraStandIn.setPicture(null);
        // The shot test reads this fixed path, so a file left by an earlier test must not satisfy
        // it.
        new File(Config.CAMERA_CENTER_PATH).delete();
        open(new Intent(RuntimeEnvironment.getApplication(), CameraActivityThe.class));
        // Registering after the activity is open means events posted during startup are not
        // counted.
        EventBus.getDefault().register(this);
    }

    private void open(Intent intent) {
        // Tears down the setup's activity before building another, so the field and teardown
        // always refer to one live activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(CameraActivityThe.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
    }

    @Subscribe
    public void onSaveTakePhotoEvent(SaveTakePhotoEvent event) {
        saveTakePhotoEvents++;
    }

    @Subscribe
    public void onTakePhotoEvent(TakePhotoEvent event) {
        takePhoto = event;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private boolean shows(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Drawables loaded at different times are different objects, so the check compares their
     * constant states, which a resource's loads share.
     */
    private boolean icon(int id, int mipmap) {
        return ((ImageView) activity.findViewById(id)).getDrawable().getConstantState()
                .equals(activity.getResources().getDrawable(mipmap).getConstantState());
    }

    @Test
    public void shotWritesJpegAndOpensPreviewWithExtras() throws Exception {
        click(R.id.btn_take);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Only the presence of the watermark and anti-theft position extras is checked, not their
        // values.
        for (String extra : new String[]{"waterX", "waterY", "stealW", "stealH"}) {
            assertTrue(extra, preview.hasExtra(extra));
        }
        assertEquals(1, preview.getIntExtra("direction", -1));
        // The JPEG is read only after the save event, so the file is complete.
        TestServer.await(() -> saveTakePhotoEvents == 1);
        // the stand-in's upright scene, taken held upright: portrait, sky at the top, road at the bottom
        byte[] bytes = Files.readAllBytes(new File(Config.CAMERA_CENTER_PATH).toPath());
        Bitmap jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // 600 wide and 800 high means portrait; a strong blue near the top and little blue near
        // the bottom show the image is not flipped.
        assertEquals(600, jpeg.getWidth());
        assertEquals(800, jpeg.getHeight());
        assertTrue(Color.blue(jpeg.getPixel(300, 20)) > 200);
        assertTrue(Color.blue(jpeg.getPixel(300, 780)) < 120);
    }

    @Test
    public void shotFromAnAlbumIsSavedIntoIt() throws Exception {
        // as AlbumDetailActivity and NewAlbumActivity start it
        open(new Intent(RuntimeEnvironment.getApplication(), CameraActivityThe.class)
                .putExtra("mSetType", 1).putExtra("mIsAdd", true).putExtra("ALBUM_ID", 7));
        click(R.id.btn_take);
        // In album mode the shot starts no preview and is saved directly.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestServer.await(() -> takePhoto != null);
        assertEquals(1, takePhoto.getType());
        assertTrue(takePhoto.getPhotoId() > 0);
        assertTrue(takePhoto.getPath().startsWith(Config.DOWNLOAD_PICTURE_PATH) && new File(takePhoto.getPath()).exists());
        // The saved photo's request carries the album id from the intent (7) and the same path as
        // the event.
        assertEquals(7, server.lastRequest("savePhotoSec").get("albumId").getAsInt());
        assertEquals(takePhoto.getPath(), server.lastRequest("savePhotoSec").get("path").getAsString());
    }

    @Test
    public void nameAndPhoneDialogStoresAndShowsTheWatermark() {
        // With no stored name, the toggle opens the name and phone dialog instead of turning the
        // watermark on.
        click(R.id.li_text);
        assertTrue(shows(R.id.rl_code));
        type(R.id.et_name, "王");
        type(R.id.et_phone, "13800000000");
        click(R.id.btn_code_commit);
        assertEquals("王", AppSpUtil.getUserName());
        assertEquals("13800000000", AppSpUtil.getPhone());
        // A stored value of 1 means the name watermark is on.
        assertEquals(1, AppSpUtil.getCamareText());
        assertTrue(!shows(R.id.rl_code) && shows(R.id.ly_preview_text));
        assertEquals("王", ((TextView) activity.findViewById(R.id.tv_preview_name)).getText().toString());
        assertTrue(icon(R.id.img_text, R.mipmap.icon_swich_on));

        // off again, and on again without the dialog now that a name is known
        click(R.id.li_text);
        assertTrue(AppSpUtil.getCamareText() == 0 && !shows(R.id.ly_preview_text));
        click(R.id.li_text);
        assertTrue(!shows(R.id.rl_code) && shows(R.id.ly_preview_text));
    }

    @Test
    public void nameAndPhoneDialogRefusesAnEmptyNameOrPhone() {
        click(R.id.li_text);
        // The name is checked first, so a phone alone gives the empty-name toast.
        type(R.id.et_phone, "13800000000");
        click(R.id.btn_code_commit);
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.et_name, "王");
        type(R.id.et_phone, "");
        click(R.id.btn_code_commit);
        assertEquals("电话不能为空", ShadowToast.getTextOfLatestToast());
        // A refused commit keeps the dialog open and stores nothing: the flag stays 0 and both
        // strings stay empty.
        assertTrue(shows(R.id.rl_code) && !shows(R.id.ly_preview_text));
        assertEquals(0, AppSpUtil.getCamareText());
        assertEquals("", AppSpUtil.getUserName() + AppSpUtil.getPhone());
    }

    @Test
    public void antiTheftDialogStoresAndShowsTheWatermark() {
        click(R.id.li_steal);
        assertTrue(shows(R.id.rl_steal));
        type(R.id.et_steal_name, "老王车行");
        ((SeekBar) activity.findViewById(R.id.seekbar_steal_size)).setProgress(30);
        ((SeekBar) activity.findViewById(R.id.seekbar_steal_transparency)).setProgress(120);
        click(R.id.btn_steal_commit);
        assertTrue(AppSpUtil.getStealState());
        assertEquals("老王车行", AppSpUtil.getStealTContent());
        assertEquals(30, AppSpUtil.getStealSize());
        assertEquals(120, AppSpUtil.getStealTransparency());
        TextView overlay = activity.findViewById(R.id.slantedTextView);
        assertTrue(!shows(R.id.rl_steal) && overlay.getVisibility() == View.VISIBLE);
        assertTrue(overlay.getText().toString().contains("老王车行"));
        // The stored transparency of 120 becomes the overlay text colour's alpha.
        assertEquals(120, Color.alpha(overlay.getCurrentTextColor()));

        click(R.id.li_steal);
        assertTrue(!AppSpUtil.getStealState() && overlay.getVisibility() == View.GONE);
    }

    @Test
    public void flashAndAutoMaskTogglesChangeSettingAndIcon() {
        // Flash starts off and cycles off → on (1) → auto (2), with a matching icon and label.
        assertTrue(icon(R.id.img_flash, R.mipmap.icon_flash_off));
        click(R.id.li_flash);
        assertEquals(1, AppSpUtil.getCamareFlash());
        assertTrue(icon(R.id.img_flash, R.mipmap.icon_flash_on));
        click(R.id.li_flash);
        assertEquals(2, AppSpUtil.getCamareFlash());
        assertTrue(icon(R.id.img_flash, R.mipmap.icon_flash_auto));
        assertEquals("自动", ((TextView) activity.findViewById(R.id.tv_flash)).getText().toString());

        assertTrue(icon(R.id.img_code, R.mipmap.icon_swich_off));
        click(R.id.li_code);
        assertEquals(1, AppSpUtil.getCamareCode());
        assertTrue(icon(R.id.img_code, R.mipmap.icon_swich_on));
    }
}
