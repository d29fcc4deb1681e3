/*
 * Binds the activity_image_selector layout: the inflate overloads create the tree and hand its
 * root to bind. bind looks up the title, list and count views in a fixed order and builds one
 * immutable object holding them. If any id is absent, bind throws with that id's resource name
 * instead of returning a partial binding.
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

import com.zenvotec.truckcamera.R;

public final class ActivityImageSelectorBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyRemain;

  @NonNull
  public final LinearLayout lyTitle;

  /**
   * bind only finds this RecyclerView and the selected-items list below; it sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final RecyclerView rcvSelected;

  @NonNull
  public final RelativeLayout rlGuide3;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView titleSelectedText;

  @NonNull
  public final TextView tvCount;

  /**
   * Only bind calls this, and only after all twelve lookups succeeded, so every field it stores is
   * non-null.
   */
  private ActivityImageSelectorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView ivTitleClose, @NonNull LinearLayout lyBack, @NonNull LinearLayout lyRemain,
      @NonNull LinearLayout lyTitle, @NonNull RecyclerView rcvPhoto,
      @NonNull RecyclerView rcvSelected, @NonNull RelativeLayout rlGuide3,
      @NonNull RelativeLayout rlHead, @NonNull TextView titleContentText,
      @NonNull TextView titleSelectedText, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivTitleClose = ivTitleClose;
    this.lyBack = lyBack;
    this.lyRemain = lyRemain;
    this.lyTitle = lyTitle;
    this.rcvPhoto = rcvPhoto;
    this.rcvSelected = rcvSelected;
    this.rlGuide3 = rlGuide3;
    this.rlHead = rlHead;
    this.titleContentText = titleContentText;
    this.titleSelectedText = titleSelectedText;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so bind always gets the layout root. The parent
   * may be null only when attachToParent is false, because otherwise addView is called on it.
   */
  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are resolved from btn_commit through tv_count in the written order, so with several
   * missing, the earliest in that order is the one named in the exception.
   */
  @NonNull
  public static ActivityImageSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, leaving id set to the failing lookup for the
    // message below.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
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

      id = R.id.rcv_photo;
      RecyclerView rcvPhoto = rootView.findViewById(id);
      if (rcvPhoto == null) {
        break missingId;
      }

      id = R.id.rcv_selected;
      RecyclerView rcvSelected = rootView.findViewById(id);
      if (rcvSelected == null) {
        break missingId;
      }

      id = R.id.rl_guide3;
      RelativeLayout rlGuide3 = rootView.findViewById(id);
      if (rlGuide3 == null) {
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

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; the cast throws ClassCastException for any other
      // root type even when all child ids were found.
      return new ActivityImageSelectorBinding((RelativeLayout) rootView, btnCommit, ivTitleClose,
          lyBack, lyRemain, lyTitle, rcvPhoto, rcvSelected, rlGuide3, rlHead, titleContentText,
          titleSelectedText, tvCount);
    }
    // The resource name gives the readable id in the message; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
