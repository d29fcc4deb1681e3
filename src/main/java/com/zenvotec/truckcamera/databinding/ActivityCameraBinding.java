/*
 * Wraps the activity_camera layout in an object holding typed references to its LinearLayout root
 * and to thirteen required child views, so callers reach them without their own lookups. Both
 * inflate methods build the view tree from the layout and hand its root to bind. bind finds each
 * child by ID and either returns a fully populated binding or throws a NullPointerException naming
 * the first ID it could not find. The private constructor is reached only from bind after every
 * lookup succeeds, so each instance has all fields set, fixed to the tree they came from.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.ui.view.ResizeAbleSurfaceView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as fyRoot, so both fields refer
   * to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fyRoot;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgSwich;

  @NonNull
  public final LinearLayout liAlbum;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liCode;

  @NonNull
  public final LinearLayout liFlash;

  @NonNull
  public final LinearLayout liSet;

  @NonNull
  public final LinearLayout liSwich;

  @NonNull
  public final LinearLayout liTake;

  @NonNull
  public final LinearLayout liWechatAlbum;

  @NonNull
  public final LinearLayout lyPreviewBg;

  @NonNull
  public final ResizeAbleSurfaceView preview;

  /**
   * Called only from bind once all lookups have succeeded, so none of these arguments is null.
   */
  private ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fyRoot,
      @NonNull ImageView imgCode, @NonNull ImageView imgFlash, @NonNull ImageView imgSwich,
      @NonNull LinearLayout liAlbum, @NonNull LinearLayout liBottom, @NonNull LinearLayout liCode,
      @NonNull LinearLayout liFlash, @NonNull LinearLayout liSet, @NonNull LinearLayout liSwich,
      @NonNull LinearLayout liTake, @NonNull LinearLayout liWechatAlbum,
      @NonNull LinearLayout lyPreviewBg, @NonNull ResizeAbleSurfaceView preview) {
    this.rootView = rootView;
    this.fyRoot = fyRoot;
    this.imgCode = imgCode;
    this.imgFlash = imgFlash;
    this.imgSwich = imgSwich;
    this.liAlbum = liAlbum;
    this.liBottom = liBottom;
    this.liCode = liCode;
    this.liFlash = liFlash;
    this.liSet = liSet;
    this.liSwich = liSwich;
    this.liTake = liTake;
    this.liWechatAlbum = liWechatAlbum;
    this.lyPreviewBg = lyPreviewBg;
    this.preview = preview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so layout_
   * attributes on the layout's root are not turned into layout params for it.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: parent, when given, only supplies layout params,
    // and the addView call below does the attaching; attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup break straight to the error path below while id still
   * holds the ID that was not found.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is used directly as fyRoot with no lookup or null check; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout fyRoot = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first miss, so with img_flash and li_set both
      // absent the message names only img_flash.
      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = rootView.findViewById(id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_swich;
      ImageView imgSwich = rootView.findViewById(id);
      if (imgSwich == null) {
        break missingId;
      }

      id = R.id.li_album;
      LinearLayout liAlbum = rootView.findViewById(id);
      if (liAlbum == null) {
        break missingId;
      }

      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
        break missingId;
      }

      id = R.id.li_code;
      LinearLayout liCode = rootView.findViewById(id);
      if (liCode == null) {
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

      id = R.id.li_swich;
      LinearLayout liSwich = rootView.findViewById(id);
      if (liSwich == null) {
        break missingId;
      }

      id = R.id.li_take;
      LinearLayout liTake = rootView.findViewById(id);
      if (liTake == null) {
        break missingId;
      }

      id = R.id.li_wechat_album;
      LinearLayout liWechatAlbum = rootView.findViewById(id);
      if (liWechatAlbum == null) {
        break missingId;
      }

      id = R.id.ly_preview_bg;
      LinearLayout lyPreviewBg = rootView.findViewById(id);
      if (lyPreviewBg == null) {
        break missingId;
      }

      id = R.id.preview;
      ResizeAbleSurfaceView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      return new ActivityCameraBinding((LinearLayout) rootView, fyRoot, imgCode, imgFlash, imgSwich,
          liAlbum, liBottom, liCode, liFlash, liSet, liSwich, liTake, liWechatAlbum, lyPreviewBg,
          preview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
