/*
 * Connects PhoneFragment's annotated view fields and its three click sources to the inflated
 * layout, and releases them all in unbind. iv_title_close, ly_onlycar and btn_permission each
 * route to the single onViewClicked method, which therefore has to tell them apart by view id.
 * Each lookup is required, so a layout missing any of these ids fails at bind time.
 */
package com.zenvotec.truckcamera.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class PhoneFragment_ViewBinding implements Unbinder {
  private PhoneFragment target;

  /**
   * Holds the close icon so unbind can remove its click listener; the other two view fields serve
   * the same purpose for ly_onlycar and btn_permission.
   */
  private View view8117;

  private View view757b;

  private View view7547;

  @UiThread
  public PhoneFragment_ViewBinding(final PhoneFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'mTitle'", TextView.class);
    target.mTitleSelect = Utils.findRequiredViewAsType(source, R.id.title_selected_text, "field 'mTitleSelect'", TextView.class);
    target.mIvOnlycar = Utils.findRequiredViewAsType(source, R.id.iv_onlycar, "field 'mIvOnlycar'", ImageView.class);
    // The close icon is both a bound field and a click source, so it is looked up once and then
    // cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_title_close, "field 'mIvTitleClose' and method 'onViewClicked'");
    target.mIvTitleClose = Utils.castView(view, R.id.iv_title_close, "field 'mIvTitleClose'", ImageView.class);
    view8117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'mTvSelectedCount'", TextView.class);
    target.mRyPermission = Utils.findRequiredViewAsType(source, R.id.ry_permission, "field 'mRyPermission'", RelativeLayout.class);
    // mIVPermission is bound as a TextView even though its id reads like an image; the field's
    // declared type has to match this class.
    target.mIVPermission = Utils.findRequiredViewAsType(source, R.id.iv_permission, "field 'mIVPermission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_onlycar, "method 'onViewClicked'");
    view757b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_permission, "method 'onViewClicked'");
    view7547 = view;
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
    PhoneFragment target = this.target;
    // Throws if unbind is called again after the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
    target.mTitleSelect = null;
    target.mIvOnlycar = null;
    target.mIvTitleClose = null;
    target.mTvSelectedCount = null;
    target.mRyPermission = null;
    target.mIVPermission = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment after unbinding.
    view8117.setOnClickListener(null);
    view8117 = null;
    view757b.setOnClickListener(null);
    view757b = null;
    view7547.setOnClickListener(null);
    view7547 = null;
  }
}
