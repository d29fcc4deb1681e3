/*
 * Links the views of a LinearLayout-rooted layout to typed fields: a header with a back area,
 * close icon and title text, a name label, a state icon and a ViewPager. inflate creates the
 * layout and forwards its root to bind. bind checks the eight ids in order, builds the binding
 * only if all are found, and otherwise throws naming the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.zenvotec.truckcamera.R;

public final class ActivityExtOpenSelectorImageUnMenuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleSelectedText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after confirming every view exists.
   */
  private ActivityExtOpenSelectorImageUnMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivState, @NonNull ImageView ivTitleClose, @NonNull LinearLayout lyBack,
      @NonNull LinearLayout lyTitle, @NonNull RelativeLayout rlHead,
      @NonNull TextView titleSelectedText, @NonNull TextView tvName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.ivTitleClose = ivTitleClose;
    this.lyBack = lyBack;
    this.lyTitle = lyTitle;
    this.rlHead = rlHead;
    this.titleSelectedText = titleSelectedText;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtOpenSelectorImageUnMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params. Adding it to a window or
    // container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtOpenSelectorImageUnMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so this call returns the layout root and not the parent.
    // Attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_ext_open_selector_image_un_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtOpenSelectorImageUnMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order below decides which id is reported when several are missing. If both tv_name and
    // view_pager are absent, only tv_name is named.
    missingId: {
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

      id = R.id.ly_title;
      LinearLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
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

      // Reached only when all eight lookups returned non-null. The cast still fails if the root is
      // not a LinearLayout.
      return new ActivityExtOpenSelectorImageUnMenuBinding((LinearLayout) rootView, ivState,
          ivTitleClose, lyBack, lyTitle, rlHead, titleSelectedText, tvName, viewPager);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
