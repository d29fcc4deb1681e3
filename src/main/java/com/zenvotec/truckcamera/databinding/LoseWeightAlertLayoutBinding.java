/*
 * Binds the alert layout with a RelativeLayout root, giving typed access to a commit button, close
 * and select icons, a select container and four text labels. Views come from either inflate
 * overload or from bind on an already inflated tree. Each path ends in bind, which resolves the
 * eight children in a fixed order and builds the binding only when every one is present. The first
 * absent id aborts with a NullPointerException carrying its resource name, so callers never see a
 * partly filled binding.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class LoseWeightAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lySelect;

  @NonNull
  public final TextView tvCameraSize;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGvSize;

  @NonNull
  public final TextView tvSave;

  private LoseWeightAlertLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView ivClose, @NonNull ImageView ivSelect, @NonNull LinearLayout lySelect,
      @NonNull TextView tvCameraSize, @NonNull TextView tvCount, @NonNull TextView tvGvSize,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.lySelect = lySelect;
    this.tvCameraSize = tvCameraSize;
    this.tvCount = tvCount;
    this.tvGvSize = tvGvSize;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoseWeightAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoseWeightAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; the return value is the alert root, which bind
    // then wraps.
    View root = inflater.inflate(R.layout.lose_weight_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoseWeightAlertLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so its value after a break identifies the view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in this order; if btn_commit and tv_save are both absent, only btn_commit is
      // reported.
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ly_select;
      LinearLayout lySelect = rootView.findViewById(id);
      if (lySelect == null) {
        break missingId;
      }

      id = R.id.tv_camera_size;
      TextView tvCameraSize = rootView.findViewById(id);
      if (tvCameraSize == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gv_size;
      TextView tvGvSize = rootView.findViewById(id);
      if (tvGvSize == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Eight views plus the root go to the constructor in field order; the root cast throws
      // ClassCastException when the layout's root is not a RelativeLayout.
      return new LoseWeightAlertLayoutBinding((RelativeLayout) rootView, btnCommit, ivClose,
          ivSelect, lySelect, tvCameraSize, tvCount, tvGvSize, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
