/*
 * Connects MyAlbumFragment's annotated fields and its ly_wechat click handler to views found in
 * the inflated layout. unbind must be called exactly once to clear them again.
 */
package com.zenvotec.truckcamera.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvotec.truckcamera.R;

public class MyAlbumFragment_ViewBinding implements Unbinder {
  private MyAlbumFragment target;

  private View view546a;

  @UiThread
  public MyAlbumFragment_ViewBinding(final MyAlbumFragment target, View source) {
    this.target = target;

    View view;
    target.mRcyAlbum = Utils.findRequiredViewAsType(source, R.id.rcy_album, "field 'mRcyAlbum'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'mTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLyLoad = Utils.findRequiredViewAsType(source, R.id.ly_load, "field 'mLyLoad'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_wechat, "method 'onViewClicked'");
    view546a = view;
    // The debouncing listener drops a repeated click that arrives before the previous one is
    // handled, so navToWechat is not launched twice by one double tap.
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
    MyAlbumFragment target = this.target;
    // A second unbind throws, because the target reference was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyAlbum = null;
    target.mTitle = null;
    target.refreshLayout = null;
    target.mLyLoad = null;

    view546a.setOnClickListener(null);
    view546a = null;
  }
}
