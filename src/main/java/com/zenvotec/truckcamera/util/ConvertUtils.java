package com.zenvotec.truckcamera.util;

import android.util.TypedValue;

import com.zenvotec.truckcamera.App;

public class ConvertUtils {

    /**
     * A text size in sp, in pixels of this screen.
     */
    public static float spToPx(float sp) {
        // Includes the user's font scale: 10 sp at density 2 and scale 1 gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                App.getInstance().getResources().getDisplayMetrics());
    }
}
