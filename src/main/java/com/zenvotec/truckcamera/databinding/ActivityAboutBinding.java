/*
 * Wraps the activity_about layout so that callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads lead into bind, which looks up each required
 * ID under the given root. Only when all ten views are present does the private constructor build
 * the object; the first absent ID ends the search with an exception that names it. Instances hold
 * no other state, and their fields never change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the view that bind searched for
   * every other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout llLogoutAccount;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView titleSelectedText;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
      @NonNull ImageView ivTitleClose, @NonNull LinearLayout llLogoutAccount,
      @NonNull LinearLayout lyBack, @NonNull LinearLayout lyTitle, @NonNull RelativeLayout rlHead,
      @NonNull TextView titleContentText, @NonNull TextView titleSelectedText,
      @NonNull TextView tvNewVersion, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivTitleClose = ivTitleClose;
    this.llLogoutAccount = llLogoutAccount;
    this.lyBack = lyBack;
    this.lyTitle = lyTitle;
    this.rlHead = rlHead;
    this.titleContentText = titleContentText;
    this.titleSelectedText = titleSelectedText;
    this.tvNewVersion = tvNewVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater can derive the root's
    // layout params from it, while attaching is left to the explicit addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Each failed lookup breaks out past the return, and
    // id still holds the ID that was being looked up when it failed.
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.ll_logout_account;
      LinearLayout llLogoutAccount = rootView.findViewById(id);
      if (llLogoutAccount == null) {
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

      id = R.id.tv_newVersion;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type would raise
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, btnUpdate, ivTitleClose,
          llLogoutAccount, lyBack, lyTitle, rlHead, titleContentText, titleSelectedText,
          tvNewVersion, tvVersion);
    }
    // getResourceName returns a package:type/entry string, so a missing update button gives a
    // message like "Missing required view with ID: package:id/btn_update".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
