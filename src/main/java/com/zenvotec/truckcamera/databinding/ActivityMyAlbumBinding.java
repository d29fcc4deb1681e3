/*
 * Gives typed access to the search button, keyword field, album list and refresh container of the
 * activity_my_album layout. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the four IDs in alphabetical order and either constructs the binding or throws, naming
 * the first ID it could not find.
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

public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edKeyword;

  @NonNull
  public final RecyclerView rcyAlbum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyAlbumBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText edKeyword, @NonNull RecyclerView rcyAlbum,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edKeyword = edKeyword;
    this.rcyAlbum = rcyAlbum;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same tree as
    // attaching directly, but keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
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

      // The cast assumes the layout root is a LinearLayout; any other root type makes this throw
      // ClassCastException even though every child was found.
      return new ActivityMyAlbumBinding((LinearLayout) rootView, btnSearch, edKeyword, rcyAlbum,
          refreshLayout);
    }
    // id still holds the ID whose lookup failed. For example, if rcy_album is absent, btn_search
    // and ed_keyword succeed first and the message ends with the resource name for rcy_album, in
    // the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
