/*
 * Looks up ten NewAlbumActivity views by id and assigns them to its fields, and attaches click
 * listeners to five more views, all forwarding to the single onViewClicked, which has to tell them
 * apart by view id. The clickable views are kept in fields so unbind can detach their listeners;
 * unbind then clears the activity fields, leaving the binding unusable.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class NewAlbumActivity_ViewBinding implements Unbinder {
  private NewAlbumActivity target;

  /**
   * Held here, not on the activity, so unbind can remove their listeners.
   */
  private View btnFinish;

  private View ivEdit;

  private View btnEditCancel;

  private View btnEditCommit;

  private View ivCopy;

  public NewAlbumActivity_ViewBinding(NewAlbumActivity target) {
    // Binds against the decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewAlbumActivity_ViewBinding(final NewAlbumActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message, so a layout change shows up on open rather than as a later null.
    target.mRcyAlbumPhoto = Utils.findRequiredViewAsType(source, R.id.album_photo, "field 'mRcyAlbumPhoto'", RecyclerView.class);
    target.mRcyAlbumVideo = Utils.findRequiredViewAsType(source, R.id.album_video, "field 'mRcyAlbumVideo'", RecyclerView.class);
    target.mEtDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'mEtDes'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    target.mLiDelete = Utils.findRequiredViewAsType(source, R.id.li_deldete, "field 'mLiDelete'", LinearLayout.class);
    target.mLyDes = Utils.findRequiredViewAsType(source, R.id.ly_des, "field 'mLyDes'", RelativeLayout.class);
    target.mEtDailogDes = Utils.findRequiredViewAsType(source, R.id.et_dialog_des, "field 'mEtDailogDes'", EditText.class);
    target.mTvDailogDesCount = Utils.findRequiredViewAsType(source, R.id.tv_dialog_des_count, "field 'mTvDailogDesCount'", TextView.class);
    target.mTvDesCount = Utils.findRequiredViewAsType(source, R.id.tv_des_count, "field 'mTvDesCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    btnFinish = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so fast double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener passes the clicked view through unchanged, so onViewClicked branches on its
    // id.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    ivEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_cancel, "method 'onViewClicked'");
    btnEditCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_commit, "method 'onViewClicked'");
    btnEditCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    ivCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAlbumActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw here instead of
    // dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree; any later access
    // to them yields null.
    target.mRcyAlbumPhoto = null;
    target.mRcyAlbumVideo = null;
    target.mEtDes = null;
    target.mTvAddress = null;
    target.mIvAddress = null;
    target.mLiDelete = null;
    target.mLyDes = null;
    target.mEtDailogDes = null;
    target.mTvDailogDesCount = null;
    target.mTvDesCount = null;

    // Listener removal needs each stored view, so each is cleared only after
    // setOnClickListener(null).
    btnFinish.setOnClickListener(null);
    btnFinish = null;
    ivEdit.setOnClickListener(null);
    ivEdit = null;
    btnEditCancel.setOnClickListener(null);
    btnEditCancel = null;
    btnEditCommit.setOnClickListener(null);
    btnEditCommit = null;
    ivCopy.setOnClickListener(null);
    ivCopy = null;
  }
}
