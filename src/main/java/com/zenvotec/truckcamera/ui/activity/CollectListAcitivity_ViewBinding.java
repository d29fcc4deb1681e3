/*
 * Connects CollectListAcitivity's annotated fields to views in its layout and routes clicks on
 * five views to onViewClicked. The constructor finds each view from the source root, failing if a
 * required one is missing or has the wrong type, and keeps the clickable views so unbind can
 * detach their listeners. unbind works once: it clears the activity's view fields and removes the
 * listeners.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.ui.view.SearchRecordLayout;

public class CollectListAcitivity_ViewBinding implements Unbinder {
  private CollectListAcitivity target;

  private View view2131231189;

  private View view2131231274;

  private View view2131231119;

  private View view2131230910;

  private View view2131231131;

  public CollectListAcitivity_ViewBinding(CollectListAcitivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CollectListAcitivity_ViewBinding(final CollectListAcitivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mSearchRecordLayout = Utils.findRequiredViewAsType(source, R.id.searchRecordLayout, "field 'mSearchRecordLayout'", SearchRecordLayout.class);
    target.mLySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'mLySearch'", LinearLayout.class);
    target.mLySearchRecord = Utils.findRequiredViewAsType(source, R.id.ly_search_record, "field 'mLySearchRecord'", LinearLayout.class);
    // iv_state is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_state, "field 'mIvState' and method 'onViewClicked'");
    target.mIvState = Utils.castView(view, R.id.iv_state, "field 'mIvState'", ImageView.class);
    view2131231189 = view;
    // DebouncingOnClickListener forwards a click to doClick and drops a further click that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need click handling, so no activity field is set; only the reference for
    // unbind is kept.
    view = Utils.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_record, "method 'onViewClicked'");
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectListAcitivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEtContent = null;
    target.mSearchRecordLayout = null;
    target.mLySearch = null;
    target.mLySearchRecord = null;
    target.mIvState = null;

    // Removing each listener drops its reference to the activity before the view reference is
    // cleared.
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
  }
}
