/*
 * Checks that PermissionActivity started with TYPE_WRITE_STORAGE asks for WRITE_EXTERNAL_STORAGE
 * even though READ_EXTERNAL_STORAGE is already granted. A listener is registered first, through
 * setOnPermissionListener on a separate instance, and its hasPermission must not be called.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** PermissionActivity asks the system for what its type names. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void writeStorageAsksForWriteEvenWhenReadIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean[] granted = {false};
        new PermissionActivity().setOnPermissionListener(new PermissionActivity.OnPermissionListener() {
            @Override
            public void hasPermission() {
                granted[0] = true;
            }

            @Override
            public void noPermission() {
            }
        });
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class,
                new Intent().putExtra("mType", PermissionActivity.TYPE_WRITE_STORAGE)).setup().get();
        // Runs pending main-thread work, so any early hasPermission call would already have
        // happened before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(granted[0]);
        // Robolectric records the permission request as a started activity whose extra lists the
        // requested names; only the write permission may be listed.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(activity)
                .getNextStartedActivity().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
    }
}
