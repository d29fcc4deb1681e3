/*
 * Wraps the R.layout.view_pager_layout3 view tree, which exposes no children, so the binding holds
 * just its RelativeLayout root.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ViewPagerLayout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewPagerLayout3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerLayout3Binding bind(@NonNull View rootView) {
    // Without child IDs to resolve, a null root is caught only here, and the exception message is
    // the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs a RelativeLayout root; any other view type throws ClassCastException.
    return new ViewPagerLayout3Binding((RelativeLayout) rootView);
  }
}
