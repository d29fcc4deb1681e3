/*
 * Binds the layout inflated below, whose root ConstraintLayout is the only view it keeps. inflate
 * builds the view tree and hands it to bind, which guards against null before casting.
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

public final class ContentWechatAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentWechatAlbumBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWechatAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWechatAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_wechat_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWechatAlbumBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the NonNull annotation alone does not stop a null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentWechatAlbumBinding((ConstraintLayout) rootView);
  }
}
