/*
 * Connects EvaluationActivity to its layout: the constructor looks up each required view by id,
 * stores eight of them in the activity's fields, and routes clicks from seven views to
 * onViewClicked. The click views are also kept in this object so unbind can detach their listeners
 * and clear every reference. Construct it after the activity's layout is set, and call unbind at
 * most once.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  private View viewBtnCommit;

  private View viewLy1;

  private View viewLy2;

  private View viewLy3;

  private View viewLy4;

  private View viewLy5;

  private View viewLyBack;

  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, and the quoted text names
    // the field in that error.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.mEtLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'mEtLink'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The commit button is looked up once and serves both as the mBtnCommit field and as a click
    // source, with castView checking its type.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    // Kept so unbind can remove this listener later.
    viewBtnCommit = view;
    // The debouncing listener drops repeat taps that arrive while a click is still being handled,
    // so a quick double tap on commit does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The star rows are only click sources and are not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.ly_1, "method 'onViewClicked'");
    viewLy1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_2, "method 'onViewClicked'");
    viewLy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_3, "method 'onViewClicked'");
    viewLy3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_4, "method 'onViewClicked'");
    viewLy4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_5, "method 'onViewClicked'");
    viewLy5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    viewLyBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the next unbind call fails the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.mEtLink = null;
    target.mEtContent = null;
    target.mBtnCommit = null;

    // Each listener captures the activity, so removing it keeps the views from holding on to it.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewLy1.setOnClickListener(null);
    viewLy1 = null;
    viewLy2.setOnClickListener(null);
    viewLy2 = null;
    viewLy3.setOnClickListener(null);
    viewLy3 = null;
    viewLy4.setOnClickListener(null);
    viewLy4 = null;
    viewLy5.setOnClickListener(null);
    viewLy5 = null;
    viewLyBack.setOnClickListener(null);
    viewLyBack = null;
  }
}
