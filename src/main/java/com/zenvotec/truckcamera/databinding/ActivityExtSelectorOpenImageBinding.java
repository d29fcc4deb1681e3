/*
 * Links the views of a LinearLayout-rooted layout to typed fields: a header with back area, close
 * icon and title, a ViewPager, a RecyclerView, count and name labels, a commit button, a state
 * icon and a remaining-area container. inflate creates the layout and forwards its root to bind.
 * bind checks the twelve ids in order and builds the binding only when every one is found.
 * Otherwise it throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvotec.truckcamera.R;

public final class ActivityExtSelectorOpenImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyRemain;

  @NonNull
  public final LinearLayout lyTitle;

  /**
   * An androidx RecyclerView. The binding only holds the reference; any adapter and layout manager
   * must be set by the code using it.
   */
  @NonNull
  public final RecyclerView rcvSelected;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleSelectedText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind constructs instances, and only once all twelve views are confirmed non-null.
   */
  private ActivityExtSelectorOpenImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull ImageView ivState, @NonNull ImageView ivTitleClose,
      @NonNull LinearLayout lyBack, @NonNull LinearLayout lyRemain, @NonNull LinearLayout lyTitle,
      @NonNull RecyclerView rcvSelected, @NonNull RelativeLayout rlHead,
      @NonNull TextView titleSelectedText, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivState = ivState;
    this.ivTitleClose = ivTitleClose;
    this.lyBack = lyBack;
    this.lyRemain = lyRemain;
    this.lyTitle = lyTitle;
    this.rcvSelected = rcvSelected;
    this.rlHead = rlHead;
    this.titleSelectedText = titleSelectedText;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtSelectorOpenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither given a parent nor attached. The caller must add the returned root to a container or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtSelectorOpenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the layout root rather than the parent.
    // Attachment happens separately just below.
    View root = inflater.inflate(R.layout.activity_ext_selector_open_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtSelectorOpenImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id unchanged. A return from inside the block is the only
    // way to avoid the throw below.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_remain;
      LinearLayout lyRemain = rootView.findViewById(id);
      if (lyRemain == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      // If the view under rcv_selected exists but is not a RecyclerView, the typed assignment
      // throws ClassCastException here instead of reaching the missing-view path.
      id = R.id.rcv_selected;
      RecyclerView rcvSelected = rootView.findViewById(id);
      if (rcvSelected == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.title_selected_text;
      TextView titleSelectedText = rootView.findViewById(id);
      if (titleSelectedText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast to LinearLayout is the last check,
      // and it fails if the layout root is another type.
      return new ActivityExtSelectorOpenImageBinding((LinearLayout) rootView, btnCommit, ivState,
          ivTitleClose, lyBack, lyRemain, lyTitle, rcvSelected, rlHead, titleSelectedText, tvCount,
          tvName, viewPager);
    }
    // Names the first missing id. For example, if ly_remain is absent, the first four lookups
    // pass, id stays R.id.ly_remain, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
