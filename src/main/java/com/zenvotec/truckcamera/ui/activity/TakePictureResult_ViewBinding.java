/*
 * Connects the TakePictureResult activity to the views in its layout. The constructor looks up
 * each view by resource id, stores 30 of them in the activity's fields, and gives 29 views a click
 * listener that forwards to the activity's single onViewClicked(View) handler. Lookups fail fast,
 * so a layout that lacks any of these ids, or gives one the wrong widget type, stops binding with
 * an exception. Views with listeners are also kept in this object's own fields so that unbind()
 * can detach every listener and clear every field it set.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenvotec.truckcamera.R;

/**
 * Holds the bound activity until unbind(). The target field also serves as the flag that says
 * whether the bindings are still live.
 */
public class TakePictureResult_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and rejects any later call.
   */
  private TakePictureResult target;

  /**
   * Each field from here on keeps one view that got a click listener. This includes the 15 views
   * with no matching activity field, so unbind() can still reach them to remove their listeners.
   */
  private View imgTimeCodeView;
  private View imgPhoneCodeView;
  private View imgDesCodeView;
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
  private View ivCloseView;
  private View btnEditCancelView;
  private View lyCommitView;
  private View btnCodeCloseView;
  private View btnEditCommitView;
  private View btnCoverCancelView;
  private View btnCoverCommitView;
  private View btnAiCodeView;
  private View liEditCodeView;
  private View btnCropView;
  private View btnRotateView;
  private View liCodeCancelView;
  private View liCodeSaveView;
  private View ivDoodleCancelView;
  private View ivDoodleCommitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. If it is not, the first required lookup throws.
   */
  public TakePictureResult_ViewBinding(TakePictureResult target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any View whose subtree holds every listed id can serve as source. Lookups run in a fixed
   * order, and the first missing or mistyped view aborts the constructor. The target fields bound
   * before that point stay set and the ones after it are left untouched.
   */
  public TakePictureResult_ViewBinding(final TakePictureResult target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, remember it
    // and attach its listener.
    View view;
    // findRequiredViewAsType both finds the view and checks its class. The quoted text only names
    // the field in the error raised when the id is absent or the view is not a RelativeLayout.
    target.lyCode = Utils.findRequiredViewAsType(source, R.id.ly_code, "field 'lyCode'", RelativeLayout.class);
    target.lyDes = Utils.findRequiredViewAsType(source, R.id.ly_des, "field 'lyDes'", RelativeLayout.class);
    // Found once as a plain View and then cast, because the same instance serves both the
    // imgTimeCode field and the click binding, as the message text states.
    view = Utils.findRequiredView(source, R.id.img_time_code, "field 'imgTimeCode' and method 'onViewClicked'");
    target.imgTimeCode = Utils.castView(view, R.id.img_time_code, "field 'imgTimeCode'", ImageView.class);
    // Kept here because target.imgTimeCode is cleared separately in unbind(). This copy is the one
    // the listener is removed from.
    imgTimeCodeView = view;
    // DebouncingOnClickListener drops a rapid repeat click before forwarding it, so a double tap
    // does not run the handler twice. doClick is the hook it calls for the click it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so onViewClicked must tell its 29 sources apart by
        // view id. For example, a tap on btn_code_red arrives with v.getId() equal to
        // R.id.btn_code_red. Capturing target here ties this listener to the activity until
        // unbind() removes it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_phone_code, "field 'imgPhoneCode' and method 'onViewClicked'");
    target.imgPhoneCode = Utils.castView(view, R.id.img_phone_code, "field 'imgPhoneCode'", ImageView.class);
    imgPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimeCode = Utils.findRequiredViewAsType(source, R.id.tv_time_code, "field 'tvTimeCode'", TextView.class);
    target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_des_code, "field 'imgDesCode' and method 'onViewClicked'");
    target.imgDesCode = Utils.castView(view, R.id.img_des_code, "field 'imgDesCode'", ImageView.class);
    imgDesCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener. Only the activity's own code reads or changes these views.
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mImgImg = Utils.findRequiredViewAsType(source, R.id.img_img, "field 'mImgImg'", ImageView.class);
    target.lySetCover = Utils.findRequiredViewAsType(source, R.id.ly_set_cover, "field 'lySetCover'", RelativeLayout.class);
    // Bound as a RecyclerView only. Its adapter and layout manager are not set here, so the
    // activity must supply them.
    target.mRcyAlbumPhoto = Utils.findRequiredViewAsType(source, R.id.album_photo, "field 'mRcyAlbumPhoto'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.doodleContainer = Utils.findRequiredViewAsType(source, R.id.doodle_container, "field 'doodleContainer'", FrameLayout.class);
    target.mlyCodeMenu = Utils.findRequiredViewAsType(source, R.id.ly_code_menu, "field 'mlyCodeMenu'", LinearLayout.class);
    // The seven code buttons, from mosaic to purple, follow the same pattern as the image views
    // above: an activity field, a remembered view and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_code_mosaic, "field 'mBtnCodeMosaic' and method 'onViewClicked'");
    target.mBtnCodeMosaic = Utils.castView(view, R.id.btn_code_mosaic, "field 'mBtnCodeMosaic'", Button.class);
    btnCodeMosaicView = view;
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
    // Two undo/recover pairs are bound: this one and iv_undo_main/iv_recover_main further down.
    // Each has its own id, so onViewClicked receives distinct views for them.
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
    // CropImageView comes from the image-cropper library, so the layout must declare that
    // library's widget class for the type check to pass.
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'mCropImageView'", CropImageView.class);
    target.mLiCropImage = Utils.findRequiredViewAsType(source, R.id.ly_crop_image, "field 'mLiCropImage'", RelativeLayout.class);
    target.mLyDoole = Utils.findRequiredViewAsType(source, R.id.ly_doodle, "field 'mLyDoole'", RelativeLayout.class);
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
    // From here on only the click is bound. The message names just the method, no activity field
    // is set, and this object's own field is the only reference kept to the view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    view = Utils.findRequiredView(source, R.id.ly_commit, "method 'onViewClicked'");
    lyCommitView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_edit_commit, "method 'onViewClicked'");
    btnEditCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cover_cancel, "method 'onViewClicked'");
    btnCoverCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cover_commit, "method 'onViewClicked'");
    btnCoverCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ai_code, "method 'onViewClicked'");
    btnAiCodeView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_crop, "method 'onViewClicked'");
    btnCropView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_doodle_cancel, "method 'onViewClicked'");
    ivDoodleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. Reaching the end of this constructor means all 30 fields and 29 listeners are
    // in place.
    view = Utils.findRequiredView(source, R.id.iv_doodle_commit, "method 'onViewClicked'");
    ivDoodleCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every reference the constructor took. Call it once, when the views are no longer
   * needed; afterwards the activity's bound fields read null.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the fields can still be cleared through it after this.target has
    // been set to null.
    TakePictureResult target = this.target;
    // A second call finds target null and throws, so callers must not unbind twice. If the
    // constructor threw, no instance exists, so there is nothing to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the binding counts as released even if a later step throws.
    this.target = null;

    // Sets each of the 30 activity fields assigned in the constructor to null, so code reading
    // them after unbind() sees null rather than stale views.
    target.lyCode = null;
    target.lyDes = null;
    target.imgTimeCode = null;
    target.imgPhoneCode = null;
    target.tvTimeCode = null;
    target.tvPhoneCode = null;
    target.imgDesCode = null;
    target.etDes = null;
    target.tvName = null;
    target.mImgImg = null;
    target.lySetCover = null;
    target.mRcyAlbumPhoto = null;
    target.ivCover = null;
    target.tvCover = null;
    target.doodleContainer = null;
    target.mlyCodeMenu = null;
    target.mBtnCodeMosaic = null;
    target.mBtnCodeOrange = null;
    target.mBtnCodeRed = null;
    target.mBtnCodeGreen = null;
    target.mBtnCodeBlue = null;
    target.mBtnCodeBlack = null;
    target.mBtnCodePurple = null;
    target.mIvUndo = null;
    target.mIvRecover = null;
    target.mCropImageView = null;
    target.mLiCropImage = null;
    target.mLyDoole = null;
    target.mIvUndoMain = null;
    target.mIvRecoverMain = null;

    // Each listener is removed before its reference is dropped. A listener left in place would
    // keep the activity reachable from the view through the captured target.
    imgTimeCodeView.setOnClickListener(null);
    imgTimeCodeView = null;
    imgPhoneCodeView.setOnClickListener(null);
    imgPhoneCodeView = null;
    imgDesCodeView.setOnClickListener(null);
    imgDesCodeView = null;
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
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnEditCancelView.setOnClickListener(null);
    btnEditCancelView = null;
    lyCommitView.setOnClickListener(null);
    lyCommitView = null;
    btnCodeCloseView.setOnClickListener(null);
    btnCodeCloseView = null;
    btnEditCommitView.setOnClickListener(null);
    btnEditCommitView = null;
    btnCoverCancelView.setOnClickListener(null);
    btnCoverCancelView = null;
    btnCoverCommitView.setOnClickListener(null);
    btnCoverCommitView = null;
    btnAiCodeView.setOnClickListener(null);
    btnAiCodeView = null;
    liEditCodeView.setOnClickListener(null);
    liEditCodeView = null;
    btnCropView.setOnClickListener(null);
    btnCropView = null;
    btnRotateView.setOnClickListener(null);
    btnRotateView = null;
    liCodeCancelView.setOnClickListener(null);
    liCodeCancelView = null;
    liCodeSaveView.setOnClickListener(null);
    liCodeSaveView = null;
    ivDoodleCancelView.setOnClickListener(null);
    ivDoodleCancelView = null;
    // The order of these pairs does not matter, but all 29 must be listed. A view missing from
    // this list keeps its listener and its hold on the activity.
    ivDoodleCommitView.setOnClickListener(null);
    ivDoodleCommitView = null;
  }
}
