/*
 * Holds typed references to the ten required views of the item_collect_1 layout, rooted in a
 * LinearLayout. The inflate methods create the view tree and pass it to bind, and bind can also
 * wrap a view inflated elsewhere. bind runs ten lookups in a fixed order, from iv_1 to tv_date. It
 * builds the instance only when each lookup returns a view and otherwise throws with the name of
 * the first one absent. The constructor only stores what bind found, so fields are never null once
 * an instance exists.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ItemCollect1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind searched for every child field beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivExample1;

  @NonNull
  public final ImageView ivExample2;

  @NonNull
  public final ImageView ivExample3;

  @NonNull
  public final RelativeLayout ry3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  private ItemCollect1Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivExample1,
      @NonNull ImageView ivExample2, @NonNull ImageView ivExample3, @NonNull RelativeLayout ry3,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivExample1 = ivExample1;
    this.ivExample2 = ivExample2;
    this.ivExample3 = ivExample3;
    this.ry3 = ry3;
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
  public static ItemCollect1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it while addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.item_collect_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollect1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Every check below breaks out of this block on null; since the block ends in a return, the
    // code after it runs only after a break.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_example_1;
      ImageView ivExample1 = rootView.findViewById(id);
      if (ivExample1 == null) {
        break missingId;
      }

      id = R.id.iv_example_2;
      ImageView ivExample2 = rootView.findViewById(id);
      if (ivExample2 == null) {
        break missingId;
      }

      id = R.id.iv_example_3;
      ImageView ivExample3 = rootView.findViewById(id);
      if (ivExample3 == null) {
        break missingId;
      }

      id = R.id.ry_3;
      RelativeLayout ry3 = rootView.findViewById(id);
      if (ry3 == null) {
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

      return new ItemCollect1Binding((LinearLayout) rootView, iv1, iv2, iv3, ivExample1, ivExample2,
          ivExample3, ry3, tvContent, tvCount, tvDate);
    }
    // id still holds the last value assigned: if iv_example_2 is missing, the name comes from that
    // id, and ry_3 onward were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
