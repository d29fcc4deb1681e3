/*
 * Wires MineFragment to its inflated layout. The constructor looks up each required view, stores
 * three of them as fragment fields, and gives nine views debounced click listeners that all call
 * onViewClicked. unbind reverses this by nulling the fragment fields, detaching every listener and
 * dropping the held views, and it may run only once.
 */
package com.zenvotec.truckcamera.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already released.
   */
  private MineFragment target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivSaveView;
  private View lyPersonView;
  private View lyAboutView;
  private View lyLinkView;
  private View lyProtocolView;
  private View lyPriteView;
  private View lyRuleView;
  private View lyCollectView;
  private View btnClearView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if the id is absent from source, naming the field or
    // method in the message.
    target.mTvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'mTvPath'", TextView.class);
    // iv_save is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mIvSave' and method 'onViewClicked'");
    target.mIvSave = Utils.castView(view, R.id.iv_save, "field 'mIvSave'", ImageView.class);
    ivSaveView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // this one, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_person, "method 'onViewClicked'");
    lyPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_about, "method 'onViewClicked'");
    lyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_link, "method 'onViewClicked'");
    lyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_protocol, "method 'onViewClicked'");
    lyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_prite, "method 'onViewClicked'");
    lyPriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_rule, "method 'onViewClicked'");
    lyRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_collect, "method 'onViewClicked'");
    lyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here instead of reaching the view fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops the fragment from holding destroyed views after unbind.
    target.mTvPath = null;
    target.mIvSave = null;
    target.mTitle = null;

    // Removing each listener drops its reference to target, so the views do not keep the old
    // fragment alive.
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    lyPersonView.setOnClickListener(null);
    lyPersonView = null;
    lyAboutView.setOnClickListener(null);
    lyAboutView = null;
    lyLinkView.setOnClickListener(null);
    lyLinkView = null;
    lyProtocolView.setOnClickListener(null);
    lyProtocolView = null;
    lyPriteView.setOnClickListener(null);
    lyPriteView = null;
    lyRuleView.setOnClickListener(null);
    lyRuleView = null;
    lyCollectView.setOnClickListener(null);
    lyCollectView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
