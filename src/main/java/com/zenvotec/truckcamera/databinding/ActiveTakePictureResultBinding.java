/*
 * Wraps one inflated copy of the active_take_picture_result layout and exposes each of its views
 * with an id as a typed, non-null field. Callers either call inflate, which inflates the XML and
 * passes the new tree to bind, or call bind directly on an existing tree. bind looks up every view
 * by resource id in a fixed order, stops at the first one that is absent, and throws with that
 * id's resource name. Only when all lookups succeed does it call the private constructor, which
 * assigns every field exactly once. Nothing changes after that, so an instance can be read freely
 * for as long as its view tree is in use.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenvotec.truckcamera.R;

/**
 * Each instance belongs to exactly one view tree: every field points into the tree rooted at
 * rootView. Views replaced or removed from that tree later are not reflected here, because nothing
 * rebinds the fields.
 */
public final class ActiveTakePictureResultBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout. bind guarantees this type by casting the root it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and non-null by construction: bind rejects a tree missing any of them
   * before the constructor runs. Callers can use them without null checks.
   */
  @NonNull
  public final ImageView addTextBg;

  @NonNull
  public final FrameLayout addTextContainer;

  @NonNull
  public final ImageView addTextResizeHandle;

  @NonNull
  public final TextView addTextTextView;

  @NonNull
  public final Button btnAddText;

  @NonNull
  public final Button btnAiCode;

  @NonNull
  public final Button btnCodeBg;

  @NonNull
  public final Button btnCodeBlack;

  @NonNull
  public final Button btnCodeBlackText;

  @NonNull
  public final Button btnCodeBlue;

  @NonNull
  public final Button btnCodeBlueText;

  @NonNull
  public final Button btnCodeBold;

  @NonNull
  public final Button btnCodeClose;

  @NonNull
  public final Button btnCodeGreen;

  @NonNull
  public final Button btnCodeGreenText;

  @NonNull
  public final Button btnCodeMosaic;

  @NonNull
  public final Button btnCodeOrange;

  @NonNull
  public final Button btnCodeOrangeText;

  @NonNull
  public final Button btnCodePurple;

  @NonNull
  public final Button btnCodeRed;

  @NonNull
  public final Button btnCodeRedText;

  @NonNull
  public final Button btnCodeWhiteText;

  @NonNull
  public final Button btnCrop;

  @NonNull
  public final Button btnEditCancel;

  @NonNull
  public final Button btnEditCommit;

  @NonNull
  public final Button btnRotate;

  @NonNull
  public final Button btnWipe;

  /**
   * Its type comes from the cropper library rather than the platform. If the layout declares a
   * different class under this id, the assignment in bind throws ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout doodleContainer;

  /**
   * The only SeekBar in the layout. Its range and listener are not set here and must be configured
   * by whoever owns the binding.
   */
  @NonNull
  public final SeekBar doodleSeekbarSize;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final ImageView imgDesCode;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final ImageView imgPhoneCode;

  @NonNull
  public final ImageView imgTimeCode;

  @NonNull
  public final ImageView ivAddTextCancel;

  @NonNull
  public final ImageView ivAddTextCommit;

  /**
   * Typed TextView in spite of its prefix, matching the TextView lookup in bind. A change to the
   * XML element's class must be made in both places, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivDoodleCancel;

  @NonNull
  public final ImageView ivDoodleCommit;

  @NonNull
  public final ImageView ivPenSize;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final ImageView ivRecoverMain;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ImageView ivUndoMain;

  @NonNull
  public final LinearLayout liCodeCancel;

  @NonNull
  public final LinearLayout liCodeSave;

  /**
   * Typed Button, not LinearLayout like the other fields with the same prefix. The field's type
   * follows the lookup in bind, not the name.
   */
  @NonNull
  public final Button liEditCode;

  @NonNull
  public final RelativeLayout lyAddText;

  @NonNull
  public final RelativeLayout lyCode;

  @NonNull
  public final LinearLayout lyCodeMenu;

  @NonNull
  public final LinearLayout lyCodeUndoRe;

  /**
   * Typed TextView, unlike the other fields with this prefix, which are layouts. Click or text
   * handling must treat it as a TextView.
   */
  @NonNull
  public final TextView lyCommit;

  @NonNull
  public final RelativeLayout lyCropImage;

  @NonNull
  public final RelativeLayout lyDes;

  @NonNull
  public final RelativeLayout lyDoodle;

  @NonNull
  public final LinearLayout lyTextMenu;

  @NonNull
  public final RelativeLayout rlPenSize;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvTimeCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee.
   * Its arguments are matched by position to the call in bind. Many neighbouring parameters share
   * a type, such as the run of Buttons, so swapping two arguments would still compile but wire a
   * field to the wrong view.
   */
  private ActiveTakePictureResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addTextBg, @NonNull FrameLayout addTextContainer,
      @NonNull ImageView addTextResizeHandle, @NonNull TextView addTextTextView,
      @NonNull Button btnAddText, @NonNull Button btnAiCode, @NonNull Button btnCodeBg,
      @NonNull Button btnCodeBlack, @NonNull Button btnCodeBlackText, @NonNull Button btnCodeBlue,
      @NonNull Button btnCodeBlueText, @NonNull Button btnCodeBold, @NonNull Button btnCodeClose,
      @NonNull Button btnCodeGreen, @NonNull Button btnCodeGreenText, @NonNull Button btnCodeMosaic,
      @NonNull Button btnCodeOrange, @NonNull Button btnCodeOrangeText,
      @NonNull Button btnCodePurple, @NonNull Button btnCodeRed, @NonNull Button btnCodeRedText,
      @NonNull Button btnCodeWhiteText, @NonNull Button btnCrop, @NonNull Button btnEditCancel,
      @NonNull Button btnEditCommit, @NonNull Button btnRotate, @NonNull Button btnWipe,
      @NonNull CropImageView cropImageView, @NonNull FrameLayout doodleContainer,
      @NonNull SeekBar doodleSeekbarSize, @NonNull EditText etDes, @NonNull ImageView imgDesCode,
      @NonNull ImageView imgImg, @NonNull ImageView imgPhoneCode, @NonNull ImageView imgTimeCode,
      @NonNull ImageView ivAddTextCancel, @NonNull ImageView ivAddTextCommit,
      @NonNull TextView ivClose, @NonNull ImageView ivDoodleCancel, @NonNull ImageView ivDoodleCommit,
      @NonNull ImageView ivPenSize, @NonNull ImageView ivRecover, @NonNull ImageView ivRecoverMain,
      @NonNull ImageView ivUndo, @NonNull ImageView ivUndoMain, @NonNull LinearLayout liCodeCancel,
      @NonNull LinearLayout liCodeSave, @NonNull Button liEditCode,
      @NonNull RelativeLayout lyAddText, @NonNull RelativeLayout lyCode,
      @NonNull LinearLayout lyCodeMenu, @NonNull LinearLayout lyCodeUndoRe,
      @NonNull TextView lyCommit, @NonNull RelativeLayout lyCropImage,
      @NonNull RelativeLayout lyDes, @NonNull RelativeLayout lyDoodle,
      @NonNull LinearLayout lyTextMenu, @NonNull RelativeLayout rlPenSize,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvTimeCode, @NonNull TextView tvTitle) {
    // The same reference bind received, so getRoot returns the caller's own root view rather than
    // a copy.
    this.rootView = rootView;
    this.addTextBg = addTextBg;
    this.addTextContainer = addTextContainer;
    this.addTextResizeHandle = addTextResizeHandle;
    this.addTextTextView = addTextTextView;
    this.btnAddText = btnAddText;
    this.btnAiCode = btnAiCode;
    this.btnCodeBg = btnCodeBg;
    this.btnCodeBlack = btnCodeBlack;
    this.btnCodeBlackText = btnCodeBlackText;
    this.btnCodeBlue = btnCodeBlue;
    this.btnCodeBlueText = btnCodeBlueText;
    this.btnCodeBold = btnCodeBold;
    this.btnCodeClose = btnCodeClose;
    this.btnCodeGreen = btnCodeGreen;
    this.btnCodeGreenText = btnCodeGreenText;
    this.btnCodeMosaic = btnCodeMosaic;
    this.btnCodeOrange = btnCodeOrange;
    this.btnCodeOrangeText = btnCodeOrangeText;
    this.btnCodePurple = btnCodePurple;
    this.btnCodeRed = btnCodeRed;
    this.btnCodeRedText = btnCodeRedText;
    this.btnCodeWhiteText = btnCodeWhiteText;
    this.btnCrop = btnCrop;
    this.btnEditCancel = btnEditCancel;
    this.btnEditCommit = btnEditCommit;
    this.btnRotate = btnRotate;
    this.btnWipe = btnWipe;
    this.cropImageView = cropImageView;
    this.doodleContainer = doodleContainer;
    this.doodleSeekbarSize = doodleSeekbarSize;
    this.etDes = etDes;
    this.imgDesCode = imgDesCode;
    this.imgImg = imgImg;
    this.imgPhoneCode = imgPhoneCode;
    this.imgTimeCode = imgTimeCode;
    this.ivAddTextCancel = ivAddTextCancel;
    this.ivAddTextCommit = ivAddTextCommit;
    this.ivClose = ivClose;
    this.ivDoodleCancel = ivDoodleCancel;
    this.ivDoodleCommit = ivDoodleCommit;
    this.ivPenSize = ivPenSize;
    this.ivRecover = ivRecover;
    this.ivRecoverMain = ivRecoverMain;
    this.ivUndo = ivUndo;
    this.ivUndoMain = ivUndoMain;
    this.liCodeCancel = liCodeCancel;
    this.liCodeSave = liCodeSave;
    this.liEditCode = liEditCode;
    this.lyAddText = lyAddText;
    this.lyCode = lyCode;
    this.lyCodeMenu = lyCodeMenu;
    this.lyCodeUndoRe = lyCodeUndoRe;
    this.lyCommit = lyCommit;
    this.lyCropImage = lyCropImage;
    this.lyDes = lyDes;
    this.lyDoodle = lyDoodle;
    this.lyTextMenu = lyTextMenu;
    this.rlPenSize = rlPenSize;
    this.tvPhoneCode = tvPhoneCode;
    this.tvTimeCode = tvTimeCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root on every call; callers typically hand it to setContentView or add it to
   * a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the layout_ attributes on the XML root
   * element, and the caller must attach the returned root somewhere itself.
   */
  @NonNull
  public static ActiveTakePictureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root's layout_ attributes are resolved against that parent even when
   * attachToParent is false. When attachToParent is true, parent must be non-null, or the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActiveTakePictureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, LayoutInflater would return the parent instead of the new
    // root, and bind would then search the parent and cast it to RelativeLayout. Attaching
    // separately below keeps root pointing at the layout's own top element.
    View root = inflater.inflate(R.layout.active_take_picture_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation itself does not check ids. A layout that lacks any expected id still inflates, and
    // only this bind call detects it and throws.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and which contains every listed id among the
   * root and its descendants. findViewById returns the first match in that subtree, so a duplicate
   * id binds whichever view the search reaches first. A view of the wrong class throws
   * ClassCastException at its assignment, and a non-RelativeLayout root throws at the cast before
   * the constructor call.
   */
  @NonNull
  public static ActiveTakePictureResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: every break jumps past the constructor call to the lookup of the resource
    // name, with id still holding the value that failed. The String local declared after the block
    // reuses the label's name legally, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // The lookup order decides which view is reported when several are missing. For example, if
      // both add_text_bg and tv_title were absent, only add_text_bg would be named, because its
      // lookup runs first and breaks out immediately.
      id = R.id.add_text_bg;
      ImageView addTextBg = rootView.findViewById(id);
      if (addTextBg == null) {
        break missingId;
      }

      id = R.id.add_text_container;
      FrameLayout addTextContainer = rootView.findViewById(id);
      if (addTextContainer == null) {
        break missingId;
      }

      id = R.id.add_text_resize_handle;
      ImageView addTextResizeHandle = rootView.findViewById(id);
      if (addTextResizeHandle == null) {
        break missingId;
      }

      id = R.id.add_text_textView;
      TextView addTextTextView = rootView.findViewById(id);
      if (addTextTextView == null) {
        break missingId;
      }

      id = R.id.btn_add_text;
      Button btnAddText = rootView.findViewById(id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btn_ai_code;
      Button btnAiCode = rootView.findViewById(id);
      if (btnAiCode == null) {
        break missingId;
      }

      id = R.id.btn_code_bg;
      Button btnCodeBg = rootView.findViewById(id);
      if (btnCodeBg == null) {
        break missingId;
      }

      id = R.id.btn_code_black;
      Button btnCodeBlack = rootView.findViewById(id);
      if (btnCodeBlack == null) {
        break missingId;
      }

      id = R.id.btn_code_black_text;
      Button btnCodeBlackText = rootView.findViewById(id);
      if (btnCodeBlackText == null) {
        break missingId;
      }

      id = R.id.btn_code_blue;
      Button btnCodeBlue = rootView.findViewById(id);
      if (btnCodeBlue == null) {
        break missingId;
      }

      id = R.id.btn_code_blue_text;
      Button btnCodeBlueText = rootView.findViewById(id);
      if (btnCodeBlueText == null) {
        break missingId;
      }

      id = R.id.btn_code_bold;
      Button btnCodeBold = rootView.findViewById(id);
      if (btnCodeBold == null) {
        break missingId;
      }

      id = R.id.btn_code_close;
      Button btnCodeClose = rootView.findViewById(id);
      if (btnCodeClose == null) {
        break missingId;
      }

      id = R.id.btn_code_green;
      Button btnCodeGreen = rootView.findViewById(id);
      if (btnCodeGreen == null) {
        break missingId;
      }

      id = R.id.btn_code_green_text;
      Button btnCodeGreenText = rootView.findViewById(id);
      if (btnCodeGreenText == null) {
        break missingId;
      }

      id = R.id.btn_code_mosaic;
      Button btnCodeMosaic = rootView.findViewById(id);
      if (btnCodeMosaic == null) {
        break missingId;
      }

      id = R.id.btn_code_orange;
      Button btnCodeOrange = rootView.findViewById(id);
      if (btnCodeOrange == null) {
        break missingId;
      }

      id = R.id.btn_code_orange_text;
      Button btnCodeOrangeText = rootView.findViewById(id);
      if (btnCodeOrangeText == null) {
        break missingId;
      }

      id = R.id.btn_code_purple;
      Button btnCodePurple = rootView.findViewById(id);
      if (btnCodePurple == null) {
        break missingId;
      }

      id = R.id.btn_code_red;
      Button btnCodeRed = rootView.findViewById(id);
      if (btnCodeRed == null) {
        break missingId;
      }

      id = R.id.btn_code_red_text;
      Button btnCodeRedText = rootView.findViewById(id);
      if (btnCodeRedText == null) {
        break missingId;
      }

      id = R.id.btn_code_white_text;
      Button btnCodeWhiteText = rootView.findViewById(id);
      if (btnCodeWhiteText == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      Button btnCrop = rootView.findViewById(id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_edit_cancel;
      Button btnEditCancel = rootView.findViewById(id);
      if (btnEditCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit_commit;
      Button btnEditCommit = rootView.findViewById(id);
      if (btnEditCommit == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      Button btnRotate = rootView.findViewById(id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_wipe;
      Button btnWipe = rootView.findViewById(id);
      if (btnWipe == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camelCase in the XML. The generated R.id field keeps
      // that spelling, so it must be referenced exactly as written.
      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.doodle_container;
      FrameLayout doodleContainer = rootView.findViewById(id);
      if (doodleContainer == null) {
        break missingId;
      }

      id = R.id.doodle_seekbar_size;
      SeekBar doodleSeekbarSize = rootView.findViewById(id);
      if (doodleSeekbarSize == null) {
        break missingId;
      }

      id = R.id.et_des;
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.img_des_code;
      ImageView imgDesCode = rootView.findViewById(id);
      if (imgDesCode == null) {
        break missingId;
      }

      id = R.id.img_img;
      ImageView imgImg = rootView.findViewById(id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.img_phone_code;
      ImageView imgPhoneCode = rootView.findViewById(id);
      if (imgPhoneCode == null) {
        break missingId;
      }

      id = R.id.img_time_code;
      ImageView imgTimeCode = rootView.findViewById(id);
      if (imgTimeCode == null) {
        break missingId;
      }

      id = R.id.iv_add_text_cancel;
      ImageView ivAddTextCancel = rootView.findViewById(id);
      if (ivAddTextCancel == null) {
        break missingId;
      }

      id = R.id.iv_add_text_commit;
      ImageView ivAddTextCommit = rootView.findViewById(id);
      if (ivAddTextCommit == null) {
        break missingId;
      }

      // Looked up as TextView to match the field type. The generic findViewById inserts the cast
      // at this assignment, which is where a type mismatch would surface.
      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_doodle_cancel;
      ImageView ivDoodleCancel = rootView.findViewById(id);
      if (ivDoodleCancel == null) {
        break missingId;
      }

      id = R.id.iv_doodle_commit;
      ImageView ivDoodleCommit = rootView.findViewById(id);
      if (ivDoodleCommit == null) {
        break missingId;
      }

      id = R.id.iv_pen_size;
      ImageView ivPenSize = rootView.findViewById(id);
      if (ivPenSize == null) {
        break missingId;
      }

      id = R.id.iv_recover;
      ImageView ivRecover = rootView.findViewById(id);
      if (ivRecover == null) {
        break missingId;
      }

      id = R.id.iv_recover_main;
      ImageView ivRecoverMain = rootView.findViewById(id);
      if (ivRecoverMain == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.iv_undo_main;
      ImageView ivUndoMain = rootView.findViewById(id);
      if (ivUndoMain == null) {
        break missingId;
      }

      id = R.id.li_code_cancel;
      LinearLayout liCodeCancel = rootView.findViewById(id);
      if (liCodeCancel == null) {
        break missingId;
      }

      id = R.id.li_code_save;
      LinearLayout liCodeSave = rootView.findViewById(id);
      if (liCodeSave == null) {
        break missingId;
      }

      // Looked up as Button although its neighbours with the same prefix are LinearLayouts.
      // Changing the XML element to a layout would break this line with ClassCastException.
      id = R.id.li_edit_code;
      Button liEditCode = rootView.findViewById(id);
      if (liEditCode == null) {
        break missingId;
      }

      id = R.id.ly_add_text;
      RelativeLayout lyAddText = rootView.findViewById(id);
      if (lyAddText == null) {
        break missingId;
      }

      id = R.id.ly_code;
      RelativeLayout lyCode = rootView.findViewById(id);
      if (lyCode == null) {
        break missingId;
      }

      id = R.id.ly_code_menu;
      LinearLayout lyCodeMenu = rootView.findViewById(id);
      if (lyCodeMenu == null) {
        break missingId;
      }

      id = R.id.ly_code_undo_re;
      LinearLayout lyCodeUndoRe = rootView.findViewById(id);
      if (lyCodeUndoRe == null) {
        break missingId;
      }

      // Looked up as TextView; the same cast rule applies as for the other typed lookups in this
      // block.
      id = R.id.ly_commit;
      TextView lyCommit = rootView.findViewById(id);
      if (lyCommit == null) {
        break missingId;
      }

      id = R.id.ly_crop_image;
      RelativeLayout lyCropImage = rootView.findViewById(id);
      if (lyCropImage == null) {
        break missingId;
      }

      id = R.id.ly_des;
      RelativeLayout lyDes = rootView.findViewById(id);
      if (lyDes == null) {
        break missingId;
      }

      id = R.id.ly_doodle;
      RelativeLayout lyDoodle = rootView.findViewById(id);
      if (lyDoodle == null) {
        break missingId;
      }

      id = R.id.ly_text_menu;
      LinearLayout lyTextMenu = rootView.findViewById(id);
      if (lyTextMenu == null) {
        break missingId;
      }

      id = R.id.rl_pen_size;
      RelativeLayout rlPenSize = rootView.findViewById(id);
      if (rlPenSize == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = rootView.findViewById(id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_time_code;
      TextView tvTimeCode = rootView.findViewById(id);
      if (tvTimeCode == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after it means every id was found, so every constructor
      // argument below is non-null.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order here must follow the constructor's parameter list exactly. The cast of
      // rootView is the only check that the root is a RelativeLayout, since no lookup covers the
      // root itself.
      return new ActiveTakePictureResultBinding((RelativeLayout) rootView, addTextBg,
          addTextContainer, addTextResizeHandle, addTextTextView, btnAddText, btnAiCode, btnCodeBg,
          btnCodeBlack, btnCodeBlackText, btnCodeBlue, btnCodeBlueText, btnCodeBold, btnCodeClose,
          btnCodeGreen, btnCodeGreenText, btnCodeMosaic, btnCodeOrange, btnCodeOrangeText,
          btnCodePurple, btnCodeRed, btnCodeRedText, btnCodeWhiteText, btnCrop, btnEditCancel,
          btnEditCommit, btnRotate, btnWipe, cropImageView, doodleContainer, doodleSeekbarSize,
          etDes, imgDesCode, imgImg, imgPhoneCode, imgTimeCode, ivAddTextCancel, ivAddTextCommit,
          ivClose, ivDoodleCancel, ivDoodleCommit, ivPenSize, ivRecover, ivRecoverMain, ivUndo,
          ivUndoMain, liCodeCancel, liCodeSave, liEditCode, lyAddText, lyCode, lyCodeMenu,
          lyCodeUndoRe, lyCommit, lyCropImage, lyDes, lyDoodle, lyTextMenu, rlPenSize, tvPhoneCode,
          tvTimeCode, tvTitle);
    }
    // Only reached through a break, so id is the first missing id in lookup order. getResourceName
    // turns the numeric id back into its package:type/entry form for the message. It would throw
    // Resources.NotFoundException for an unknown id, but every value assigned to id here comes
    // from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast with its resource name, for example
    // "com.zenvotec.truckcamera:id/tv_title", rather than letting a null field surface later at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
