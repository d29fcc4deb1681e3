/*
 * Binds common_left_title_bar, which exposes its root twice, as rootView for getRoot and as
 * rlHead, plus one TextView found by ID. With a single lookup, bind sets id only when that lookup
 * fails.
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

public final class CommonLeftTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up by ID.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleContentText;

  private CommonLeftTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHead, @NonNull TextView titleContentText) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.titleContentText = titleContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLeftTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLeftTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_left_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLeftTitleBarBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
    // before the missing-view check can run.
    RelativeLayout rlHead = (RelativeLayout) rootView;

    int id;
    missingId: {
      TextView titleContentText = rootView.findViewById(R.id.title_content_text);
      if (titleContentText == null) {
        // Assigned only on failure here; either way id holds title_content_text when the error is
        // built.
        id = R.id.title_content_text;
        break missingId;
      }

      // The second cast repeats the one above and succeeds for the same reason.
      return new CommonLeftTitleBarBinding((RelativeLayout) rootView, rlHead, titleContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
