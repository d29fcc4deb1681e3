/*
 * Binds the activity_login layout: phone and code inputs, a clear icon, a checkbox, the code area
 * and several text views under a LinearLayout root. Its title bar is held as a nested
 * CommonTitleBarBinding rather than as a view. inflate creates the tree and passes the root to
 * bind. bind looks up each id in order, wraps the included bar's root in its own binding, and
 * throws with the first missing id's name.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot typed as LinearLayout; it is the view handed to bind, cast
   * rather than looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds the title bar's own binding, so its inner views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final CommonTitleBarBinding idBar;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final CheckBox radioCheck;

  @NonNull
  public final RelativeLayout rlyCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrivacyPolicies;

  @NonNull
  public final TextView tvServiceProtocol;

  /**
   * Only bind calls this, once every lookup and the nested bar binding have succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull CommonTitleBarBinding idBar,
      @NonNull ImageView ivClearPhone, @NonNull CheckBox radioCheck, @NonNull RelativeLayout rlyCode,
      @NonNull TextView tvCode, @NonNull TextView tvPrivacyPolicies,
      @NonNull TextView tvServiceProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.idBar = idBar;
    this.ivClearPhone = ivClearPhone;
    this.radioCheck = radioCheck;
    this.rlyCode = rlyCode;
    this.tvCode = tvCode;
    this.tvPrivacyPolicies = tvPrivacyPolicies;
    this.tvServiceProtocol = tvServiceProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root reaches bind; attaching is done with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the written order, so the first absent one in that order is the one
   * reported; an id naming a view of the wrong class throws ClassCastException instead.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failing lookup and goes straight to the
    // exception.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.id_bar;
      // Looked up as a plain View because the included bar's root is wrapped by its own binding,
      // not stored directly.
      View idBar = rootView.findViewById(id);
      if (idBar == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so it is created even if a
      // later id turns out to be missing. Any exception CommonTitleBarBinding.bind throws leaves
      // this method unchanged, since nothing here catches it.
      CommonTitleBarBinding binding_idBar = CommonTitleBarBinding.bind(idBar);

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = rootView.findViewById(id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.radio_check;
      CheckBox radioCheck = rootView.findViewById(id);
      if (radioCheck == null) {
        break missingId;
      }

      id = R.id.rly_code;
      RelativeLayout rlyCode = rootView.findViewById(id);
      if (rlyCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policies;
      TextView tvPrivacyPolicies = rootView.findViewById(id);
      if (tvPrivacyPolicies == null) {
        break missingId;
      }

      id = R.id.tv_service_protocol;
      TextView tvServiceProtocol = rootView.findViewById(id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast. The nested binding, not the raw bar view, is
      // what gets stored.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etCode, etPhone,
          binding_idBar, ivClearPhone, radioCheck, rlyCode, tvCode, tvPrivacyPolicies,
          tvServiceProtocol);
    }
    // getResourceName makes the failing id readable, and throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
