/*
 * Binds the dialog_wait layout: a CardView root holding a ProgressView and a SmartTextView from
 * the app's widget package. bind looks both up in order and builds the binding only if both are
 * present; otherwise it throws, naming the missing ID.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.widget.ProgressView;
import com.zenvotec.truckcamera.widget.SmartTextView;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressView pwProgress;

  @NonNull
  public final SmartTextView tvWaitMessage;

  private DialogWaitBinding(@NonNull CardView rootView, @NonNull ProgressView pwProgress,
      @NonNull SmartTextView tvWaitMessage) {
    this.rootView = rootView;
    this.pwProgress = pwProgress;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root, which bind casts; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // pw_progress is checked first, so a layout lacking both views reports pw_progress.
    missingId: {
      id = R.id.pw_progress;
      ProgressView pwProgress = rootView.findViewById(id);
      if (pwProgress == null) {
        break missingId;
      }

      id = R.id.tv_wait_message;
      SmartTextView tvWaitMessage = rootView.findViewById(id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // Casting to CardView assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new DialogWaitBinding((CardView) rootView, pwProgress, tvWaitMessage);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
