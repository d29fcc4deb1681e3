/*
 * Binds the fragment's views: it finds the album list and keyword box by id and stores them in the
 * fragment's fields, and routes clicks on the search button and WeChat entry to onViewClicked. The
 * click views are kept so unbind can detach their listeners and clear every reference.
 */
package com.zenvotec.truckcamera.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class WechatAlbumFragment_ViewBinding implements Unbinder {
  private WechatAlbumFragment target;

  private View viewBtnSearch;

  private View viewLyWechat;

  public WechatAlbumFragment_ViewBinding(final WechatAlbumFragment target, View source) {
    this.target = target;

    View view;
    target.mRcyAlbum = Utils.findRequiredViewAsType(source, R.id.rcy_album, "field 'mRcyAlbum'", RecyclerView.class);
    target.mEdKeyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'mEdKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_wechat, "method 'onViewClicked'");
    viewLyWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WechatAlbumFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyAlbum = null;
    target.mEdKeyword = null;

    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewLyWechat.setOnClickListener(null);
    viewLyWechat = null;
  }
}
