/*
 * Wires an EditImageBatchActivity to the views of its layout. The constructor looks up each view
 * by resource id and writes it into a field of the activity. For each clickable control it also
 * installs a debounced click listener that passes the click to the activity's one onViewClicked
 * handler, which has to tell controls apart by the view it receives. The binding keeps its own
 * reference to every clickable view so that unbind can later detach those listeners and clear the
 * activity's fields. Binding has to happen after the layout exists, and unbind may run only once.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenvotec.truckcamera.R;

/**
 * Holds the one link between a bound activity and its views: 53 activity fields are filled in and
 * 40 views get click listeners. Anyone adding a view to the layout binding must add a matching
 * lookup in the constructor and a matching null assignment in unbind. For a clickable view they
 * must also add a reference field here and a listener removal in unbind.
 */
public class EditImageBatchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, and unbind uses that null as its marker that
   * it has already run.
   */
  private EditImageBatchActivity target;

  /**
   * This field and the ones that follow keep each clickable view. Unbind has no other way to reach
   * a view in order to remove its listener, and some of these views have no field on the activity.
   */
  private View btnCodeMosaicView;

  private View btnCodeOrangeView;

  private View btnCodeRedView;

  private View btnCodeGreenView;

  private View btnCodeBlueView;

  private View btnCodeBlackView;

  private View btnCodePurpleView;

  private View ivUndoView;

  private View ivRecoverView;

  private View ivUndoMainView;

  private View ivRecoverMainView;

  private View rlGuide4View;

  private View btnCodeBgView;

  private View btnCodeBoldView;

  private View btnCodeRedTextView;

  private View btnCodeOrangeTextView;

  private View btnCodeGreenTextView;

  private View btnCodeBlueTextView;

  private View btnCodeBlackTextView;

  private View btnCodeWhiteTextView;

  private View btnAddTextAllView;

  /**
   * From here down the fields hold clickable views that the activity has no field for, so this
   * binding holds the only references used to detach their listeners.
   */
  private View ivCloseView;

  private View lyCommitView;

  private View btnRotateView;

  private View btnCropView;

  private View liCodeCancelView;

  private View liCodeSaveView;

  private View liEditWaterView;

  private View btnCodeCommitView;

  private View liEditCodeView;

  private View btnAddTextView;

  private View ivDoodleCancelView;

  private View ivDoodleCommitView;

  private View btnCodeCloseView;

  private View ivAddTextCancelView;

  private View ivAddTextCommitView;

  private View ivSaveEndView;

  private View liStealView;

  private View btnStealCloseView;

  private View btnStealCommitView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content. The activity must already have set its content view, or the first required lookup
   * fails.
   */
  public EditImageBatchActivity_ViewBinding(EditImageBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups in a fixed order. If any required id is missing or has the wrong type,
   * the exception leaves the constructor partway through. The fields and listeners assigned before
   * that point stay in place, and no binding object exists to unbind them.
   */
  public EditImageBatchActivity_ViewBinding(final EditImageBatchActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because each one needs a field assignment,
    // a stored reference and a listener from the same lookup.
    View view;
    // Combines lookup and cast. A missing id raises an IllegalStateException whose message
    // includes the quoted field description, and a view of another class fails the cast with that
    // description too.
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mRlAutoCode = Utils.findRequiredViewAsType(source, R.id.rl_auto_code, "field 'mRlAutoCode'", RelativeLayout.class);
    target.mRcvSelected = Utils.findRequiredViewAsType(source, R.id.rcv_selected, "field 'mRcvSelected'", RecyclerView.class);
    target.mImgImg = Utils.findRequiredViewAsType(source, R.id.img_img, "field 'mImgImg'", ImageView.class);
    target.mLiCropImage = Utils.findRequiredViewAsType(source, R.id.ly_crop_image, "field 'mLiCropImage'", RelativeLayout.class);
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'mCropImageView'", CropImageView.class);
    target.mRlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'mRlCode'", RelativeLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLyDoole = Utils.findRequiredViewAsType(source, R.id.ly_doodle, "field 'mLyDoole'", RelativeLayout.class);
    // Clickable controls that also need an activity field are looked up untyped first and cast
    // afterwards, because the same view object must also get a listener. The description names
    // both the field and the method, so a failure message points to both uses.
    view = Utils.findRequiredView(source, R.id.btn_code_mosaic, "field 'mBtnCodeMosaic' and method 'onViewClicked'");
    target.mBtnCodeMosaic = Utils.castView(view, R.id.btn_code_mosaic, "field 'mBtnCodeMosaic'", Button.class);
    // Stored so that unbind can call setOnClickListener(null) on exactly this view.
    btnCodeMosaicView = view;
    // The debouncing listener lets one click through and drops any further click that arrives
    // before the main thread runs its posted reset. So two very quick taps, even on two different
    // bound controls, lead to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound control ends up in this same method. For example, a tap on btn_code_mosaic
        // arrives with v.getId() equal to R.id.btn_code_mosaic, and the activity chooses its
        // reaction from that id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the mosaic control: field, stored reference and forwarding listener. Only
    // the id, field name and stored view change.
    view = Utils.findRequiredView(source, R.id.btn_code_orange, "field 'mBtnCodeOrange' and method 'onViewClicked'");
    target.mBtnCodeOrange = Utils.castView(view, R.id.btn_code_orange, "field 'mBtnCodeOrange'", Button.class);
    btnCodeOrangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_red, "field 'mBtnCodeRed' and method 'onViewClicked'");
    target.mBtnCodeRed = Utils.castView(view, R.id.btn_code_red, "field 'mBtnCodeRed'", Button.class);
    btnCodeRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_green, "field 'mBtnCodeGreen' and method 'onViewClicked'");
    target.mBtnCodeGreen = Utils.castView(view, R.id.btn_code_green, "field 'mBtnCodeGreen'", Button.class);
    btnCodeGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_blue, "field 'mBtnCodeBlue' and method 'onViewClicked'");
    target.mBtnCodeBlue = Utils.castView(view, R.id.btn_code_blue, "field 'mBtnCodeBlue'", Button.class);
    btnCodeBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_black, "field 'mBtnCodeBlack' and method 'onViewClicked'");
    target.mBtnCodeBlack = Utils.castView(view, R.id.btn_code_black, "field 'mBtnCodeBlack'", Button.class);
    btnCodeBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_purple, "field 'mBtnCodePurple' and method 'onViewClicked'");
    target.mBtnCodePurple = Utils.castView(view, R.id.btn_code_purple, "field 'mBtnCodePurple'", Button.class);
    btnCodePurpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The undo and recover image views are bound the same way as the buttons. Their ImageView type
    // is checked by the cast, so changing them to another widget class in the layout breaks
    // binding here.
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'mIvUndo' and method 'onViewClicked'");
    target.mIvUndo = Utils.castView(view, R.id.iv_undo, "field 'mIvUndo'", ImageView.class);
    ivUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recover, "field 'mIvRecover' and method 'onViewClicked'");
    target.mIvRecover = Utils.castView(view, R.id.iv_recover, "field 'mIvRecover'", ImageView.class);
    ivRecoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The main undo and recover controls have ids of their own, separate from iv_undo and
    // iv_recover, so onViewClicked receives distinct ids for the two pairs.
    view = Utils.findRequiredView(source, R.id.iv_undo_main, "field 'mIvUndoMain' and method 'onViewClicked'");
    target.mIvUndoMain = Utils.castView(view, R.id.iv_undo_main, "field 'mIvUndoMain'", ImageView.class);
    ivUndoMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recover_main, "field 'mIvRecoverMain' and method 'onViewClicked'");
    target.mIvRecoverMain = Utils.castView(view, R.id.iv_recover_main, "field 'mIvRecoverMain'", ImageView.class);
    ivRecoverMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only as fields get no listener. Unbind simply sets them to null on the activity,
    // with no reference kept in the binding.
    target.mLyCodeUndoRe = Utils.findRequiredViewAsType(source, R.id.ly_code_undo_re, "field 'mLyCodeUndoRe'", LinearLayout.class);
    target.mRlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'mRlSave'", RelativeLayout.class);
    target.mTvProgressSave = Utils.findRequiredViewAsType(source, R.id.tv_progress_save, "field 'mTvProgressSave'", TextView.class);
    // A RelativeLayout container is made clickable here as well. Setting a click listener also
    // makes the view clickable, so taps anywhere on it that children do not consume reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_guide4, "field 'mRlGuide4' and method 'onViewClicked'");
    target.mRlGuide4 = Utils.castView(view, R.id.rl_guide4, "field 'mRlGuide4'", RelativeLayout.class);
    rlGuide4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five views are only assigned as fields. Any touch or drag handling on them, such as
    // for the resize handle, is not set up by this binding.
    target.mLyAddText = Utils.findRequiredViewAsType(source, R.id.ly_add_text, "field 'mLyAddText'", RelativeLayout.class);
    target.mAddTextBg = Utils.findRequiredViewAsType(source, R.id.add_text_bg, "field 'mAddTextBg'", ImageView.class);
    target.mAddTextContainer = Utils.findRequiredViewAsType(source, R.id.add_text_container, "field 'mAddTextContainer'", FrameLayout.class);
    target.mAddTextResizeHandle = Utils.findRequiredViewAsType(source, R.id.add_text_resize_handle, "field 'mAddTextResizeHandle'", ImageView.class);
    target.mAddTextTextView = Utils.findRequiredViewAsType(source, R.id.add_text_textView, "field 'mAddTextTextView'", TextView.class);
    // The background and bold controls in the text-styling group follow the same clickable pattern
    // and go to the same handler.
    view = Utils.findRequiredView(source, R.id.btn_code_bg, "field 'mBtnCodeBg' and method 'onViewClicked'");
    target.mBtnCodeBg = Utils.castView(view, R.id.btn_code_bg, "field 'mBtnCodeBg'", Button.class);
    btnCodeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_bold, "field 'mBtnCodeBold' and method 'onViewClicked'");
    target.mBtnCodeBold = Utils.castView(view, R.id.btn_code_bold, "field 'mBtnCodeBold'", Button.class);
    btnCodeBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text colour controls use ids separate from the colour controls bound earlier, so a
    // handler can tell a text colour choice from the other colour choice by id alone.
    view = Utils.findRequiredView(source, R.id.btn_code_red_text, "field 'mBtnCodeRedText' and method 'onViewClicked'");
    target.mBtnCodeRedText = Utils.castView(view, R.id.btn_code_red_text, "field 'mBtnCodeRedText'", Button.class);
    btnCodeRedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_orange_text, "field 'mBtnCodeOrangeText' and method 'onViewClicked'");
    target.mBtnCodeOrangeText = Utils.castView(view, R.id.btn_code_orange_text, "field 'mBtnCodeOrangeText'", Button.class);
    btnCodeOrangeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_green_text, "field 'mBtnCodeGreenText' and method 'onViewClicked'");
    target.mBtnCodeGreenText = Utils.castView(view, R.id.btn_code_green_text, "field 'mBtnCodeGreenText'", Button.class);
    btnCodeGreenTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_blue_text, "field 'mBtnCodeBlueText' and method 'onViewClicked'");
    target.mBtnCodeBlueText = Utils.castView(view, R.id.btn_code_blue_text, "field 'mBtnCodeBlueText'", Button.class);
    btnCodeBlueTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_black_text, "field 'mBtnCodeBlackText' and method 'onViewClicked'");
    target.mBtnCodeBlackText = Utils.castView(view, R.id.btn_code_black_text, "field 'mBtnCodeBlackText'", Button.class);
    btnCodeBlackTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_white_text, "field 'mBtnCodeWhiteText' and method 'onViewClicked'");
    target.mBtnCodeWhiteText = Utils.castView(view, R.id.btn_code_white_text, "field 'mBtnCodeWhiteText'", Button.class);
    btnCodeWhiteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two seek bars in this file, here and in the group below, are bound without change
    // listeners, so this binding sends no slider events to the activity.
    target.doodleContainer = Utils.findRequiredViewAsType(source, R.id.doodle_container, "field 'doodleContainer'", FrameLayout.class);
    target.mDoodleseekbarSize = Utils.findRequiredViewAsType(source, R.id.doodle_seekbar_size, "field 'mDoodleseekbarSize'", SeekBar.class);
    target.mRlPenSize = Utils.findRequiredViewAsType(source, R.id.rl_pen_size, "field 'mRlPenSize'", RelativeLayout.class);
    target.mIvPenSize = Utils.findRequiredViewAsType(source, R.id.iv_pen_size, "field 'mIvPenSize'", ImageView.class);
    // The last clickable control that also receives an activity field. The controls after it are
    // bound for clicks only.
    view = Utils.findRequiredView(source, R.id.btn_add_text_all, "field 'mBtnAddTextAll' and method 'onViewClicked'");
    target.mBtnAddTextAll = Utils.castView(view, R.id.btn_add_text_all, "field 'mBtnAddTextAll'", Button.class);
    btnAddTextAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another eight plain views, all assigned as fields with no listener. They complete the 32
    // views that unbind nulls without detaching anything.
    target.mRlSteal = Utils.findRequiredViewAsType(source, R.id.rl_steal, "field 'mRlSteal'", RelativeLayout.class);
    target.mIvAddSteal = Utils.findRequiredViewAsType(source, R.id.iv_add_steal, "field 'mIvAddSteal'", ImageView.class);
    target.mEtStealName = Utils.findRequiredViewAsType(source, R.id.et_steal_name, "field 'mEtStealName'", EditText.class);
    target.mSeekbarStealSize = Utils.findRequiredViewAsType(source, R.id.seekbar_steal_size, "field 'mSeekbarStealSize'", SeekBar.class);
    target.mSeekbarStealTransparency = Utils.findRequiredViewAsType(source, R.id.seekbar_steal_transparency, "field 'mSeekbarStealTransparency'", SeekBar.class);
    target.mRlAddStealBg = Utils.findRequiredViewAsType(source, R.id.rl_add_steal_bg, "field 'mRlAddStealBg'", RelativeLayout.class);
    target.mTvAutoCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_autocode_title, "field 'mTvAutoCodeTitle'", TextView.class);
    target.mRyStealBg = Utils.findRequiredViewAsType(source, R.id.ry_steal_bg, "field 'mRyStealBg'", RelativeLayout.class);
    // The description mentions only the method, because the activity has no field for this view. A
    // missing id therefore reports the method binding that needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit control is debounced like the rest, so a fast double tap does not reach
    // onViewClicked twice within the same frame.
    view = Utils.findRequiredView(source, R.id.ly_commit, "method 'onViewClicked'");
    lyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rotate, "method 'onViewClicked'");
    btnRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crop, "method 'onViewClicked'");
    btnCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel and save controls are separate views with separate ids, even though both go to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.li_code_cancel, "method 'onViewClicked'");
    liCodeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_code_save, "method 'onViewClicked'");
    liCodeSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_edit_water, "method 'onViewClicked'");
    liEditWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This commit button and the close button further down report different ids to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_code_commit, "method 'onViewClicked'");
    btnCodeCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_edit_code, "method 'onViewClicked'");
    liEditCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_text, "method 'onViewClicked'");
    btnAddTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The doodle cancel and commit controls are bound for clicks only. Their state is reachable
    // only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_doodle_cancel, "method 'onViewClicked'");
    ivDoodleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doodle_commit, "method 'onViewClicked'");
    ivDoodleCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_close, "method 'onViewClicked'");
    btnCodeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add-text cancel and commit controls follow the same click-only pattern.
    view = Utils.findRequiredView(source, R.id.iv_add_text_cancel, "method 'onViewClicked'");
    ivAddTextCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_text_commit, "method 'onViewClicked'");
    ivAddTextCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound like the other click-only controls. As with all of them, removing the id from the
    // layout makes construction fail rather than leaving the control silently inert.
    view = Utils.findRequiredView(source, R.id.iv_save_end, "method 'onViewClicked'");
    ivSaveEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three bindings cover the li_steal entry point and its close and commit controls.
    // All three go to the shared handler.
    view = Utils.findRequiredView(source, R.id.li_steal, "method 'onViewClicked'");
    liStealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_steal_close, "method 'onViewClicked'");
    btnStealCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The final lookup. If any id before it is missing, this line is never reached and the later
    // stored-view fields stay null.
    view = Utils.findRequiredView(source, R.id.btn_steal_commit, "method 'onViewClicked'");
    btnStealCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor. It clears the 53 activity fields, detaches the 40 click listeners
   * and drops this binding's references, in that order.
   */
  @Override
  public void unbind() {
    // A local copy is needed because the field is set to null before the activity's fields are
    // cleared.
    EditImageBatchActivity target = this.target;
    // Calling unbind a second time fails at once instead of running into null stored views later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks the binding as spent before any other clearing happens.
    this.target = null;

    // After this block the activity's bound fields are null, so any activity code that touches
    // them after unbind throws NullPointerException.
    target.mTvProgress = null;
    target.mRlAutoCode = null;
    target.mRcvSelected = null;
    target.mImgImg = null;
    target.mLiCropImage = null;
    target.mCropImageView = null;
    target.mRlCode = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvIndex = null;
    target.mTvCount = null;
    target.mLyDoole = null;
    target.mBtnCodeMosaic = null;
    target.mBtnCodeOrange = null;
    target.mBtnCodeRed = null;
    target.mBtnCodeGreen = null;
    target.mBtnCodeBlue = null;
    target.mBtnCodeBlack = null;
    target.mBtnCodePurple = null;
    target.mIvUndo = null;
    target.mIvRecover = null;
    target.mIvUndoMain = null;
    target.mIvRecoverMain = null;
    target.mLyCodeUndoRe = null;
    target.mRlSave = null;
    target.mTvProgressSave = null;
    target.mRlGuide4 = null;
    target.mLyAddText = null;
    target.mAddTextBg = null;
    target.mAddTextContainer = null;
    target.mAddTextResizeHandle = null;
    target.mAddTextTextView = null;
    target.mBtnCodeBg = null;
    target.mBtnCodeBold = null;
    target.mBtnCodeRedText = null;
    target.mBtnCodeOrangeText = null;
    target.mBtnCodeGreenText = null;
    target.mBtnCodeBlueText = null;
    target.mBtnCodeBlackText = null;
    target.mBtnCodeWhiteText = null;
    target.doodleContainer = null;
    target.mDoodleseekbarSize = null;
    target.mRlPenSize = null;
    target.mIvPenSize = null;
    target.mBtnAddTextAll = null;
    target.mRlSteal = null;
    target.mIvAddSteal = null;
    target.mEtStealName = null;
    target.mSeekbarStealSize = null;
    target.mSeekbarStealTransparency = null;
    target.mRlAddStealBg = null;
    target.mTvAutoCodeTitle = null;
    target.mRyStealBg = null;

    // Each anonymous listener captures the final target, so a view that outlives the activity
    // would keep it reachable. Replacing the listener with null breaks that chain, and nulling the
    // field releases the view itself.
    btnCodeMosaicView.setOnClickListener(null);
    btnCodeMosaicView = null;
    btnCodeOrangeView.setOnClickListener(null);
    btnCodeOrangeView = null;
    btnCodeRedView.setOnClickListener(null);
    btnCodeRedView = null;
    btnCodeGreenView.setOnClickListener(null);
    btnCodeGreenView = null;
    btnCodeBlueView.setOnClickListener(null);
    btnCodeBlueView = null;
    btnCodeBlackView.setOnClickListener(null);
    btnCodeBlackView = null;
    btnCodePurpleView.setOnClickListener(null);
    btnCodePurpleView = null;
    ivUndoView.setOnClickListener(null);
    ivUndoView = null;
    ivRecoverView.setOnClickListener(null);
    ivRecoverView = null;
    ivUndoMainView.setOnClickListener(null);
    ivUndoMainView = null;
    ivRecoverMainView.setOnClickListener(null);
    ivRecoverMainView = null;
    // The clickable RelativeLayout is detached here like the buttons. Passing null to
    // setOnClickListener removes the listener but leaves the view clickable.
    rlGuide4View.setOnClickListener(null);
    rlGuide4View = null;
    btnCodeBgView.setOnClickListener(null);
    btnCodeBgView = null;
    btnCodeBoldView.setOnClickListener(null);
    btnCodeBoldView = null;
    btnCodeRedTextView.setOnClickListener(null);
    btnCodeRedTextView = null;
    btnCodeOrangeTextView.setOnClickListener(null);
    btnCodeOrangeTextView = null;
    btnCodeGreenTextView.setOnClickListener(null);
    btnCodeGreenTextView = null;
    btnCodeBlueTextView.setOnClickListener(null);
    btnCodeBlueTextView = null;
    btnCodeBlackTextView.setOnClickListener(null);
    btnCodeBlackTextView = null;
    btnCodeWhiteTextView.setOnClickListener(null);
    btnCodeWhiteTextView = null;
    // This ends the 21 views that had activity fields. The views that follow were held only by
    // this binding.
    btnAddTextAllView.setOnClickListener(null);
    btnAddTextAllView = null;
    // These click-only views were never written to the activity, so this section is the only
    // cleanup they get.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    lyCommitView.setOnClickListener(null);
    lyCommitView = null;
    btnRotateView.setOnClickListener(null);
    btnRotateView = null;
    btnCropView.setOnClickListener(null);
    btnCropView = null;
    liCodeCancelView.setOnClickListener(null);
    liCodeCancelView = null;
    liCodeSaveView.setOnClickListener(null);
    liCodeSaveView = null;
    liEditWaterView.setOnClickListener(null);
    liEditWaterView = null;
    btnCodeCommitView.setOnClickListener(null);
    btnCodeCommitView = null;
    liEditCodeView.setOnClickListener(null);
    liEditCodeView = null;
    btnAddTextView.setOnClickListener(null);
    btnAddTextView = null;
    ivDoodleCancelView.setOnClickListener(null);
    ivDoodleCancelView = null;
    ivDoodleCommitView.setOnClickListener(null);
    ivDoodleCommitView = null;
    btnCodeCloseView.setOnClickListener(null);
    btnCodeCloseView = null;
    ivAddTextCancelView.setOnClickListener(null);
    ivAddTextCancelView = null;
    ivAddTextCommitView.setOnClickListener(null);
    ivAddTextCommitView = null;
    ivSaveEndView.setOnClickListener(null);
    ivSaveEndView = null;
    liStealView.setOnClickListener(null);
    liStealView = null;
    btnStealCloseView.setOnClickListener(null);
    btnStealCloseView = null;
    // The last view that still had a listener. After this line the binding holds no references and
    // cannot be reused.
    btnStealCommitView.setOnClickListener(null);
    btnStealCommitView = null;
  }
}
