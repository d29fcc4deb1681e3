/*
 * Holds typed references to the views of the activity_video layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up eleven child views by ID in a fixed order and stops at the first one
 * it cannot find, throwing with that ID's resource name. The root itself is not looked up but cast
 * to RelativeLayout. All fields are final and set once in the private constructor, so a binding
 * keeps the references found when bind ran.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.ui.view.CameraView;
import com.zenvotec.truckcamera.ui.view.FocusView;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the very view passed to bind, not a child found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnSwich;

  @NonNull
  public final Chronometer ctTime;

  @NonNull
  public final CameraView cvCamera;

  @NonNull
  public final FocusView fvFocus;

  @NonNull
  public final ImageView imgFlash;

  /**
   * Typed as ImageView, so the view with this ID in the layout must be an ImageView or the typed
   * findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView liAlbumY;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liFlash;

  @NonNull
  public final LinearLayout liSet;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull Button btnSwich, @NonNull Chronometer ctTime, @NonNull CameraView cvCamera,
      @NonNull FocusView fvFocus, @NonNull ImageView imgFlash, @NonNull ImageView liAlbumY,
      @NonNull LinearLayout liBottom, @NonNull LinearLayout liFlash, @NonNull LinearLayout liSet,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnSwich = btnSwich;
    this.ctTime = ctTime;
    this.cvCamera = cvCamera;
    this.fvFocus = fvFocus;
    this.imgFlash = imgFlash;
    this.liAlbumY = liAlbumY;
    this.liBottom = liBottom;
    this.liFlash = liFlash;
    this.liSet = liSet;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout attributes are not applied and
   * the view is attached nowhere.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching by hand below lets the method
    // return the inflated root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the failed one; if
      // ct_time is absent, the first two lookups succeed and the message names ct_time.
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_swich;
      Button btnSwich = rootView.findViewById(id);
      if (btnSwich == null) {
        break missingId;
      }

      id = R.id.ct_time;
      Chronometer ctTime = rootView.findViewById(id);
      if (ctTime == null) {
        break missingId;
      }

      id = R.id.cv_camera;
      CameraView cvCamera = rootView.findViewById(id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.fv_focus;
      FocusView fvFocus = rootView.findViewById(id);
      if (fvFocus == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = rootView.findViewById(id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.li_album_y;
      ImageView liAlbumY = rootView.findViewById(id);
      if (liAlbumY == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.li_flash;
      LinearLayout liFlash = rootView.findViewById(id);
      if (liFlash == null) {
        break missingId;
      }

      id = R.id.li_set;
      LinearLayout liSet = rootView.findViewById(id);
      if (liSet == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoBinding((RelativeLayout) rootView, btnStart, btnSwich, ctTime,
          cvCamera, fvFocus, imgFlash, liAlbumY, liBottom, liFlash, liSet, tvVideo);
    }
    // Turns the numeric ID into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
