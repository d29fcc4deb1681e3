/*
 * Holds typed references to the five required views of the item_media layout, rooted in a
 * RelativeLayout. inflate creates the tree and passes it to bind. bind looks up imageView,
 * iv_open, iv_select, ly_video and tv_video_time in order and returns an instance only when all
 * exist, otherwise throwing with the first missing name.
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

public final class ItemMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind searched for all five child views beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lyVideo;

  @NonNull
  public final TextView tvVideoTime;

  private ItemMediaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivOpen, @NonNull ImageView ivSelect, @NonNull LinearLayout lyVideo,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivOpen = ivOpen;
    this.ivSelect = ivSelect;
    this.lyVideo = lyVideo;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; the parent supplies layout params only, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ly_video;
      LinearLayout lyVideo = rootView.findViewById(id);
      if (lyVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-id message.
      return new ItemMediaBinding((RelativeLayout) rootView, imageView, ivOpen, ivSelect, lyVideo,
          tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
