/*
 * Wraps the R.layout.upload_photo_dialog view tree as a LinearLayout root with a Button, a
 * ProgressBar and two TextViews in final fields. Both inflate overloads inflate the layout and
 * pass the root to bind. bind checks the four children in order and builds the object only when
 * none is missing.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class UploadPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrent;

  private UploadPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull ProgressBar progress, @NonNull TextView tvCount, @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.progress = progress;
    this.tvCount = tvCount;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by addView, which keeps the return value equal to the
    // inflated root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.upload_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPhotoDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If tv_count is absent, for example, the break leaves id at
    // R.id.tv_count and the exception names it.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      return new UploadPhotoDialogBinding((LinearLayout) rootView, btnFinish, progress, tvCount,
          tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
