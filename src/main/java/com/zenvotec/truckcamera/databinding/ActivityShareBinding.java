/*
 * Wraps the view tree of the activity_share layout and exposes its twelve required child views as
 * typed final fields. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing tree to bind, and both routes end in bind. bind looks up every child by id and
 * builds the object only when all of them are found. A missing child stops construction with a
 * NullPointerException naming the first absent id, so a holder never exists with a null field. The
 * root must be a RelativeLayout, because bind casts it before calling the private constructor.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Same object that was handed to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPermissionCancel;

  @NonNull
  public final Button btnPermissionPop;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  /**
   * Declared and looked up as a TextView, so a layout that puts a different view class under
   * iv_permission fails with a ClassCastException at the assignment in bind rather than with the
   * missing-view error.
   */
  @NonNull
  public final TextView ivPermission;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout ryPermissionPop;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView titleSelectedText;

  /**
   * Private, so bind is the only way to build one; it stores the references as given and checks
   * nothing, relying on bind having verified that each one is non-null.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPermissionCancel, @NonNull Button btnPermissionPop,
      @NonNull Button btnSave, @NonNull Button btnShare, @NonNull TextView ivPermission,
      @NonNull ImageView ivTitleClose, @NonNull LinearLayout lyBack, @NonNull LinearLayout lyTitle,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout ryPermissionPop,
      @NonNull TextView titleContentText, @NonNull TextView titleSelectedText) {
    this.rootView = rootView;
    this.btnPermissionCancel = btnPermissionCancel;
    this.btnPermissionPop = btnPermissionPop;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivPermission = ivPermission;
    this.ivTitleClose = ivTitleClose;
    this.lyBack = lyBack;
    this.lyTitle = lyTitle;
    this.rlHead = rlHead;
    this.ryPermissionPop = ryPermissionPop;
    this.titleContentText = titleContentText;
    this.titleSelectedText = titleSelectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the returned root has no parent, so the caller must
   * place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false and then added by hand, so bind receives the
    // inflated root and not the parent; a given parent still supplies the root's layout params.
    // With attachToParent true the parent must be non-null, otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_permission_cancel;
      Button btnPermissionCancel = rootView.findViewById(id);
      if (btnPermissionCancel == null) {
        break missingId;
      }

      id = R.id.btn_permission_pop;
      Button btnPermissionPop = rootView.findViewById(id);
      if (btnPermissionPop == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      TextView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.ry_permission_pop;
      RelativeLayout ryPermissionPop = rootView.findViewById(id);
      if (ryPermissionPop == null) {
        break missingId;
      }

      id = R.id.title_content_text;
      TextView titleContentText = rootView.findViewById(id);
      if (titleContentText == null) {
        break missingId;
      }

      id = R.id.title_selected_text;
      TextView titleSelectedText = rootView.findViewById(id);
      if (titleSelectedText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws a
      // ClassCastException here, after all twelve lookups have passed.
      return new ActivityShareBinding((RelativeLayout) rootView, btnPermissionCancel,
          btnPermissionPop, btnSave, btnShare, ivPermission, ivTitleClose, lyBack, lyTitle, rlHead,
          ryPermissionPop, titleContentText, titleSelectedText);
    }
    // Worked case: if btn_permission_pop is absent, id still holds R.id.btn_permission_pop,
    // getResourceName turns it into a package:id/btn_permission_pop string, and the message ends
    // with that name; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
