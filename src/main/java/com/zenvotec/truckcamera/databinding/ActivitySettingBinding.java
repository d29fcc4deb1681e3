/*
 * Gives typed access to fourteen views of the activity_setting layout, all under a LinearLayout
 * root: a close icon, two title text views, a header RelativeLayout and ten LinearLayouts. Both
 * inflate overloads build the tree from the layout resource and delegate to bind. bind resolves
 * the IDs in alphabetical order of their names and throws on the first one not found. Only bind
 * calls the private constructor, so any instance holds a non-null reference for every field.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields all point to views found within this root's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyAbout;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyCollect;

  @NonNull
  public final LinearLayout lyEvaluation;

  @NonNull
  public final LinearLayout lyLink;

  @NonNull
  public final LinearLayout lyPrite;

  @NonNull
  public final LinearLayout lyProtocol;

  @NonNull
  public final LinearLayout lyRule;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView titleSelectedText;

  /**
   * Fifteen parameters in field order, and bind passes them in the same order. Adding a view
   * therefore means updating the fields, this signature and the call at the end of bind together.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleClose,
      @NonNull LinearLayout lyAbout, @NonNull LinearLayout lyBack, @NonNull LinearLayout lyCollect,
      @NonNull LinearLayout lyEvaluation, @NonNull LinearLayout lyLink,
      @NonNull LinearLayout lyPrite, @NonNull LinearLayout lyProtocol,
      @NonNull LinearLayout lyRule, @NonNull LinearLayout lyShare, @NonNull LinearLayout lyTitle,
      @NonNull RelativeLayout rlHead, @NonNull TextView titleContentText,
      @NonNull TextView titleSelectedText) {
    this.rootView = rootView;
    this.ivTitleClose = ivTitleClose;
    this.lyAbout = lyAbout;
    this.lyBack = lyBack;
    this.lyCollect = lyCollect;
    this.lyEvaluation = lyEvaluation;
    this.lyLink = lyLink;
    this.lyPrite = lyPrite;
    this.lyProtocol = lyProtocol;
    this.lyRule = lyRule;
    this.lyShare = lyShare;
    this.lyTitle = lyTitle;
    this.rlHead = rlHead;
    this.titleContentText = titleContentText;
    this.titleSelectedText = titleSelectedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here and applied by addView afterwards, so bind always receives
    // the layout's root rather than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Order matters for error reporting: if both ly_share and title_content_text are missing,
      // ly_share comes first and is the one named.
      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.ly_about;
      LinearLayout lyAbout = rootView.findViewById(id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_collect;
      LinearLayout lyCollect = rootView.findViewById(id);
      if (lyCollect == null) {
        break missingId;
      }

      id = R.id.ly_evaluation;
      LinearLayout lyEvaluation = rootView.findViewById(id);
      if (lyEvaluation == null) {
        break missingId;
      }

      id = R.id.ly_link;
      LinearLayout lyLink = rootView.findViewById(id);
      if (lyLink == null) {
        break missingId;
      }

      id = R.id.ly_prite;
      LinearLayout lyPrite = rootView.findViewById(id);
      if (lyPrite == null) {
        break missingId;
      }

      id = R.id.ly_protocol;
      LinearLayout lyProtocol = rootView.findViewById(id);
      if (lyProtocol == null) {
        break missingId;
      }

      id = R.id.ly_rule;
      LinearLayout lyRule = rootView.findViewById(id);
      if (lyRule == null) {
        break missingId;
      }

      id = R.id.ly_share;
      LinearLayout lyShare = rootView.findViewById(id);
      if (lyShare == null) {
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

      id = R.id.title_content_text;
      TextView titleContentText = rootView.findViewById(id);
      if (titleContentText == null) {
        break missingId;
      }

      id = R.id.title_selected_text;
      TextView titleSelectedText = rootView.findViewById(id);
      if (titleSelectedText == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; binding an existing tree
      // with another root type fails here after all fourteen lookups have passed.
      return new ActivitySettingBinding((LinearLayout) rootView, ivTitleClose, lyAbout, lyBack,
          lyCollect, lyEvaluation, lyLink, lyPrite, lyProtocol, lyRule, lyShare, lyTitle, rlHead,
          titleContentText, titleSelectedText);
    }
    // id holds the last ID tried, which is the missing one. getResourceName gives its
    // package:id/name form, so a missing ly_rule yields a message ending in id/ly_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
