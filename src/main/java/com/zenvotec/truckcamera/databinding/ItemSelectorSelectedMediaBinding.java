/*
 * Binds the selected-media item layout, exposing its image view, delete icon and shape container
 * alongside the RelativeLayout root. Callers obtain an instance from either inflate overload or
 * from bind on an existing view. Every path ends in bind, which checks the three children before
 * the private constructor runs, so the fields are set once and are never null.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ItemSelectorSelectedMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rvShape;

  private ItemSelectorSelectedMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivDelete, @NonNull RelativeLayout rvShape) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.rvShape = rvShape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the item root rather than parent is returned and
    // bound; addView performs the optional attach.
    View root = inflater.inflate(R.layout.item_selector_selected_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorSelectedMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit: each missing view breaks to the error path after
    // id has been set to that view's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_shape;
      RelativeLayout rvShape = rootView.findViewById(id);
      if (rvShape == null) {
        break missingId;
      }

      return new ItemSelectorSelectedMediaBinding((RelativeLayout) rootView, imageView, ivDelete,
          rvShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
