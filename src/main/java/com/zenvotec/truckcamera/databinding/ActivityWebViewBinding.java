/*
 * Binds the activity_web_view layout: two FrameLayouts, a WebView and an included title bar
 * wrapped in its own CommonTitleBarBinding. The inflate overloads create the layout and pass its
 * root to bind, which resolves each ID in order and throws on the first missing one. The title bar
 * is bound as soon as its view is found, so a title bar lacking one of its own children fails
 * inside CommonTitleBarBinding.bind before the WebView is checked.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final FrameLayout flyFullVideo;

  /**
   * A nested binding rather than a raw view, giving direct access to the title bar's buttons and
   * text.
   */
  @NonNull
  public final CommonTitleBarBinding title;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebview,
      @NonNull FrameLayout flyFullVideo, @NonNull CommonTitleBarBinding title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flWebview = flWebview;
    this.flyFullVideo = flyFullVideo;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the return value is the layout root; attachment,
    // if asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.fl_webview;
      FrameLayout flWebview = rootView.findViewById(id);
      if (flWebview == null) {
        break missingId;
      }

      id = R.id.fly_full_video;
      FrameLayout flyFullVideo = rootView.findViewById(id);
      if (flyFullVideo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Throws its own missing-view error naming the inner ID, such as button_left, instead of one
      // of this method's IDs.
      CommonTitleBarBinding binding_title = CommonTitleBarBinding.bind(title);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, flWebview, flyFullVideo,
          binding_title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
