/*
 * Wraps the R.layout.update_dailog view tree as a LinearLayout root and ten children held in final
 * fields. The children include two Buttons, a NumberProgressBar from the daimajia
 * numberprogressbar library and several TextViews. inflate builds the tree and bind resolves the
 * ten children one after another by ID. The constructor runs only when every lookup succeeds, so
 * callers may use any field without a null check.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zenvotec.truckcamera.R;

public final class UpdateDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button buttonDialogCancel;

  @NonNull
  public final Button buttonDialogConfirm;

  @NonNull
  public final TextView contentTv;

  /**
   * bind assigns this lookup to a TextView, so the view at line_horizontal_1 must be a TextView or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView lineHorizontal1;

  @NonNull
  public final LinearLayout linearlayoutContent;

  /**
   * This field is typed as the library's NumberProgressBar, so the layout must declare that widget
   * class or a subclass at progress_horizontal.
   */
  @NonNull
  public final NumberProgressBar progressHorizontal;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvLine;

  private UpdateDailogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull Button buttonDialogCancel, @NonNull Button buttonDialogConfirm,
      @NonNull TextView contentTv, @NonNull TextView lineHorizontal1,
      @NonNull LinearLayout linearlayoutContent, @NonNull NumberProgressBar progressHorizontal,
      @NonNull TextView textTitle, @NonNull TextView tvDownloading, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonDialogCancel = buttonDialogCancel;
    this.buttonDialogConfirm = buttonDialogConfirm;
    this.contentTv = contentTv;
    this.lineHorizontal1 = lineHorizontal1;
    this.linearlayoutContent = linearlayoutContent;
    this.progressHorizontal = progressHorizontal;
    this.textTitle = textTitle;
    this.tvDownloading = tvDownloading;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root that bind requires. Attaching
    // happens only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.update_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDailogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before calling findViewById, so a break out of the labeled
    // block carries the ID of the first missing child. For example, a missing text_title is
    // reported even if tv_downloading and tv_line are missing as well.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_dialog_cancel;
      Button buttonDialogCancel = rootView.findViewById(id);
      if (buttonDialogCancel == null) {
        break missingId;
      }

      id = R.id.button_dialog_confirm;
      Button buttonDialogConfirm = rootView.findViewById(id);
      if (buttonDialogConfirm == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_horizontal_1;
      TextView lineHorizontal1 = rootView.findViewById(id);
      if (lineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.linearlayout_content;
      LinearLayout linearlayoutContent = rootView.findViewById(id);
      if (linearlayoutContent == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      NumberProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_downloading;
      TextView tvDownloading = rootView.findViewById(id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the cast requires a LinearLayout root.
      return new UpdateDailogBinding((LinearLayout) rootView, bottomLayout, buttonDialogCancel,
          buttonDialogConfirm, contentTv, lineHorizontal1, linearlayoutContent, progressHorizontal,
          textTitle, tvDownloading, tvLine);
    }
    // getResourceName maps the ID back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
