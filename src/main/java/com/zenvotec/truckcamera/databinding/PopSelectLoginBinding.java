/*
 * Wraps the R.layout.pop_select_login view tree as a LinearLayout root plus one Button and two
 * TextViews in final fields. inflate creates the tree and hands it to bind. bind resolves the
 * three children in a fixed order and fails on the first one that is absent.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class PopSelectLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOneLogin;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvOtherLogin;

  private PopSelectLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnOneLogin,
      @NonNull TextView tvExit, @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.btnOneLogin = btnOneLogin;
    this.tvExit = tvExit;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to addView below. As a result
    // the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.pop_select_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectLoginBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the code after the labeled block can report which of
    // btn_one_login, tv_exit or tv_other_login was not found.
    int id;
    missingId: {
      id = R.id.btn_one_login;
      Button btnOneLogin = rootView.findViewById(id);
      if (btnOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      return new PopSelectLoginBinding((LinearLayout) rootView, btnOneLogin, tvExit,
          tvOtherLogin);
    }
    // The exception reports the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
