/*
 * Wraps the fragment_mine layout in typed, final fields so callers can reach its views without
 * their own lookups. An instance comes from one of two paths. Either inflate overload builds the
 * view tree and passes its root to bind, or bind is called directly on a root that is already
 * inflated. bind looks up every required child by id and throws at the first one it cannot find,
 * so a returned binding never holds a null view.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  /**
   * Holds a nested binding rather than a raw view, because bind passes the view found under id_bar
   * to CommonLeftTitleBarBinding.bind.
   */
  @NonNull
  public final CommonLeftTitleBarBinding idBar;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout lyAbout;

  @NonNull
  public final LinearLayout lyCollect;

  @NonNull
  public final LinearLayout lyLink;

  @NonNull
  public final LinearLayout lyPerson;

  @NonNull
  public final LinearLayout lyPrite;

  @NonNull
  public final LinearLayout lyProtocol;

  @NonNull
  public final LinearLayout lyRule;

  @NonNull
  public final TextView tvPath;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull CommonLeftTitleBarBinding idBar, @NonNull ImageView ivSave,
      @NonNull LinearLayout lyAbout, @NonNull LinearLayout lyCollect, @NonNull LinearLayout lyLink,
      @NonNull LinearLayout lyPerson, @NonNull LinearLayout lyPrite,
      @NonNull LinearLayout lyProtocol, @NonNull LinearLayout lyRule, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.idBar = idBar;
    this.ivSave = ivSave;
    this.lyAbout = lyAbout;
    this.lyCollect = lyCollect;
    this.lyLink = lyLink;
    this.lyPerson = lyPerson;
    this.lyPrite = lyPrite;
    this.lyProtocol = lyProtocol;
    this.lyRule = lyRule;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params, and attachToRoot stays
    // false; attaching happens on the next lines only on request. With attachToParent true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks to the throw after this block, with id still holding the id that
    // was not found. Lookups run in field order, so only the first absent view is reported. For
    // example, if btn_clear, id_bar and iv_save exist but ly_about does not, id is R.id.ly_about
    // at the break.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.id_bar;
      View idBar = rootView.findViewById(id);
      if (idBar == null) {
        break missingId;
      }
      // Binding of the included view happens only after its null check, so the nested binding also
      // receives a non-null root.
      CommonLeftTitleBarBinding binding_idBar = CommonLeftTitleBarBinding.bind(idBar);

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ly_about;
      LinearLayout lyAbout = rootView.findViewById(id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.ly_collect;
      LinearLayout lyCollect = rootView.findViewById(id);
      if (lyCollect == null) {
        break missingId;
      }

      id = R.id.ly_link;
      LinearLayout lyLink = rootView.findViewById(id);
      if (lyLink == null) {
        break missingId;
      }

      id = R.id.ly_person;
      LinearLayout lyPerson = rootView.findViewById(id);
      if (lyPerson == null) {
        break missingId;
      }

      id = R.id.ly_prite;
      LinearLayout lyPrite = rootView.findViewById(id);
      if (lyPrite == null) {
        break missingId;
      }

      id = R.id.ly_protocol;
      LinearLayout lyProtocol = rootView.findViewById(id);
      if (lyProtocol == null) {
        break missingId;
      }

      id = R.id.ly_rule;
      LinearLayout lyRule = rootView.findViewById(id);
      if (lyRule == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = rootView.findViewById(id);
      if (tvPath == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type fails here
      // with ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, btnClear, binding_idBar, ivSave,
          lyAbout, lyCollect, lyLink, lyPerson, lyPrite, lyProtocol, lyRule, tvPath);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, such as one ending in id/ly_about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
