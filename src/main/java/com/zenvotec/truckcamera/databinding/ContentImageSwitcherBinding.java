/*
 * Gives typed access to the root ConstraintLayout of the content_image_switcher layout. No child
 * view is looked up, so bind only checks for null and casts. The one-argument inflate delegates
 * with a null parent and no attachment.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ContentImageSwitcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentImageSwitcherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentImageSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentImageSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.content_image_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentImageSwitcherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentImageSwitcherBinding((ConstraintLayout) rootView);
  }
}
