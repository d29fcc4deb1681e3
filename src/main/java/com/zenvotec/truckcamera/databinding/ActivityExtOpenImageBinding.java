/*
 * Links the views of the image-viewing layout, whose root is a LinearLayout, to typed fields for a
 * ViewPager, a count label, a state icon and several tappable LinearLayouts. The inflate methods
 * build the layout and pass its root to bind. bind looks up all eleven ids in order and constructs
 * the binding only when each one is present. Otherwise it throws naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.zenvotec.truckcamera.R;

public final class ActivityExtOpenImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout liBack;

  @NonNull
  public final LinearLayout liDelete;

  @NonNull
  public final LinearLayout liEdit;

  @NonNull
  public final LinearLayout liRotate;

  @NonNull
  public final LinearLayout liSet;

  @NonNull
  public final LinearLayout liShareMoment;

  @NonNull
  public final LinearLayout liShareWechat;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final TextView tvCount;

  /**
   * This is the androidx ViewPager type. If the view with id view_pager is some other class, the
   * typed lookup in bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after every argument has been checked to be non-null.
   */
  private ActivityExtOpenImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout liBack, @NonNull LinearLayout liDelete, @NonNull LinearLayout liEdit,
      @NonNull LinearLayout liRotate, @NonNull LinearLayout liSet,
      @NonNull LinearLayout liShareMoment, @NonNull LinearLayout liShareWechat,
      @NonNull LinearLayout lyShare, @NonNull TextView tvCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.liBack = liBack;
    this.liDelete = liDelete;
    this.liEdit = liEdit;
    this.liRotate = liRotate;
    this.liSet = liSet;
    this.liShareMoment = liShareMoment;
    this.liShareWechat = liShareWechat;
    this.lyShare = lyShare;
    this.tvCount = tvCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtOpenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtOpenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value equal to the layout root, which bind casts to
    // LinearLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ext_open_image, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtOpenImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup and left unchanged on a break, so the code after this block
    // always knows which lookup failed.
    missingId: {
      id = R.id.iv_state;
      // The lookup assigns straight to the declared type. A view that exists under this id but has
      // a different class throws ClassCastException here rather than being reported as missing.
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.li_back;
      LinearLayout liBack = rootView.findViewById(id);
      if (liBack == null) {
        break missingId;
      }

      id = R.id.li_delete;
      LinearLayout liDelete = rootView.findViewById(id);
      if (liDelete == null) {
        break missingId;
      }

      id = R.id.li_edit;
      LinearLayout liEdit = rootView.findViewById(id);
      if (liEdit == null) {
        break missingId;
      }

      id = R.id.li_rotate;
      LinearLayout liRotate = rootView.findViewById(id);
      if (liRotate == null) {
        break missingId;
      }

      id = R.id.li_set;
      LinearLayout liSet = rootView.findViewById(id);
      if (liSet == null) {
        break missingId;
      }

      id = R.id.li_share_moment;
      LinearLayout liShareMoment = rootView.findViewById(id);
      if (liShareMoment == null) {
        break missingId;
      }

      id = R.id.li_share_wechat;
      LinearLayout liShareWechat = rootView.findViewById(id);
      if (liShareWechat == null) {
        break missingId;
      }

      id = R.id.ly_share;
      LinearLayout lyShare = rootView.findViewById(id);
      if (lyShare == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a LinearLayout fails
      // here.
      return new ActivityExtOpenImageBinding((LinearLayout) rootView, ivState, liBack, liDelete,
          liEdit, liRotate, liSet, liShareMoment, liShareWechat, lyShare, tvCount, viewPager);
    }
    // Runs only after a break, so id holds the first id whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
