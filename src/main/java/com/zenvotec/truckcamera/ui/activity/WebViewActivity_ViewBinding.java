/*
 * Binds WebViewActivity's web view and video frame into its fields and forwards clicks on the
 * header's left button to onViewClicked, which finishes the activity. unbind nulls both fields,
 * detaches the listener, and throws if called a second time.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View viewButtonLeft;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Both typed lookups throw IllegalStateException when the id is missing or the view is of
    // another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mFlyFullVideo = Utils.findRequiredViewAsType(source, R.id.fly_full_video, "field 'mFlyFullVideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.button_left, "method 'onViewClicked'");
    viewButtonLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity so its fields can be nulled after this.target is cleared.
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mFlyFullVideo = null;

    viewButtonLeft.setOnClickListener(null);
    viewButtonLeft = null;
  }
}
