/*
 * Holds the application context that the first init call supplies; later init calls are ignored,
 * and context() throws NullPointerException if init has never run.
 */
package com.zenvotec.truckcamera.util;

import android.content.Context;

import java.util.Objects;

public final class Utils {

    private static Context context;


    public static void init(final Context context) {
        if (Utils.context != null) {
            return;
        }
        Utils.context = context.getApplicationContext();
    }


    public static Context context() {
        Objects.requireNonNull(context, "MediaUtils context must be init");
        return context;
    }
}
