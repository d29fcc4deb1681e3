/*
 * Binds the activity_wechat_album layout: a search button, a keyword field, a LinearLayout
 * container, a RecyclerView and a SmartRefreshLayout. Callers either inflate the layout through an
 * inflate overload or bind a view tree they already have; both paths end in bind. bind finds the
 * five views by ID in declaration order and throws a NullPointerException naming the first ID it
 * cannot find. The fields are public and final, so callers read them directly once construction
 * succeeds.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvotec.truckcamera.R;

public final class ActivityWechatAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edKeyword;

  @NonNull
  public final LinearLayout lyWechat;

  @NonNull
  public final RecyclerView rcyAlbum;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; its ID, refreshLayout, is
   * already camel case.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityWechatAlbumBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText edKeyword, @NonNull LinearLayout lyWechat, @NonNull RecyclerView rcyAlbum,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edKeyword = edKeyword;
    this.lyWechat = lyWechat;
    this.rcyAlbum = rcyAlbum;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the next step.
    View root = inflater.inflate(R.layout.activity_wechat_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatAlbumBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported below.
    int id;
    missingId: {
      // If ed_keyword is absent, id still holds R.id.ed_keyword at the break, so the message names
      // it and no later lookup runs.
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed_keyword;
      EditText edKeyword = rootView.findViewById(id);
      if (edKeyword == null) {
        break missingId;
      }

      id = R.id.ly_wechat;
      LinearLayout lyWechat = rootView.findViewById(id);
      if (lyWechat == null) {
        break missingId;
      }

      id = R.id.rcy_album;
      RecyclerView rcyAlbum = rootView.findViewById(id);
      if (rcyAlbum == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityWechatAlbumBinding((LinearLayout) rootView, btnSearch, edKeyword, lyWechat,
          rcyAlbum, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
