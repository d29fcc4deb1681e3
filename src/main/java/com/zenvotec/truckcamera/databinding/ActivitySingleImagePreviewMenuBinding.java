/*
 * Binds the activity_single_image_preview_menu layout, whose root is a RelativeLayout, to 25 typed
 * fields covering buttons, FrameLayouts, panels, text views and a ViewPager. Both inflate methods
 * route to bind. bind looks up 24 children by id in declaration order and reuses the root itself
 * for lyBg. The first missing child aborts with a NullPointerException naming its resource, so a
 * constructed binding has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvotec.truckcamera.R;

public final class ActivitySingleImagePreviewMenuBinding implements ViewBinding {
  /**
   * Also returned as lyBg; the two fields point at the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllPermission;

  @NonNull
  public final Button btnAllPermissionCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnEditCode;

  @NonNull
  public final Button btnNone;

  /**
   * flMoment through flMoment3 are four separately looked-up FrameLayouts; each has its own id,
   * and each must exist for bind to succeed.
   */
  @NonNull
  public final FrameLayout flMoment;

  @NonNull
  public final FrameLayout flMoment1;

  @NonNull
  public final FrameLayout flMoment2;

  @NonNull
  public final FrameLayout flMoment3;

  @NonNull
  public final FrameLayout flWechat;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout lyBg;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyTitle;

  /**
   * The id is phone_menu_btn_momnet with that exact spelling, and bind looks it up under that
   * name.
   */
  @NonNull
  public final Button phoneMenuBtnMomnet;

  @NonNull
  public final Button phoneMenuBtnWechat;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNone;

  @NonNull
  public final RelativeLayout ryAllPermission;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNaviAlbum;

  @NonNull
  public final TextView tvTime;

  /**
   * Only the reference is stored; no adapter or page state is set on it here.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes 26 references in field order and stores them without checks; bind passes the root twice,
   * as rootView and as lyBg.
   */
  private ActivitySingleImagePreviewMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllPermission, @NonNull Button btnAllPermissionCancel,
      @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull Button btnEditCode,
      @NonNull Button btnNone, @NonNull FrameLayout flMoment, @NonNull FrameLayout flMoment1,
      @NonNull FrameLayout flMoment2, @NonNull FrameLayout flMoment3, @NonNull FrameLayout flWechat,
      @NonNull ImageView ivTitleClose, @NonNull LinearLayout lyBack, @NonNull RelativeLayout lyBg,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyTitle,
      @NonNull Button phoneMenuBtnMomnet, @NonNull Button phoneMenuBtnWechat,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlNone,
      @NonNull RelativeLayout ryAllPermission, @NonNull TextView tvDay,
      @NonNull TextView tvNaviAlbum, @NonNull TextView tvTime, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAllPermission = btnAllPermission;
    this.btnAllPermissionCancel = btnAllPermissionCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnEditCode = btnEditCode;
    this.btnNone = btnNone;
    this.flMoment = flMoment;
    this.flMoment1 = flMoment1;
    this.flMoment2 = flMoment2;
    this.flMoment3 = flMoment3;
    this.flWechat = flWechat;
    this.ivTitleClose = ivTitleClose;
    this.lyBack = lyBack;
    this.lyBg = lyBg;
    this.lyBottom = lyBottom;
    this.lyTitle = lyTitle;
    this.phoneMenuBtnMomnet = phoneMenuBtnMomnet;
    this.phoneMenuBtnWechat = phoneMenuBtnWechat;
    this.rlHead = rlHead;
    this.rlNone = rlNone;
    this.ryAllPermission = ryAllPermission;
    this.tvDay = tvDay;
    this.tvNaviAlbum = tvNaviAlbum;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleImagePreviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's parent-dependent layout attributes from the XML are not
    // resolved, and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleImagePreviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, then addView runs by hand only if asked; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_single_image_preview_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleImagePreviewMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Lookups run in the order below, and only the first missing one is reported: with both
    // btn_delete and tv_time absent, the message names btn_delete.
    missingId: {
      id = R.id.btn_all_permission;
      Button btnAllPermission = rootView.findViewById(id);
      if (btnAllPermission == null) {
        break missingId;
      }

      id = R.id.btn_all_permission_cancel;
      Button btnAllPermissionCancel = rootView.findViewById(id);
      if (btnAllPermissionCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_code;
      Button btnEditCode = rootView.findViewById(id);
      if (btnEditCode == null) {
        break missingId;
      }

      id = R.id.btn_none;
      Button btnNone = rootView.findViewById(id);
      if (btnNone == null) {
        break missingId;
      }

      id = R.id.fl_moment;
      FrameLayout flMoment = rootView.findViewById(id);
      if (flMoment == null) {
        break missingId;
      }

      id = R.id.fl_moment1;
      FrameLayout flMoment1 = rootView.findViewById(id);
      if (flMoment1 == null) {
        break missingId;
      }

      id = R.id.fl_moment2;
      FrameLayout flMoment2 = rootView.findViewById(id);
      if (flMoment2 == null) {
        break missingId;
      }

      id = R.id.fl_moment3;
      FrameLayout flMoment3 = rootView.findViewById(id);
      if (flMoment3 == null) {
        break missingId;
      }

      id = R.id.fl_wechat;
      FrameLayout flWechat = rootView.findViewById(id);
      if (flWechat == null) {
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

      // lyBg is not searched for; it is the root cast directly. A root that is not a
      // RelativeLayout therefore throws a ClassCastException here, before ly_bottom and the later
      // ids are checked, and that error wins over any missing later view.
      RelativeLayout lyBg = (RelativeLayout) rootView;

      id = R.id.ly_bottom;
      LinearLayout lyBottom = rootView.findViewById(id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.phone_menu_btn_momnet;
      Button phoneMenuBtnMomnet = rootView.findViewById(id);
      if (phoneMenuBtnMomnet == null) {
        break missingId;
      }

      id = R.id.phone_menu_btn_wechat;
      Button phoneMenuBtnWechat = rootView.findViewById(id);
      if (phoneMenuBtnWechat == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_none;
      RelativeLayout rlNone = rootView.findViewById(id);
      if (rlNone == null) {
        break missingId;
      }

      id = R.id.ry_all_permission;
      RelativeLayout ryAllPermission = rootView.findViewById(id);
      if (ryAllPermission == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_navi_album;
      TextView tvNaviAlbum = rootView.findViewById(id);
      if (tvNaviAlbum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup; the found view must be an androidx.viewpager.widget.ViewPager, or the
      // assignment throws a ClassCastException.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this point means all 24 lookups succeeded; this repeated root cast cannot fail,
      // because the same cast already passed for lyBg.
      return new ActivitySingleImagePreviewMenuBinding((RelativeLayout) rootView, btnAllPermission,
          btnAllPermissionCancel, btnDelete, btnEdit, btnEditCode, btnNone, flMoment, flMoment1,
          flMoment2, flMoment3, flWechat, ivTitleClose, lyBack, lyBg, lyBottom, lyTitle,
          phoneMenuBtnMomnet, phoneMenuBtnWechat, rlHead, rlNone, ryAllPermission, tvDay,
          tvNaviAlbum, tvTime, viewPager);
    }
    // Reached only through a break; id still holds whichever resource failed, and getResourceName
    // renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
