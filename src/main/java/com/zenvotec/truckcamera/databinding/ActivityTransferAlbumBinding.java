/*
 * Binds the activity_transfer_album layout's RelativeLayout root to 20 typed fields. These cover
 * two RecyclerViews, a SmartRefreshLayout, edit texts, buttons and panels, plus a nested
 * CommonTitleBarBinding for the title bar. Both inflate overloads funnel into bind, which checks
 * each id in declaration order and throws a NullPointerException naming the first missing one. The
 * title bar is the one child bound indirectly: bind finds its view and delegates to
 * CommonTitleBarBinding.bind, so its inner widgets are reached through titleBar rather than
 * through fields here.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvotec.truckcamera.R;

public final class ActivityTransferAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two RecyclerViews; albumPhoto and rcyAlbum have separate ids, and both must be present.
   */
  @NonNull
  public final RecyclerView albumPhoto;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnCoverCancel;

  @NonNull
  public final Button btnCoverCommit;

  @NonNull
  public final Button btnEditCancel;

  @NonNull
  public final Button btnEditCommit;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edKeyword;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutLpnArray;

  @NonNull
  public final RelativeLayout lyEidt;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final RelativeLayout lySetCover;

  @NonNull
  public final RecyclerView rcyAlbum;

  /**
   * Its id is refreshLayout in camel case, unlike the underscore ids around it, so the lookup uses
   * R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding, not a view, built in bind from the view found under R.id.title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCover;

  /**
   * Stores 21 references without checks; the title bar arrives already wrapped as a binding.
   */
  private ActivityTransferAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView albumPhoto, @NonNull Button btnCancel, @NonNull Button btnCommit,
      @NonNull Button btnCoverCancel, @NonNull Button btnCoverCommit, @NonNull Button btnEditCancel,
      @NonNull Button btnEditCommit, @NonNull Button btnSearch, @NonNull EditText edKeyword,
      @NonNull EditText etDes, @NonNull EditText etRemark, @NonNull ImageView ivCover,
      @NonNull LinearLayout layoutLpnArray, @NonNull RelativeLayout lyEidt,
      @NonNull LinearLayout lySearch, @NonNull RelativeLayout lySetCover,
      @NonNull RecyclerView rcyAlbum, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvCover) {
    this.rootView = rootView;
    this.albumPhoto = albumPhoto;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.btnCoverCancel = btnCoverCancel;
    this.btnCoverCommit = btnCoverCommit;
    this.btnEditCancel = btnEditCancel;
    this.btnEditCommit = btnEditCommit;
    this.btnSearch = btnSearch;
    this.edKeyword = edKeyword;
    this.etDes = etDes;
    this.etRemark = etRemark;
    this.ivCover = ivCover;
    this.layoutLpnArray = layoutLpnArray;
    this.lyEidt = lyEidt;
    this.lySearch = lySearch;
    this.lySetCover = lySetCover;
    this.rcyAlbum = rcyAlbum;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCover = tvCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the inflated root and not the parent; the manual
    // addView follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Ids are tried in the order below and the first null breaks out, so with both et_des and
    // iv_cover missing, only et_des is named.
    missingId: {
      id = R.id.album_photo;
      RecyclerView albumPhoto = rootView.findViewById(id);
      if (albumPhoto == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_cover_cancel;
      Button btnCoverCancel = rootView.findViewById(id);
      if (btnCoverCancel == null) {
        break missingId;
      }

      id = R.id.btn_cover_commit;
      Button btnCoverCommit = rootView.findViewById(id);
      if (btnCoverCommit == null) {
        break missingId;
      }

      id = R.id.btn_edit_cancel;
      Button btnEditCancel = rootView.findViewById(id);
      if (btnEditCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit_commit;
      Button btnEditCommit = rootView.findViewById(id);
      if (btnEditCommit == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed_keyword;
      EditText edKeyword = rootView.findViewById(id);
      if (edKeyword == null) {
        break missingId;
      }

      id = R.id.et_des;
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_lpn_array;
      LinearLayout layoutLpnArray = rootView.findViewById(id);
      if (layoutLpnArray == null) {
        break missingId;
      }

      id = R.id.ly_eidt;
      RelativeLayout lyEidt = rootView.findViewById(id);
      if (lyEidt == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = rootView.findViewById(id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.ly_set_cover;
      RelativeLayout lySetCover = rootView.findViewById(id);
      if (lySetCover == null) {
        break missingId;
      }

      id = R.id.rcy_album;
      RecyclerView rcyAlbum = rootView.findViewById(id);
      if (rcyAlbum == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic findViewById means a view of another class under this id throws a
      // ClassCastException at the assignment, not the missing-view error.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only its presence is checked here; its children are
      // bound by the nested binding in the next step.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, so tv_cover is
      // then never checked and the throw below is not reached.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      // The root cast happens only after all 20 children are found, so a root that is not a
      // RelativeLayout shows up as a ClassCastException only when no child is missing.
      return new ActivityTransferAlbumBinding((RelativeLayout) rootView, albumPhoto, btnCancel,
          btnCommit, btnCoverCancel, btnCoverCommit, btnEditCancel, btnEditCommit, btnSearch,
          edKeyword, etDes, etRemark, ivCover, layoutLpnArray, lyEidt, lySearch, lySetCover,
          rcyAlbum, refreshLayout, binding_titleBar, tvCover);
    }
    // Worked case: with tv_cover absent, id was last set to R.id.tv_cover, and the message reads
    // Missing required view with ID: followed by the package:id/tv_cover name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
