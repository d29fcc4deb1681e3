/*
 * Binds the activity_album layout to typed fields: three Buttons, three RelativeLayouts, three
 * plain Views, a FrameLayout and a nested binding for the id_bar view. bind walks the eleven IDs
 * in order, wraps the id_bar view with CommonTitleBarBinding.bind, and throws with the resource
 * name of the first missing ID. The nested binding is stored in place of the raw view, so callers
 * receive that part as a CommonTitleBarBinding rather than a View.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFriend;

  @NonNull
  public final Button btnMy;

  @NonNull
  public final Button btnRec;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Binding object built from the id_bar view during bind; the view itself is not kept as a field.
   */
  @NonNull
  public final CommonTitleBarBinding idBar;

  @NonNull
  public final RelativeLayout liFriend;

  @NonNull
  public final RelativeLayout liMy;

  @NonNull
  public final RelativeLayout liRec;

  /**
   * Typed as plain View, so the lookup accepts any widget class at v_friend; the same holds for
   * vMy and vRec.
   */
  @NonNull
  public final View vFriend;

  @NonNull
  public final View vMy;

  @NonNull
  public final View vRec;

  private ActivityAlbumBinding(@NonNull LinearLayout rootView, @NonNull Button btnFriend,
      @NonNull Button btnMy, @NonNull Button btnRec, @NonNull FrameLayout flContent,
      @NonNull CommonTitleBarBinding idBar, @NonNull RelativeLayout liFriend,
      @NonNull RelativeLayout liMy, @NonNull RelativeLayout liRec, @NonNull View vFriend,
      @NonNull View vMy, @NonNull View vRec) {
    this.rootView = rootView;
    this.btnFriend = btnFriend;
    this.btnMy = btnMy;
    this.btnRec = btnRec;
    this.flContent = flContent;
    this.idBar = idBar;
    this.liFriend = liFriend;
    this.liMy = liMy;
    this.liRec = liRec;
    this.vFriend = vFriend;
    this.vMy = vMy;
    this.vRec = vRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the parent only shapes the root's layout params; attaching happens
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_friend;
      Button btnFriend = rootView.findViewById(id);
      if (btnFriend == null) {
        break missingId;
      }

      id = R.id.btn_my;
      Button btnMy = rootView.findViewById(id);
      if (btnMy == null) {
        break missingId;
      }

      id = R.id.btn_rec;
      Button btnRec = rootView.findViewById(id);
      if (btnRec == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.id_bar;
      // Looked up as a plain View because it is handed straight to CommonTitleBarBinding.bind,
      // which handles that sub-hierarchy itself.
      View idBar = rootView.findViewById(id);
      if (idBar == null) {
        break missingId;
      }
      // This runs before the li_ and v_ lookups, so the nested bind is called even when a later ID
      // turns out to be missing.
      CommonTitleBarBinding binding_idBar = CommonTitleBarBinding.bind(idBar);

      id = R.id.li_friend;
      RelativeLayout liFriend = rootView.findViewById(id);
      if (liFriend == null) {
        break missingId;
      }

      id = R.id.li_my;
      RelativeLayout liMy = rootView.findViewById(id);
      if (liMy == null) {
        break missingId;
      }

      id = R.id.li_rec;
      RelativeLayout liRec = rootView.findViewById(id);
      if (liRec == null) {
        break missingId;
      }

      id = R.id.v_friend;
      View vFriend = rootView.findViewById(id);
      if (vFriend == null) {
        break missingId;
      }

      id = R.id.v_my;
      View vMy = rootView.findViewById(id);
      if (vMy == null) {
        break missingId;
      }

      id = R.id.v_rec;
      View vRec = rootView.findViewById(id);
      if (vRec == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the nested binding, not the raw id_bar view, is
      // passed to the constructor.
      return new ActivityAlbumBinding((LinearLayout) rootView, btnFriend, btnMy, btnRec, flContent,
          binding_idBar, liFriend, liMy, liRec, vFriend, vMy, vRec);
    }
    // id holds the last value assigned before the break, for example R.id.li_my when the buttons,
    // fl_content, id_bar and li_friend were found but li_my was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
