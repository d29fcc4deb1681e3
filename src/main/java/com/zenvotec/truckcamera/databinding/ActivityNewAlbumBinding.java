/*
 * Exposes twenty views of the activity_new_album layout as final fields under a RelativeLayout
 * root: two RecyclerViews, four buttons, two edit fields, three image views, five text views and
 * four containers. Both inflate overloads create the tree from the layout resource and delegate to
 * bind. bind resolves each ID in the alphabetical order of the ID names and constructs the binding
 * only when all twenty are present. Because the constructor is private, every instance has passed
 * all twenty null checks, so callers may use the fields without testing them.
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

import com.zenvotec.truckcamera.R;

public final class ActivityNewAlbumBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the view getRoot returns; unlike the public fields it is
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView albumPhoto;

  @NonNull
  public final RecyclerView albumVideo;

  @NonNull
  public final Button btnEditCancel;

  @NonNull
  public final Button btnEditCommit;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etDialogDes;

  /**
   * Here id_bar is held as a plain RelativeLayout, so any views inside it are not exposed by this
   * class and must be looked up from it directly.
   */
  @NonNull
  public final RelativeLayout idBar;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout liDeldete;

  @NonNull
  public final LinearLayout liVideo;

  @NonNull
  public final RelativeLayout lyDes;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeldete;

  @NonNull
  public final TextView tvDesCount;

  @NonNull
  public final TextView tvDialogDesCount;

  private ActivityNewAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView albumPhoto, @NonNull RecyclerView albumVideo,
      @NonNull Button btnEditCancel, @NonNull Button btnEditCommit, @NonNull Button btnFinish,
      @NonNull Button buttonLeft, @NonNull EditText etDes, @NonNull EditText etDialogDes,
      @NonNull RelativeLayout idBar, @NonNull ImageView ivAddress, @NonNull ImageView ivCopy,
      @NonNull ImageView ivEdit, @NonNull LinearLayout liDeldete, @NonNull LinearLayout liVideo,
      @NonNull RelativeLayout lyDes, @NonNull TextView titleContentText,
      @NonNull TextView tvAddress, @NonNull TextView tvDeldete, @NonNull TextView tvDesCount,
      @NonNull TextView tvDialogDesCount) {
    this.rootView = rootView;
    this.albumPhoto = albumPhoto;
    this.albumVideo = albumVideo;
    this.btnEditCancel = btnEditCancel;
    this.btnEditCommit = btnEditCommit;
    this.btnFinish = btnFinish;
    this.buttonLeft = buttonLeft;
    this.etDes = etDes;
    this.etDialogDes = etDialogDes;
    this.idBar = idBar;
    this.ivAddress = ivAddress;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.liDeldete = liDeldete;
    this.liVideo = liVideo;
    this.lyDes = lyDes;
    this.titleContentText = titleContentText;
    this.tvAddress = tvAddress;
    this.tvDeldete = tvDeldete;
    this.tvDesCount = tvDesCount;
    this.tvDialogDesCount = tvDialogDesCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root. attachToParent is handled by
    // addView below so that the tree root, not the parent, reaches bind. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAlbumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several IDs are absent only the first in the
      // sequence is reported. For example, if both et_des and tv_address are missing, the message
      // names et_des.
      id = R.id.album_photo;
      RecyclerView albumPhoto = rootView.findViewById(id);
      if (albumPhoto == null) {
        break missingId;
      }

      id = R.id.album_video;
      RecyclerView albumVideo = rootView.findViewById(id);
      if (albumVideo == null) {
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

      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.button_left;
      Button buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.et_des;
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_dialog_des;
      EditText etDialogDes = rootView.findViewById(id);
      if (etDialogDes == null) {
        break missingId;
      }

      id = R.id.id_bar;
      RelativeLayout idBar = rootView.findViewById(id);
      if (idBar == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.li_deldete;
      LinearLayout liDeldete = rootView.findViewById(id);
      if (liDeldete == null) {
        break missingId;
      }

      id = R.id.li_video;
      LinearLayout liVideo = rootView.findViewById(id);
      if (liVideo == null) {
        break missingId;
      }

      id = R.id.ly_des;
      RelativeLayout lyDes = rootView.findViewById(id);
      if (lyDes == null) {
        break missingId;
      }

      id = R.id.title_content_text;
      TextView titleContentText = rootView.findViewById(id);
      if (titleContentText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deldete;
      TextView tvDeldete = rootView.findViewById(id);
      if (tvDeldete == null) {
        break missingId;
      }

      id = R.id.tv_des_count;
      TextView tvDesCount = rootView.findViewById(id);
      if (tvDesCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_des_count;
      TextView tvDialogDesCount = rootView.findViewById(id);
      if (tvDialogDesCount == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the bound tree's root to be a RelativeLayout; binding a
      // tree with another root type fails here after all lookups have passed.
      return new ActivityNewAlbumBinding((RelativeLayout) rootView, albumPhoto, albumVideo,
          btnEditCancel, btnEditCommit, btnFinish, buttonLeft, etDes, etDialogDes, idBar, ivAddress,
          ivCopy, ivEdit, liDeldete, liVideo, lyDes, titleContentText, tvAddress, tvDeldete,
          tvDesCount, tvDialogDesCount);
    }
    // Reached only through a break, with id left at the failing lookup. getResourceName turns it
    // into the package:id/name form for the message, and the failure is raised as an unchecked
    // NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
