/*
 * Holds typed references to the root LinearLayout of the dialog_share_command layout and five of
 * its children: one Button, three ImageViews and an inner LinearLayout. inflate builds the tree
 * and bind resolves each child by ID. An instance exists only when every lookup succeeded, so
 * callers can use the fields without null checks.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class DialogShareCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivMoment;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout liContainer;

  /**
   * Private and reached only from bind, so every argument has already been checked non-null.
   */
  private DialogShareCommandBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView ivMoment, @NonNull ImageView ivPre, @NonNull ImageView ivWechat,
      @NonNull LinearLayout liContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivMoment = ivMoment;
    this.ivPre = ivPre;
    this.ivWechat = ivWechat;
    this.liContainer = liContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is a separate step, so bind
    // receives the dialog root.
    View root = inflater.inflate(R.layout.dialog_share_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_pre is missing, btn_close and iv_moment are found, id stays at R.id.iv_pre, and
   * the thrown message names that resource instead of returning a partial binding.
   */
  @NonNull
  public static DialogShareCommandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_moment;
      ImageView ivMoment = rootView.findViewById(id);
      if (ivMoment == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.li_container;
      LinearLayout liContainer = rootView.findViewById(id);
      if (liContainer == null) {
        break missingId;
      }

      return new DialogShareCommandBinding((LinearLayout) rootView, btnClose, ivMoment, ivPre,
          ivWechat, liContainer);
    }
    // Turns the ID into its full resource name for the message; control arrives here only through
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
