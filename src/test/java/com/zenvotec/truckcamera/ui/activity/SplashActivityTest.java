/*
 * Drives the consent popup that SplashActivity shows on launch. The answer helper builds the
 * screen, clicks one popup button and checks that the popup closed. Declining must leave consent
 * at 0 and bInit false, finish the screen and start nothing. Agreeing must store 1, set bInit,
 * seed a single note starting with "【示例】" and start CameraActivityThe. A second launch must skip
 * the popup and add no second note. freshDatabase resets static state before each test.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.bean.ColllectVehicleBean;
import com.zenvotec.truckcamera.ormLiteSqlite.CollectVehicleDao;
import com.zenvotec.truckcamera.ormLiteSqlite.DatabaseHelper;
import com.zenvotec.truckcamera.util.AppSpUtil;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The launcher's consent popup: declining closes the app, agreeing stores it, seeds the example note, opens the camera. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Set by answer and read by each test's later assertions.
     */
    private SplashActivity activity;

    /**
     * Static fields can outlive a test, so the helper's singleton is set to null by reflection and
     * bInit is cleared. Each test then begins uninitialised, with a helper created for its own
     * application.
     */
    @Before
    public void freshDatabase() throws Exception {
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        App.getInstance().bInit = false;
    }

    /** Starts the splash as the launcher does and answers its popup with the button of the given id. */
    private void answer(int buttonId) {
        // setup runs create, start and resume; the idle that follows lets a posted popup show.
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The popup is a private field, read by name through reflection.
        PopupWindow pop = ReflectionHelpers.getField(activity, "mAppStarPop");
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
        // Either button must dismiss the popup.
        assertFalse(pop.isShowing());
    }

    @Test
    public void decliningExitsWithoutConsent() {
        answer(R.id.tv_cancle);
        assertEquals(0, AppSpUtil.getUserAggree());
        assertFalse(App.getInstance().bInit);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeingStoresConsentSeedsNoteAndOpensCamera() {
        answer(R.id.tv_sure);
        assertEquals(1, AppSpUtil.getUserAggree());
        assertTrue(App.getInstance().bInit);
        // The seeded note is read back through the app's own DAO, so the count also covers
        // anything written during setup.
        List<ColllectVehicleBean> notes = new CollectVehicleDao(activity, ColllectVehicleBean.class).query();
        assertEquals(1, notes.size());
        assertTrue(notes.get(0).getContent().startsWith("【示例】"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivityThe.class.getName(), next.getComponent().getClassName());

        // the next start skips the popup and goes straight on
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A null field means the second launch never created the popup.
        assertNull(ReflectionHelpers.getField(again, "mAppStarPop"));
        assertEquals(CameraActivityThe.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Still one note: a later launch does not repeat the seeding.
        assertEquals(1, new CollectVehicleDao(activity, ColllectVehicleBean.class).query().size());
    }
}
