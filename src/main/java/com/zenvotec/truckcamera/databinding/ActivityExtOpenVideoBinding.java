/*
 * Links the views of the video-playback layout, whose root is a RelativeLayout, to typed fields
 * for a VideoView, a SeekBar, play, mute and rotate controls, a delete icon, a back area and a
 * title. The inflate methods build the layout and pass its root to bind. bind looks up each of the
 * nine ids in order and constructs the binding only when all are found. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;

public final class ActivityExtOpenVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Bound from id iv_paly_center; the field and the id are spelled the same way.
   */
  @NonNull
  public final ImageView ivPalyCenter;

  @NonNull
  public final LinearLayout liBack;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final ImageButton rotateButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain VideoView from the platform, so a layout using any other class under id videoView
   * fails the typed lookup in bind.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private and called only from bind, after every view has been found.
   */
  private ActivityExtOpenVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPlay,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPalyCenter, @NonNull LinearLayout liBack,
      @NonNull ImageButton muteButton, @NonNull ImageButton rotateButton, @NonNull SeekBar seekBar,
      @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivDelete = ivDelete;
    this.ivPalyCenter = ivPalyCenter;
    this.liBack = liBack;
    this.muteButton = muteButton;
    this.rotateButton = rotateButton;
    this.seekBar = seekBar;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtOpenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached, and it gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtOpenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here, so the returned view is the layout root that bind later
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_ext_open_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtOpenVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labelled block with an early break replaces nine nested ifs. On any failure, id keeps the
    // id that was just tried.
    missingId: {
      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_paly_center;
      ImageView ivPalyCenter = rootView.findViewById(id);
      if (ivPalyCenter == null) {
        break missingId;
      }

      id = R.id.li_back;
      LinearLayout liBack = rootView.findViewById(id);
      if (liBack == null) {
        break missingId;
      }

      // This id and the ones for rotateButton, seekBar and videoView are camelCase in the
      // resources, unlike the snake_case ids above. The fields take the same names.
      id = R.id.muteButton;
      ImageButton muteButton = rootView.findViewById(id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      ImageButton rotateButton = rootView.findViewById(id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type is found only when every view
      // exists.
      return new ActivityExtOpenVideoBinding((RelativeLayout) rootView, btnPlay, ivDelete,
          ivPalyCenter, liBack, muteButton, rotateButton, seekBar, tvTitle, videoView);
    }
    // Looks up the readable resource name of the failed id for the message. Example: if seekBar is
    // missing, the earlier six lookups succeed and the seekBar id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
