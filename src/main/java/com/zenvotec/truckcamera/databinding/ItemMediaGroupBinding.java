/*
 * Wraps the inflated media-group row so callers reach its date label, select-all icon and nested
 * RecyclerView through typed fields. Both inflate overloads inflate the layout and hand the root
 * to bind, which resolves every child, so a returned instance never has a null field. A layout
 * lacking one of these ids fails at bind with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ItemMediaGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  private ItemMediaGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull ImageView ivSelectAll, @NonNull RecyclerView mediaRecyclerView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.ivSelectAll = ivSelectAll;
    this.mediaRecyclerView = mediaRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching lets it build layout params from that
    // parent; addView then attaches the view, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_media_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaGroupBinding bind(@NonNull View rootView) {
    // id keeps the id just looked up, so breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.mediaRecyclerView;
      RecyclerView mediaRecyclerView = rootView.findViewById(id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      return new ItemMediaGroupBinding((LinearLayout) rootView, dateTextView, ivSelectAll,
          mediaRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
