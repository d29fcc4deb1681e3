/*
 * Wraps the fragment_my_album layout in typed fields whose root is a RelativeLayout. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds each of the six required
 * children by id and either returns a binding with all of them set or throws for the first one it
 * cannot find.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvotec.truckcamera.R;

public final class FragmentMyAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyLoad;

  @NonNull
  public final LinearLayout lyWechat;

  @NonNull
  public final RecyclerView rcyAlbum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleContentText;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private FragmentMyAlbumBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lyLoad,
      @NonNull LinearLayout lyWechat, @NonNull RecyclerView rcyAlbum,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlHead,
      @NonNull TextView titleContentText) {
    this.rootView = rootView;
    this.lyLoad = lyLoad;
    this.lyWechat = lyWechat;
    this.rcyAlbum = rcyAlbum;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
    this.titleContentText = titleContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failed checks break out with id set to the missing view's id. Checks run from ly_load to
    // title_content_text, so if both ly_wechat and rl_head are absent, only ly_wechat is reported.
    missingId: {
      id = R.id.ly_load;
      LinearLayout lyLoad = rootView.findViewById(id);
      if (lyLoad == null) {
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

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.title_content_text;
      TextView titleContentText = rootView.findViewById(id);
      if (titleContentText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element of fragment_my_album is a
      // RelativeLayout.
      return new FragmentMyAlbumBinding((RelativeLayout) rootView, lyLoad, lyWechat, rcyAlbum,
          refreshLayout, rlHead, titleContentText);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
