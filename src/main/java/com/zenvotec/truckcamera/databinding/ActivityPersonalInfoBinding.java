/*
 * Binds the views of the activity_personal_info layout, including an included title bar, to typed
 * final fields. The inflate overloads create the tree and pass its root to bind, which checks
 * seven IDs in alphabetical order. For id_bar, bind finds a plain View and hands it to
 * CommonTitleBarBinding.bind, storing that nested binding instead of the view. The binding is
 * constructed only after every lookup succeeds, and the first absent ID is reported by name.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final EditText etNickName;

  /**
   * Holds a nested binding built from the view with ID id_bar, not the view itself.
   */
  @NonNull
  public final CommonTitleBarBinding idBar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llyChangeHead;

  @NonNull
  public final LinearLayout lyPerson;

  @NonNull
  public final TextView tvSure;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btLogout,
      @NonNull EditText etNickName, @NonNull CommonTitleBarBinding idBar,
      @NonNull ImageView ivHead, @NonNull LinearLayout llyChangeHead,
      @NonNull LinearLayout lyPerson, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.etNickName = etNickName;
    this.idBar = idBar;
    this.ivHead = ivHead;
    this.llyChangeHead = llyChangeHead;
    this.lyPerson = lyPerson;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bt_logout;
      Button btLogout = rootView.findViewById(id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.et_nickName;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.id_bar;
      // Typed as View because it is passed straight to CommonTitleBarBinding.bind rather than
      // stored.
      View idBar = rootView.findViewById(id);
      if (idBar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, after id_bar is found but before
      // iv_head and the later IDs are checked.
      CommonTitleBarBinding binding_idBar = CommonTitleBarBinding.bind(idBar);

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lly_changeHead;
      LinearLayout llyChangeHead = rootView.findViewById(id);
      if (llyChangeHead == null) {
        break missingId;
      }

      id = R.id.ly_person;
      LinearLayout lyPerson = rootView.findViewById(id);
      if (lyPerson == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the nested binding, not the raw
      // id_bar view, goes to the constructor.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, btLogout, etNickName,
          binding_idBar, ivHead, llyChangeHead, lyPerson, tvSure);
    }
    // For example, if ly_person is absent, the four earlier lookups and the nested bind complete,
    // id is left as R.id.ly_person, and the message names it as package:id/ly_person.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
