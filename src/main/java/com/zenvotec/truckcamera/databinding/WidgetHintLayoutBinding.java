/*
 * Wraps the R.layout.widget_hint_layout view tree as a LinearLayout root holding an ImageView and
 * a TextView in final fields. bind checks both children by ID and constructs the object only when
 * both exist.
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

public final class WidgetHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHintIcon;

  /**
   * This field is typed as TextView, matching the type bind assigns the iv_hint_text lookup to. A
   * view of any other type there throws ClassCastException.
   */
  @NonNull
  public final TextView ivHintText;

  private WidgetHintLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHintIcon,
      @NonNull TextView ivHintText) {
    this.rootView = rootView;
    this.ivHintIcon = ivHintIcon;
    this.ivHintText = ivHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root, not parent. attachToParent true then adds
    // the root to parent and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHintLayoutBinding bind(@NonNull View rootView) {
    // With two lookups, id ends at R.id.iv_hint_icon or R.id.iv_hint_text when a break occurs, and
    // the exception names that ID.
    int id;
    missingId: {
      id = R.id.iv_hint_icon;
      ImageView ivHintIcon = rootView.findViewById(id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_hint_text;
      TextView ivHintText = rootView.findViewById(id);
      if (ivHintText == null) {
        break missingId;
      }

      return new WidgetHintLayoutBinding((LinearLayout) rootView, ivHintIcon, ivHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
