/*
 * Attaches SettingActivity's click handler to eight rows. Each row is found by id from the window,
 * kept in its own field, and given a debounced listener that passes the clicked view to
 * onViewClicked, where a switch on the id picks the action. No activity fields are set, so unbind
 * only detaches the eight listeners and drops the references. Unbinding can happen once; a second
 * call throws.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewLyBack;

  private View viewLyAbout;

  private View viewLyLink;

  private View viewLyEvaluation;

  private View viewLyRule;

  private View viewLyPrite;

  private View viewLyProtocol;

  private View viewLyCollect;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the description in its message, when the
    // layout lacks this id, so every row listed here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.ly_back, "method 'onViewClicked'");
    viewLyBack = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run, so a
    // fast double tap does not open two screens; the flag is shared by all such listeners, so a
    // tap on another row in that span is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_about, "method 'onViewClicked'");
    viewLyAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_link, "method 'onViewClicked'");
    viewLyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_evaluation, "method 'onViewClicked'");
    viewLyEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_rule, "method 'onViewClicked'");
    viewLyRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_prite, "method 'onViewClicked'");
    viewLyPrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_protocol, "method 'onViewClicked'");
    viewLyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_collect, "method 'onViewClicked'");
    viewLyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed because no activity fields are cleared; nulling it first
    // makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    viewLyBack.setOnClickListener(null);
    viewLyBack = null;
    viewLyAbout.setOnClickListener(null);
    viewLyAbout = null;
    viewLyLink.setOnClickListener(null);
    viewLyLink = null;
    viewLyEvaluation.setOnClickListener(null);
    viewLyEvaluation = null;
    viewLyRule.setOnClickListener(null);
    viewLyRule = null;
    viewLyPrite.setOnClickListener(null);
    viewLyPrite = null;
    viewLyProtocol.setOnClickListener(null);
    viewLyProtocol = null;
    viewLyCollect.setOnClickListener(null);
    viewLyCollect = null;
  }
}
