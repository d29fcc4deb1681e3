/*
 * Wraps the content_album layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root.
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

public final class ContentAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAlbumBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's parent-dependent layout attributes are ignored and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAlbumBinding bind(@NonNull View rootView) {
    // With no IDs to look up, a null root is rejected here with the message rootView instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ContentAlbumBinding((ConstraintLayout) rootView);
  }
}
