/*
 * Tests CollectVehicleDao against Robolectric's SQLite. Before each test, DatabaseHelper's static
 * instance is cleared by reflection so that a new helper opens in that test's fresh app data
 * folder. One test covers adding, newest-first listing with the example note hidden, lookup by id,
 * updating by re-adding, and the return value of deletefor. The other creates an older version-3
 * database file before the DAO first opens it, so the helper's upgrade runs.
 */
package com.zenvotec.truckcamera.ormLiteSqlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.zenvotec.truckcamera.bean.ColllectVehicleBean;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car-source note table as SplashActivity (example seed) and the note screens use it. */
@RunWith(RobolectricTestRunner.class)
public class CollectVehicleDaoTest {

    @Before
    public void freshDatabase() throws Exception {
        // DatabaseHelper is a process-wide singleton; each test gets a new app data folder
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null makes the next DAO build a new helper.
        instance.set(null, null);
    }

    @Test
    public void addQueryEditAndDeleteById() {
        CollectVehicleDao dao = new CollectVehicleDao(RuntimeEnvironment.getApplication(), ColllectVehicleBean.class);
        assertTrue(dao.query().isEmpty());
        // The example note is listed while it is the only one.
        dao.add(note("【示例】老王车行", 1000, "image_example_1;image_example_2", true));
        assertEquals(1, dao.query().size());

        ColllectVehicleBean older = note("天龙 两台", 2000, "/sdcard/a.jpg;/sdcard/b.jpg", false);
        dao.add(older);
        dao.add(note("解放 J6", 3000, "/sdcard/c.jpg", false));
        List<ColllectVehicleBean> list = dao.query();
        // newest first, the example left out once there is a real note
        assertEquals(2, list.size());
        assertEquals("解放 J6", list.get(0).getContent());
        // The paths string is split on ";", so "/sdcard/a.jpg;/sdcard/b.jpg" gives two entries.
        assertArrayEquals(new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"}, list.get(1).getPathList());

        // older has an id here because add filled it in on insert.
        ColllectVehicleBean found = dao.queryfor("id", older.getId());
        found.setContent("天龙 已售");
        // Adding a bean whose id already exists updates that row, so the count stays 2.
        dao.add(found);
        assertEquals("天龙 已售", dao.queryfor("id", older.getId()).getContent());
        assertEquals(2, dao.query().size());

        // deletefor returns true when a row was removed and false when the id is already gone.
        assertTrue(dao.deletefor(older.getId()));
        assertNull(dao.queryfor("id", older.getId()));
        assertFalse(dao.deletefor(older.getId()));
        assertEquals(1, dao.query().size());
    }

    @Test
    public void anUpgradeFromAnOlderVersionLeavesUsableTables() {
        // The name must match the helper's database name, so that opening it sees version 3 and
        // upgrades.
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("truckcamere_database", 0, null);
        old.setVersion(3);
        old.close();
        CollectVehicleDao dao = new CollectVehicleDao(RuntimeEnvironment.getApplication(), ColllectVehicleBean.class);
        dao.add(note("天龙 两台", 2000, "/sdcard/a.jpg", false));
        assertEquals(1, dao.query().size());
    }

    /**
     * date and modifyDate are set to the same value in milliseconds, so 3000 sorts ahead of 2000
     * as the newer note.
     */
    private static ColllectVehicleBean note(String content, long date, String paths, boolean example) {
        ColllectVehicleBean bean = new ColllectVehicleBean();
        bean.setContent(content);
        bean.setDate(new Date(date));
        bean.setModifyDate(new Date(date));
        bean.setPaths(paths);
        bean.setExample(example);
        return bean;
    }
}
