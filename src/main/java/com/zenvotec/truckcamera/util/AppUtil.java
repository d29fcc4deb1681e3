/*
 * Tests the FLAG_DEBUGGABLE bit of the application info reached through App.getInstance(),
 * callable from anywhere.
 */
package com.zenvotec.truckcamera.util;

import android.content.pm.ApplicationInfo;

import com.zenvotec.truckcamera.App;

public class AppUtil {

    /**
     * Whether this is a debuggable build.
     */
    public static boolean isDebug() {
        return (App.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
