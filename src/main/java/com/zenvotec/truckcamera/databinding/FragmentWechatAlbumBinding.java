/*
 * Wraps the fragment_wechat_album layout in typed fields under a LinearLayout root. Either inflate
 * overload inflates the layout and passes the root to bind, and bind can also be used on a root
 * that is already inflated. bind checks the five children in field order and throws a
 * NullPointerException naming the first one it cannot find, so every field of a returned binding
 * is non-null.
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

public final class FragmentWechatAlbumBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentWechatAlbumBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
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
  public static FragmentWechatAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWechatAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. With attachToParent
    // true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_wechat_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWechatAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks to the throw with id left on the failing id. If btn_search is absent,
    // nothing after it is looked up, and btn_search alone is reported.
    missingId: {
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

      // Requires the layout's top element to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentWechatAlbumBinding((LinearLayout) rootView, btnSearch, edKeyword, lyWechat,
          rcyAlbum, refreshLayout);
    }
    // The id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
