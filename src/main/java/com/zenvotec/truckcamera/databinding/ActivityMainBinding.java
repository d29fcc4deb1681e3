/*
 * Binds the views of the activity_main layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind. bind finds each required child by ID, fails on the first one absent, and only
 * then calls the private constructor. A caller can also skip inflation and call bind on a tree it
 * already holds, provided that tree's root is a LinearLayout.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMainMenuTab1;

  @NonNull
  public final Button btnMainMenuTab2;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivMainMenuTake;

  @NonNull
  public final LinearLayout lyTabbar;

  /**
   * Private, so every instance comes from bind and therefore holds non-null references to views
   * inside one tree.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnMainMenuTab1,
      @NonNull Button btnMainMenuTab2, @NonNull FrameLayout flContent,
      @NonNull ImageView ivMainMenuTake, @NonNull LinearLayout lyTabbar) {
    this.rootView = rootView;
    this.btnMainMenuTab1 = btnMainMenuTab1;
    this.btnMainMenuTab2 = btnMainMenuTab2;
    this.flContent = flContent;
    this.ivMainMenuTake = ivMainMenuTake;
    this.lyTabbar = lyTabbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no container to resolve its layout_* attributes against, so
    // it gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout params. Attaching is left to addView
    // below, so the layout's own root, not the parent, reaches bind. When attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_main_menu_tab1;
      Button btnMainMenuTab1 = rootView.findViewById(id);
      if (btnMainMenuTab1 == null) {
        break missingId;
      }

      id = R.id.btn_main_menu_tab2;
      Button btnMainMenuTab2 = rootView.findViewById(id);
      if (btnMainMenuTab2 == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_main_menu_take;
      ImageView ivMainMenuTake = rootView.findViewById(id);
      if (ivMainMenuTake == null) {
        break missingId;
      }

      id = R.id.ly_tabbar;
      LinearLayout lyTabbar = rootView.findViewById(id);
      if (lyTabbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, btnMainMenuTab1, btnMainMenuTab2,
          flContent, ivMainMenuTake, lyTabbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
