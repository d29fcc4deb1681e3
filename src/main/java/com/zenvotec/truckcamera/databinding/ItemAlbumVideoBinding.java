/*
 * Holds typed references to the eight required views of the item_album_video layout, rooted in a
 * LinearLayout. inflate creates the tree and passes it to bind, and bind may also be called on a
 * view inflated elsewhere. bind looks the ids up in a fixed order, iv_cover through tv_time, and
 * stops at the first one absent. It then throws with that id's name and constructs nothing.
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

public final class ItemAlbumVideoBinding implements ViewBinding {
  /**
   * getRoot returns this view; every child field sits below it, since bind searches from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgMask;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lyAdd;

  @NonNull
  public final RelativeLayout ryVideo;

  @NonNull
  public final TextView tvTime;

  private ItemAlbumVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivImg, @NonNull ImageView ivImgMask, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSelect, @NonNull LinearLayout lyAdd, @NonNull RelativeLayout ryVideo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivImg = ivImg;
    this.ivImgMask = ivImgMask;
    this.ivPlay = ivPlay;
    this.ivSelect = ivSelect;
    this.lyAdd = lyAdd;
    this.ryVideo = ryVideo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only provides layout params, and
    // when attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_album_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Target of every failed lookup: a break skips the constructor and lands on the throw below
    // with id still holding the id that failed.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_mask;
      ImageView ivImgMask = rootView.findViewById(id);
      if (ivImgMask == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ly_add;
      LinearLayout lyAdd = rootView.findViewById(id);
      if (lyAdd == null) {
        break missingId;
      }

      id = R.id.ry_video;
      RelativeLayout ryVideo = rootView.findViewById(id);
      if (ryVideo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemAlbumVideoBinding((LinearLayout) rootView, ivCover, ivImg, ivImgMask, ivPlay,
          ivSelect, lyAdd, ryVideo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
