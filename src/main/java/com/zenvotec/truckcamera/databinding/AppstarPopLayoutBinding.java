/*
 * Holds references to the six TextViews of the appstar_pop_layout layout under a LinearLayout
 * root. inflate creates the layout and delegates to bind, and bind can also be given a view
 * inflated elsewhere. Lookups run in field order; the first null result ends the search with a
 * NullPointerException carrying that ID's resource name, so at most one missing ID is reported per
 * call.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class AppstarPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvPrivacyPolicies;

  @NonNull
  public final TextView tvServiceProtocol;

  @NonNull
  public final TextView tvSure;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private AppstarPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvContent, @NonNull TextView tvContent4,
      @NonNull TextView tvPrivacyPolicies, @NonNull TextView tvServiceProtocol,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvContent4 = tvContent4;
    this.tvPrivacyPolicies = tvPrivacyPolicies;
    this.tvServiceProtocol = tvServiceProtocol;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppstarPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's parent-dependent layout attributes are dropped and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppstarPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent; attaching is done
    // explicitly below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.appstar_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppstarPopLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported below.
    int id;
    missingId: {
      // Each lookup first stores its ID in id; if tv_privacy_policies is missing, the three
      // earlier lookups succeed and the error names tv_privacy_policies.
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AppstarPopLayoutBinding((LinearLayout) rootView, tvCancle, tvContent, tvContent4,
          tvPrivacyPolicies, tvServiceProtocol, tvSure);
    }
    // getResourceName maps the numeric ID back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
