/*
 * Binds the activity_collect_vehicle layout to typed references for its RelativeLayout root and
 * twelve required child views, including a PhotoView from the util.photoView package, a
 * RecyclerView and an EditText. The inflate methods produce the view tree and call bind. bind
 * checks each ID in field order and either builds the binding or throws a NullPointerException
 * naming the first missing ID. The root is exposed twice, through getRoot and as ryRoot, both
 * pointing at the view bind received.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCollectVehicleBinding implements ViewBinding {
  /**
   * Same object as ryRoot; kept private and reached through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDes;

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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTextConut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind invokes this, with every argument already checked for null.
   */
  private ActivityCollectVehicleBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDes,
      @NonNull ImageView ivTitleClose, @NonNull LinearLayout lyEdit,
      @NonNull PhotoView photoView, @NonNull RecyclerView rcvSelected,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout ryRoot, @NonNull TextView tvCancel,
      @NonNull TextView tvCommit, @NonNull TextView tvCount, @NonNull TextView tvIndex,
      @NonNull TextView tvTextConut, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.ivTitleClose = ivTitleClose;
    this.lyEdit = lyEdit;
    this.photoView = photoView;
    this.rcvSelected = rcvSelected;
    this.rlHead = rlHead;
    this.ryRoot = ryRoot;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvTextConut = tvTextConut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater cannot turn the root's layout_ attributes into layout
   * params for it.
   */
  @NonNull
  public static ActivityCollectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params; attachToParent true is
    // honoured by the explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_collect_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectVehicleBinding bind(@NonNull View rootView) {
    // Each failed check breaks out of the labeled block with id still set to the ID just tried,
    // which the message below reports.
    int id;
    missingId: {
      id = R.id.et_des;
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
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

      // ryRoot is the root itself, cast without a lookup between the rl_head and tv_cancel checks;
      // a non-RelativeLayout root throws ClassCastException here, before tv_cancel or later IDs
      // are tried.
      RelativeLayout ryRoot = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_text_conut;
      TextView tvTextConut = rootView.findViewById(id);
      if (tvTextConut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityCollectVehicleBinding((RelativeLayout) rootView, etDes, ivTitleClose,
          lyEdit, photoView, rcvSelected, rlHead, ryRoot, tvCancel, tvCommit, tvCount, tvIndex,
          tvTextConut, tvTitle);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, so the exception text
    // identifies the view, for example one ending id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
