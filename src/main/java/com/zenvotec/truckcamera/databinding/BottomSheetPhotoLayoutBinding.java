/*
 * Holds the three TextViews of bottom_sheet_photo_layout under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up tv_album, tv_camera and tv_cancle in that order and throws
 * with the name of the first one it cannot find.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class BottomSheetPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancle;

  /**
   * Only bind calls this, once every argument is known to be non-null.
   */
  private BottomSheetPhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAlbum, @NonNull TextView tvCamera, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; the explicit addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPhotoLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported below.
    int id;
    missingId: {
      // id holds the ID under test at each step, so a break reports exactly the lookup that
      // failed; a missing tv_cancle is reported only after the other two were found.
      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here.
      return new BottomSheetPhotoLayoutBinding((RelativeLayout) rootView, tvAlbum, tvCamera,
          tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
