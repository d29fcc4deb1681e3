/*
 * Exercises the cloud album screens and AlbumAdapter under Robolectric with native graphics
 * against a StandInServer. Before each test, albumWithTwoPhotos calls savePhotoSec directly with
 * two generated JPEGs, so every test starts from one album holding a red photo and then a blue
 * one. Tests add any further server state with blocking calls on ApiManager's service and open
 * screens through start(), which keeps each controller so stop() can destroy it. They then drive
 * taps, popup menus and dialogs, and wait with TestServer.await until the grid or a toast shows
 * the answer. Results are checked both on screen and in the last request body the server recorded
 * under each endpoint name.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.zenvotec.collageimage.activity.CollageImageActivity;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.bean.AlbumGroupBean;
import com.zenvotec.truckcamera.bean.AlbumPhotoBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.host.MediaStoreStandIn;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.ui.adapter.AlbumAdapter;
import com.zenvotec.truckcamera.ui.dialog.ShareCommandDialog;
import com.zenvotec.truckcamera.util.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.Observable;
import stub.server.StandInServer;

/** The cloud albums against the stand-in server: the list, an album's jobs, moving photos, the collage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudAlbumTest {

    private StandInServer server;
    private File red, blue;
    private int albumId, redId, blueId;
    /**
     * Album id from the most recent save(); this is how the id of an album the server just created
     * is learned.
     */
    private int lastAlbum;
    /**
     * Every controller started through start(); stop() destroys them all after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** An album holding a red and a blue photo, saved through the app's savePhotoSec. */
    @Before
    public void albumWithTwoPhotos() throws Exception {
        // The server must be running, with the app pointed at it, before save() sends its first
        // request.
        server = TestServer.start();
        red = picture("red.jpg", Color.RED);
        blue = picture("blue.jpg", Color.BLUE);
        // Album 0 makes the server create a new album; its id is read from lastAlbum and passed to
        // the second save, so blue joins the same album.
        redId = save(0, red);
        albumId = lastAlbum;
        blueId = save(albumId, blue);
    }

    /** Screens are closed after each test: an open one stays registered with EventBus for the next. */
    @After
    public void stop() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        server.stop();
    }

    @Test
    public void listShowsTheServersAlbumsUnderTheirDayHeadings() throws Exception {
        // A second album made by saving red again, then pinned with top 1, so the list holds one
        // pinned album and one regular album for today.
        save(0, red);
        call(ApiManager.getApiService().setAlbumTopState(body("albumId", lastAlbum, "top", 1)));
        MyAlbumActivity list = start(MyAlbumActivity.class, new Intent());
        RecyclerView rcy = list.findViewById(R.id.rcy_album);
        // Four rows: the assertions below expect the pinned block at 0 with a count of 1, the day
        // heading at 2 and the two-photo album at 3.
        TestServer.await(() -> rcy.getChildCount() == 4);
        assertEquals(View.VISIBLE, rcy.getChildAt(0).findViewById(R.id.ly_top).getVisibility());
        assertEquals("1", text(rcy.getChildAt(0), R.id.tv_top_count));
        assertEquals("今天", text(rcy.getChildAt(2), R.id.tv_title));
        assertEquals("2张", text(rcy.getChildAt(3), R.id.tv_count));

        // Tapping the album row starts the detail screen with the album's id in the ALBUM_ID
        // extra.
        rcy.getChildAt(3).performClick();
        assertEquals(albumId, shadowOf(list).getNextStartedActivity().getIntExtra("ALBUM_ID", 0));
    }

    @Test
    public void dayHeadingsNameYesterdayAndSpellOutOlderDays() {
        // Built from JSON, with no server involved: one group dated yesterday through
        // CommonUtil.getDateDays(-1) and one on a fixed past date, each holding one album.
        List<AlbumGroupBean> groups = new Gson().fromJson("[{date:'" + CommonUtil.getDateDays(-1)
                + "',albumList:[{albumId:1}]},{date:'2020-01-02',albumList:[{albumId:2}]}]",
                new TypeToken<List<AlbumGroupBean>>() { }.getType());
        AlbumAdapter adapter = new AlbumAdapter(groups, RuntimeEnvironment.getApplication(), 1);
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // Positions 0 and 2 are the heading rows, because each group's heading is followed by its
        // single album row.
        assertEquals("昨天", heading(adapter, parent, 0));
        assertEquals("2020年01月02日", heading(adapter, parent, 2));
    }

    @Test
    public void listAnsweredWithoutDataStillEndsTheLoading() throws Exception {
        // Every request gets rc 1 with no data field, and the screens must still close their
        // loading dialog.
        HttpServer empty = TestServer.answering("{\"rc\":1,\"errMsg\":\"\"}");
        try {
            start(MyAlbumActivity.class, new Intent());
            // The latest dialog is the loading dialog the screen just showed; it must stop showing
            // once the empty answer is handled.
            TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            start(WechatAlbumActivity.class, new Intent());
            TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            empty.stop(0);
        }
    }

    @Test
    public void longPressDeletesTheAlbumOnceConfirmed() throws Exception {
        // Only the album from setup exists, so the list settles at two rows: its day heading and
        // the album.
        MyAlbumActivity list = start(MyAlbumActivity.class, new Intent());
        RecyclerView rcy = list.findViewById(R.id.rcy_album);
        TestServer.await(() -> rcy.getChildCount() == 2);
        // A long press on the album row asks for confirmation; confirm() checks the message and
        // presses the positive button.
        rcy.getChildAt(1).performLongClick();
        confirm("您确认要删除本相册吗?确认删除后将无法恢复！");
        TestServer.await(() -> rcy.getChildCount() == 0);
        assertTrue(ShadowToast.showedToast("该相册删除成功"));
        // The body the server recorded for deleteAlbum must name the album from setup.
        assertEquals(albumId, server.lastRequest("deleteAlbum").get("albumId").getAsInt());
    }

    @Test
    public void renameSavesTheNameButRefusesAnEmptyOne() throws Exception {
        AlbumDetailActivity detail = detail(albumId);
        click(detail, R.id.iv_edit);
        EditText name = detail.findViewById(R.id.et_dialog_des);
        // An empty name must be refused on the device: a toast appears and no modifyAlbumInfo
        // request is sent.
        name.setText("");
        click(detail, R.id.btn_edit_dialog_commit);
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("modifyAlbumInfo"));

        // The second commit carries a real name, so it reaches the server, updates tv_content and
        // hides the ly_des panel.
        name.setText("解放J6 牵引车");
        click(detail, R.id.btn_edit_dialog_commit);
        TestServer.await(() -> ShadowToast.showedToast("车源相册描述已保存"));
        assertEquals("解放J6 牵引车", server.lastRequest("modifyAlbumInfo").get("name").getAsString());
        assertEquals("解放J6 牵引车", text(detail.getWindow().getDecorView(), R.id.tv_content));
        assertEquals(View.GONE, detail.findViewById(R.id.ly_des).getVisibility());
    }

    @Test
    public void nameEditedInPlaceIsSavedWithTheAlbumsRemark() throws Exception {
        // The album first gets both a name and a remark on the server, so the in-place edit must
        // send the remark back unchanged along with the new name.
        call(ApiManager.getApiService().modifyAlbumInfo(body("albumId", albumId, "name", "天龙", "remark", "包过户")));
        AlbumDetailActivity detail = detail(albumId);
        EditText name = detail.findViewById(R.id.tv_content);
        name.requestFocus();
        name.setText("天龙 两台");
        // The save is expected once focus leaves the field; the await below waits for its toast.
        name.clearFocus();
        TestServer.await(() -> ShadowToast.showedToast("车源相册描述已保存"));
        assertEquals("天龙 两台", server.lastRequest("modifyAlbumInfo").get("name").getAsString());
        assertEquals("包过户", server.lastRequest("modifyAlbumInfo").get("remark").getAsString());
    }

    @Test
    public void setCoverMarksThePhotoAndUploadsItAsTheAlbumCover() throws Exception {
        AlbumDetailActivity detail = detail(albumId);
        // Position 1 is blue, the second photo saved in setup.
        select(detail, 1);
        // Picking menu4 from the popup must set the selected photo as cover, as the assertions
        // below check.
        menu(detail, R.id.menu4);
        // Once uploadPhotoFileSec has been seen, setAlbumCoverImg must already have been recorded
        // with blue's id.
        TestServer.await(() -> server.lastRequest("uploadPhotoFileSec") != null);
        assertEquals(blueId, server.lastRequest("setAlbumCoverImg").get("photoId").getAsInt());
        assertEquals(View.VISIBLE, photos(detail).getChildAt(1).findViewById(R.id.iv_cover).getVisibility());
        // The album list fetched from the server must then give the album a non-empty path.
        assertFalse(albums().get(0).getAlbumList().get(0).getPath().isEmpty());
    }

    @Test
    public void reorderSendsTheOrderShown() throws Exception {
        AlbumDetailActivity detail = detail(albumId);
        RecyclerView photos = photos(detail);
        // The drag callback is taken from the activity's ItemTouchHelper so the move can be played
        // without touch events: onMove swaps positions 0 and 1, and clearView ends the drag, which
        // triggers the sort request.
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(detail.helper, "mCallback");
        drag.onMove(photos, photos.findViewHolderForAdapterPosition(0), photos.findViewHolderForAdapterPosition(1));
        drag.clearView(photos, photos.findViewHolderForAdapterPosition(1));
        TestServer.await(() -> server.lastRequest("sortAlbumPhotoList") != null);
        // photoIds lists the grid in its shown order: blue, then red, then null for the third grid
        // item.
        assertEquals(blueId + "," + redId + ",null", server.lastRequest("sortAlbumPhotoList").get("photoIds").getAsString());
        assertEquals(blue.getPath(), photoAt(photos, 0).getPath());
        // A freshly opened detail screen for the same album also lists blue first, so the new
        // order was stored on the server.
        assertEquals(blue.getPath(), photoAt(photos(detail(albumId)), 0).getPath());
    }

    @Test
    public void deletePhotoRemovesItFromTheServerAndTheGrid() throws Exception {
        AlbumDetailActivity detail = detail(albumId);
        // Position 0 is red.
        select(detail, 0);
        menu(detail, R.id.menu1);
        confirm("是否删除这1张照片?");
        TestServer.await(() -> ShadowToast.showedToast("删除成功"));
        // The grid drops to two items, blue moves to position 0, and the server's count for the
        // album falls to 1.
        TestServer.await(() -> photos(detail).getChildCount() == 2);
        assertEquals(blue.getPath(), photoAt(photos(detail), 0).getPath());
        assertEquals(1, albums().get(0).getAlbumList().get(0).getCount());
    }

    @Test
    public void moveToNewAlbumCreatesItThenTakesTheChosenCover() throws Exception {
        AlbumDetailActivity detail = detail(albumId);
        select(detail, 0);
        menu(detail, R.id.menu3);
        // After menu3, li_album_k moves the selected red photo into a new album; Robolectric does
        // not launch the started intent, so it is passed to start() by hand.
        click(detail, R.id.li_album_k);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        TransferAlbumActivity transfer = start(TransferAlbumActivity.class, intent);
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.ly_eidt).getVisibility());
        // Committing with an empty description is refused with a toast, and the edit panel stays
        // up.
        click(transfer, R.id.btn_edit_commit);
        assertEquals("请输入车源描述", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.ly_eidt).getVisibility());
        ((EditText) transfer.findViewById(R.id.et_des)).setText("红色自卸车");
        click(transfer, R.id.btn_edit_commit);
        // Once the album is created, the cover step appears and offers the single photo being
        // moved.
        TestServer.await(() -> transfer.findViewById(R.id.ly_set_cover).getVisibility() == View.VISIBLE);
        RecyclerView covers = transfer.findViewById(R.id.album_photo);
        TestServer.await(() -> covers.getChildCount() == 1);
        covers.getChildAt(0).performClick();
        click(transfer, R.id.btn_cover_commit);
        // Choosing that photo and committing must finish the transfer screen.
        TestServer.await(transfer::isFinishing);

        // The detail screen's refresh gives the old album its own cover at the same time, so the new album's
        // cover is read from the server rather than from the last cover request.
        TestServer.await(() -> photos(detail).getChildCount() == 2);
        // The new album comes first in the list; the old one, second, keeps only blue.
        List<AlbumGroupBean> groups = albums();
        assertEquals("红色自卸车", groups.get(0).getAlbumList().get(0).getName());
        // The moved photo is read back from the new album's detail: it must be red and carry
        // coverImg 1.
        AlbumPhotoBean moved = ApiManager.getApiService().getAlbumDetailSec(body("albumId",
                groups.get(0).getAlbumList().get(0).getAlbumId())).blockingFirst().data.getPhotoList().get(0);
        assertEquals(redId, moved.getPhotId().intValue());
        assertEquals(1, moved.getCoverImg());
        assertEquals(1, groups.get(0).getAlbumList().get(1).getCount());
    }

    @Test
    public void collageReturnsOnePictureHoldingBothPhotosAndOpensTheShareStep() throws Exception {
        AlbumDetailActivity detail = detail(albumId);
        select(detail, 0);
        select(detail, 1);
        // With two photos selected, li_timeline starts CollageImageActivity for a result.
        click(detail, R.id.li_timeline);
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(CollageImageActivity.class.getName(), request.getComponent().getClassName());

        // Started by hand with the request intent, the collage screen builds its picture and has
        // already finished by the end of setup.
        Activity collage = start(CollageImageActivity.class, request);
        assertTrue(collage.isFinishing());
        Intent result = shadowOf(collage).getResultIntent();
        Bitmap picture = BitmapFactory.decodeFile(result.getStringExtra("result"));
        // The middle row is sampled a quarter and three quarters across: red must be on the left
        // and blue on the right.
        int y = picture.getHeight() / 2;
        assertTrue(isNear(Color.RED, picture.getPixel(picture.getWidth() / 4, y)));
        assertTrue(isNear(Color.BLUE, picture.getPixel(picture.getWidth() * 3 / 4, y)));

        // Handing the result back to the detail screen must open ShareCommandDialog and show the
        // copy toast.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareCommandDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("文案复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSheetHandsOnePhotoToWeChatChatAndMomentsWithoutLosingIt() throws Exception {
        AlbumDetailActivity detail = detail(albumId);
        select(detail, 0);
        // Each icon is tried on a fresh sheet; after the photo is handed over, the preview's
        // bitmap must not be recycled.
        for (int icon : new int[] {R.id.iv_moment, R.id.iv_wechat}) {
            click(detail, R.id.li_timeline);
            ShareCommandDialog sheet = (ShareCommandDialog) ShadowDialog.getLatestDialog();
            ImageView preview = sheet.findViewById(R.id.iv_pre);
            sheet.findViewById(icon).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(((BitmapDrawable) preview.getDrawable()).getBitmap().isRecycled());
        }
        assertFalse(detail.isFinishing());
    }

    @Test
    public void picturesPickedFromTheGalleryAreSavedToTheAlbumWithTheirHash() throws Exception {
        MediaStoreStandIn.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AlbumDetailActivity detail = detail(albumId);
        // The third grid item, after the two photos, opens a chooser whose tv_album entry starts
        // an ACTION_PICK for a result.
        photos(detail).getChildAt(2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A MediaStore row whose DATA column points at a generated green JPEG; its uri is returned
        // as the picked item.
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, picture("green.jpg", Color.GREEN).getPath());
        Uri green = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(green));
        // The grid grows to four items once the app saves the picked file through savePhotoSec.
        TestServer.await(() -> photos(detail).getChildCount() == 4);
        JsonObject saved = server.lastRequest("savePhotoSec");
        assertEquals(albumId, saved.get("albumId").getAsInt());
        assertTrue(saved.get("path").getAsString().endsWith("green.jpg"));
        // The hash sent with the photo must be 32 characters long.
        assertEquals(32, saved.get("hash").getAsString().length());
    }

    @Test
    public void viewerRotatesThePhotoAndSetsItAsCover() throws Exception {
        AlbumDetailActivity detail = detail(albumId);
        // Tapping blue at position 1 starts ExtOpenImageActivity, which is then started here by
        // hand.
        photos(detail).getChildAt(1).performClick();
        ExtOpenImageActivity viewer = start(ExtOpenImageActivity.class, shadowOf(detail).getNextStartedActivity());
        click(viewer, R.id.li_rotate);
        // The file was 60 by 40; after the rotation it is 40 wide, so the turned picture was
        // written back to blue.jpg.
        assertEquals(40, BitmapFactory.decodeFile(blue.getPath()).getWidth());
        click(viewer, R.id.li_set);
        TestServer.await(() -> server.lastRequest("uploadPhotoFileSec") != null);
        assertEquals(blueId, server.lastRequest("setAlbumCoverImg").get("photoId").getAsInt());
    }

    @Test
    public void unknownAlbumShowsTheServersErrMsg() throws Exception {
        // The server knows no album 999, so detail() skips its grid wait and the server's errMsg
        // must arrive as a toast.
        detail(999);
        TestServer.await(() -> ShadowToast.showedToast("相册不存在"));
    }

    // ---- helpers ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the screen to resumed; the controller is kept so stop() can destroy it.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** savePhotoSec of a type-1 photo; albumId 0 makes a new album (kept in lastAlbum). Returns the photo id. */
    private int save(int album, File file) throws Exception {
        // blockingFirst waits for the answer on the test thread, so the ids are known before the
        // next step runs.
        BaseBean<com.zenvotec.truckcamera.bean.CreatetAlbumBean> answer = ApiManager.getApiService()
                .savePhotoSec(body("albumId", album, "path", file.getPath(), "type", 1, "index", -1)).blockingFirst();
        lastAlbum = answer.data.getAlbumId();
        return answer.data.getPhotoId();
    }

    /**
     * Builds a body from alternating keys and values, always starting with an empty uid; a
     * repeated key keeps the later value. Example: body("albumId", 5, "top", 1) gives uid "",
     * albumId 5 and top 1.
     */
    private static Map<String, Object> body(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", "");
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static void call(Observable<? extends BaseBean> request) {
        // Blocks for the answer and fails the test unless rc is 1.
        assertEquals(1, request.blockingFirst().rc);
    }

    private static List<AlbumGroupBean> albums() {
        // The type 1 album list, fetched blocking from the server and grouped by day.
        return ApiManager.getApiService().getAlbumList(body("type", 1)).blockingFirst().data;
    }

    private static File picture(String name, int color) throws Exception {
        // A 60 by 40 JPEG of one colour under Config.DOWNLOAD_PICTURE_PATH; mkdirs creates the
        // folder on first use.
        File file = new File(Config.DOWNLOAD_PICTURE_PATH, name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * Each channel must lie within 39 of the expected value, which leaves room for JPEG and
     * scaling changes. Example: red (255,0,0) accepts (230,20,10) but not (200,0,0), because 255
     * minus 200 is 55.
     */
    private static boolean isNear(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40 && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    private AlbumDetailActivity detail(int id) throws Exception {
        AlbumDetailActivity detail = start(AlbumDetailActivity.class, new Intent().putExtra("ALBUM_ID", id));
        // A loaded album's grid has three items, the two photos and the picker item at position 2;
        // id 999 never loads a grid, so it is not waited on.
        if (id != 999) {
            TestServer.await(() -> photos(detail).getChildCount() == 3);
        }
        return detail;
    }

    private static RecyclerView photos(AlbumDetailActivity detail) {
        return detail.findViewById(R.id.album_photo);
    }

    private static AlbumPhotoBean photoAt(RecyclerView photos, int position) {
        // Reads the adapter's mData list by reflection to get the beans in their shown order.
        List<AlbumPhotoBean> shown = ReflectionHelpers.getField(photos.getAdapter(), "mData");
        return shown.get(position);
    }

    /** A tap through ButterKnife's listener, which takes one tap per frame. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void select(AlbumDetailActivity detail, int position) {
        // Taps the item's iv_select view rather than the item itself, because tapping the item
        // opens the viewer.
        photos(detail).getChildAt(position).findViewById(R.id.iv_select).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the 管理 menu and picks the entry with this id from the popup's list. */
    private static void menu(AlbumDetailActivity detail, int itemId) {
        click(detail, R.id.li_more);
        ShadowLooper.idleMainLooper();
        // The popup's list cannot be reached from the activity, so each window root held by
        // WindowManagerGlobal is searched for a ListView.
        Object global = ReflectionHelpers.callStaticMethod(WindowManager.class.getClassLoader(), "android.view.WindowManagerGlobal", "getInstance");
        List<View> windows = ReflectionHelpers.getField(global, "mViews");
        ListView list = null;
        for (View window : windows) {
            // Keeps the first ListView found; later windows are skipped once one is held.
            list = list != null ? list : find(window, ListView.class);
        }
        // The adapter's items are MenuItems; the entry whose id matches is clicked through
        // performItemClick with no view.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(null, i, 0);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the first view of the type, the root included, or null.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void confirm(String message) {
        // Expects the latest dialog to be an AlertDialog with exactly this message, then presses
        // its positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String heading(AlbumAdapter adapter, RecyclerView parent, int position) {
        // Creates and binds a holder for the position's view type, as the RecyclerView would, then
        // reads its tv_title.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return text(holder.itemView, R.id.tv_title);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
