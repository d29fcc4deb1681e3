/*
 * Binds MyAlbumActivity's album list and keyword field from its view tree and sends search button
 * clicks to onViewClicked; unbind undoes both.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class MyAlbumActivity_ViewBinding implements Unbinder {
  private MyAlbumActivity target;

  private View btnSearch;

  public MyAlbumActivity_ViewBinding(MyAlbumActivity target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAlbumActivity_ViewBinding(final MyAlbumActivity target, View source) {
    this.target = target;

    target.mRcyAlbum = Utils.findRequiredViewAsType(source, R.id.rcy_album, "field 'mRcyAlbum'", RecyclerView.class);
    target.mEdKeyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'mEdKeyword'", EditText.class);
    View view;
    // A missing btn_search throws here instead of failing silently at click time.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAlbumActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyAlbum = null;
    target.mEdKeyword = null;

    btnSearch.setOnClickListener(null);
    btnSearch = null;
  }
}
