/*
 * Debounces clicks: onClick is final and forwards to onNewClick only when more than 800 ms have
 * passed since the last forwarded click, and only forwarded clicks reset the timer.
 */
package com.zenvotec.truckcamera.util;

import android.view.View;

public abstract class YXOnClickListener implements View.OnClickListener {

    private long mLastClock = 0;

    public abstract void onNewClick(View v);

    @Override
    public final void onClick(View v) {
        long clock = System.currentTimeMillis();
        if (clock - mLastClock > 800) {
            onNewClick(v);
            mLastClock = clock;
        }
    }

}
