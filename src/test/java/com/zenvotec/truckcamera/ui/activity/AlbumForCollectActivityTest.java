/*
 * Robolectric tests drive the phone album over JPEG and MP4 files that the setup writes to
 * external storage. The tests check day grouping, album filters, selection, deletion behind
 * all-files access, multi-file sharing and the rating prompt. The setup clears two static caches
 * that would otherwise hold the first test's context and storage root. It then gives each file a
 * modification time that puts two files on today and two on yesterday. The helpers send synthetic
 * touches or clicks and then idle the main looper, so posted work and the click debounce finish
 * before each assertion. The save and share flows finish on worker threads, so the tests that use
 * them poll with short sleeps.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.host.MediaStoreStandIn;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.WechatShareManager;
import com.zenvotec.truckcamera.util.CommonUtil;
import com.zenvotec.truckcamera.util.MediaListHolder;
import com.zenvotec.truckcamera.util.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StandInServer;

/** The phone album over the media store: days, selection, delete, share to a WeChat chat, the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class AlbumForCollectActivityTest {

    /**
     * Files written by the setup, named by their newest-first order; tests compare media path
     * lists against them.
     */
    private File newest, second, video, oldest;

    /** Two pictures of today, a video and a WeChat picture of yesterday, in the media store. */
    @Before
    public void putMedia() throws Exception {
        MediaStoreStandIn.install();
        AppSpUtil.setIsFinishAutoCodeGuide(true);
        // WechatShareManager keeps the first test's context, FileProvider the first test's storage root
        Field field = WechatShareManager.class.getDeclaredField("mInstance");
        field.setAccessible(true);
        // Clearing the static instance makes the next getInstance build a manager bound to this
        // test's application.
        field.set(null, null);
        field = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        field.setAccessible(true);
        ((java.util.Map<?, ?>) field.get(null)).clear();
        // Noon anchors the times so each offset stays inside its day whenever the test runs: minus
        // 1 h is 11:00 today, minus 23 h is 13:00 yesterday, minus 24 h is 12:00 yesterday.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        long today = noon.getTimeInMillis(), hour = 3600_000L;
        // The only file under the WeiXin folder, which makes the WeChat album count of 1 asserted
        // later.
        oldest = put("DCIM/WeiXin/old.jpg", today - 24 * hour);
        video = put("DCIM/Camera/clip.mp4", today - 23 * hour);
        second = put("DCIM/Camera/b.jpg", today - hour);
        newest = put("DCIM/Camera/a.jpg", today);
    }

    /** ButterKnife's click debounce is lifted by a main-looper task that must not be left queued. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void albumListsMediaNewestFirstByDayAndByAlbum() {
        // Child 0 of the outer list is today's group (a.jpg, b.jpg) and child 1 is yesterday's
        // group (clip.mp4, old.jpg).
        AlbumForCollectActivity album = album(new Intent().putExtra("mFromType", 1));
        assertEquals("今天", text(group(album, 0), R.id.dateTextView));
        assertEquals("昨天", text(group(album, 1), R.id.dateTextView));
        assertEquals(2, grid(album, 0).getAdapter().getItemCount());
        // The all-media count spans both days: 2 + 2 = 4.
        assertEquals("4", text(album.getWindow().getDecorView(), R.id.tv_count_all));

        // Tapping a picture opens the preview at its index and fills MediaListHolder with every
        // item of the album, not just that day's items.
        tap(grid(album, 0), 0);
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(SingleImagePreviewMenuActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(0, preview.getIntExtra("position", -1));
        List<String> paths = new ArrayList<>();
        for (MediaItem item : MediaListHolder.getInstance().getDataArray()) paths.add(item.getPath());
        // Expected order by time: a (12:00 today), b (11:00 today), clip (13:00 yesterday), old
        // (12:00 yesterday).
        assertEquals(paths(newest, second, video, oldest), paths);

        // The video is yesterday's first cell because 13:00 is later than 12:00; a video opens the
        // player with its path instead of the preview.
        tap(grid(album, 1), 0);
        Intent player = shadowOf(album).getNextStartedActivity();
        assertEquals(ExtOpenVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.getPath(), player.getStringExtra("path"));

        // Opening the album picker fills the per-album counts; choosing the WeChat album leaves
        // one day group.
        click(album.findViewById(R.id.ly_album_name));
        assertEquals("1", text(album.getWindow().getDecorView(), R.id.tv_count_wechat));
        click(album.findViewById(R.id.ly_wechat));
        assertEquals("微信", text(album.getWindow().getDecorView(), R.id.tv_album_name));
        assertEquals(1, ((RecyclerView) album.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void appsOwnPicturesAndEditedCopiesHaveTheirAlbums() throws Exception {
        // put() uses a name that starts with "/" as is, and writes other names under external
        // storage.
        File shot = put(Config.DOWNLOAD_PICTURE_PATH + "shot.jpg", System.currentTimeMillis());
        File edited = put(Config.DOWNLOAD_PICTURE_EDIT_PATH + "shot.jpg", System.currentTimeMillis());
        File center = put(Config.CAMERA_CENTER_PATH, System.currentTimeMillis());
        scanIn(shot, edited, center);
        AlbumForCollectActivity album = album(new Intent().putExtra("mFromType", 1));
        View root = album.getWindow().getDecorView();
        // The camera count is still the three setup files under DCIM/Camera (a, b, clip).
        assertEquals("6", text(root, R.id.tv_count_all));
        assertEquals("3", text(root, R.id.tv_count_camera));
        click(album.findViewById(R.id.ly_gv));
        assertEquals("好车相机", text(root, R.id.tv_album_name));
        // Advancing the looper 100 ms runs delayed tasks posted on the album switch before the
        // grid is tapped.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tap(grid(album, 0), 0);
        // The holder then holds the app's own shot and not its edited copy, which has its own
        // album.
        assertEquals(paths(shot), paths(MediaListHolder.getInstance().getDataArray()));
        click(album.findViewById(R.id.ly_gv_edit));
        assertEquals("好车相机已处理", text(root, R.id.tv_album_name));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tap(grid(album, 0), 0);
        assertEquals(paths(edited), paths(MediaListHolder.getInstance().getDataArray()));
    }

    @Test
    public void batchSaveKeepsTheAlbumsGroupsAndAddsTheEditedCopies() throws Exception {
        AlbumForCollectActivity album = album(new Intent().putExtra("mFromType", 1));
        View root = album.getWindow().getDecorView();
        // The camera album is chosen first so the test can check that it stays selected after the
        // batch save returns.
        click(album.findViewById(R.id.ly_album_name));
        click(album.findViewById(R.id.ly_camera));
        // The long press enters selection mode with a.jpg selected; the header's select-all then
        // adds b.jpg.
        longPress(grid(album, 0), 0);
        click(group(album, 0).findViewById(R.id.iv_select_all));
        click(album.findViewById(R.id.btn_edit));
        // The batch editor is built from the intent the album started, so it receives the two
        // selected pictures.
        EditImageBatchActivity batch = Robolectric.buildActivity(EditImageBatchActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        // Waits for the auto-code panel to be hidden before saving.
        TestServer.await(() -> batch.findViewById(R.id.rl_auto_code).getVisibility() == View.GONE);
        File edits = new File(Config.DOWNLOAD_PICTURE_EDIT_PATH);
        // Names already in the edit folder, possibly from earlier tests, are remembered so only
        // this save's copies are counted.
        List<String> before = edits.exists() ? Arrays.asList(edits.list()) : new ArrayList<>();
        // the save runs on its own thread; its copies are scanned in before the main looper tells the album
        batch.findViewById(R.id.ly_commit).performClick();
        List<File> copies = new ArrayList<>();
        // Polls every 20 ms for up to 10 s until two new files appear, one per selected picture.
        for (long end = System.currentTimeMillis() + 10000; copies.size() < 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            copies.clear();
            for (File f : edits.listFiles()) if (!before.contains(f.getName())) copies.add(f);
        }
        assertEquals(2, copies.size());
        // The copies must be in the media store before the album's re-query that follows the save.
        scanIn(copies.toArray(new File[0]));
        // The save ends with a popup; its commit button finishes the batch editor.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_commit));
        assertTrue(batch.isFinishing());

        // The album keeps its chosen album and both day groups, and today's group still holds two
        // items.
        assertEquals("相机", text(root, R.id.tv_album_name));
        assertEquals(2, ((RecyclerView) album.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(2, grid(album, 0).getAdapter().getItemCount());
        click(album.findViewById(R.id.ly_album_name));
        // The camera count is unchanged at 3, while the edited album now counts the two copies.
        assertEquals("3", text(root, R.id.tv_count_camera));
        assertEquals("2", text(root, R.id.tv_count_gvedit));
        click(album.findViewById(R.id.ly_gv_edit));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tap(grid(album, 0), 0);
        List<String> shown = paths(MediaListHolder.getInstance().getDataArray());
        // Both lists are sorted because listFiles gives no defined order.
        shown.sort(null);
        copies.sort(null);
        assertEquals(paths(copies.toArray(new File[0])), shown);
    }

    @Test
    public void longPressThenDayHeaderSelectsThatDay() {
        AlbumForCollectActivity album = album(new Intent().putExtra("mFromType", 1));
        longPress(grid(album, 0), 0);
        // A long press alone selects one item; the day header's select-all raises the count to the
        // whole day, 2.
        assertEquals("已选择1项", text(album.getWindow().getDecorView(), R.id.tv_selected_count));

        click(group(album, 0).findViewById(R.id.iv_select_all));
        assertEquals("已选择2项", text(album.getWindow().getDecorView(), R.id.tv_selected_count));
        assertTrue(album.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void zoomedViewSelectsForTheAlbum() {
        AlbumForCollectActivity album = album(new Intent().putExtra("mFromType", 1));
        longPress(grid(album, 0), 0);
        // The open icon on today's second cell (b.jpg) starts the zoomed viewer at position 1.
        click(grid(album, 0).getChildAt(1).findViewById(R.id.iv_open));
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("position", -1));
        ExtOpenSelectorImageUnMenuActivity zoomed =
                Robolectric.buildActivity(ExtOpenSelectorImageUnMenuActivity.class, open).setup().get();
        assertEquals("已选择1项", text(zoomed.getWindow().getDecorView(), R.id.tv_name));

        // Toggling the shown picture's state selects it; the album's own counter then shows the
        // same count of 2.
        click(zoomed.findViewById(R.id.iv_state));
        assertEquals("已选择2项", text(zoomed.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("已选择2项", text(album.getWindow().getDecorView(), R.id.tv_selected_count));
    }

    @Test
    public void deleteNeedsAllFilesAccessAndRemovesTheFileOnlyAfterConfirming() {
        AlbumForCollectActivity album = album(new Intent().putExtra("mFromType", 1));
        longPress(grid(album, 0), 0);
        // With the app-op ignored, delete shows a prompt whose button starts the system all-files
        // access settings screen.
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        click(album.findViewById(R.id.btn_delete));
        click(album.findViewById(R.id.btn_all_permission));
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(album).getNextStartedActivity().getAction());

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        click(album.findViewById(R.id.btn_delete));
        // Cancelling leaves the file and all four media store rows.
        confirmPopup("是否删除当前1张照片？", R.id.btn_cancel);
        assertTrue(newest.exists());
        assertEquals(4, mediaStoreCount());

        click(album.findViewById(R.id.btn_delete));
        // Confirming removes both the file and its row; the totals drop to 3 and today's group to
        // 1.
        confirmPopup("是否删除当前1张照片？", R.id.btn_commit);
        assertFalse(newest.exists());
        assertEquals(3, mediaStoreCount());
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(album.getWindow().getDecorView(), R.id.tv_count_all));
        assertEquals(1, grid(album, 0).getAdapter().getItemCount());
    }

    @Test
    public void shareToWechatChatSendsTheSelectedFiles() throws Exception {
        // the viewer's album button opens the album in share mode
        SingleImagePreviewMenuActivity viewer = Robolectric.buildActivity(SingleImagePreviewMenuActivity.class).setup().get();
        click(viewer.findViewById(R.id.tv_navi_album));
        AlbumForCollectActivity album = album(shadowOf(viewer).getNextStartedActivity());
        longPress(grid(album, 0), 0);
        click(group(album, 0).findViewById(R.id.iv_select_all));
        // With no package of that name installed, the share stops at a toast.
        click(album.findViewById(R.id.phone_menu_btn_wechat));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package under the chat app's name with a signature makes the package
        // manager report it installed.
        wechat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(album.findViewById(R.id.phone_menu_btn_wechat));
        Intent share = null;
        // Polls for up to 5 s, idling the main looper on each turn, because the share intent is
        // started after worker-thread work.
        for (long end = System.currentTimeMillis() + 5000; share == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            share = shadowOf(album).getNextStartedActivity();
            if (share == null) {
                // started from the share's worker thread
                share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        assertNotNull(share);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> files = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, files.size());
        // The content URIs come from the FileProvider cache cleared in setup and follow the
        // selection order, a then b.
        assertEquals("content://com.zenvotec.truckcamera.provider/external/DCIM/Camera/a.jpg", files.get(0).toString());
        assertEquals("content://com.zenvotec.truckcamera.provider/external/DCIM/Camera/b.jpg", files.get(1).toString());
    }

    @Test
    public void ratingPromptShowsOnDaysInARowUnlessClosedOrSentThisMonth() {
        // The last login is today and the previous one yesterday: logins on consecutive days show
        // the prompt.
        setLoginDates(0, -1);
        AlbumForCollectActivity album = album(new Intent());
        assertEquals(View.VISIBLE, album.findViewById(R.id.ry_evaluation).getVisibility());
        // Closing the prompt records a close date, so a newly opened album also hides it.
        click(album.findViewById(R.id.iv_close_evaluation));
        assertEquals(View.GONE, album.findViewById(R.id.ry_evaluation).getVisibility());
        assertEquals(View.GONE, album(new Intent()).findViewById(R.id.ry_evaluation).getVisibility());

        // With the close date cleared, a rating date in the current month still hides the prompt.
        AppSpUtil.setCloseEvatDate("");
        AppSpUtil.setEvaDate(CommonUtil.getMonth());
        assertEquals(View.GONE, album(new Intent()).findViewById(R.id.ry_evaluation).getVisibility());

        AppSpUtil.setEvaDate("");
        // A two-day gap between the logins hides the prompt even with both dates cleared.
        setLoginDates(0, -2);
        assertEquals(View.GONE, album(new Intent()).findViewById(R.id.ry_evaluation).getVisibility());
    }

    @Test
    public void sentRatingReachesTheServer() throws Exception {
        // The server is stopped in finally so that a failed assertion doesn't leave it running for
        // later tests.
        StandInServer server = TestServer.start();
        try {
            setLoginDates(0, -1);
            AlbumForCollectActivity album = album(new Intent());
            // Picking score 4 alone keeps the submit button disabled until content is typed.
            click(album.findViewById(R.id.ly_4));
            assertFalse(album.findViewById(R.id.btn_evaluation_commit).isEnabled());
            ((EditText) album.findViewById(R.id.et_content)).setText("拍照很方便");
            click(album.findViewById(R.id.btn_evaluation_commit));
            // Polls for up to 5 s for the confirmation toast, because the request completes off
            // the main thread.
            for (long end = System.currentTimeMillis() + 5000; !"已提交反馈".equals(ShadowToast.getTextOfLatestToast())
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("已提交反馈", ShadowToast.getTextOfLatestToast());
            // The last upEvaluation body carries the chosen score and the typed text.
            JsonObject sent = server.lastRequest("upEvaluation");
            assertEquals(4, sent.get("score").getAsInt());
            assertEquals("拍照很方便", sent.get("content").getAsString());
            assertEquals(View.GONE, album.findViewById(R.id.ry_evaluation).getVisibility());
            // The month stored here is the rating date that hides the prompt in later albums.
            assertEquals(CommonUtil.getMonth(), AppSpUtil.getEvaDate());
        } finally {
            server.stop();
        }
    }

    /**
     * Writes an 8×8 JPEG and sets its modification time, which these tests use to place the file
     * in a day and an order.
     */
    private static File put(String name, long modified) throws Exception {
        File file = name.startsWith("/") ? new File(name) : new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /** As the app's scans of its saves; Config's folders may lie in an earlier test's storage. */
    private static void scanIn(File... files) {
        for (File file : files) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
        }
    }

    private static List<String> paths(List<MediaItem> items) {
        List<String> paths = new ArrayList<>();
        for (MediaItem item : items) paths.add(item.getPath());
        return paths;
    }

    /**
     * Overload for files, used to compare against the path list of MediaItem objects.
     */
    private static List<String> paths(File... files) {
        List<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getPath());
        return paths;
    }

    /**
     * Builds the activity through resume, then idles so work posted during startup has run before
     * the first assertion.
     */
    private static AlbumForCollectActivity album(Intent intent) {
        AlbumForCollectActivity album = Robolectric.buildActivity(AlbumForCollectActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return album;
    }

    /**
     * Returns the laid-out child at index day of the outer list; index 0 is the newest day.
     */
    private static View group(AlbumForCollectActivity album, int day) {
        return ((RecyclerView) album.findViewById(R.id.recyclerView)).getChildAt(day);
    }

    private static RecyclerView grid(AlbumForCollectActivity album, int day) {
        return group(album, day).findViewById(R.id.mediaRecyclerView);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Each click is followed by the main-looper task that lifts ButterKnife's click debounce. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds an event at the cell's centre in grid coordinates, dispatches it to the grid and
     * recycles it afterwards.
     */
    private static void touch(RecyclerView grid, int cell, int action) {
        View v = grid.getChildAt(cell);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, v.getLeft() + v.getWidth() / 2f, v.getTop() + v.getHeight() / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(RecyclerView grid, int cell) {
        touch(grid, cell, MotionEvent.ACTION_DOWN);
        touch(grid, cell, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
    }

    /** Held 500 ms and lifted: the album enters edit mode with that cell selected. */
    private static void longPress(RecyclerView grid, int cell) {
        touch(grid, cell, MotionEvent.ACTION_DOWN);
        // Advancing the main looper clock 500 ms between down and up lets the long-press callback
        // fire.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        touch(grid, cell, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
    }

    private static void confirmPopup(String content, int button) {
        // Asserts the latest popup's message before clicking, so a wrong dialog fails here rather
        // than later.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(content, text(pop.getContentView(), R.id.tv_content));
        click(pop.getContentView().findViewById(button));
    }

    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the app-op for this app's uid and package, which is what the all-files access check
        // reads.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * Counts every row under the external files URI, so inserts and deletes of any media type
     * change it.
     */
    private static int mediaStoreCount() {
        return RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Files.getContentUri("external"), null, null, null, null).getCount();
    }

    /** The two login dates the rating prompt compares, days from today. */
    private static void setLoginDates(int login, int unToday) {
        // The keys are the preference names that the rating check compares.
        SpUtil.setString("loginDate", day(login));
        SpUtil.setString("unTodayLoginDate", day(unToday));
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // Formats as yyyy-MM-dd; for example an offset of -1 gives yesterday's date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }
}
