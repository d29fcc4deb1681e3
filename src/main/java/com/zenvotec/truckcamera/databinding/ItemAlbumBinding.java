/*
 * Holds typed references to the views of the item_album layout so callers avoid repeated lookups.
 * Both inflate methods end in bind, which looks up each required child in a fixed order. It builds
 * the instance only when all are found and otherwise throws with the first missing id. Fields are
 * final and set once in the private constructor.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ItemAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view here and as itemAlbum, so both fields
   * refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAlbum;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  private ItemAlbumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemAlbum,
      @NonNull ImageView ivBg, @NonNull ImageView ivImg, @NonNull ImageView ivSold,
      @NonNull ImageView ivWechat, @NonNull TextView tvContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.itemAlbum = itemAlbum;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.ivSold = ivSold;
    this.ivWechat = ivWechat;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params from it while attachment
    // is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // The root itself is itemAlbum; if it is not a LinearLayout this cast throws
      // ClassCastException before any id is checked.
      LinearLayout itemAlbum = (LinearLayout) rootView;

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

      id = R.id.iv_sold;
      ImageView ivSold = rootView.findViewById(id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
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

      return new ItemAlbumBinding((LinearLayout) rootView, itemAlbum, ivBg, ivImg, ivSold, ivWechat,
          tvContent, tvCount);
    }
    // Only the first failed lookup is named: if iv_bg is found but iv_img is not, the message
    // names iv_img and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
