/*
 * Wires CameraActivity's views: it assigns the two ImageView fields and sends clicks from seven
 * views to onViewClicked, which switches on the clicked view's id. Each clicked view is kept in a
 * field so that unbind can detach its listener and drop the reference.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  private View view2131231228;

  private View view2131231221;

  private View view2131231235;

  private View view2131231211;

  private View view2131231206;

  private View view2131231236;

  private View view2131231243;

  /**
   * Uses the window's decor view as the root for every lookup, so setContentView must already have
   * run.
   */
  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the description
    // string names the field in that error.
    target.imgFlash = Utils.findRequiredViewAsType(source, R.id.img_flash, "field 'imgFlash'", ImageView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.li_set, "method 'onViewClicked'");
    view2131231228 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // on the shutter does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_flash, "method 'onViewClicked'");
    view2131231221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_swich, "method 'onViewClicked'");
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_code, "method 'onViewClicked'");
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_album, "method 'onViewClicked'");
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_take, "method 'onViewClicked'");
    view2131231236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wechat_album, "method 'onViewClicked'");
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After unbind the activity's view fields are null and no bound view holds a listener that
   * points to it.
   */
  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlash = null;
    target.imgCode = null;

    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231236.setOnClickListener(null);
    view2131231236 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
  }
}
