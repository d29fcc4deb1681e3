/*
 * Binds the transfer album item, exposing the RelativeLayout root a second time as itemAlbum,
 * together with three image layers, a select icon, a photo container and two text labels. inflate
 * inflates the new view detached, optionally attaches it to parent, and passes it to bind. bind
 * casts the root first and then resolves seven children in order. It leaves through the labelled
 * block's break at the first one not found and throws a NullPointerException that names it.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ItemTransferAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(), so changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final RelativeLayout itemAlbum;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgMask;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  private ItemTransferAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemAlbum, @NonNull ImageView ivBg, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgMask, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.itemAlbum = itemAlbum;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.ivImgMask = ivImgMask;
    this.ivSelect = ivSelect;
    this.rlPhoto = rlPhoto;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item parent-derived layout params while
    // still returning the item root itself.
    View root = inflater.inflate(R.layout.item_transfer_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Because the cast comes before any lookup, a root that is not a RelativeLayout throws
    // ClassCastException before any id is checked.
    missingId: {
      // The root layout itself is the album item
      RelativeLayout itemAlbum = (RelativeLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemTransferAlbumBinding((RelativeLayout) rootView, itemAlbum, ivBg, ivImg,
          ivImgMask, ivSelect, rlPhoto, tvContent, tvCount);
    }
    // For example, when rl_photo is the first absent view, id still holds R.id.rl_photo and the
    // message ends in id/rl_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
