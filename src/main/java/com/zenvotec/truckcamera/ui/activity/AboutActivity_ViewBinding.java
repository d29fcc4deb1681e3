/*
 * Binds the about screen's two version text views into the activity and sends clicks from the
 * back, update and logout views to its onViewClicked. The constructor fills the fields and sets
 * the listeners. unbind undoes both and can run only once.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewLyBack;

  private View viewBtnUpdate;

  private View viewLlLogoutAccount;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set; a
    // missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_newVersion, "field 'tvNewVersion'", TextView.class);
    // Each clickable view is kept in its own field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    viewLyBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    viewBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout_account, "method 'onViewClicked'");
    viewLlLogoutAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.tvNewVersion = null;

    // Clearing the listeners stops the detached views from reaching the activity through the
    // anonymous listener classes.
    viewLyBack.setOnClickListener(null);
    viewLyBack = null;
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
    viewLlLogoutAccount.setOnClickListener(null);
    viewLlLogoutAccount = null;
  }
}
