/*
 * Wraps the R.layout.view_warter view tree, whose root is a RelativeLayout, and keeps a
 * LinearLayout and two TextViews from inside it as final fields. inflate passes the new tree to
 * bind. bind resolves ly_preview_text, tv_preview_name and tv_preview_phone in that order and
 * throws on the first one that is absent.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ViewWarterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyPreviewText;

  @NonNull
  public final TextView tvPreviewName;

  @NonNull
  public final TextView tvPreviewPhone;

  private ViewWarterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lyPreviewText, @NonNull TextView tvPreviewName,
      @NonNull TextView tvPreviewPhone) {
    this.rootView = rootView;
    this.lyPreviewText = lyPreviewText;
    this.tvPreviewName = tvPreviewName;
    this.tvPreviewPhone = tvPreviewPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false. When parent is given, it only
    // contributes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.view_warter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarterBinding bind(@NonNull View rootView) {
    // Holds the ID last tried, so the message after the labeled block names the missing view.
    int id;
    missingId: {
      id = R.id.ly_preview_text;
      LinearLayout lyPreviewText = rootView.findViewById(id);
      if (lyPreviewText == null) {
        break missingId;
      }

      id = R.id.tv_preview_name;
      TextView tvPreviewName = rootView.findViewById(id);
      if (tvPreviewName == null) {
        break missingId;
      }

      id = R.id.tv_preview_phone;
      TextView tvPreviewPhone = rootView.findViewById(id);
      if (tvPreviewPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ViewWarterBinding((RelativeLayout) rootView, lyPreviewText, tvPreviewName,
          tvPreviewPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
