/*
 * Connects ImagePreviewActivity to its layout: eleven views are looked up into its fields and
 * clicks from eight views are sent to its onViewClicked. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor does the lookups, casts and listener setup
 * in one pass. Views with listeners are kept in fields so unbind can remove the listeners, clear
 * all bound fields and drop target. A second unbind throws IllegalStateException.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.photoView.PhotoView;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ImagePreviewActivity target;

  /**
   * Each of these eight views is stored only to detach its click listener in unbind.
   */
  private View ivCodeView;
  private View ivUndoView;
  private View ivRecoverView;
  private View lyBackView;
  private View lyBackCodeView;
  private View btnCommitView;
  private View lyEidtView;
  private View btnCommitCodeView;

  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target) {
    // Searches from the decor view, so all ids must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;
    // The main image is cast to PhotoView; a different view type under this id makes the lookup
    // throw.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", PhotoView.class);
    // iv_code is both a bound field and a click source, so it is found once and then cast.
    View ivCodeView = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onViewClicked'");
    target.mIvCode = Utils.castView(ivCodeView, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    this.ivCodeView = ivCodeView;
    ivCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three containers are bound by type only, LinearLayout for rl_wait and rl_load and
    // RelativeLayout for rl_code, and the cast fails if the layout uses another class.
    target.mRlWait = Utils.findRequiredViewAsType(source, R.id.rl_wait, "field 'mRlWait'", LinearLayout.class);
    target.mRlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'mRlLoad'", LinearLayout.class);
    target.mRlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'mRlCode'", RelativeLayout.class);
    // The doodle container and size seek bar are field-only bindings with no listener attached
    // here.
    target.doodleContainer = Utils.findRequiredViewAsType(source, R.id.doodle_container, "field 'doodleContainer'", FrameLayout.class);
    target.mDoodleseekbarSize = Utils.findRequiredViewAsType(source, R.id.doodle_seekbar_size, "field 'mDoodleseekbarSize'", SeekBar.class);
    // Undo and recover follow the same pattern as iv_code: field plus click routed to
    // onViewClicked.
    View ivUndoView = Utils.findRequiredView(source, R.id.iv_undo, "field 'mIvUndo' and method 'onViewClicked'");
    target.mIvUndo = Utils.castView(ivUndoView, R.id.iv_undo, "field 'mIvUndo'", ImageView.class);
    this.ivUndoView = ivUndoView;
    ivUndoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View ivRecoverView = Utils.findRequiredView(source, R.id.iv_recover, "field 'mIvRecover' and method 'onViewClicked'");
    target.mIvRecover = Utils.castView(ivRecoverView, R.id.iv_recover, "field 'mIvRecover'", ImageView.class);
    this.ivRecoverView = ivRecoverView;
    ivRecoverView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pen size views are field-only and receive no listener here.
    target.mRlPenSize = Utils.findRequiredViewAsType(source, R.id.rl_pen_size, "field 'mRlPenSize'", RelativeLayout.class);
    target.mIvPenSize = Utils.findRequiredViewAsType(source, R.id.iv_pen_size, "field 'mIvPenSize'", ImageView.class);
    // The remaining five clickable views have no field; they exist here only to forward clicks to
    // onViewClicked.
    View lyBackView = Utils.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    this.lyBackView=lyBackView;
    lyBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View lyBackCodeView = Utils.findRequiredView(source, R.id.ly_back_code, "method 'onViewClicked'");
    this.lyBackCodeView=lyBackCodeView;
    lyBackCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View btnCommitView = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    this.btnCommitView=btnCommitView;
    btnCommitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View lyEidtView = Utils.findRequiredView(source, R.id.ly_eidt, "method 'onViewClicked'");
    this.lyEidtView=lyEidtView;
    lyEidtView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View btnCommitCodeView = Utils.findRequiredView(source, R.id.btn_commit_code, "method 'onViewClicked'");
    this.btnCommitCodeView=btnCommitCodeView;
    btnCommitCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so the state flips even
    // if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references once unbound.
    target.mIvImage = null;
    target.mIvCode = null;
    target.mRlWait = null;
    target.mRlLoad = null;
    target.mRlCode = null;
    target.doodleContainer = null;
    target.mDoodleseekbarSize = null;
    target.mIvUndo = null;
    target.mIvRecover = null;
    target.mRlPenSize = null;
    target.mIvPenSize = null;

    // Removing each listener breaks its reference to the activity through target before the stored
    // view is dropped.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    ivUndoView.setOnClickListener(null);
    ivUndoView = null;
    ivRecoverView.setOnClickListener(null);
    ivRecoverView = null;
    lyBackView.setOnClickListener(null);
    lyBackView=null;
    lyBackCodeView.setOnClickListener(null);
    lyBackCodeView=null;
    btnCommitView.setOnClickListener(null);
    btnCommitView=null;
    lyEidtView.setOnClickListener(null);
    lyEidtView=null;
    btnCommitCodeView.setOnClickListener(null);
    btnCommitCodeView=null;
  }
}
