/*
 * Wraps the fragment_phone layout in twelve typed fields under a FrameLayout root. Callers get an
 * instance by inflating through either inflate overload, which delegates to bind, or by calling
 * bind on an existing root. bind resolves the children one by one in field order. It throws a
 * NullPointerException naming the first absent id, so a returned binding holds a non-null view in
 * every field.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final ImageView ivOnlycar;

  @NonNull
  public final TextView ivPermission;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyOnlycar;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout ryPermission;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView titleSelectedText;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so only bind constructs instances, and it does so after each of the twelve lookups
   * has succeeded.
   */
  private FragmentPhoneBinding(@NonNull FrameLayout rootView, @NonNull Button btnPermission,
      @NonNull ImageView ivOnlycar, @NonNull TextView ivPermission, @NonNull ImageView ivTitleClose,
      @NonNull LinearLayout lyOnlycar, @NonNull LinearLayout lyTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout ryPermission, @NonNull TextView titleContentText,
      @NonNull TextView titleSelectedText, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.ivOnlycar = ivOnlycar;
    this.ivPermission = ivPermission;
    this.ivTitleClose = ivTitleClose;
    this.lyOnlycar = lyOnlycar;
    this.lyTitle = lyTitle;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.ryPermission = ryPermission;
    this.titleContentText = titleContentText;
    this.titleSelectedText = titleSelectedText;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to turn layout_* attributes into layout params. The caller
    // attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only for layout params. A true
    // attachToParent then adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control jumps past this block to the throw, carrying the id of the view
    // that was not found. Order decides what is reported. For example, if btn_permission and
    // iv_onlycar are found but iv_permission is not, the exception names iv_permission even if
    // later views are also absent.
    missingId: {
      id = R.id.btn_permission;
      Button btnPermission = rootView.findViewById(id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.iv_onlycar;
      ImageView ivOnlycar = rootView.findViewById(id);
      if (ivOnlycar == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      // The view under iv_permission is assigned to a TextView. If the layout element were not a
      // TextView or subclass, the assignment would fail with ClassCastException instead of
      // reaching the null check.
      TextView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.ly_onlycar;
      LinearLayout lyOnlycar = rootView.findViewById(id);
      if (lyOnlycar == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.ry_permission;
      RelativeLayout ryPermission = rootView.findViewById(id);
      if (ryPermission == null) {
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

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the top element of fragment_phone must be one, or bind
      // throws ClassCastException after all lookups have passed.
      return new FragmentPhoneBinding((FrameLayout) rootView, btnPermission, ivOnlycar,
          ivPermission, ivTitleClose, lyOnlycar, lyTitle, recyclerView, rlHead, ryPermission,
          titleContentText, titleSelectedText, tvSelectedCount);
    }
    // getResourceName maps the stored id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
