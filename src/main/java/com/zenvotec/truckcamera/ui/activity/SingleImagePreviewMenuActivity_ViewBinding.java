/*
 * Connects SingleImagePreviewMenuActivity's @BindView fields and its single @OnClick handler to
 * views found under a root view, and undoes that in unbind. The constructor assigns each field and
 * sets a click listener on each clickable view, keeping those views in fields. unbind nulls the
 * activity's fields and removes every listener it set. Each binding can be unbound only once.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class SingleImagePreviewMenuActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind. A null here is how a second unbind call is detected.
   */
  private SingleImagePreviewMenuActivity target;

  /**
   * Each of these fields keeps one clickable view, so that unbind can remove the listener it was
   * given.
   */
  private View view2131231666;

  private View view2131231190;

  private View view2131231417;

  private View view2131231050;

  private View view2131231416;

  private View view2131230881;

  private View view2131230883;

  private View view2131230880;

  private View view2131230849;

  private View view2131230901;

  private View view2131230850;

  public SingleImagePreviewMenuActivity_ViewBinding(SingleImagePreviewMenuActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SingleImagePreviewMenuActivity_ViewBinding(final SingleImagePreviewMenuActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found under source or the view has another
    // type. A layout missing any of these ids therefore fails here rather than later.
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
    // tv_navi_album is both a bound field and a click target. It is found once, then cast for the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_navi_album, "field 'mTvNaviAlbum' and method 'onViewClicked'");
    target.mTvNaviAlbum = Utils.castView(view, R.id.tv_navi_album, "field 'mTvNaviAlbum'", TextView.class);
    view2131231666 = view;
    // The debouncing listener drops clicks that arrive before the previous click's re-enable has
    // run on the main thread. Clicks that pass are forwarded to onViewClicked, which branches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.mLyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'mLyBottom'", LinearLayout.class);
    target.mLyBg = Utils.findRequiredViewAsType(source, R.id.ly_bg, "field 'mLyBg'", RelativeLayout.class);
    target.mRyAllPermission = Utils.findRequiredViewAsType(source, R.id.ry_all_permission, "field 'mRyAllPermission'", RelativeLayout.class);
    target.mRlNone = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'mRlNone'", RelativeLayout.class);
    // The views from here on are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_title_close, "method 'onViewClicked'");
    view2131231190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_menu_btn_wechat, "method 'onViewClicked'");
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_moment is found as a required view and gets the same forwarding listener as the buttons.
    view = Utils.findRequiredView(source, R.id.fl_moment, "method 'onViewClicked'");
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_menu_btn_momnet, "method 'onViewClicked'");
    view2131231416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_code, "method 'onViewClicked'");
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_permission, "method 'onViewClicked'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_none, "method 'onViewClicked'");
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel button of the permission prompt is bound last. Every listener in this constructor
    // forwards to the same onViewClicked method.
    view = Utils.findRequiredView(source, R.id.btn_all_permission_cancel, "method 'onViewClicked'");
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleImagePreviewMenuActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mTvDay = null;
    target.mTvTime = null;
    target.mViewpager = null;
    target.mTvNaviAlbum = null;
    target.mRlHead = null;
    target.mLyBottom = null;
    target.mLyBg = null;
    target.mRyAllPermission = null;
    target.mRlNone = null;

    // Each listener holds a reference to the activity, so removing it lets the views stop
    // referencing the activity.
    view2131231666.setOnClickListener(null);
    view2131231666 = null;
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131231416.setOnClickListener(null);
    view2131231416 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
  }
}
