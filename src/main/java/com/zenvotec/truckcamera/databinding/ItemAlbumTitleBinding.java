/*
 * Holds typed references to the three required views of the item_album_title layout. Views come
 * either from inflate, which creates the tree and passes it to bind, or from bind on an existing
 * view. bind returns an instance only once ly_top, tv_title and tv_top_count are all found.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ItemAlbumTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopCount;

  private ItemAlbumTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyTop,
      @NonNull TextView tvTitle, @NonNull TextView tvTopCount) {
    this.rootView = rootView;
    this.lyTop = lyTop;
    this.tvTitle = tvTitle;
    this.tvTopCount = tvTopCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; adding to it happens in the next step when
    // attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_album_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.ly_top;
      LinearLayout lyTop = rootView.findViewById(id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_count;
      TextView tvTopCount = rootView.findViewById(id);
      if (tvTopCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new ItemAlbumTitleBinding((LinearLayout) rootView, lyTop, tvTitle, tvTopCount);
    }
    // getResourceName turns the recorded id into its full package, type and entry name, so a
    // missing tv_title is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
