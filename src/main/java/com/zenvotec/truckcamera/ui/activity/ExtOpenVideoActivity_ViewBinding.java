/*
 * Connects ExtOpenVideoActivity to its layout: looks up seven views into its fields and sends
 * clicks from six of them to onViewClicked, then undoes both in unbind. The one-argument
 * constructor searches from the window's decor view, and the two-argument one does the lookups,
 * casts and listener setup. The clickable views are kept in fields so unbind can detach their
 * listeners, and unbind may run once only.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class ExtOpenVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ExtOpenVideoActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View muteButtonView;
  private View btnPlayView;
  private View rotateButtonView;
  private View ivPalyCenterView;
  private View liBackView;
  private View ivDeleteView;


  public ExtOpenVideoActivity_ViewBinding(final ExtOpenVideoActivity target) {
    // Uses the whole window as the search root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ExtOpenVideoActivity_ViewBinding(final ExtOpenVideoActivity target, View source) {
    this.target = target;
    // Throws if the id is missing or the view is not a VideoView; the quoted text names the field
    // in that error.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekbar'", SeekBar.class);
    // Found once, then used both as the cast field value and as the click source.
    View muteButtonView = Utils.findRequiredView(source, R.id.muteButton, "field 'mMuteButton' and method 'onViewClicked'");
    target.mMuteButton = Utils.castView(muteButtonView, R.id.muteButton, "field 'mMuteButton'", ImageButton.class);
    this.muteButtonView = muteButtonView;
    // The debouncing listener filters rapid repeat clicks before handing the view to
    // onViewClicked, which switches on its id.
    muteButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View btnPlayView = Utils.findRequiredView(source, R.id.btn_play, "field 'mBtnPlay' and method 'onViewClicked'");
    target.mBtnPlay = Utils.castView(btnPlayView, R.id.btn_play, "field 'mBtnPlay'", Button.class);
    this.btnPlayView = btnPlayView;
    btnPlayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View rotateButtonView = Utils.findRequiredView(source, R.id.rotateButton, "field 'mRotateButton' and method 'onViewClicked'");
    target.mRotateButton = Utils.castView(rotateButtonView, R.id.rotateButton, "field 'mRotateButton'", ImageButton.class);
    this.rotateButtonView = rotateButtonView;
    rotateButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View ivPalyCenterView = Utils.findRequiredView(source, R.id.iv_paly_center, "field 'mIvPalyCenter' and method 'onViewClicked'");
    target.mIvPalyCenter = Utils.castView(ivPalyCenterView, R.id.iv_paly_center, "field 'mIvPalyCenter'", ImageView.class);
    this.ivPalyCenterView = ivPalyCenterView;
    ivPalyCenterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // li_back and iv_delete have no field in the activity; their views are stored only for
    // listener removal.
    View liBackView = Utils.findRequiredView(source, R.id.li_back, "method 'onViewClicked'");
    this.liBackView=liBackView;
    liBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View ivDeleteView = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    this.ivDeleteView=ivDeleteView;
    ivDeleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExtOpenVideoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mVideoView = null;
    target.mSeekbar = null;
    target.mMuteButton = null;
    target.mBtnPlay = null;
    target.mRotateButton = null;
    target.mTvTitle = null;
    target.mIvPalyCenter = null;

    // Each listener refers to the activity through target, so detaching them releases it from the
    // views.
    muteButtonView.setOnClickListener(null);
    muteButtonView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    rotateButtonView.setOnClickListener(null);
    rotateButtonView = null;
    ivPalyCenterView.setOnClickListener(null);
    ivPalyCenterView = null;
    liBackView.setOnClickListener(null);
    liBackView=null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView=null;
  }
}
