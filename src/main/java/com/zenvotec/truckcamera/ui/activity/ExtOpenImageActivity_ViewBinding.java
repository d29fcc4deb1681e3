/*
 * Connects the views of ExtOpenImageActivity's layout to its fields and click handler, and undoes
 * that in unbind. The constructor looks up each view under the given root and stores five of them
 * in the activity's fields. It attaches a debouncing listener to eight views, and all eight
 * forward to the activity's single onViewClicked(View). Each clicked view is also kept in a
 * private field here so that unbind can detach its listener. unbind works only once after binding;
 * a second call throws.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class ExtOpenImageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ExtOpenImageActivity target;

  /**
   * Each of these view fields holds one clicked view, so unbind can remove that view's listener
   * and drop the reference.
   */
  private View view2131231189;

  private View view2131231228;

  private View view2131231209;

  private View view2131231217;

  private View view2131231218;

  private View view2131231226;

  private View view2131231230;

  private View view2131231229;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window.
   */
  @UiThread
  public ExtOpenImageActivity_ViewBinding(ExtOpenImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtOpenImageActivity_ViewBinding(final ExtOpenImageActivity target, View source) {
    this.target = target;

    // A required view lookup throws IllegalStateException naming the field or method when the id
    // is missing, so a layout without one of these ids fails here rather than later with a null
    // field.
    View view;
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_state, "field 'mIVState' and method 'onViewClicked'");
    target.mIVState = Utils.castView(view, R.id.iv_state, "field 'mIVState'", ImageView.class);
    view2131231189 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, then passes the view to onViewClicked, which must tell the buttons apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.li_set, "field 'mLiSet' and method 'onViewClicked'");
    target.mLiSet = Utils.castView(view, R.id.li_set, "field 'mLiSet'", LinearLayout.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLiShare is only stored as a field; it gets no click listener here.
    target.mLiShare = Utils.findRequiredViewAsType(source, R.id.ly_share, "field 'mLiShare'", LinearLayout.class);
    // From here on the views are looked up only for their click listeners and are not stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.li_back, "method 'onViewClicked'");
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_delete, "method 'onViewClicked'");
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_edit, "method 'onViewClicked'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_rotate, "method 'onViewClicked'");
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_share_wechat, "method 'onViewClicked'");
    view2131231230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_share_moment, "method 'onViewClicked'");
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches and forgets every listener, so the
   * views no longer hold listeners that reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExtOpenImageActivity target = this.target;
    // Guards against a second unbind: the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mIVState = null;
    target.mViewpager = null;
    target.mLiSet = null;
    target.mLiShare = null;

    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;
    view2131231230.setOnClickListener(null);
    view2131231230 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
  }
}
