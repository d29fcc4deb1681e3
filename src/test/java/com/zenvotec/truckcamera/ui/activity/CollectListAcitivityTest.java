/*
 * Robolectric tests cover car-source notes, stored through the ORM DAOs, across the list, search,
 * detail, editor and album screens. Before each test the database helper and default EventBus
 * singletons are cleared, so nothing carries over from the previous test's data folder. Notes are
 * inserted through the DAO, then activities are built from the intents their predecessors started,
 * which chains list → album → editor and list → detail → editor. Lists are measured and laid out
 * at a fixed size before their rows are read, and clicks idle the main looper so each screen's
 * refresh has run before the assertions.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.bean.ColllectVehicleBean;
import com.zenvotec.truckcamera.bean.SearchRecordBean;
import com.zenvotec.truckcamera.host.MediaStoreStandIn;
import com.zenvotec.truckcamera.ormLiteSqlite.CollectVehicleDao;
import com.zenvotec.truckcamera.ormLiteSqlite.DatabaseHelper;
import com.zenvotec.truckcamera.ormLiteSqlite.SearchRecordDao;
import com.zenvotec.truckcamera.util.AppSpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Car-source notes: create from the album, search, edit, delete, and the example note. */
@RunWith(RobolectricTestRunner.class)
public class CollectListAcitivityTest {

    @Before
    public void freshDatabaseAndBus() throws Exception {
        // both are process-wide singletons; each test gets a new app data folder
        for (Field f : new Field[]{DatabaseHelper.class.getDeclaredField("instance"),
                EventBus.class.getDeclaredField("defaultInstance")}) {
            f.setAccessible(true);
            // Setting the static fields to null makes the next use build a new helper and bus.
            f.set(null, null);
        }
    }

    @Test
    public void newNoteFromTheAlbumSelectionStoresItsTextAndPaths() throws Exception {
        MediaStoreStandIn.install();
        AppSpUtil.setIsFinishAutoCodeGuide(true);
        // a.jpg is dated noon and b.jpg 11:00, so both fall in today's group, a first.
        File a = picture("DCIM/Camera/a.jpg", 0), b = picture("DCIM/Camera/b.jpg", 1);
        CollectListAcitivity list = start(CollectListAcitivity.class, null);
        click(list, R.id.iv_add);
        Intent toAlbum = shadowOf(list).getNextStartedActivity();
        // The add button opens the album with showType 2.
        assertEquals(2, toAlbum.getIntExtra("showType", 0));
        AlbumForCollectActivity album = start(AlbumForCollectActivity.class, toAlbum);
        // Here the day header's select-all is clicked with no long press first, selecting both
        // pictures.
        recycler(album).getChildAt(0).findViewById(R.id.iv_select_all).performClick();
        // Commit starts the note editor with the selection.
        click(album, R.id.btn_commit);

        CollectVehicleActivity edit = start(CollectVehicleActivity.class, shadowOf(album).getNextStartedActivity());
        assertEquals("2", text(edit, R.id.tv_count));
        ((EditText) edit.findViewById(R.id.et_des)).setText("解放J6 两台 18万");
        click(edit, R.id.tv_commit);

        ColllectVehicleBean saved = dao().query().get(0);
        assertEquals("解放J6 两台 18万", saved.getContent());
        // Paths are joined with ";" in selection order.
        assertEquals(a.getPath() + ";" + b.getPath(), saved.getPaths());
        // Saving the note finishes both the editor and the album that opened it.
        assertTrue(edit.isFinishing() && album.isFinishing());
        assertEquals("解放J6 两台 18万", text(recycler(list).getChildAt(0), R.id.tv_content));
    }

    @Test
    public void searchFindsNotesByTextAndRemembersEachWordOnce() {
        note("天龙 两台 21万", "/sdcard/a.jpg");
        note("解放J6 18万", "/sdcard/b.jpg");
        CollectListAcitivity list = start(CollectListAcitivity.class, null);
        // The adapter counts one footer row after the notes: 2 + 1 = 3.
        assertEquals(3, recycler(list).getAdapter().getItemCount()); // two notes and the footer
        search(list, "天龙");
        // One match plus the footer.
        assertEquals(2, recycler(list).getAdapter().getItemCount());
        assertEquals("天龙 两台 21万", text(recycler(list).getChildAt(0), R.id.tv_content));
        search(list, "奔驰");
        // No match leaves only the footer.
        assertEquals(1, recycler(list).getAdapter().getItemCount());

        // the history panel: picking a word searches it again without a second record
        list.findViewById(R.id.et_content).performClick();
        ViewGroup words = list.findViewById(R.id.searchRecordLayout);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ly_search_record).getVisibility());
        // Each searched word, found or not, is shown once in the history panel.
        assertEquals(2, words.getChildCount());
        for (int i = 0; i < words.getChildCount(); i++) {
            if ("天龙".equals(((TextView) words.getChildAt(i)).getText().toString())) words.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
        assertEquals("天龙", text(list, R.id.et_content));
        assertEquals(2, recycler(list).getAdapter().getItemCount());
        // Searching a recorded word again adds no second row, so the table still holds 2.
        assertEquals(2, new SearchRecordDao(list, SearchRecordBean.class).query().size());

        list.findViewById(R.id.et_content).performClick();
        click(list, R.id.iv_clear_record);
        // Confirming the clear empties both the history panel and the table.
        confirm("是否删除历史记录？", R.id.btn_commit);
        assertEquals(0, words.getChildCount());
        assertTrue(new SearchRecordDao(list, SearchRecordBean.class).query().isEmpty());
    }

    @Test
    public void editingSavesTheNoteAndRefreshesListAndDetail() {
        int id = note("天龙 两台", "/sdcard/a.jpg;/sdcard/b.jpg");
        CollectListAcitivity list = start(CollectListAcitivity.class, null);
        recycler(list).getChildAt(0).performClick();
        CollectVehicleDetailActivity detail = start(CollectVehicleDetailActivity.class, shadowOf(list).getNextStartedActivity());
        click(detail, R.id.tv_edit);
        CollectVehicleActivity edit = start(CollectVehicleActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals("编辑收藏车源", text(edit, R.id.tv_title));

        ((EditText) edit.findViewById(R.id.et_des)).setText("天龙 已售一台");
        // Deletes the second of the two photos; this is not the last one, so no prompt appears.
        recycler(edit, R.id.rcv_selected).getChildAt(1).findViewById(R.id.iv_delete).performClick();
        click(edit, R.id.tv_commit);

        ColllectVehicleBean saved = dao().queryfor("id", id);
        assertEquals("天龙 已售一台", saved.getContent());
        // The remaining path is stored without a trailing separator.
        assertEquals("/sdcard/a.jpg", saved.getPaths());
        // The open detail and list screens show the new text and count without being reopened.
        assertEquals("天龙 已售一台", text(detail, R.id.tv_des));
        assertEquals("1", text(detail, R.id.tv_count));
        assertEquals("天龙 已售一台", text(recycler(list).getChildAt(0), R.id.tv_content));
    }

    @Test
    public void deletingAfterConfirmingRemovesTheRow() {
        int id = note("天龙 两台", "/sdcard/a.jpg");
        CollectListAcitivity list = start(CollectListAcitivity.class, null);
        // The detail opens straight from the note id, with no list tap.
        CollectVehicleDetailActivity detail = start(CollectVehicleDetailActivity.class, new Intent().putExtra("mId", id));
        click(detail, R.id.iv_delete);
        // Cancel first: the row must survive until the second, confirmed delete.
        confirm("是否删除该收藏记录？", R.id.btn_cancel);
        click(detail, R.id.iv_delete);
        confirm("是否删除该收藏记录？", R.id.btn_commit);

        assertNull(dao().queryfor("id", id));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // After the delete the list holds only its footer row.
        assertEquals(1, recycler(list).getAdapter().getItemCount());
    }

    @Test
    public void exampleNotePhotosCannotBeRemovedAndALastPhotoTakesItsNote() {
        // The example note's paths are names rather than files on disk.
        int example = note("【示例】老王车行", "image_example_1;image_example_2");
        ColllectVehicleBean bean = dao().queryfor("id", example);
        // The example flag is set on the stored bean and written back through add.
        bean.setExample(true);
        dao().add(bean);
        CollectVehicleDetailActivity detail = start(CollectVehicleDetailActivity.class, new Intent().putExtra("mId", example));
        // The detail screen hides the delete icon for the example note.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_delete).getVisibility());
        CollectVehicleActivity edit = start(CollectVehicleActivity.class, new Intent().putExtra("mId", example));
        recycler(edit, R.id.rcv_selected).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals("示例不允许删除", ShadowToast.getTextOfLatestToast());
        // The example's photo refuses removal with a toast and both photos remain.
        assertEquals(2, recycler(edit, R.id.rcv_selected).getAdapter().getItemCount());

        int id = note("天龙", "/sdcard/a.jpg");
        edit = start(CollectVehicleActivity.class, new Intent().putExtra("mId", id));
        recycler(edit, R.id.rcv_selected).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Removing a note's only photo asks first; confirming deletes the whole note and closes
        // the editor.
        confirm("删除最后一张将同步删除本备注数据，是否继续删除？", R.id.btn_commit);
        assertNull(dao().queryfor("id", id));
        assertTrue(edit.isFinishing());
    }

    /**
     * Builds the activity through resume and idles so posted loading has run.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** ButterKnife's listeners take one click a frame: idle after each. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void search(CollectListAcitivity list, String word) {
        ((EditText) list.findViewById(R.id.et_content)).setText(word);
        click(list, R.id.btn_search);
    }

    private static void confirm(String content, int button) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(content, text(pop.getContentView(), R.id.tv_content));
        pop.getContentView().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView recycler(Activity activity) {
        return recycler(activity, R.id.recyclerView);
    }

    /**
     * Lays the list out at 720×1200 before returning, so its rows exist as children for
     * getChildAt.
     */
    private static RecyclerView recycler(Activity activity, int id) {
        RecyclerView view = activity.findViewById(id);
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1200);
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * A new DAO on the application context each call; it reads the same database the screens
     * write.
     */
    private static CollectVehicleDao dao() {
        return new CollectVehicleDao(RuntimeEnvironment.getApplication(), ColllectVehicleBean.class);
    }

    private static int note(String content, String paths) {
        ColllectVehicleBean bean = new ColllectVehicleBean();
        bean.setContent(content);
        bean.setPaths(paths);
        bean.setDate(new Date());
        dao().add(bean);
        // The id is read after add, so it is the one the database assigned.
        return bean.getId();
    }

    /** A picture of today, taken hoursBeforeNoon before noon. */
    private static File picture(String name, int hoursBeforeNoon) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // For example, 1 hour before noon gives 11:00 today.
        file.setLastModified(noon.getTimeInMillis() - hoursBeforeNoon * 3600_000L);
        return file;
    }
}
