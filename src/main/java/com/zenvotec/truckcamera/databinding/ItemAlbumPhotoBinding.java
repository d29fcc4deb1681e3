/*
 * Holds typed references to the views of the item_album_photo layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind, and bind can also wrap a view
 * inflated elsewhere. bind finds the six required children in declaration order and either returns
 * a fully populated instance or throws naming the first id it could not find.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ItemAlbumPhotoBinding implements ViewBinding {
  /**
   * Root of the layout; the six child fields are looked up beneath it, and getRoot returns it.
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
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lyAdd;

  @NonNull
  public final RelativeLayout ryImg;

  private ItemAlbumPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivImg, @NonNull ImageView ivImgMask, @NonNull ImageView ivSelect,
      @NonNull LinearLayout lyAdd, @NonNull RelativeLayout ryImg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivImg = ivImg;
    this.ivImgMask = ivImgMask;
    this.ivSelect = ivSelect;
    this.lyAdd = lyAdd;
    this.ryImg = ryImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attaching is done by addView below; the
    // parent still supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_album_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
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

      id = R.id.ry_img;
      RelativeLayout ryImg = rootView.findViewById(id);
      if (ryImg == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-id message.
      return new ItemAlbumPhotoBinding((LinearLayout) rootView, ivCover, ivImg, ivImgMask,
          ivSelect, lyAdd, ryImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
