/*
 * Wires LinkActivity for ButterKnife: the image view goes into ivLink, and three clickable views
 * send their clicks to the activity's one onViewClicked, which gets the clicked view to tell them
 * apart. unbind undoes both and may run only once per binding.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class LinkActivity_ViewBinding implements Unbinder {
  private LinkActivity target;

  private View view2131231278;

  private View view2131231332;

  private View view2131231274;

  public LinkActivity_ViewBinding(LinkActivity target) {
    // The decor view is the search root, so this must run after the activity's content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LinkActivity_ViewBinding(final LinkActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming 'ivLink' if the id is absent or the view is not an
    // ImageView.
    target.ivLink = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'ivLink'", ImageView.class);
    // Found by a numeric id, not an R constant; the field keeping it carries the same number so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, 2131231278, "method 'onViewClicked'");
    view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231332, "method 'onViewClicked'");
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinkActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLink = null;

    view2131231278.setOnClickListener(null);
    view2131231278 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
  }
}
