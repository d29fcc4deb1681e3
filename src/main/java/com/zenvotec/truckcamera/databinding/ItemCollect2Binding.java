/*
 * Holds typed references to the four required views of the item_collect_2 layout, rooted in a
 * LinearLayout. Both inflate paths end in bind, which looks up iv, tv_content, tv_count and
 * tv_date in that order and throws naming the first one it cannot find.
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

public final class ItemCollect2Binding implements ViewBinding {
  /**
   * Returned by getRoot; the four child fields are found beneath it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  private ItemCollect2Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only gives layout params, so attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_collect_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollect2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCollect2Binding((LinearLayout) rootView, iv, tvContent, tvCount, tvDate);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so a missing
    // tv_count is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
