/*
 * Holds typed references to the views of the activity_album_for_collect layout, so callers don't
 * repeat view lookups. Callers get an instance from one of the two inflate methods, which build
 * the view tree from the layout resource, or from bind when the tree already exists; both inflate
 * paths end in bind. bind looks up each required view by resource id in a fixed order and passes
 * them all to the private constructor, which only stores them. If any lookup fails, no instance is
 * created and a NullPointerException is thrown for the first absent id.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * The constructor is private, so instances come only from the static factories below. Implementing
 * ViewBinding lets code that only knows that interface reach the root through getRoot.
 */
@SuppressWarnings("all")
public final class ActivityAlbumForCollectBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to RelativeLayout. On the inflate paths
   * it is the layout's top element, and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is assigned once in the constructor. Its value comes from
   * a lookup that bind has already checked for null, so no field is ever null on a built instance.
   */
  @NonNull
  public final Button btnAllPermission;

  @NonNull
  public final Button btnAllPermissionCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnEditCode;

  @NonNull
  public final Button btnEvaluationCommit;

  @NonNull
  public final EditText etContent;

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
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCloseEvaluation;

  @NonNull
  public final ImageView ivGv;

  @NonNull
  public final ImageView ivGvEdit;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final LinearLayout ly4;

  @NonNull
  public final LinearLayout ly5;

  @NonNull
  public final LinearLayout lyAlbumList;

  @NonNull
  public final LinearLayout lyAlbumName;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyCamera;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyContent1;

  @NonNull
  public final LinearLayout lyGv;

  @NonNull
  public final LinearLayout lyGvEdit;

  @NonNull
  public final LinearLayout lyMenuButton;

  @NonNull
  public final LinearLayout lyMenuMenu;

  @NonNull
  public final LinearLayout lyOther;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyWechat;

  @NonNull
  public final Button phoneMenuBtnMomnet;

  @NonNull
  public final Button phoneMenuBtnWechat;

  /**
   * Only the reference is stored here. No adapter or layout manager is set in this class, so the
   * caller must configure the list before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlGuideTouch;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout ryAllPermission;

  @NonNull
  public final RelativeLayout ryEvaluation;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvCountAll;

  @NonNull
  public final TextView tvCountCamera;

  @NonNull
  public final TextView tvCountGv;

  @NonNull
  public final TextView tvCountGvedit;

  @NonNull
  public final TextView tvCountOther;

  @NonNull
  public final TextView tvCountWechat;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Only stores its arguments and does no lookups or checks of its own, so the non-null guarantee
   * rests on bind, its only caller. The parameter order must match the argument order at that
   * call. Many parameters share a type, so swapping two would still compile but would bind the
   * wrong views.
   */
  private ActivityAlbumForCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllPermission, @NonNull Button btnAllPermissionCancel,
      @NonNull Button btnCommit, @NonNull Button btnDelete, @NonNull Button btnEdit,
      @NonNull Button btnEditCode, @NonNull Button btnEvaluationCommit, @NonNull EditText etContent,
      @NonNull FrameLayout flMoment, @NonNull FrameLayout flMoment1, @NonNull FrameLayout flMoment2,
      @NonNull FrameLayout flMoment3, @NonNull FrameLayout flWechat, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView ivAll, @NonNull ImageView ivBack, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCloseEvaluation, @NonNull ImageView ivGv, @NonNull ImageView ivGvEdit,
      @NonNull ImageView ivOther, @NonNull ImageView ivState, @NonNull ImageView ivTitleClose,
      @NonNull ImageView ivWechat, @NonNull LinearLayout ly1, @NonNull LinearLayout ly2,
      @NonNull LinearLayout ly3, @NonNull LinearLayout ly4, @NonNull LinearLayout ly5,
      @NonNull LinearLayout lyAlbumList, @NonNull LinearLayout lyAlbumName,
      @NonNull LinearLayout lyAll, @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyCamera,
      @NonNull LinearLayout lyContent, @NonNull LinearLayout lyContent1, @NonNull LinearLayout lyGv,
      @NonNull LinearLayout lyGvEdit, @NonNull LinearLayout lyMenuButton,
      @NonNull LinearLayout lyMenuMenu, @NonNull LinearLayout lyOther, @NonNull LinearLayout lyTitle,
      @NonNull LinearLayout lyWechat, @NonNull Button phoneMenuBtnMomnet,
      @NonNull Button phoneMenuBtnWechat, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlGuide, @NonNull RelativeLayout rlGuideTouch,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout ryAllPermission,
      @NonNull RelativeLayout ryEvaluation, @NonNull TextView tvAlbumName,
      @NonNull TextView tvCountAll, @NonNull TextView tvCountCamera, @NonNull TextView tvCountGv,
      @NonNull TextView tvCountGvedit, @NonNull TextView tvCountOther,
      @NonNull TextView tvCountWechat, @NonNull TextView tvSelectedCount) {
    // Plain reference assignments in parameter order, so each field points at the very view object
    // in the tree, not a copy.
    this.rootView = rootView;
    this.btnAllPermission = btnAllPermission;
    this.btnAllPermissionCancel = btnAllPermissionCancel;
    this.btnCommit = btnCommit;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnEditCode = btnEditCode;
    this.btnEvaluationCommit = btnEvaluationCommit;
    this.etContent = etContent;
    this.flMoment = flMoment;
    this.flMoment1 = flMoment1;
    this.flMoment2 = flMoment2;
    this.flMoment3 = flMoment3;
    this.flWechat = flWechat;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivCloseEvaluation = ivCloseEvaluation;
    this.ivGv = ivGv;
    this.ivGvEdit = ivGvEdit;
    this.ivOther = ivOther;
    this.ivState = ivState;
    this.ivTitleClose = ivTitleClose;
    this.ivWechat = ivWechat;
    this.ly1 = ly1;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.ly4 = ly4;
    this.ly5 = ly5;
    this.lyAlbumList = lyAlbumList;
    this.lyAlbumName = lyAlbumName;
    this.lyAll = lyAll;
    this.lyBottom = lyBottom;
    this.lyCamera = lyCamera;
    this.lyContent = lyContent;
    this.lyContent1 = lyContent1;
    this.lyGv = lyGv;
    this.lyGvEdit = lyGvEdit;
    this.lyMenuButton = lyMenuButton;
    this.lyMenuMenu = lyMenuMenu;
    this.lyOther = lyOther;
    this.lyTitle = lyTitle;
    this.lyWechat = lyWechat;
    this.phoneMenuBtnMomnet = phoneMenuBtnMomnet;
    this.phoneMenuBtnWechat = phoneMenuBtnWechat;
    this.recyclerView = recyclerView;
    this.rlGuide = rlGuide;
    this.rlGuideTouch = rlGuideTouch;
    this.rlHead = rlHead;
    this.ryAllPermission = ryAllPermission;
    this.ryEvaluation = ryEvaluation;
    this.tvAlbumName = tvAlbumName;
    this.tvCountAll = tvCountAll;
    this.tvCountCamera = tvCountCamera;
    this.tvCountGv = tvCountGv;
    this.tvCountGvedit = tvCountGvedit;
    this.tvCountOther = tvCountOther;
    this.tvCountWechat = tvCountWechat;
    this.tvSelectedCount = tvSelectedCount;
  }

  /**
   * The covariant RelativeLayout return type lets callers use RelativeLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. Without a parent, the
   * inflater has nothing to derive the root's layout params from.
   */
  @NonNull
  public static ActivityAlbumForCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAlbumForCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the inflater returns the layout's own root
    // rather than parent. When a parent is given, it still supplies the layout params for that
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_album_for_collect, parent, false);
    if (attachToParent) {
      // The root is added as parent's last child before binding. bind only searches within root,
      // so attaching first or not gives the same binding.
      parent.addView(root);
    }
    // bind can still throw here, even right after inflation, if the layout resource lacks any of
    // the ids this class expects.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all the ids below, not only a
   * tree made by inflate. Lookups run in the order shown and stop at the first absent id. For
   * example, if iv_3 is missing, the block is left by break, the lookups from iv_4 on never run,
   * and id still holds R.id.iv_3 for the message. A view found under the right id but of another
   * type fails its assignment with a ClassCastException, not this path.
   */
  @NonNull
  public static ActivityAlbumForCollectBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break. Each step assigns
    // it just before its lookup, which keeps it equal to the id that failed.
    int id;
    // Labelled block that serves as the single exit for every failed lookup. Control never falls
    // off its end, because its last statement returns.
    missingId: {
      id = R.id.btn_all_permission;
      Button btnAllPermission = rootView.findViewById(id);
      // Every view in this class is treated as required, with no optional ones. So any single
      // absent id aborts the whole binding rather than leaving a field null.
      if (btnAllPermission == null) {
        break missingId;
      }

      id = R.id.btn_all_permission_cancel;
      Button btnAllPermissionCancel = rootView.findViewById(id);
      if (btnAllPermissionCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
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

      id = R.id.btn_evaluation_commit;
      Button btnEvaluationCommit = rootView.findViewById(id);
      if (btnEvaluationCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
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

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_close_evaluation;
      ImageView ivCloseEvaluation = rootView.findViewById(id);
      if (ivCloseEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_gv;
      ImageView ivGv = rootView.findViewById(id);
      if (ivGv == null) {
        break missingId;
      }

      id = R.id.iv_gv_edit;
      ImageView ivGvEdit = rootView.findViewById(id);
      if (ivGvEdit == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = rootView.findViewById(id);
      if (ivOther == null) {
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

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ly_1;
      LinearLayout ly1 = rootView.findViewById(id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly_2;
      LinearLayout ly2 = rootView.findViewById(id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.ly_3;
      LinearLayout ly3 = rootView.findViewById(id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.ly_4;
      LinearLayout ly4 = rootView.findViewById(id);
      if (ly4 == null) {
        break missingId;
      }

      id = R.id.ly_5;
      LinearLayout ly5 = rootView.findViewById(id);
      if (ly5 == null) {
        break missingId;
      }

      id = R.id.ly_album_list;
      LinearLayout lyAlbumList = rootView.findViewById(id);
      if (lyAlbumList == null) {
        break missingId;
      }

      id = R.id.ly_album_name;
      LinearLayout lyAlbumName = rootView.findViewById(id);
      if (lyAlbumName == null) {
        break missingId;
      }

      id = R.id.ly_all;
      LinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = rootView.findViewById(id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_camera;
      LinearLayout lyCamera = rootView.findViewById(id);
      if (lyCamera == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_content1;
      LinearLayout lyContent1 = rootView.findViewById(id);
      if (lyContent1 == null) {
        break missingId;
      }

      id = R.id.ly_gv;
      LinearLayout lyGv = rootView.findViewById(id);
      if (lyGv == null) {
        break missingId;
      }

      id = R.id.ly_gv_edit;
      LinearLayout lyGvEdit = rootView.findViewById(id);
      if (lyGvEdit == null) {
        break missingId;
      }

      id = R.id.ly_menu_button;
      LinearLayout lyMenuButton = rootView.findViewById(id);
      if (lyMenuButton == null) {
        break missingId;
      }

      id = R.id.ly_menu_menu;
      LinearLayout lyMenuMenu = rootView.findViewById(id);
      if (lyMenuMenu == null) {
        break missingId;
      }

      id = R.id.ly_other;
      LinearLayout lyOther = rootView.findViewById(id);
      if (lyOther == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_wechat;
      LinearLayout lyWechat = rootView.findViewById(id);
      if (lyWechat == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_guide_touch;
      RelativeLayout rlGuideTouch = rootView.findViewById(id);
      if (rlGuideTouch == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.ry_all_permission;
      RelativeLayout ryAllPermission = rootView.findViewById(id);
      if (ryAllPermission == null) {
        break missingId;
      }

      id = R.id.ry_evaluation;
      RelativeLayout ryEvaluation = rootView.findViewById(id);
      if (ryEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_count_all;
      TextView tvCountAll = rootView.findViewById(id);
      if (tvCountAll == null) {
        break missingId;
      }

      id = R.id.tv_count_camera;
      TextView tvCountCamera = rootView.findViewById(id);
      if (tvCountCamera == null) {
        break missingId;
      }

      id = R.id.tv_count_gv;
      TextView tvCountGv = rootView.findViewById(id);
      if (tvCountGv == null) {
        break missingId;
      }

      id = R.id.tv_count_gvedit;
      TextView tvCountGvedit = rootView.findViewById(id);
      if (tvCountGvedit == null) {
        break missingId;
      }

      id = R.id.tv_count_other;
      TextView tvCountOther = rootView.findViewById(id);
      if (tvCountOther == null) {
        break missingId;
      }

      id = R.id.tv_count_wechat;
      TextView tvCountWechat = rootView.findViewById(id);
      if (tvCountWechat == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after it means every earlier check also passed, since each
      // failure leaves the block at once.
      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws a ClassCastException if the root
      // is not a RelativeLayout. The arguments follow the constructor's parameter order exactly.
      return new ActivityAlbumForCollectBinding((RelativeLayout) rootView, btnAllPermission,
          btnAllPermissionCancel, btnCommit, btnDelete, btnEdit, btnEditCode, btnEvaluationCommit,
          etContent, flMoment, flMoment1, flMoment2, flMoment3, flWechat, iv1, iv2, iv3, iv4, iv5,
          ivAll, ivBack, ivCamera, ivCloseEvaluation, ivGv, ivGvEdit, ivOther, ivState,
          ivTitleClose, ivWechat, ly1, ly2, ly3, ly4, ly5, lyAlbumList, lyAlbumName, lyAll,
          lyBottom, lyCamera, lyContent, lyContent1, lyGv, lyGvEdit, lyMenuButton, lyMenuMenu,
          lyOther, lyTitle, lyWechat, phoneMenuBtnMomnet, phoneMenuBtnWechat, recyclerView, rlGuide,
          rlGuideTouch, rlHead, ryAllPermission, ryEvaluation, tvAlbumName, tvCountAll,
          tvCountCamera, tvCountGv, tvCountGvedit, tvCountOther, tvCountWechat, tvSelectedCount);
    }
    // Reached only through a break, so id holds the first failed lookup's id, and the numeric id
    // becomes its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because a required, non-null view was absent. The message
    // includes the resource name, for example "com.zenvotec.truckcamera:id/btn_commit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
