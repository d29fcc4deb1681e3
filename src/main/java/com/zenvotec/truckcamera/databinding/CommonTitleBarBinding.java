/*
 * Binds the common_title_bar layout: left and right buttons and a title text under a
 * RelativeLayout root that is also exposed as rlHead. ActivityWebViewBinding reaches this class by
 * calling bind on its included title view. bind checks the two buttons, then casts the root, then
 * checks the text, throwing on the first missing ID.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  /**
   * Same object as rootView; it is the root itself, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleContentText;

  private CommonTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull RelativeLayout rlHead,
      @NonNull TextView titleContentText) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.rlHead = rlHead;
    this.titleContentText = titleContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; addView below runs only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported below.
    int id;
    missingId: {
      // If button_right is missing, button_left is found first and id already holds button_right
      // when the break happens.
      id = R.id.button_left;
      Button buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      Button buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      // Sits between lookups: a non-RelativeLayout root throws ClassCastException here, not the
      // missing-view error, and only once both buttons have been found.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.title_content_text;
      TextView titleContentText = rootView.findViewById(id);
      if (titleContentText == null) {
        break missingId;
      }

      return new CommonTitleBarBinding((RelativeLayout) rootView, buttonLeft, buttonRight, rlHead,
          titleContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
