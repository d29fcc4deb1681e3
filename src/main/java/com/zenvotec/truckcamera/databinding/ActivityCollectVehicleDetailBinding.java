/*
 * Binds the activity_collect_vehicle_detail layout to typed references for its RelativeLayout root
 * and eleven required child views, among them three ImageViews, a PhotoView and a RecyclerView.
 * Both inflate methods build the tree and delegate to bind. bind resolves each child by ID and
 * returns a complete binding or throws a NullPointerException naming the first ID not found. The
 * root appears both through getRoot and as ryRoot.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.photoView.PhotoView;

public final class ActivityCollectVehicleDetailBinding implements ViewBinding {
  /**
   * bind passes the received view both here and as ryRoot, so the two always refer to the same
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyEdit;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RecyclerView rcvSelected;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout ryRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIndex;

  /**
   * Reachable only through bind, after all eleven children were found.
   */
  private ActivityCollectVehicleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivExample, @NonNull ImageView ivTitleClose,
      @NonNull LinearLayout lyEdit, @NonNull PhotoView photoView,
      @NonNull RecyclerView rcvSelected, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout ryRoot, @NonNull TextView tvCount, @NonNull TextView tvDes,
      @NonNull TextView tvEdit, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivExample = ivExample;
    this.ivTitleClose = ivTitleClose;
    this.lyEdit = lyEdit;
    this.photoView = photoView;
    this.rcvSelected = rcvSelected;
    this.rlHead = rlHead;
    this.ryRoot = ryRoot;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvEdit = tvEdit;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the caller must add the
   * returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityCollectVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only provides layout params, and a null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_collect_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectVehicleDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it still holds the failing ID after a break.
    int id;
    missingId: {
      // Order matters for the message: with iv_example and tv_des both absent, bind stops at
      // iv_example and reports only it.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.ly_edit;
      LinearLayout lyEdit = rootView.findViewById(id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rcv_selected;
      RecyclerView rcvSelected = rootView.findViewById(id);
      if (rcvSelected == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      // No lookup for ryRoot; the root is cast here, so a root of another type throws
      // ClassCastException before tv_count, tv_des, tv_edit and tv_index are checked.
      RelativeLayout ryRoot = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // Runs only if none of the eleven lookups broke out of the block.
      return new ActivityCollectVehicleDetailBinding((RelativeLayout) rootView, ivDelete, ivExample,
          ivTitleClose, lyEdit, photoView, rcvSelected, rlHead, ryRoot, tvCount, tvDes, tvEdit,
          tvIndex);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
