/*
 * Connects ExtOpenSelectorImageActivity's fields to the views of its layout and wires three of
 * those views to the activity's onViewClicked(View), then reverses it all in unbind. Seven views
 * are stored in fields. The commit button, the state icon and the back area get debouncing click
 * listeners and are also kept here so unbind can detach them. Lookups throw when an id is absent
 * from the layout, and a second unbind call throws IllegalStateException.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class ExtOpenSelectorImageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ExtOpenSelectorImageActivity target;

  /**
   * Keeps the clicked views so unbind can remove their listeners.
   */
  private View view2131230875;

  private View view2131231189;

  private View view2131231274;

  @UiThread
  public ExtOpenSelectorImageActivity_ViewBinding(ExtOpenSelectorImageActivity target) {
    // Binds against the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtOpenSelectorImageActivity_ViewBinding(final ExtOpenSelectorImageActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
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
    target.mRcvSelected = Utils.findRequiredViewAsType(source, R.id.rcv_selected, "field 'mRcvSelected'", RecyclerView.class);
    target.mLyRemain = Utils.findRequiredViewAsType(source, R.id.ly_remain, "field 'mLyRemain'", LinearLayout.class);
    // The back area is needed only for its listener, so no activity field receives it.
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
    ExtOpenSelectorImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields means the activity no longer holds the layout's views once unbound.
    target.mBtnCommit = null;
    target.mTvCount = null;
    target.mTvName = null;
    target.mIVState = null;
    target.mViewpager = null;
    target.mRcvSelected = null;
    target.mLyRemain = null;

    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
  }
}
