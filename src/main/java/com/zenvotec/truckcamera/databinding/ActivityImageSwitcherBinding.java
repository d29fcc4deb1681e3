/*
 * Binds the activity_image_switcher layout: a RelativeLayout root holding a Gallery and an
 * ImageSwitcher. inflate builds the tree without attaching it through the inflater, then bind
 * finds both children by id and either returns the binding or throws, naming the first missing id.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityImageSwitcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final ImageSwitcher switcher;

  private ActivityImageSwitcherBinding(@NonNull RelativeLayout rootView, @NonNull Gallery gallery,
      @NonNull ImageSwitcher switcher) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets this layout's root; attachment, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * gallery is checked before switcher, so the exception names gallery when both are absent. A
   * view of the wrong class under either id throws ClassCastException on assignment.
   */
  @NonNull
  public static ActivityImageSwitcherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gallery;
      Gallery gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.switcher;
      ImageSwitcher switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityImageSwitcherBinding((RelativeLayout) rootView, gallery, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
