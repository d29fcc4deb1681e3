/*
 * Exposes the FrameLayout root of fragment_friend_album through getRoot and keeps no child views.
 * Instances come only from bind, reached directly or through either inflate overload.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class FragmentFriendAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFriendAlbumBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_album, parent, false);
    // A true flag needs a non-null parent. The root is added after inflation, so bind still
    // receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendAlbumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view passed in is not a FrameLayout.
    return new FragmentFriendAlbumBinding((FrameLayout) rootView);
  }
}
