/*
 * Wires CollectVehicleActivity's annotated view fields and its click handler to the activity's
 * layout. The constructor looks up each view by id and throws if one is missing or of the wrong
 * type. It gives the commit, title-close and cancel views debouncing click listeners that forward
 * to onViewClicked. unbind nulls those fields and detaches the listeners; a second call throws.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.photoView.PhotoView;

public class CollectVehicleActivity_ViewBinding implements Unbinder {
  private CollectVehicleActivity target;

  /**
   * These views are kept so unbind can detach their click listeners.
   */
  private View tvCommitView;
  private View ivTitleCloseView;
  private View tvCancelView;

  @UiThread
  public CollectVehicleActivity_ViewBinding(CollectVehicleActivity target) {
    // Searches for views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectVehicleActivity_ViewBinding(final CollectVehicleActivity target, View source) {
    this.target = target;

    // Each lookup throws with the named field in its message if the id is absent or the view has
    // another type.
    target.mRcvSelected = Utils.findRequiredViewAsType(source, R.id.rcv_selected, "field 'mRcvSelected'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
    target.mRyRoot = Utils.findRequiredViewAsType(source, R.id.ry_root, "field 'mRyRoot'", RelativeLayout.class);
    target.mLyEdit = Utils.findRequiredViewAsType(source, R.id.ly_edit, "field 'mLyEdit'", LinearLayout.class);
    target.mEdDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'mEdDes'", EditText.class);
    target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_conut, "field 'mTvTextCount'", TextView.class);
    View view;
    // The commit view is both a field and a click target, so it is found once, cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Close and cancel have no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.iv_title_close, "method 'onViewClicked'");
    ivTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    CollectVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of clearing again.
    this.target = null;

    target.mRcvSelected = null;
    target.mTvCount = null;
    target.mTvIndex = null;
    target.mPhotoView = null;
    target.mRyRoot = null;
    target.mLyEdit = null;
    target.mEdDes = null;
    target.mTvTextCount = null;
    target.mTvCommit = null;
    target.mTvTitle = null;

    // Removing the listeners drops their references to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivTitleCloseView.setOnClickListener(null);
    ivTitleCloseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
