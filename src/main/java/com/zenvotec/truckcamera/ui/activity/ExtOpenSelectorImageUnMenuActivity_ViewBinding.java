/*
 * Binds the name text, the state icon and the pager of ExtOpenSelectorImageUnMenuActivity. It
 * routes clicks on the state icon and the back area to the activity's onViewClicked(View) through
 * debouncing listeners. Both clicked views are kept here so unbind can detach them; unbind clears
 * everything and throws if called a second time.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class ExtOpenSelectorImageUnMenuActivity_ViewBinding implements Unbinder {
  private ExtOpenSelectorImageUnMenuActivity target;

  private View view2131231189;

  private View view2131231274;

  @UiThread
  public ExtOpenSelectorImageUnMenuActivity_ViewBinding(
      ExtOpenSelectorImageUnMenuActivity target) {
    // Searches ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtOpenSelectorImageUnMenuActivity_ViewBinding(
      final ExtOpenSelectorImageUnMenuActivity target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_state, "field 'mIVState' and method 'onViewClicked'");
    target.mIVState = Utils.castView(view, R.id.iv_state, "field 'mIVState'", ImageView.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
    // The back area is bound only for its listener.
    view = Utils.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran.
    ExtOpenSelectorImageUnMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIVState = null;
    target.mViewpager = null;

    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
  }
}
