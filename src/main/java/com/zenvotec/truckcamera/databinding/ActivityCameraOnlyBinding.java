/*
 * Gives typed access to the activity_camera_only layout: its RelativeLayout root and fifteen
 * required child views, among them CameraView and FocusView views from the ui.view package, a
 * Chronometer and a RecyclerView. Either inflate method turns the layout into a view tree and
 * passes the root to bind. bind finds each child by ID and returns a complete binding or throws a
 * NullPointerException naming the first absent ID. The root is never looked up, only cast to
 * RelativeLayout, and that cast happens after all child lookups have passed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.ui.view.CameraView;
import com.zenvotec.truckcamera.ui.view.FocusView;

public final class ActivityCameraOnlyBinding implements ViewBinding {
  /**
   * Never looked up by ID; bind supplies the view it was given, so getRoot returns exactly that
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final Chronometer ctTime;

  @NonNull
  public final CameraView cvCamera;

  @NonNull
  public final RecyclerView cyType;

  @NonNull
  public final FocusView fvFocus;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liFlash;

  @NonNull
  public final LinearLayout liSet;

  @NonNull
  public final Button liSwich;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final LinearLayout liType;

  @NonNull
  public final TextView tv;

  /**
   * Private so that bind, after checking every view, is the only way to obtain an instance.
   */
  private ActivityCameraOnlyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnStart, @NonNull Button btnTake, @NonNull Chronometer ctTime,
      @NonNull CameraView cvCamera, @NonNull RecyclerView cyType, @NonNull FocusView fvFocus,
      @NonNull ImageView imgFlash, @NonNull LinearLayout liBottom, @NonNull LinearLayout liFlash,
      @NonNull LinearLayout liSet, @NonNull Button liSwich, @NonNull LinearLayout liTop,
      @NonNull LinearLayout liType, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.btnTake = btnTake;
    this.ctTime = ctTime;
    this.cvCamera = cvCamera;
    this.cyType = cyType;
    this.fvFocus = fvFocus;
    this.imgFlash = imgFlash;
    this.liBottom = liBottom;
    this.liFlash = liFlash;
    this.liSet = liSet;
    this.liSwich = liSwich;
    this.liTop = liTop;
    this.liType = liType;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must place the returned
   * root in a hierarchy itself.
   */
  @NonNull
  public static ActivityCameraOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only provides layout params here because attachToRoot is false;
    // attaching happens separately below, and asking to attach with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_camera_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraOnlyBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup is still available after the
    // break.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Each assignment casts the found view to the declared type, so a view of a different type
      // under this ID throws ClassCastException rather than taking the null path.
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_take;
      Button btnTake = rootView.findViewById(id);
      if (btnTake == null) {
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

      id = R.id.cy_type;
      RecyclerView cyType = rootView.findViewById(id);
      if (cyType == null) {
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

      id = R.id.li_swich;
      Button liSwich = rootView.findViewById(id);
      if (liSwich == null) {
        break missingId;
      }

      id = R.id.li_top;
      LinearLayout liTop = rootView.findViewById(id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.li_type;
      LinearLayout liType = rootView.findViewById(id);
      if (liType == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast only now, so a root of the wrong type surfaces after, not before, any
      // missing-ID error.
      return new ActivityCameraOnlyBinding((RelativeLayout) rootView, btnBack, btnStart, btnTake,
          ctTime, cvCamera, cyType, fvFocus, imgFlash, liBottom, liFlash, liSet, liSwich, liTop,
          liType, tv);
    }
    // Converts the saved numeric ID to its full resource name, for example one ending in
    // id/btn_start when that view is absent, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
