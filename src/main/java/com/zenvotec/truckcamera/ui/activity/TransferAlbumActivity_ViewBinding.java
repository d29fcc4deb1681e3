/*
 * Binds TransferAlbumActivity. Nine views are stored into the activity's fields: the keyword box,
 * two lists, the cover panel and the edit panel with its two text boxes. Seven buttons forward
 * clicks to the activity's one onViewClicked, which receives the clicked view to tell them apart.
 * The button fields exist so unbind can detach their listeners; unbind also nulls the nine
 * activity fields. The search starts from the decor view, so the layout must be in place first,
 * and a binding can be unbound once.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class TransferAlbumActivity_ViewBinding implements Unbinder {
  private TransferAlbumActivity target;

  private View viewBtnCancel;

  private View viewBtnCommit;

  private View viewBtnCoverCancel;

  private View viewBtnCoverCommit;

  private View viewBtnSearch;

  private View viewBtnEditCancel;

  private View viewBtnEditCommit;

  public TransferAlbumActivity_ViewBinding(TransferAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferAlbumActivity_ViewBinding(final TransferAlbumActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException naming the field if the id is missing or the
    // view has another type, so the layout and the field types must change together.
    target.mEdKeyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'mEdKeyword'", EditText.class);
    target.mRcyAlbum = Utils.findRequiredViewAsType(source, R.id.rcy_album, "field 'mRcyAlbum'", RecyclerView.class);
    // mRcyAlbumPhoto comes from id album_photo, which lacks the rcy_ prefix of mRcyAlbum's id;
    // search by this id when editing the layout.
    target.mRcyAlbumPhoto = Utils.findRequiredViewAsType(source, R.id.album_photo, "field 'mRcyAlbumPhoto'", RecyclerView.class);
    target.lySetCover = Utils.findRequiredViewAsType(source, R.id.ly_set_cover, "field 'lySetCover'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.lyEdit = Utils.findRequiredViewAsType(source, R.id.ly_eidt, "field 'lyEdit'", RelativeLayout.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // All seven buttons below share this handler: cancel and commit, the cover panel's pair,
    // search, and the edit panel's pair.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cover_cancel, "method 'onViewClicked'");
    viewBtnCoverCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cover_commit, "method 'onViewClicked'");
    viewBtnCoverCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_cancel, "method 'onViewClicked'");
    viewBtnEditCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_commit, "method 'onViewClicked'");
    viewBtnEditCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target before resetting the field so the activity's fields can still be nulled below;
    // resetting first makes a second unbind throw.
    TransferAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected while the activity object lives on; code that runs
    // after unbind sees null here.
    target.mEdKeyword = null;
    target.mRcyAlbum = null;
    target.mRcyAlbumPhoto = null;
    target.lySetCover = null;
    target.ivCover = null;
    target.tvCover = null;
    target.lyEdit = null;
    target.etDes = null;
    target.etRemark = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture target and would keep the activity reachable through the views.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewBtnCoverCancel.setOnClickListener(null);
    viewBtnCoverCancel = null;
    viewBtnCoverCommit.setOnClickListener(null);
    viewBtnCoverCommit = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewBtnEditCancel.setOnClickListener(null);
    viewBtnEditCancel = null;
    viewBtnEditCommit.setOnClickListener(null);
    viewBtnEditCommit = null;
  }
}
