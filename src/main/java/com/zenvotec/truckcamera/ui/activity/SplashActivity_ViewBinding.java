/*
 * Binds the pager from the splash layout to SplashActivity.mVp and clears it on unbind; the
 * one-argument constructor searches the window's decor view.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class SplashActivity_ViewBinding  implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // The first unbind nulls target, so a second call throws here instead of touching the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVp = null;
    }
}
