/*
 * Binds the album picker screen. It stores buttons, lists, counters, images and layouts in
 * activity fields and routes clicks from 26 views to the one onViewClicked(View) method, which
 * receives the clicked view. The rows ly_all, ly_gv, ly_gv_edit, ly_camera, ly_wechat and
 * ly_other, the guide overlays and several buttons are both fields and click targets, while
 * ly_album_name, ly_1 to ly_5 and a few buttons are click-only. The constructors are marked
 * @UiThread. unbind clears every field and listener they set, and its @CallSuper marks it as a
 * method that any override must pass on to.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

/**
 * Binds the album screen's views and routes its clicks to onViewClicked; btn_commit is the bare id
 * 2131230887 of the @OnClick list.
 */
public class AlbumForCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as cleared, and a
   * second unbind throws.
   */
  private AlbumForCollectActivity target;

  /**
   * Each numbered field holds the view assigned to it in the constructor, for example
   * phone_menu_btn_wechat here; unbind must reference the same field for the same view.
   */
  private View view2131231657;

  private View view2131231656;

  private View view2131231559;

  private View view2131231632;

  private View view2131231619;

  /**
   * Holds btn_commit, which the activity also keeps as mBtnCommit.
   */
  private View view2131230887;

  private View view2131231647;

  private View view2131231650;

  private View view2131231651;

  private View view2131231649;

  private View view2131231655;

  private View view2131231654;

  private View view2131231659;

  private View view2131231660;

  /**
   * From this field on, each one holds a click-only view such as ly_album_name or ly_1 to ly_5,
   * found just for its listener.
   */
  private View view2131231646;

  private View view2131231640;

  private View view2131231641;

  private View view2131231642;

  private View view2131231643;

  private View view2131231644;

  private View view2131231634;

  private View view2131231384;

  private View view2131231385;

  private View view2131231617;

  private View view2131231618;

  private View view2131231616;


  /**
   * This form uses the window's decor view as the search root, so the content view must already be
   * set; a missing id throws IllegalStateException.
   */
  @UiThread
  public AlbumForCollectActivity_ViewBinding(AlbumForCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumForCollectActivity_ViewBinding(final AlbumForCollectActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view; its value is saved to a numbered field
    // before the next lookup overwrites it.
    View view;
    // The two share buttons are Buttons that serve as both activity fields and click targets.
    view = Utils.findRequiredView(source, R.id.phone_menu_btn_wechat, "field 'mBtnWechat' and method 'onViewClicked'");
    target.mBtnWechat = Utils.castView(view, R.id.phone_menu_btn_wechat, "field 'mBtnWechat'", Button.class);
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_menu_btn_momnet, "field 'mBtnMomnet' and method 'onViewClicked'");
    target.mBtnMomnet = Utils.castView(view, R.id.phone_menu_btn_momnet, "field 'mBtnMomnet'", Button.class);
    view2131231656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_moment and fl_wechat are field-only FrameLayouts and get no listener.
    target.mFlMoment = Utils.findRequiredViewAsType(source, R.id.fl_moment, "field 'mFlMoment'", FrameLayout.class);
    target.mFlWechat = Utils.findRequiredViewAsType(source, R.id.fl_wechat, "field 'mFlWechat'", FrameLayout.class);
    // iv_title_close and iv_back below follow the same field-plus-listener pattern as the share
    // buttons.
    view = Utils.findRequiredView(source, R.id.iv_title_close, "field 'mIvTitleClose' and method 'onViewClicked'");
    target.mIvTitleClose = Utils.castView(view, R.id.iv_title_close, "field 'mIvTitleClose'", ImageView.class);
    view2131231559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup and the next are field-only: the album name text and the RecyclerView.
    target.mTvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'mTvAlbumName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131231632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views, including the evaluation RelativeLayout, are field-only.
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mLyAlbumList = Utils.findRequiredViewAsType(source, R.id.ly_album_list, "field 'mLyAlbumList'", LinearLayout.class);
    target.mTvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'mTvSelectedCount'", TextView.class);
    target.mRyEvaluation = Utils.findRequiredViewAsType(source, R.id.ry_evaluation, "field 'mRyEvaluation'", RelativeLayout.class);
    // btn_evaluation_commit goes into mBtnEvaCommit and is also a click target.
    view = Utils.findRequiredView(source, R.id.btn_evaluation_commit, "field 'mBtnEvaCommit' and method 'onViewClicked'");
    target.mBtnEvaCommit = Utils.castView(view, R.id.btn_evaluation_commit, "field 'mBtnEvaCommit'", Button.class);
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEtContent is field-only, so the activity can read the text but receives no click from this
    // view.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // btn_commit is stored as mBtnCommit and also gets a listener, so it takes two of the numbered
    // fields' roles: activity field and unbind handle.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_1 to iv_5 and iv_all are field-only images; the clickable ly_1 to ly_5 are bound further
    // down as separate views with no activity field.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'mIvAll'", ImageView.class);
    // From here on each image field (iv_gv, iv_gv_edit, ...) is field-only, while the row after it
    // is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ly_all, "field 'mLyAll' and method 'onViewClicked'");
    target.mLyAll = Utils.castView(view, R.id.ly_all, "field 'mLyAll'", LinearLayout.class);
    view2131231647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGv = Utils.findRequiredViewAsType(source, R.id.iv_gv, "field 'mIvGv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_gv, "field 'mLyGv' and method 'onViewClicked'");
    target.mLyGv = Utils.castView(view, R.id.ly_gv, "field 'mLyGv'", LinearLayout.class);
    view2131231650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGvEdit = Utils.findRequiredViewAsType(source, R.id.iv_gv_edit, "field 'mIvGvEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_gv_edit, "field 'mLyGvEdit' and method 'onViewClicked'");
    target.mLyGvEdit = Utils.castView(view, R.id.ly_gv_edit, "field 'mLyGvEdit'", LinearLayout.class);
    view2131231651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    // ly_camera is stored in mLyCamere; the name must match the activity's declaration exactly as
    // written.
    view = Utils.findRequiredView(source, R.id.ly_camera, "field 'mLyCamere' and method 'onViewClicked'");
    target.mLyCamere = Utils.castView(view, R.id.ly_camera, "field 'mLyCamere'", LinearLayout.class);
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_wechat, "field 'mLyWechat' and method 'onViewClicked'");
    target.mLyWechat = Utils.castView(view, R.id.ly_wechat, "field 'mLyWechat'", LinearLayout.class);
    view2131231655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'mIvOther'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_other, "field 'mLyOther' and method 'onViewClicked'");
    target.mLyOther = Utils.castView(view, R.id.ly_other, "field 'mLyOther'", LinearLayout.class);
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_guide and rl_guide_touch are RelativeLayouts, each bound as a field and given its own
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'mRlGuide' and method 'onViewClicked'");
    target.mRlGuide = Utils.castView(view, R.id.rl_guide, "field 'mRlGuide'", RelativeLayout.class);
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guide_touch, "field 'mRlGuideTouch' and method 'onViewClicked'");
    target.mRlGuideTouch = Utils.castView(view, R.id.rl_guide_touch, "field 'mRlGuideTouch'", RelativeLayout.class);
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six count text views are field-only; the activity fills them itself.
    target.mTvCountAll = Utils.findRequiredViewAsType(source, R.id.tv_count_all, "field 'mTvCountAll'", TextView.class);
    target.mTvCountGv = Utils.findRequiredViewAsType(source, R.id.tv_count_gv, "field 'mTvCountGv'", TextView.class);
    target.mTvCountGvEdit = Utils.findRequiredViewAsType(source, R.id.tv_count_gvedit, "field 'mTvCountGvEdit'", TextView.class);
    target.mTvCountCamera = Utils.findRequiredViewAsType(source, R.id.tv_count_camera, "field 'mTvCountCamera'", TextView.class);
    target.mTvCountWechat = Utils.findRequiredViewAsType(source, R.id.tv_count_wechat, "field 'mTvCountWechat'", TextView.class);
    target.mTvCountOther = Utils.findRequiredViewAsType(source, R.id.tv_count_other, "field 'mTvCountOther'", TextView.class);
    target.mLyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'mLyBottom'", LinearLayout.class);
    // The permission panel and the two menu layouts are field-only.
    target.mRyAllPermission = Utils.findRequiredViewAsType(source, R.id.ry_all_permission, "field 'mRyAllPermission'", RelativeLayout.class);
    target.mLyMenuMenu = Utils.findRequiredViewAsType(source, R.id.ly_menu_menu, "field 'mLyMenuMenu'", LinearLayout.class);
    target.mLyMenuButton = Utils.findRequiredViewAsType(source, R.id.ly_menu_button, "field 'mLyMenuButton'", LinearLayout.class);
    // From here on the views are click-only: the activity holds no reference to them, only this
    // binding does.
    view = Utils.findRequiredView(source, R.id.ly_album_name, "method 'onViewClicked'");
    view2131231646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ly_1 to ly_5 each get their own listener, and all five reach the same handler, which
    // separates them by the view passed in.
    view = Utils.findRequiredView(source, R.id.ly_1, "method 'onViewClicked'");
    view2131231640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_2, "method 'onViewClicked'");
    view2131231641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_3, "method 'onViewClicked'");
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_4, "method 'onViewClicked'");
    view2131231643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_5, "method 'onViewClicked'");
    view2131231644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close_evaluation is click-only, unlike btn_evaluation_commit, which is also a field.
    view = Utils.findRequiredView(source, R.id.iv_close_evaluation, "method 'onViewClicked'");
    view2131231634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_all_permission and btn_all_permission_cancel are separate views, each with its own
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_all_permission, "method 'onViewClicked'");
    view2131231384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_permission_cancel, "method 'onViewClicked'");
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_edit, btn_edit_code and btn_delete are the last click-only views; if an earlier lookup
    // throws, none of them is bound.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_code, "method 'onViewClicked'");
    view2131231618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    view2131231616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled before the activity's fields are cleared.
    AlbumForCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here, so code running after unbind
    // reads null instead of views from a discarded layout.
    target.mBtnWechat = null;
    target.mBtnMomnet = null;
    target.mFlMoment = null;
    target.mFlWechat = null;
    target.mIvTitleClose = null;
    target.mTvAlbumName = null;
    target.mRecyclerView = null;
    target.mIvBack = null;
    target.mIvState = null;
    target.mLyAlbumList = null;
    target.mTvSelectedCount = null;
    target.mRyEvaluation = null;
    target.mBtnEvaCommit = null;
    target.mEtContent = null;
    target.mBtnCommit = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.mIvAll = null;
    target.mLyAll = null;
    target.mIvGv = null;
    target.mLyGv = null;
    target.mIvGvEdit = null;
    target.mLyGvEdit = null;
    target.mIvCamera = null;
    target.mLyCamere = null;
    target.mIvWechat = null;
    target.mLyWechat = null;
    target.mIvOther = null;
    target.mLyOther = null;
    target.mRlGuide = null;
    target.mRlGuideTouch = null;
    target.mTvCountAll = null;
    target.mTvCountGv = null;
    target.mTvCountGvEdit = null;
    target.mTvCountCamera = null;
    target.mTvCountWechat = null;
    target.mTvCountOther = null;
    target.mLyBottom = null;
    target.mRyAllPermission = null;
    target.mLyMenuMenu = null;
    target.mLyMenuButton = null;

    // Listeners are removed view by view so the detached tree no longer holds the activity through
    // the anonymous listener classes.
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
    view2131231656.setOnClickListener(null);
    view2131231656 = null;
    view2131231559.setOnClickListener(null);
    view2131231559 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131231647.setOnClickListener(null);
    view2131231647 = null;
    view2131231650.setOnClickListener(null);
    view2131231650 = null;
    view2131231651.setOnClickListener(null);
    view2131231651 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
    view2131231655.setOnClickListener(null);
    view2131231655 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131231641.setOnClickListener(null);
    view2131231641 = null;
    view2131231642.setOnClickListener(null);
    view2131231642 = null;
    view2131231643.setOnClickListener(null);
    view2131231643 = null;
    view2131231644.setOnClickListener(null);
    view2131231644 = null;
    view2131231634.setOnClickListener(null);
    view2131231634 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131231618.setOnClickListener(null);
    view2131231618 = null;
    // btn_delete is the last listener removed; a new click binding needs a field, a constructor
    // step and a matching pair of lines here.
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
  }
}
