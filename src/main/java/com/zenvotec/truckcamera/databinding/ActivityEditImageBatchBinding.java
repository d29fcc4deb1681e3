/*
 * Holds typed references to the views of the activity_edit_image_batch layout, so callers can
 * reach each view without looking it up themselves. A caller gets an instance in one of two ways:
 * inflate, which inflates the layout and hands its root to bind, or bind called directly on a view
 * tree inflated elsewhere. bind looks up every required view under the root in a fixed order and
 * calls the private constructor only when all of them are found. The constructor stores each
 * reference in a final field. If any view is absent, bind throws a NullPointerException naming the
 * first missing ID, so an instance never holds a null view. The root must be a RelativeLayout,
 * because bind casts it to that type and getRoot returns it as one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenvotec.truckcamera.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot. The public fields are final, so the views a binding refers to cannot be swapped after
 * construction, though the views themselves stay mutable.
 */
public final class ActivityEditImageBatchBinding implements ViewBinding {
    /**
     * Kept private and read only through getRoot. It is the same object passed to bind, cast to
     * RelativeLayout, and every public view field below was found by searching from it.
     */
    @NonNull
    private final RelativeLayout rootView;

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
    public final Button btnAddTextAll;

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
    public final Button btnCodeCommit;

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
    public final Button btnRotate;

    @NonNull
    public final Button btnStealClose;

    @NonNull
    public final Button btnStealCommit;

    @NonNull
    public final Button btnWipe;

    /**
     * Typed as the cropper library's CropImageView, so the view under R.id.cropImageView must be
     * that class or a subclass; otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final FrameLayout doodleContainer;

    @NonNull
    public final SeekBar doodleSeekbarSize;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etStealName;

    @NonNull
    public final ImageView imgImg;

    @NonNull
    public final ImageView ivAddSteal;

    @NonNull
    public final ImageView ivAddTextCancel;

    @NonNull
    public final ImageView ivAddTextCommit;

    /**
     * Typed as TextView whatever the iv prefix suggests, so the layout must put a TextView or a
     * subclass of it under R.id.iv_close; a Button qualifies, since Button extends TextView.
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
    public final ImageView ivSaveEnd;

    @NonNull
    public final ImageView ivUndo;

    @NonNull
    public final ImageView ivUndoMain;

    /**
     * liCodeCancel and liCodeSave are LinearLayouts, while liEditCode, liEditWater and liSteal
     * below are Buttons, so the li prefix says nothing reliable about a field's class.
     */
    @NonNull
    public final LinearLayout liCodeCancel;

    @NonNull
    public final LinearLayout liCodeSave;

    @NonNull
    public final Button liEditCode;

    @NonNull
    public final Button liEditWater;

    @NonNull
    public final Button liSteal;

    @NonNull
    public final LinearLayout liStealCommitBg;

    @NonNull
    public final RelativeLayout lyAddText;

    @NonNull
    public final LinearLayout lyCodeMenu;

    @NonNull
    public final LinearLayout lyCodeUndoRe;

    /**
     * Typed as TextView whatever the ly prefix suggests, so the view under R.id.ly_commit must be
     * a TextView or a subclass.
     */
    @NonNull
    public final TextView lyCommit;

    @NonNull
    public final RelativeLayout lyCropImage;

    @NonNull
    public final RelativeLayout lyDoodle;

    @NonNull
    public final LinearLayout lyTextMenu;

    /**
     * An androidx RecyclerView. The binding only holds it and sets no adapter, so it shows no
     * items until a caller attaches one.
     */
    @NonNull
    public final RecyclerView rcvSelected;

    @NonNull
    public final RelativeLayout rlAddStealBg;

    @NonNull
    public final RelativeLayout rlAutoCode;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlGuide4;

    @NonNull
    public final RelativeLayout rlPenSize;

    @NonNull
    public final RelativeLayout rlSave;

    @NonNull
    public final RelativeLayout rlSteal;

    @NonNull
    public final RelativeLayout ryStealBg;

    @NonNull
    public final SeekBar seekbarStealSize;

    @NonNull
    public final SeekBar seekbarStealTransparency;

    @NonNull
    public final TextView tvAutocodeTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgressSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null. The parameter order must match the argument order in bind's return statement exactly.
     * Many parameters share a type, so a swapped pair would still compile and bind the wrong
     * views.
     */
    private ActivityEditImageBatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addTextBg,
            @NonNull FrameLayout addTextContainer, @NonNull ImageView addTextResizeHandle,
            @NonNull TextView addTextTextView, @NonNull Button btnAddText, @NonNull Button btnAddTextAll,
            @NonNull Button btnAiCode, @NonNull Button btnCodeBg, @NonNull Button btnCodeBlack,
            @NonNull Button btnCodeBlackText, @NonNull Button btnCodeBlue, @NonNull Button btnCodeBlueText,
            @NonNull Button btnCodeBold, @NonNull Button btnCodeClose, @NonNull Button btnCodeCommit,
            @NonNull Button btnCodeGreen, @NonNull Button btnCodeGreenText, @NonNull Button btnCodeMosaic,
            @NonNull Button btnCodeOrange, @NonNull Button btnCodeOrangeText, @NonNull Button btnCodePurple,
            @NonNull Button btnCodeRed, @NonNull Button btnCodeRedText, @NonNull Button btnCodeWhiteText,
            @NonNull Button btnCrop, @NonNull Button btnRotate, @NonNull Button btnStealClose,
            @NonNull Button btnStealCommit, @NonNull Button btnWipe, @NonNull CropImageView cropImageView,
            @NonNull FrameLayout doodleContainer, @NonNull SeekBar doodleSeekbarSize, @NonNull EditText etName,
            @NonNull EditText etPhone, @NonNull EditText etStealName, @NonNull ImageView imgImg,
            @NonNull ImageView ivAddSteal, @NonNull ImageView ivAddTextCancel, @NonNull ImageView ivAddTextCommit,
            @NonNull TextView ivClose, @NonNull ImageView ivDoodleCancel, @NonNull ImageView ivDoodleCommit,
            @NonNull ImageView ivPenSize, @NonNull ImageView ivRecover, @NonNull ImageView ivRecoverMain,
            @NonNull ImageView ivSaveEnd, @NonNull ImageView ivUndo, @NonNull ImageView ivUndoMain,
            @NonNull LinearLayout liCodeCancel, @NonNull LinearLayout liCodeSave, @NonNull Button liEditCode,
            @NonNull Button liEditWater, @NonNull Button liSteal, @NonNull LinearLayout liStealCommitBg,
            @NonNull RelativeLayout lyAddText, @NonNull LinearLayout lyCodeMenu,
            @NonNull LinearLayout lyCodeUndoRe, @NonNull TextView lyCommit,
            @NonNull RelativeLayout lyCropImage, @NonNull RelativeLayout lyDoodle,
            @NonNull LinearLayout lyTextMenu, @NonNull RecyclerView rcvSelected,
            @NonNull RelativeLayout rlAddStealBg, @NonNull RelativeLayout rlAutoCode,
            @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlGuide4,
            @NonNull RelativeLayout rlPenSize, @NonNull RelativeLayout rlSave,
            @NonNull RelativeLayout rlSteal, @NonNull RelativeLayout ryStealBg,
            @NonNull SeekBar seekbarStealSize, @NonNull SeekBar seekbarStealTransparency,
            @NonNull TextView tvAutocodeTitle, @NonNull TextView tvCount, @NonNull TextView tvIndex,
            @NonNull TextView tvProgress, @NonNull TextView tvProgressSave, @NonNull TextView tvTitle) {
        // Plain assignments only: no view is copied, configured or checked here, so each field
        // refers to the same object that sits in the inflated tree.
        this.rootView = rootView;
        this.addTextBg = addTextBg;
        this.addTextContainer = addTextContainer;
        this.addTextResizeHandle = addTextResizeHandle;
        this.addTextTextView = addTextTextView;
        this.btnAddText = btnAddText;
        this.btnAddTextAll = btnAddTextAll;
        this.btnAiCode = btnAiCode;
        this.btnCodeBg = btnCodeBg;
        this.btnCodeBlack = btnCodeBlack;
        this.btnCodeBlackText = btnCodeBlackText;
        this.btnCodeBlue = btnCodeBlue;
        this.btnCodeBlueText = btnCodeBlueText;
        this.btnCodeBold = btnCodeBold;
        this.btnCodeClose = btnCodeClose;
        this.btnCodeCommit = btnCodeCommit;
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
        this.btnRotate = btnRotate;
        this.btnStealClose = btnStealClose;
        this.btnStealCommit = btnStealCommit;
        this.btnWipe = btnWipe;
        this.cropImageView = cropImageView;
        this.doodleContainer = doodleContainer;
        this.doodleSeekbarSize = doodleSeekbarSize;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etStealName = etStealName;
        this.imgImg = imgImg;
        this.ivAddSteal = ivAddSteal;
        this.ivAddTextCancel = ivAddTextCancel;
        this.ivAddTextCommit = ivAddTextCommit;
        this.ivClose = ivClose;
        this.ivDoodleCancel = ivDoodleCancel;
        this.ivDoodleCommit = ivDoodleCommit;
        this.ivPenSize = ivPenSize;
        this.ivRecover = ivRecover;
        this.ivRecoverMain = ivRecoverMain;
        this.ivSaveEnd = ivSaveEnd;
        this.ivUndo = ivUndo;
        this.ivUndoMain = ivUndoMain;
        this.liCodeCancel = liCodeCancel;
        this.liCodeSave = liCodeSave;
        this.liEditCode = liEditCode;
        this.liEditWater = liEditWater;
        this.liSteal = liSteal;
        this.liStealCommitBg = liStealCommitBg;
        this.lyAddText = lyAddText;
        this.lyCodeMenu = lyCodeMenu;
        this.lyCodeUndoRe = lyCodeUndoRe;
        this.lyCommit = lyCommit;
        this.lyCropImage = lyCropImage;
        this.lyDoodle = lyDoodle;
        this.lyTextMenu = lyTextMenu;
        this.rcvSelected = rcvSelected;
        this.rlAddStealBg = rlAddStealBg;
        this.rlAutoCode = rlAutoCode;
        this.rlCode = rlCode;
        this.rlGuide4 = rlGuide4;
        this.rlPenSize = rlPenSize;
        this.rlSave = rlSave;
        this.rlSteal = rlSteal;
        this.ryStealBg = ryStealBg;
        this.seekbarStealSize = seekbarStealSize;
        this.seekbarStealTransparency = seekbarStealTransparency;
        this.tvAutocodeTitle = tvAutocodeTitle;
        this.tvCount = tvCount;
        this.tvIndex = tvIndex;
        this.tvProgress = tvProgress;
        this.tvProgressSave = tvProgressSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received. The covariant return type lets callers
        // use RelativeLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityEditImageBatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root's layout parameters are therefore not built for any
        // parent type and nothing is attached, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditImageBatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Parent is
        // still passed so the inflater can create layout parameters of the right class for that
        // parent; attachment is done by hand below, after inflation.
        View root = inflater.inflate(R.layout.activity_edit_image_batch, parent, false);
        // When attachToParent is true, parent must not be null, since addView is then called on
        // it. The root is added as the parent's last child before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the lookups, so inflate fails exactly as bind does when the layout lacks a
        // required view. With attachToParent true, the root has already been added to parent by
        // the time that exception is thrown.
        return bind(root);
    }

    /**
     * Binds a view tree that is already inflated; it neither inflates nor attaches anything. Each
     * call repeats every lookup, so two calls on the same tree give two bindings that point at the
     * same view objects.
     */
    @NonNull
    public static ActivityEditImageBatchBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported after the block.
        int id;
        // A labeled block: break missingId jumps past the return to the throw below. id is written
        // before each lookup, so at that point it holds the ID that just failed. For example, if
        // both btn_crop and tv_title were absent, the search stops at btn_crop, and tv_title is
        // never checked or reported.
        missingId: {
            id = R.id.add_text_bg;
            // findViewById checks rootView itself and then its descendants, and returns the first
            // view it finds with that ID. The result goes into a typed local, so a view of an
            // unrelated class under this ID throws ClassCastException at the assignment instead of
            // reaching the null check.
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

            id = R.id.btn_add_text_all;
            Button btnAddTextAll = rootView.findViewById(id);
            if (btnAddTextAll == null) {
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

            id = R.id.btn_code_commit;
            Button btnCodeCommit = rootView.findViewById(id);
            if (btnCodeCommit == null) {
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

            id = R.id.btn_rotate;
            Button btnRotate = rootView.findViewById(id);
            if (btnRotate == null) {
                break missingId;
            }

            id = R.id.btn_steal_close;
            Button btnStealClose = rootView.findViewById(id);
            if (btnStealClose == null) {
                break missingId;
            }

            id = R.id.btn_steal_commit;
            Button btnStealCommit = rootView.findViewById(id);
            if (btnStealCommit == null) {
                break missingId;
            }

            id = R.id.btn_wipe;
            Button btnWipe = rootView.findViewById(id);
            if (btnWipe == null) {
                break missingId;
            }

            // The local must be the cropper library's CropImageView. A plain ImageView under this
            // ID would fail at the typed assignment before the null check runs, so it would not
            // produce the missing-view message.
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

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_steal_name;
            EditText etStealName = rootView.findViewById(id);
            if (etStealName == null) {
                break missingId;
            }

            id = R.id.img_img;
            ImageView imgImg = rootView.findViewById(id);
            if (imgImg == null) {
                break missingId;
            }

            id = R.id.iv_add_steal;
            ImageView ivAddSteal = rootView.findViewById(id);
            if (ivAddSteal == null) {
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

            // The local is a TextView, matching the field. A layout that puts an ImageView under
            // iv_close triggers ClassCastException here, not the missing-view exception below.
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

            id = R.id.iv_save_end;
            ImageView ivSaveEnd = rootView.findViewById(id);
            if (ivSaveEnd == null) {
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

            // These three IDs start with li_ but are bound as Button, matching the fields they
            // feed, so the layout must declare Buttons or subclasses under them.
            id = R.id.li_edit_code;
            Button liEditCode = rootView.findViewById(id);
            if (liEditCode == null) {
                break missingId;
            }

            id = R.id.li_edit_water;
            Button liEditWater = rootView.findViewById(id);
            if (liEditWater == null) {
                break missingId;
            }

            id = R.id.li_steal;
            Button liSteal = rootView.findViewById(id);
            if (liSteal == null) {
                break missingId;
            }

            id = R.id.li_steal_commit_bg;
            LinearLayout liStealCommitBg = rootView.findViewById(id);
            if (liStealCommitBg == null) {
                break missingId;
            }

            id = R.id.ly_add_text;
            RelativeLayout lyAddText = rootView.findViewById(id);
            if (lyAddText == null) {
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

            // Bound as TextView. Among its LinearLayout and RelativeLayout neighbours, only the
            // class check at the assignment separates a correct view from a wrong one under this
            // ID.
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

            // Must be the androidx RecyclerView class, so a different RecyclerView implementation
            // under this ID fails the typed assignment.
            id = R.id.rcv_selected;
            RecyclerView rcvSelected = rootView.findViewById(id);
            if (rcvSelected == null) {
                break missingId;
            }

            id = R.id.rl_add_steal_bg;
            RelativeLayout rlAddStealBg = rootView.findViewById(id);
            if (rlAddStealBg == null) {
                break missingId;
            }

            id = R.id.rl_auto_code;
            RelativeLayout rlAutoCode = rootView.findViewById(id);
            if (rlAutoCode == null) {
                break missingId;
            }

            id = R.id.rl_code;
            RelativeLayout rlCode = rootView.findViewById(id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.rl_guide4;
            RelativeLayout rlGuide4 = rootView.findViewById(id);
            if (rlGuide4 == null) {
                break missingId;
            }

            id = R.id.rl_pen_size;
            RelativeLayout rlPenSize = rootView.findViewById(id);
            if (rlPenSize == null) {
                break missingId;
            }

            id = R.id.rl_save;
            RelativeLayout rlSave = rootView.findViewById(id);
            if (rlSave == null) {
                break missingId;
            }

            id = R.id.rl_steal;
            RelativeLayout rlSteal = rootView.findViewById(id);
            if (rlSteal == null) {
                break missingId;
            }

            id = R.id.ry_steal_bg;
            RelativeLayout ryStealBg = rootView.findViewById(id);
            if (ryStealBg == null) {
                break missingId;
            }

            id = R.id.seekbar_steal_size;
            SeekBar seekbarStealSize = rootView.findViewById(id);
            if (seekbarStealSize == null) {
                break missingId;
            }

            id = R.id.seekbar_steal_transparency;
            SeekBar seekbarStealTransparency = rootView.findViewById(id);
            if (seekbarStealTransparency == null) {
                break missingId;
            }

            id = R.id.tv_autocode_title;
            TextView tvAutocodeTitle = rootView.findViewById(id);
            if (tvAutocodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = rootView.findViewById(id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress_save;
            TextView tvProgressSave = rootView.findViewById(id);
            if (tvProgressSave == null) {
                break missingId;
            }

            // The last lookup. Getting past its null check means every required ID resolved to a
            // non-null view of the expected class.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout. Any other root
            // class throws ClassCastException here even though every lookup succeeded, so a caller
            // binding a hand-built tree must keep that root type. The arguments must stay in the
            // constructor's parameter order.
            return new ActivityEditImageBatchBinding((RelativeLayout) rootView, addTextBg, addTextContainer,
                    addTextResizeHandle, addTextTextView, btnAddText, btnAddTextAll, btnAiCode, btnCodeBg,
                    btnCodeBlack, btnCodeBlackText, btnCodeBlue, btnCodeBlueText, btnCodeBold, btnCodeClose,
                    btnCodeCommit, btnCodeGreen, btnCodeGreenText, btnCodeMosaic, btnCodeOrange, btnCodeOrangeText,
                    btnCodePurple, btnCodeRed, btnCodeRedText, btnCodeWhiteText, btnCrop, btnRotate, btnStealClose,
                    btnStealCommit, btnWipe, cropImageView, doodleContainer, doodleSeekbarSize, etName, etPhone,
                    etStealName, imgImg, ivAddSteal, ivAddTextCancel, ivAddTextCommit, ivClose, ivDoodleCancel,
                    ivDoodleCommit, ivPenSize, ivRecover, ivRecoverMain, ivSaveEnd, ivUndo, ivUndoMain, liCodeCancel,
                    liCodeSave, liEditCode, liEditWater, liSteal, liStealCommitBg, lyAddText, lyCodeMenu, lyCodeUndoRe,
                    lyCommit, lyCropImage, lyDoodle, lyTextMenu, rcvSelected, rlAddStealBg, rlAutoCode, rlCode,
                    rlGuide4, rlPenSize, rlSave, rlSteal, ryStealBg, seekbarStealSize, seekbarStealTransparency,
                    tvAutocodeTitle, tvCount, tvIndex, tvProgress, tvProgressSave, tvTitle);
        }
        // Reached only through a break, so id holds the ID that failed. getResourceName turns it
        // into the package:type/entry form, so a missing tv_title shows up with id/tv_title at the
        // end of the name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a binding with null fields.
        // The message is the fixed prefix followed by the resource name built on the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
