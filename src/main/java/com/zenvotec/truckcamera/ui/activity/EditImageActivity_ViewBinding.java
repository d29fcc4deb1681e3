/*
 * Wires the views of EditImageActivity's layout to the activity's fields and routes clicks on
 * thirty-eight of those views to the activity's single onViewClicked handler. Construction does
 * every lookup at once against a root view. It stores each found view on the activity and, for
 * clickable ones, also keeps it in a private field here so the listener can be removed later.
 * unbind reverses this: it clears the activity's fields, detaches every listener and may run only
 * once per instance. Between the two calls the activity's view fields are non-null, since each
 * lookup is required rather than optional.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenvotec.truckcamera.R;

/**
 * Implementing Unbinder lets the activity hold this object and release its bindings later without
 * knowing which views were bound; one instance serves one activity for one layout.
 */
public class EditImageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is the marker that tells
   * unbind the bindings were already cleared.
   */
  private EditImageActivity target;

  /**
   * Each of these thirty-eight fields keeps the exact view a click listener was attached to. That
   * includes views whose activity field holds a cast copy and views with no activity field at all,
   * so unbind can detach the listener from that same object.
   */
  private View ivRecoverView;
  private View ivUndoView;
  private View ivRecoverMainView;
  private View ivUndoMainView;
  private View btnCodeMosaicView;
  private View btnCodeRedView;
  private View btnCodeOrangeView;
  private View btnCodeGreenView;
  private View btnCodeBlueView;
  private View btnCodeBlackView;
  private View btnCodePurpleView;
  private View btnCodeBgView;
  private View btnCodeBoldView;
  private View btnCodeRedTextView;
  private View btnCodeOrangeTextView;
  private View btnCodeGreenTextView;
  private View btnCodeBlueTextView;
  private View btnCodeBlackTextView;
  private View btnCodeWhiteTextView;
  /**
   * These three duplicate references the activity also holds as imgTimeCode, imgDesCode and
   * imgPhoneCode; keeping them here lets unbind detach their listeners after it has already nulled
   * the activity's copies.
   */
  private View imgTimeCodeView;
  private View imgDesCodeView;
  private View imgPhoneCodeView;
  /**
   * From here on the views are click targets only; the activity has no field for them, so these
   * references are the only place the bound view is kept.
   */
  private View btnAiCodeView;
  private View liCodeCancelView;
  private View liCodeSaveView;
  private View btnCropView;
  private View lyCommitView;
  private View btnAddTextView;
  private View liEditCodeView;
  private View btnCodeCloseView;
  private View ivDoodleCancelView;
  private View ivDoodleCommitView;
  private View btnEditCancelView;
  private View btnEditCommitView;
  private View ivAddTextCancelView;
  private View ivAddTextCommitView;
  private View ivCloseView;
  private View btnRotateView;

  /**
   * Binds against the window's decor view, so it only finds the layout's views if the content view
   * has already been set; called before that, the first required lookup throws and nothing is
   * bound.
   */
  public EditImageActivity_ViewBinding(EditImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup in a fixed order. A missing id or a view of the wrong class makes the
   * library throw IllegalStateException at that point, leaving the fields and listeners set before
   * it in place while nothing after it is bound. The description strings only serve to name the
   * field or method in that exception's message.
   */
  public EditImageActivity_ViewBinding(final EditImageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast lookup result long enough to cast it for
    // the activity field, store it here and attach the listener.
    View view;
    // findRequiredViewAsType combines lookup and cast in one call for views that get a field but
    // no click handling.
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'mCropImageView'", CropImageView.class);
    target.mLiCropImage = Utils.findRequiredViewAsType(source, R.id.ly_crop_image, "field 'mLiCropImage'", RelativeLayout.class);
    // Bound as SeekBar only; no change listener is attached in this class, so dragging it is not
    // routed to onViewClicked.
    target.mDoodleseekbarSize = Utils.findRequiredViewAsType(source, R.id.doodle_seekbar_size, "field 'mDoodleseekbarSize'", SeekBar.class);
    target.mRlPenSize = Utils.findRequiredViewAsType(source, R.id.rl_pen_size, "field 'mRlPenSize'", RelativeLayout.class);
    target.mIvPenSize = Utils.findRequiredViewAsType(source, R.id.iv_pen_size, "field 'mIvPenSize'", ImageView.class);
    target.doodleContainer = Utils.findRequiredViewAsType(source, R.id.doodle_container, "field 'doodleContainer'", FrameLayout.class);
    // Views that need both a field and a listener are fetched once as a plain View and then cast;
    // the description names both uses so a failure message points at either one.
    view = Utils.findRequiredView(source, R.id.iv_recover, "field 'mIvRecover' and method 'onViewClicked'");
    target.mIvRecover = Utils.castView(view, R.id.iv_recover, "field 'mIvRecover'", ImageView.class);
    // Stored uncast so unbind works on the same object the listener was set on, independent of the
    // activity's field, which unbind nulls before it detaches listeners.
    ivRecoverView = view;
    // The library's debouncing listener drops a click that arrives before the reset posted on the
    // main thread after the previous click has run. That guard is shared by all such listeners, so
    // a fast second tap on any other bound button here is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so each listener keeps the activity reachable
        // for as long as it stays attached to its view, until unbind detaches it. Every listener
        // passes only the clicked view, so that view is all onViewClicked has to tell the buttons
        // apart.
        target.onViewClicked(v);
      }
    });
    // Undo and recover come in two pairs, iv_undo with iv_recover and iv_undo_main with
    // iv_recover_main; all four reach the same handler with different views.
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'mIvUndo' and method 'onViewClicked'");
    target.mIvUndo = Utils.castView(view, R.id.iv_undo, "field 'mIvUndo'", ImageView.class);
    ivUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mImgImg sits between clickable views in the binding order but gets no listener; it is bound
    // by lookup and cast only.
    target.mImgImg = Utils.findRequiredViewAsType(source, R.id.img_img, "field 'mImgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_recover_main, "field 'mIvRecoverMain' and method 'onViewClicked'");
    target.mIvRecoverMain = Utils.castView(view, R.id.iv_recover_main, "field 'mIvRecoverMain'", ImageView.class);
    ivRecoverMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_undo_main, "field 'mIvUndoMain' and method 'onViewClicked'");
    target.mIvUndoMain = Utils.castView(view, R.id.iv_undo_main, "field 'mIvUndoMain'", ImageView.class);
    ivUndoMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLyAddText = Utils.findRequiredViewAsType(source, R.id.ly_add_text, "field 'mLyAddText'", RelativeLayout.class);
    target.mLyDoole = Utils.findRequiredViewAsType(source, R.id.ly_doodle, "field 'mLyDoole'", RelativeLayout.class);
    // The mosaic, color, background and bold buttons below and the six text-color buttons after
    // them all report to the same handler, so choosing between them happens entirely inside
    // onViewClicked from the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_code_mosaic, "field 'mBtnCodeMosaic' and method 'onViewClicked'");
    target.mBtnCodeMosaic = Utils.castView(view, R.id.btn_code_mosaic, "field 'mBtnCodeMosaic'", Button.class);
    btnCodeMosaicView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_code_orange, "field 'mBtnCodeOrange' and method 'onViewClicked'");
    target.mBtnCodeOrange = Utils.castView(view, R.id.btn_code_orange, "field 'mBtnCodeOrange'", Button.class);
    btnCodeOrangeView = view;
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
    // The text-color buttons have ids of their own, separate from the plain color buttons above;
    // binding here only attaches the listener, and what a click does is decided by onViewClicked.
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
    // lyCode and the text views bound next are plain lookups interleaved with the time,
    // description and phone image buttons, each image paired with a view that gets no listener:
    // tvTimeCode, etDes and tvPhoneCode.
    target.lyCode = Utils.findRequiredViewAsType(source, R.id.ly_code, "field 'lyCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_time_code, "field 'imgTimeCode' and method 'onViewClicked'");
    target.imgTimeCode = Utils.castView(view, R.id.img_time_code, "field 'imgTimeCode'", ImageView.class);
    imgTimeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimeCode = Utils.findRequiredViewAsType(source, R.id.tv_time_code, "field 'tvTimeCode'", TextView.class);
    target.lyDes = Utils.findRequiredViewAsType(source, R.id.ly_des, "field 'lyDes'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_des_code, "field 'imgDesCode' and method 'onViewClicked'");
    target.imgDesCode = Utils.castView(view, R.id.img_des_code, "field 'imgDesCode'", ImageView.class);
    imgDesCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etDes is bound as EditText, so a layout that gives this id to a plain TextView fails the
    // cast here at runtime.
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_phone_code, "field 'imgPhoneCode' and method 'onViewClicked'");
    target.imgPhoneCode = Utils.castView(view, R.id.img_phone_code, "field 'imgPhoneCode'", ImageView.class);
    imgPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    // The four add-text views are bound for the activity's own use; no listener is attached to
    // them here, so touches on the container or the resize handle are not routed to onViewClicked.
    target.mAddTextContainer = Utils.findRequiredViewAsType(source, R.id.add_text_container, "field 'mAddTextContainer'", FrameLayout.class);
    target.mAddTextBg = Utils.findRequiredViewAsType(source, R.id.add_text_bg, "field 'mAddTextBg'", ImageView.class);
    target.mAddTextTextView = Utils.findRequiredViewAsType(source, R.id.add_text_textView, "field 'mAddTextTextView'", TextView.class);
    target.mAddTextResizeHandle = Utils.findRequiredViewAsType(source, R.id.add_text_resize_handle, "field 'mAddTextResizeHandle'", ImageView.class);
    // mLyCodeUndoRe is the last field-only binding; every lookup after it is listener-only.
    target.mLyCodeUndoRe = Utils.findRequiredViewAsType(source, R.id.ly_code_undo_re, "field 'mLyCodeUndoRe'", LinearLayout.class);
    // With no activity field, the description names only the method, so a missing view here
    // reports that the onViewClicked binding failed.
    view = Utils.findRequiredView(source, R.id.btn_ai_code, "method 'onViewClicked'");
    btnAiCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // btnCrop gets a listener but no field, unlike mCropImageView, which was bound above as the
    // cropper library's CropImageView and only receives a cast, not a listener.
    view = Utils.findRequiredView(source, R.id.btn_crop, "method 'onViewClicked'");
    btnCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_commit, "method 'onViewClicked'");
    lyCommitView = view;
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
    view = Utils.findRequiredView(source, R.id.li_edit_code, "method 'onViewClicked'");
    liEditCodeView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_edit_cancel, "method 'onViewClicked'");
    btnEditCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_commit, "method 'onViewClicked'");
    btnEditCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnRotate is the last binding; reaching the end of the constructor means all forty-one
    // activity fields and thirty-eight listeners are set.
    view = Utils.findRequiredView(source, R.id.btn_rotate, "method 'onViewClicked'");
    btnRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set and may succeed only once per instance.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be nulled before any clearing starts; the remaining steps
    // use the local.
    EditImageActivity target = this.target;
    // A second call finds target null and throws, so callers must not unbind the same binding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a repeat call is rejected by the check above
    // instead of running the clearing again.
    this.target = null;

    // Nulling the activity's fields means any activity code that touches these views after unbind
    // gets a NullPointerException, so such code must run before unbind or check for null.
    target.mCropImageView = null;
    target.mLiCropImage = null;
    target.mDoodleseekbarSize = null;
    target.mRlPenSize = null;
    target.mIvPenSize = null;
    target.doodleContainer = null;
    target.mIvRecover = null;
    target.mIvUndo = null;
    target.mImgImg = null;
    target.mIvRecoverMain = null;
    target.mIvUndoMain = null;
    target.mLyAddText = null;
    target.mLyDoole = null;
    target.mBtnCodeMosaic = null;
    target.mBtnCodeRed = null;
    target.mBtnCodeOrange = null;
    target.mBtnCodeGreen = null;
    target.mBtnCodeBlue = null;
    target.mBtnCodeBlack = null;
    target.mBtnCodePurple = null;
    target.mBtnCodeBg = null;
    target.mBtnCodeBold = null;
    target.mBtnCodeRedText = null;
    target.mBtnCodeOrangeText = null;
    target.mBtnCodeGreenText = null;
    target.mBtnCodeBlueText = null;
    target.mBtnCodeBlackText = null;
    target.mBtnCodeWhiteText = null;
    target.lyCode = null;
    target.imgTimeCode = null;
    target.tvTimeCode = null;
    target.lyDes = null;
    target.imgDesCode = null;
    target.etDes = null;
    target.imgPhoneCode = null;
    target.tvPhoneCode = null;
    target.mAddTextContainer = null;
    target.mAddTextBg = null;
    target.mAddTextTextView = null;
    target.mAddTextResizeHandle = null;
    target.mLyCodeUndoRe = null;

    // Each listener is removed before its reference is dropped; nulling the field alone would
    // leave the listener, and through it the activity, attached to a view that may outlive this
    // binding.
    ivRecoverView.setOnClickListener(null);
    ivRecoverView = null;
    ivUndoView.setOnClickListener(null);
    ivUndoView = null;
    ivRecoverMainView.setOnClickListener(null);
    ivRecoverMainView = null;
    ivUndoMainView.setOnClickListener(null);
    ivUndoMainView = null;
    btnCodeMosaicView.setOnClickListener(null);
    btnCodeMosaicView = null;
    btnCodeRedView.setOnClickListener(null);
    btnCodeRedView = null;
    btnCodeOrangeView.setOnClickListener(null);
    btnCodeOrangeView = null;
    btnCodeGreenView.setOnClickListener(null);
    btnCodeGreenView = null;
    btnCodeBlueView.setOnClickListener(null);
    btnCodeBlueView = null;
    btnCodeBlackView.setOnClickListener(null);
    btnCodeBlackView = null;
    btnCodePurpleView.setOnClickListener(null);
    btnCodePurpleView = null;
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
    imgTimeCodeView.setOnClickListener(null);
    imgTimeCodeView = null;
    imgDesCodeView.setOnClickListener(null);
    imgDesCodeView = null;
    imgPhoneCodeView.setOnClickListener(null);
    imgPhoneCodeView = null;
    // The listener-only views are cleared the same way; these fields are the only references this
    // class has to them.
    btnAiCodeView.setOnClickListener(null);
    btnAiCodeView = null;
    liCodeCancelView.setOnClickListener(null);
    liCodeCancelView = null;
    liCodeSaveView.setOnClickListener(null);
    liCodeSaveView = null;
    btnCropView.setOnClickListener(null);
    btnCropView = null;
    lyCommitView.setOnClickListener(null);
    lyCommitView = null;
    btnAddTextView.setOnClickListener(null);
    btnAddTextView = null;
    liEditCodeView.setOnClickListener(null);
    liEditCodeView = null;
    btnCodeCloseView.setOnClickListener(null);
    btnCodeCloseView = null;
    ivDoodleCancelView.setOnClickListener(null);
    ivDoodleCancelView = null;
    ivDoodleCommitView.setOnClickListener(null);
    ivDoodleCommitView = null;
    btnEditCancelView.setOnClickListener(null);
    btnEditCancelView = null;
    btnEditCommitView.setOnClickListener(null);
    btnEditCommitView = null;
    ivAddTextCancelView.setOnClickListener(null);
    ivAddTextCancelView = null;
    ivAddTextCommitView.setOnClickListener(null);
    ivAddTextCommitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    // After this last pair, no bound view keeps the activity reachable through a click listener
    // and the binding holds no target, so the instance cannot be reused and a new one must be
    // constructed to bind again.
    btnRotateView.setOnClickListener(null);
    btnRotateView = null;
  }
}
