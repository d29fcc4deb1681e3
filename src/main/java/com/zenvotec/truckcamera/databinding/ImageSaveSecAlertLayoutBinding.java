/*
 * Wraps the image_save_sec_alert_layout view tree in eight typed fields under a RelativeLayout
 * root. Either inflate overload inflates the layout and hands the root to bind, or bind can be
 * called on an existing root. bind looks each child up in field order and either returns a binding
 * whose fields are all non-null or throws for the first id it cannot find.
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

public final class ImageSaveSecAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnMoment;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyCommit;

  @NonNull
  public final LinearLayout lyMomnet;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it passes views that have all passed their null
   * checks.
   */
  private ImageSaveSecAlertLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnMoment, @NonNull Button btnWechat,
      @NonNull ImageView ivClose, @NonNull LinearLayout lyCommit, @NonNull LinearLayout lyMomnet,
      @NonNull LinearLayout lyShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnMoment = btnMoment;
    this.btnWechat = btnWechat;
    this.ivClose = ivClose;
    this.lyCommit = lyCommit;
    this.lyMomnet = lyMomnet;
    this.lyShare = lyShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSaveSecAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSaveSecAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. A true attachToParent
    // adds the root through addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.image_save_sec_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSaveSecAlertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the exception names
    // exactly one view. For example, if btn_commit, btn_moment and btn_wechat are found but
    // iv_close is not, the message names iv_close, and ly_commit onward are never looked up.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_moment;
      Button btnMoment = rootView.findViewById(id);
      if (btnMoment == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_commit;
      LinearLayout lyCommit = rootView.findViewById(id);
      if (lyCommit == null) {
        break missingId;
      }

      id = R.id.ly_momnet;
      LinearLayout lyMomnet = rootView.findViewById(id);
      if (lyMomnet == null) {
        break missingId;
      }

      id = R.id.ly_share;
      LinearLayout lyShare = rootView.findViewById(id);
      if (lyShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element of image_save_sec_alert_layout must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ImageSaveSecAlertLayoutBinding((RelativeLayout) rootView, btnCommit, btnMoment,
          btnWechat, ivClose, lyCommit, lyMomnet, lyShare, tvTitle);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
