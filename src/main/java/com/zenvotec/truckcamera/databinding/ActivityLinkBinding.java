/*
 * Binds the activity_link layout, rooted in a LinearLayout, exposing its link image, close icon,
 * back, call and web rows, header and two title texts as final fields. inflate builds the tree and
 * defers to bind. bind looks up each id in a fixed order and throws with the first missing id's
 * resource name, so a returned binding never has a null field.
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

public final class ActivityLinkBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout; bind casts the view it receives rather
   * than looking this up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyCall;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyWeb;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView titleSelectedText;

  /**
   * Stores the references and nothing more; the private access means bind is the only way to build
   * one, after all its checks have passed.
   */
  private ActivityLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLink,
      @NonNull ImageView ivTitleClose, @NonNull LinearLayout lyBack, @NonNull LinearLayout lyCall,
      @NonNull LinearLayout lyTitle, @NonNull LinearLayout lyWeb, @NonNull RelativeLayout rlHead,
      @NonNull TextView titleContentText, @NonNull TextView titleSelectedText) {
    this.rootView = rootView;
    this.ivLink = ivLink;
    this.ivTitleClose = ivTitleClose;
    this.lyBack = lyBack;
    this.lyCall = lyCall;
    this.lyTitle = lyTitle;
    this.lyWeb = lyWeb;
    this.rlHead = rlHead;
    this.titleContentText = titleContentText;
    this.titleSelectedText = titleSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not the parent, is what bind receives. A
   * non-null parent still supplies layout params; attachToParent true with a null parent fails in
   * addView.
   */
  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from iv_link through title_selected_text, so the earliest missing id in that order
   * is the one reported. findViewById's implicit cast throws ClassCastException when an id names a
   * view of an incompatible class.
   */
  @NonNull
  public static ActivityLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path, with id
    // identifying the failed lookup.
    missingId: {
      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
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

      id = R.id.ly_call;
      LinearLayout lyCall = rootView.findViewById(id);
      if (lyCall == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_web;
      LinearLayout lyWeb = rootView.findViewById(id);
      if (lyWeb == null) {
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

      // The cast throws ClassCastException unless the root is a LinearLayout, even when every
      // child id was found.
      return new ActivityLinkBinding((LinearLayout) rootView, ivLink, ivTitleClose, lyBack, lyCall,
          lyTitle, lyWeb, rlHead, titleContentText, titleSelectedText);
    }
    // getResourceName gives the readable package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
