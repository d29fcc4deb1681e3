/*
 * Binds the album photo item layout, exposing a delete icon, an image view, an add container and
 * an image container as typed fields resolved once from the root. Creation goes through inflate
 * and then bind. bind looks the four ids up in order and stops at the first one absent, throwing a
 * NullPointerException that carries that id's resource name.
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

public final class ItemNewAlbumPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout lyAdd;

  @NonNull
  public final RelativeLayout ryImg;

  private ItemNewAlbumPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivImg, @NonNull LinearLayout lyAdd, @NonNull RelativeLayout ryImg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.lyAdd = lyAdd;
    this.ryImg = ryImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_new_album_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAlbumPhotoBinding bind(@NonNull View rootView) {
    // The order of the lookups decides which id is reported when several are absent: with both
    // iv_img and ry_img missing, the message names iv_img.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // four children exist.
      return new ItemNewAlbumPhotoBinding((LinearLayout) rootView, ivDelete, ivImg, lyAdd, ryImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
