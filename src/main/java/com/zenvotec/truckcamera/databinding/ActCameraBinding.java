/*
 * Holds typed references to the views of the act_camera layout, so a screen can reach each widget
 * without looking it up again. Callers either inflate the layout through one of the two inflate
 * methods or hand an already-inflated root to bind. Both paths end in bind, which looks up each id
 * under the root, stops at the first one that is absent, and throws naming that id. Only when
 * every lookup succeeds does bind call the private constructor, which copies each view into a
 * public final field. The root is kept privately and returned by getRoot, and it must be a
 * RelativeLayout for the cast at the end of bind to pass.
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

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.ui.view.AutoFitTextureView;
import com.zenvotec.truckcamera.ui.view.CameraView;
import com.zenvotec.truckcamera.ui.view.FocusView;
import com.zenvotec.truckcamera.ui.view.SlantedTextView;
import com.zenvotec.truckcamera.ui.view.WatermarkView;

public final class ActCameraBinding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot. It is private and reaches callers
     * only as the RelativeLayout that bind cast it to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and set once by the private constructor. bind reaches that
     * constructor only after checking each view for null, so none of these fields is null on a
     * built instance.
     */
    @NonNull
    public final Button btnAllPermission;

    @NonNull
    public final Button btnAllPermissionCancel;

    @NonNull
    public final Button btnCarsource;

    @NonNull
    public final Button btnCodeClose;

    @NonNull
    public final Button btnCodeCommit;

    @NonNull
    public final Button btnCodeStealClose;

    @NonNull
    public final Button btnCodeStealCommit;

    /**
     * btnFocus05 through btnFocus20 are separate Button lookups, each checked on its own. Taking
     * any one of their ids out of the layout makes bind throw and name that id.
     */
    @NonNull
    public final Button btnFocus05;

    @NonNull
    public final Button btnFocus10;

    @NonNull
    public final Button btnFocus15;

    @NonNull
    public final Button btnFocus20;

    @NonNull
    public final Button btnMenuCode;

    @NonNull
    public final Button btnMenuSteal;

    @NonNull
    public final Button btnPermission;

    @NonNull
    public final Button btnPermissionCancel;

    @NonNull
    public final Button btnPermissionPop;

    @NonNull
    public final Button btnStealClose;

    @NonNull
    public final Button btnStealCommit;

    @NonNull
    public final Button btnSwich;

    @NonNull
    public final Button btnTake;

    @NonNull
    public final Button btnUpgrade;

    /**
     * Declared with the custom CameraView type, so the view with id cv_camera must be a CameraView
     * or a subclass of it. Any other class fails the cast at the assignment in bind.
     */
    @NonNull
    public final CameraView cvCamera;

    /**
     * Typed as the androidx RecyclerView, so the layout must use that class or a subclass under id
     * cy_type.
     */
    @NonNull
    public final RecyclerView cyType;

    /**
     * etName and etName2, etPhone and etPhone2, and etStealName and etStealName2 are distinct
     * EditTexts bound from distinct ids. Each 2-suffixed field comes from an id ending in _2, for
     * example et_name_2 gives etName2.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etName2;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPhone2;

    @NonNull
    public final EditText etStealName;

    @NonNull
    public final EditText etStealName2;

    /**
     * Typed as plain View, so whatever widget class sits under id flashView passes the cast.
     * Callers get only View methods on it unless they cast it themselves.
     */
    @NonNull
    public final View flashView;

    /**
     * Bound as the custom FocusView type from id fv_focus. The same subclass rule as cvCamera
     * applies.
     */
    @NonNull
    public final FocusView fvFocus;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final ImageView imgFlash;

    @NonNull
    public final ImageView imgSteal;

    @NonNull
    public final ImageView imgText;

    @NonNull
    public final ImageView ivCloseUpgrade;

    @NonNull
    public final ImageView ivEditCodeState;

    @NonNull
    public final ImageView ivEditCodeState2;

    @NonNull
    public final ImageView ivEditStealState2;

    /**
     * ivPermission is declared as a TextView, unlike the ImageView fields around it that share the
     * iv prefix. Callers therefore get TextView methods on it, and bind reads id iv_permission as
     * a TextView.
     */
    @NonNull
    public final TextView ivPermission;

    @NonNull
    public final ImageView ivSkip1;

    @NonNull
    public final ImageView ivSkip2;

    /**
     * liAlbum is a Button and liAlbumY is an ImageView, while the other li-prefixed fields are
     * LinearLayouts. Go by each declared type rather than the prefix.
     */
    @NonNull
    public final Button liAlbum;

    @NonNull
    public final ImageView liAlbumY;

    /**
     * These li and ly containers are bound as LinearLayout. Changing one to another layout class
     * in the XML makes its assignment in bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout liBottom;

    @NonNull
    public final LinearLayout liCode;

    @NonNull
    public final LinearLayout liCodeItem;

    @NonNull
    public final LinearLayout liFlash;

    @NonNull
    public final LinearLayout liSet;

    @NonNull
    public final LinearLayout liSteal;

    @NonNull
    public final LinearLayout liStealItem;

    @NonNull
    public final LinearLayout liText;

    @NonNull
    public final LinearLayout liTop;

    @NonNull
    public final LinearLayout liType;

    @NonNull
    public final LinearLayout lyCarsource;

    @NonNull
    public final LinearLayout lyCodeBg;

    @NonNull
    public final LinearLayout lyCodeStealBg;

    /**
     * lyContent is a RelativeLayout while lyContent1 is a LinearLayout. They are separate ids,
     * ly_content and ly_content1, and each view class must match its own field.
     */
    @NonNull
    public final RelativeLayout lyContent;

    @NonNull
    public final LinearLayout lyContent1;

    /**
     * lyPreviewText and its Hl, Hr and Vd variants come in matching suffix sets with tvPreviewName
     * and tvPreviewPhone. For example, lyPreviewTextHl pairs by name with tvPreviewNameHl and
     * tvPreviewPhoneHl.
     */
    @NonNull
    public final LinearLayout lyPreviewText;

    @NonNull
    public final LinearLayout lyPreviewTextHl;

    @NonNull
    public final LinearLayout lyPreviewTextHr;

    @NonNull
    public final LinearLayout lyPreviewTextVd;

    @NonNull
    public final LinearLayout lySet;

    @NonNull
    public final LinearLayout lyStealBg;

    @NonNull
    public final LinearLayout lySwich;

    /**
     * The only FrameLayout in the binding, bound from id preview_fl.
     */
    @NonNull
    public final FrameLayout previewFl;

    @NonNull
    public final RelativeLayout rlAlbumY;

    @NonNull
    public final RelativeLayout rlCameraBg;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlCodeSteal;

    /**
     * rlGuide1, rlGuide2 and rlGuide3 are three separate RelativeLayout lookups from ids rl_guide1
     * to rl_guide3. All three must exist even if a screen shows only one at a time.
     */
    @NonNull
    public final RelativeLayout rlGuide1;

    @NonNull
    public final RelativeLayout rlGuide2;

    @NonNull
    public final RelativeLayout rlGuide3;

    @NonNull
    public final RelativeLayout rlSteal;

    /**
     * The ry-prefixed fields are RelativeLayouts, as are the rl-prefixed ones. The prefix does not
     * change how bind treats them.
     */
    @NonNull
    public final RelativeLayout ryAllPermission;

    @NonNull
    public final RelativeLayout ryPermission;

    @NonNull
    public final RelativeLayout ryPermissionPop;

    @NonNull
    public final RelativeLayout ryUpgrade;

    /**
     * Four SeekBars, the plain pair and the 2-suffixed pair, bound from seekbar_steal_size,
     * seekbar_steal_size_2, seekbar_steal_transparency and seekbar_steal_transparency_2. The
     * binding stores only the widgets, and any progress value lives in the SeekBar itself.
     */
    @NonNull
    public final SeekBar seekbarStealSize;

    @NonNull
    public final SeekBar seekbarStealSize2;

    @NonNull
    public final SeekBar seekbarStealTransparency;

    @NonNull
    public final SeekBar seekbarStealTransparency2;

    /**
     * Custom SlantedTextView under an id written in camel case, slantedTextView, rather than with
     * underscores.
     */
    @NonNull
    public final SlantedTextView slantedTextView;

    /**
     * AutoFitTextureView bound from the id texture. The lookup requires that class or a subclass.
     */
    @NonNull
    public final AutoFitTextureView texture;

    /**
     * Bound from the bare id tv, so the field name and id are identical.
     */
    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvFlash;

    @NonNull
    public final TextView tvNewCount;

    @NonNull
    public final TextView tvNewVersion;

    @NonNull
    public final TextView tvPreviewName;

    @NonNull
    public final TextView tvPreviewNameHl;

    @NonNull
    public final TextView tvPreviewNameHr;

    @NonNull
    public final TextView tvPreviewNameVd;

    @NonNull
    public final TextView tvPreviewPhone;

    @NonNull
    public final TextView tvPreviewPhoneHl;

    @NonNull
    public final TextView tvPreviewPhoneHr;

    @NonNull
    public final TextView tvPreviewPhoneVd;

    @NonNull
    public final TextView tvSteal;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpgradeContent;

    /**
     * Last field and last lookup in bind. Its presence is checked only after every earlier id has
     * been found.
     */
    @NonNull
    public final WatermarkView watermarkView;

    /**
     * Private, so bind is the only way to build an instance, and bind's null checks are the only
     * guard on these arguments. Parameter order must match the argument list in bind. Many
     * neighbouring parameters share a type, such as the long run of Buttons, so swapping two of
     * them would still compile but would point a field at the wrong view.
     */
    private ActCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAllPermission,
                             @NonNull Button btnAllPermissionCancel, @NonNull Button btnCarsource,
                             @NonNull Button btnCodeClose, @NonNull Button btnCodeCommit,
                             @NonNull Button btnCodeStealClose, @NonNull Button btnCodeStealCommit,
                             @NonNull Button btnFocus05, @NonNull Button btnFocus10,
                             @NonNull Button btnFocus15, @NonNull Button btnFocus20,
                             @NonNull Button btnMenuCode, @NonNull Button btnMenuSteal,
                             @NonNull Button btnPermission, @NonNull Button btnPermissionCancel,
                             @NonNull Button btnPermissionPop, @NonNull Button btnStealClose,
                             @NonNull Button btnStealCommit, @NonNull Button btnSwich,
                             @NonNull Button btnTake, @NonNull Button btnUpgrade,
                             @NonNull CameraView cvCamera, @NonNull RecyclerView cyType,
                             @NonNull EditText etName, @NonNull EditText etName2,
                             @NonNull EditText etPhone, @NonNull EditText etPhone2,
                             @NonNull EditText etStealName, @NonNull EditText etStealName2,
                             @NonNull View flashView, @NonNull FocusView fvFocus,
                             @NonNull ImageView imgCode, @NonNull ImageView imgFlash,
                             @NonNull ImageView imgSteal, @NonNull ImageView imgText,
                             @NonNull ImageView ivCloseUpgrade, @NonNull ImageView ivEditCodeState,
                             @NonNull ImageView ivEditCodeState2, @NonNull ImageView ivEditStealState2,
                             @NonNull TextView ivPermission, @NonNull ImageView ivSkip1,
                             @NonNull ImageView ivSkip2, @NonNull Button liAlbum,
                             @NonNull ImageView liAlbumY, @NonNull LinearLayout liBottom,
                             @NonNull LinearLayout liCode, @NonNull LinearLayout liCodeItem,
                             @NonNull LinearLayout liFlash, @NonNull LinearLayout liSet,
                             @NonNull LinearLayout liSteal, @NonNull LinearLayout liStealItem,
                             @NonNull LinearLayout liText, @NonNull LinearLayout liTop,
                             @NonNull LinearLayout liType, @NonNull LinearLayout lyCarsource,
                             @NonNull LinearLayout lyCodeBg, @NonNull LinearLayout lyCodeStealBg,
                             @NonNull RelativeLayout lyContent, @NonNull LinearLayout lyContent1,
                             @NonNull LinearLayout lyPreviewText,
                             @NonNull LinearLayout lyPreviewTextHl,
                             @NonNull LinearLayout lyPreviewTextHr,
                             @NonNull LinearLayout lyPreviewTextVd, @NonNull LinearLayout lySet,
                             @NonNull LinearLayout lyStealBg, @NonNull LinearLayout lySwich,
                             @NonNull FrameLayout previewFl, @NonNull RelativeLayout rlAlbumY,
                             @NonNull RelativeLayout rlCameraBg, @NonNull RelativeLayout rlCode,
                             @NonNull RelativeLayout rlCodeSteal, @NonNull RelativeLayout rlGuide1,
                             @NonNull RelativeLayout rlGuide2, @NonNull RelativeLayout rlGuide3,
                             @NonNull RelativeLayout rlSteal, @NonNull RelativeLayout ryAllPermission,
                             @NonNull RelativeLayout ryPermission,
                             @NonNull RelativeLayout ryPermissionPop, @NonNull RelativeLayout ryUpgrade,
                             @NonNull SeekBar seekbarStealSize, @NonNull SeekBar seekbarStealSize2,
                             @NonNull SeekBar seekbarStealTransparency,
                             @NonNull SeekBar seekbarStealTransparency2,
                             @NonNull SlantedTextView slantedTextView,
                             @NonNull AutoFitTextureView texture, @NonNull TextView tv,
                             @NonNull TextView tvCode, @NonNull TextView tvFlash,
                             @NonNull TextView tvNewCount, @NonNull TextView tvNewVersion,
                             @NonNull TextView tvPreviewName, @NonNull TextView tvPreviewNameHl,
                             @NonNull TextView tvPreviewNameHr, @NonNull TextView tvPreviewNameVd,
                             @NonNull TextView tvPreviewPhone, @NonNull TextView tvPreviewPhoneHl,
                             @NonNull TextView tvPreviewPhoneHr, @NonNull TextView tvPreviewPhoneVd,
                             @NonNull TextView tvSteal, @NonNull TextView tvText,
                             @NonNull TextView tvTitle, @NonNull TextView tvUpgradeContent,
                             @NonNull WatermarkView watermarkView) {
        // Each assignment only stores a reference. The views remain children of the hierarchy
        // under rootView, and this object points at them without creating or copying anything.
        this.rootView = rootView;
        this.btnAllPermission = btnAllPermission;
        this.btnAllPermissionCancel = btnAllPermissionCancel;
        this.btnCarsource = btnCarsource;
        this.btnCodeClose = btnCodeClose;
        this.btnCodeCommit = btnCodeCommit;
        this.btnCodeStealClose = btnCodeStealClose;
        this.btnCodeStealCommit = btnCodeStealCommit;
        this.btnFocus05 = btnFocus05;
        this.btnFocus10 = btnFocus10;
        this.btnFocus15 = btnFocus15;
        this.btnFocus20 = btnFocus20;
        this.btnMenuCode = btnMenuCode;
        this.btnMenuSteal = btnMenuSteal;
        this.btnPermission = btnPermission;
        this.btnPermissionCancel = btnPermissionCancel;
        this.btnPermissionPop = btnPermissionPop;
        this.btnStealClose = btnStealClose;
        this.btnStealCommit = btnStealCommit;
        this.btnSwich = btnSwich;
        this.btnTake = btnTake;
        this.btnUpgrade = btnUpgrade;
        this.cvCamera = cvCamera;
        this.cyType = cyType;
        this.etName = etName;
        this.etName2 = etName2;
        this.etPhone = etPhone;
        this.etPhone2 = etPhone2;
        this.etStealName = etStealName;
        this.etStealName2 = etStealName2;
        this.flashView = flashView;
        this.fvFocus = fvFocus;
        this.imgCode = imgCode;
        this.imgFlash = imgFlash;
        this.imgSteal = imgSteal;
        this.imgText = imgText;
        this.ivCloseUpgrade = ivCloseUpgrade;
        this.ivEditCodeState = ivEditCodeState;
        this.ivEditCodeState2 = ivEditCodeState2;
        this.ivEditStealState2 = ivEditStealState2;
        this.ivPermission = ivPermission;
        this.ivSkip1 = ivSkip1;
        this.ivSkip2 = ivSkip2;
        this.liAlbum = liAlbum;
        this.liAlbumY = liAlbumY;
        this.liBottom = liBottom;
        this.liCode = liCode;
        this.liCodeItem = liCodeItem;
        this.liFlash = liFlash;
        this.liSet = liSet;
        this.liSteal = liSteal;
        this.liStealItem = liStealItem;
        this.liText = liText;
        this.liTop = liTop;
        this.liType = liType;
        this.lyCarsource = lyCarsource;
        this.lyCodeBg = lyCodeBg;
        this.lyCodeStealBg = lyCodeStealBg;
        this.lyContent = lyContent;
        this.lyContent1 = lyContent1;
        this.lyPreviewText = lyPreviewText;
        this.lyPreviewTextHl = lyPreviewTextHl;
        this.lyPreviewTextHr = lyPreviewTextHr;
        this.lyPreviewTextVd = lyPreviewTextVd;
        this.lySet = lySet;
        this.lyStealBg = lyStealBg;
        this.lySwich = lySwich;
        this.previewFl = previewFl;
        this.rlAlbumY = rlAlbumY;
        this.rlCameraBg = rlCameraBg;
        this.rlCode = rlCode;
        this.rlCodeSteal = rlCodeSteal;
        this.rlGuide1 = rlGuide1;
        this.rlGuide2 = rlGuide2;
        this.rlGuide3 = rlGuide3;
        this.rlSteal = rlSteal;
        this.ryAllPermission = ryAllPermission;
        this.ryPermission = ryPermission;
        this.ryPermissionPop = ryPermissionPop;
        this.ryUpgrade = ryUpgrade;
        this.seekbarStealSize = seekbarStealSize;
        this.seekbarStealSize2 = seekbarStealSize2;
        this.seekbarStealTransparency = seekbarStealTransparency;
        this.seekbarStealTransparency2 = seekbarStealTransparency2;
        this.slantedTextView = slantedTextView;
        this.texture = texture;
        this.tv = tv;
        this.tvCode = tvCode;
        this.tvFlash = tvFlash;
        this.tvNewCount = tvNewCount;
        this.tvNewVersion = tvNewVersion;
        this.tvPreviewName = tvPreviewName;
        this.tvPreviewNameHl = tvPreviewNameHl;
        this.tvPreviewNameHr = tvPreviewNameHr;
        this.tvPreviewNameVd = tvPreviewNameVd;
        this.tvPreviewPhone = tvPreviewPhone;
        this.tvPreviewPhoneHl = tvPreviewPhoneHl;
        this.tvPreviewPhoneHr = tvPreviewPhoneHr;
        this.tvPreviewPhoneVd = tvPreviewPhoneVd;
        this.tvSteal = tvSteal;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.tvUpgradeContent = tvUpgradeContent;
        this.watermarkView = watermarkView;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java
     * allows for an overriding method. Callers get RelativeLayout methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same stored root on every call; nothing is inflated again.
        return rootView;
    }

    /**
     * Form with no parent: the layout is inflated detached, and with no parent to build layout
     * params from, the root's own layout_ attributes go unused. The caller must add the returned
     * root to a hierarchy itself.
     */
    @NonNull
    public static ActCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false keeps the three-argument form away from its attach branch, which would
        // call addView on the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates act_camera, optionally adds it to parent, then binds it. parent may be null only
     * when attachToParent is false, because the attach branch calls parent.addView directly.
     */
    @NonNull
    public static ActCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot is always false here. With a non-null parent, the inflater uses parent only
        // to build layout params for the new root, and inflate returns the layout's own root
        // rather than parent. That root is what bind must receive, since bind casts it to
        // RelativeLayout and searches under it.
        View root = inflater.inflate(R.layout.act_camera, parent, false);
        // Attaching is done by hand after inflation so that root, not parent, remains the value
        // handed to bind.
        if (attachToParent) {
            // The root is added before bind runs. If bind then throws for a missing id, the root
            // is already a child of parent.
            parent.addView(root);
        }
        // Any absent id surfaces here as the NullPointerException thrown at the end of bind, so
        // neither inflate form returns null.
        return bind(root);
    }

    /**
     * Binds any view that already holds the act_camera hierarchy, for example one inflated by
     * other code. rootView must contain every id looked up below and must be a RelativeLayout, or
     * this throws and returns no binding. findViewById also checks rootView itself, not only its
     * descendants.
     */
    @NonNull
    public static ActCameraBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The labeled block gives every failed lookup a single exit. break missingId jumps past
        // the return to the statements after the block, where id still holds the id that failed.
        // The block has no other way out, because it ends in a return.
        missingId: {
            // Lookups run in the fixed order of these statements, and the first absent id ends the
            // search. If both btn_all_permission and tv_title were missing, the message would name
            // only btn_all_permission, and fixing it would then reveal tv_title on the next run.
            id = R.id.btn_all_permission;
            // findViewById returns one view or null, and its generic result is cast to Button on
            // assignment. A view of another class under this id throws ClassCastException here
            // instead of taking the missing-id path.
            Button btnAllPermission = rootView.findViewById(id);
            // Null means no view with this id exists under rootView. Breaking skips every later
            // lookup.
            if (btnAllPermission == null) {
                break missingId;
            }

            id = R.id.btn_all_permission_cancel;
            Button btnAllPermissionCancel = rootView.findViewById(id);
            if (btnAllPermissionCancel == null) {
                break missingId;
            }

            id = R.id.btn_carsource;
            Button btnCarsource = rootView.findViewById(id);
            if (btnCarsource == null) {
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

            id = R.id.btn_code_steal_close;
            Button btnCodeStealClose = rootView.findViewById(id);
            if (btnCodeStealClose == null) {
                break missingId;
            }

            id = R.id.btn_code_steal_commit;
            Button btnCodeStealCommit = rootView.findViewById(id);
            if (btnCodeStealCommit == null) {
                break missingId;
            }

            id = R.id.btn_focus05;
            Button btnFocus05 = rootView.findViewById(id);
            if (btnFocus05 == null) {
                break missingId;
            }

            id = R.id.btn_focus10;
            Button btnFocus10 = rootView.findViewById(id);
            if (btnFocus10 == null) {
                break missingId;
            }

            id = R.id.btn_focus15;
            Button btnFocus15 = rootView.findViewById(id);
            if (btnFocus15 == null) {
                break missingId;
            }

            id = R.id.btn_focus20;
            Button btnFocus20 = rootView.findViewById(id);
            if (btnFocus20 == null) {
                break missingId;
            }

            // Two separate menu buttons, btn_menu_code and btn_menu_steal, each checked before
            // moving on.
            id = R.id.btn_menu_code;
            Button btnMenuCode = rootView.findViewById(id);
            if (btnMenuCode == null) {
                break missingId;
            }

            id = R.id.btn_menu_steal;
            Button btnMenuSteal = rootView.findViewById(id);
            if (btnMenuSteal == null) {
                break missingId;
            }

            id = R.id.btn_permission;
            Button btnPermission = rootView.findViewById(id);
            if (btnPermission == null) {
                break missingId;
            }

            id = R.id.btn_permission_cancel;
            Button btnPermissionCancel = rootView.findViewById(id);
            if (btnPermissionCancel == null) {
                break missingId;
            }

            id = R.id.btn_permission_pop;
            Button btnPermissionPop = rootView.findViewById(id);
            if (btnPermissionPop == null) {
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

            id = R.id.btn_swich;
            Button btnSwich = rootView.findViewById(id);
            if (btnSwich == null) {
                break missingId;
            }

            id = R.id.btn_take;
            Button btnTake = rootView.findViewById(id);
            if (btnTake == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            Button btnUpgrade = rootView.findViewById(id);
            if (btnUpgrade == null) {
                break missingId;
            }

            // Custom view types are matched the same way: the cast accepts CameraView or any
            // subclass of it, and anything else throws ClassCastException.
            id = R.id.cv_camera;
            CameraView cvCamera = rootView.findViewById(id);
            if (cvCamera == null) {
                break missingId;
            }

            // A missing cy_type stops bind here, before any EditText is looked up.
            id = R.id.cy_type;
            RecyclerView cyType = rootView.findViewById(id);
            if (cyType == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            // Ids ending in _2 map to fields ending in 2, so et_name_2 becomes etName2. The plain
            // et_name was already checked just above.
            id = R.id.et_name_2;
            EditText etName2 = rootView.findViewById(id);
            if (etName2 == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_phone_2;
            EditText etPhone2 = rootView.findViewById(id);
            if (etPhone2 == null) {
                break missingId;
            }

            id = R.id.et_steal_name;
            EditText etStealName = rootView.findViewById(id);
            if (etStealName == null) {
                break missingId;
            }

            id = R.id.et_steal_name_2;
            EditText etStealName2 = rootView.findViewById(id);
            if (etStealName2 == null) {
                break missingId;
            }

            // The one lookup typed as plain View, so the cast cannot fail for this id; only its
            // absence can stop bind.
            id = R.id.flashView;
            View flashView = rootView.findViewById(id);
            if (flashView == null) {
                break missingId;
            }

            id = R.id.fv_focus;
            FocusView fvFocus = rootView.findViewById(id);
            if (fvFocus == null) {
                break missingId;
            }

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

            id = R.id.img_steal;
            ImageView imgSteal = rootView.findViewById(id);
            if (imgSteal == null) {
                break missingId;
            }

            id = R.id.img_text;
            ImageView imgText = rootView.findViewById(id);
            if (imgText == null) {
                break missingId;
            }

            id = R.id.iv_close_upgrade;
            ImageView ivCloseUpgrade = rootView.findViewById(id);
            if (ivCloseUpgrade == null) {
                break missingId;
            }

            id = R.id.iv_edit_code_state;
            ImageView ivEditCodeState = rootView.findViewById(id);
            if (ivEditCodeState == null) {
                break missingId;
            }

            id = R.id.iv_edit_code_state_2;
            ImageView ivEditCodeState2 = rootView.findViewById(id);
            if (ivEditCodeState2 == null) {
                break missingId;
            }

            id = R.id.iv_edit_steal_state_2;
            ImageView ivEditStealState2 = rootView.findViewById(id);
            if (ivEditStealState2 == null) {
                break missingId;
            }

            // iv_permission is read as a TextView. An ImageView under this id would fail the cast,
            // because ImageView is not a TextView subclass.
            id = R.id.iv_permission;
            TextView ivPermission = rootView.findViewById(id);
            if (ivPermission == null) {
                break missingId;
            }

            id = R.id.iv_skip1;
            ImageView ivSkip1 = rootView.findViewById(id);
            if (ivSkip1 == null) {
                break missingId;
            }

            id = R.id.iv_skip2;
            ImageView ivSkip2 = rootView.findViewById(id);
            if (ivSkip2 == null) {
                break missingId;
            }

            // li_album is read as a Button, unlike the LinearLayout lookups that follow for other
            // li ids. A LinearLayout placed under li_album would fail this cast.
            id = R.id.li_album;
            Button liAlbum = rootView.findViewById(id);
            if (liAlbum == null) {
                break missingId;
            }

            // li_album_y is read as an ImageView, while the similarly named rl_album_y further
            // down is read as a RelativeLayout.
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

            id = R.id.li_code;
            LinearLayout liCode = rootView.findViewById(id);
            if (liCode == null) {
                break missingId;
            }

            id = R.id.li_code_item;
            LinearLayout liCodeItem = rootView.findViewById(id);
            if (liCodeItem == null) {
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

            id = R.id.li_steal;
            LinearLayout liSteal = rootView.findViewById(id);
            if (liSteal == null) {
                break missingId;
            }

            id = R.id.li_steal_item;
            LinearLayout liStealItem = rootView.findViewById(id);
            if (liStealItem == null) {
                break missingId;
            }

            id = R.id.li_text;
            LinearLayout liText = rootView.findViewById(id);
            if (liText == null) {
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

            id = R.id.ly_carsource;
            LinearLayout lyCarsource = rootView.findViewById(id);
            if (lyCarsource == null) {
                break missingId;
            }

            id = R.id.ly_code_bg;
            LinearLayout lyCodeBg = rootView.findViewById(id);
            if (lyCodeBg == null) {
                break missingId;
            }

            id = R.id.ly_code_steal_bg;
            LinearLayout lyCodeStealBg = rootView.findViewById(id);
            if (lyCodeStealBg == null) {
                break missingId;
            }

            // ly_content is read as a RelativeLayout, while ly_content1 just below is read as a
            // LinearLayout.
            id = R.id.ly_content;
            RelativeLayout lyContent = rootView.findViewById(id);
            if (lyContent == null) {
                break missingId;
            }

            id = R.id.ly_content1;
            LinearLayout lyContent1 = rootView.findViewById(id);
            if (lyContent1 == null) {
                break missingId;
            }

            id = R.id.ly_preview_text;
            LinearLayout lyPreviewText = rootView.findViewById(id);
            if (lyPreviewText == null) {
                break missingId;
            }

            id = R.id.ly_preview_text_hl;
            LinearLayout lyPreviewTextHl = rootView.findViewById(id);
            if (lyPreviewTextHl == null) {
                break missingId;
            }

            id = R.id.ly_preview_text_hr;
            LinearLayout lyPreviewTextHr = rootView.findViewById(id);
            if (lyPreviewTextHr == null) {
                break missingId;
            }

            id = R.id.ly_preview_text_vd;
            LinearLayout lyPreviewTextVd = rootView.findViewById(id);
            if (lyPreviewTextVd == null) {
                break missingId;
            }

            id = R.id.ly_set;
            LinearLayout lySet = rootView.findViewById(id);
            if (lySet == null) {
                break missingId;
            }

            id = R.id.ly_steal_bg;
            LinearLayout lyStealBg = rootView.findViewById(id);
            if (lyStealBg == null) {
                break missingId;
            }

            id = R.id.ly_swich;
            LinearLayout lySwich = rootView.findViewById(id);
            if (lySwich == null) {
                break missingId;
            }

            // preview_fl must be a FrameLayout or a subclass of it.
            id = R.id.preview_fl;
            FrameLayout previewFl = rootView.findViewById(id);
            if (previewFl == null) {
                break missingId;
            }

            id = R.id.rl_album_y;
            RelativeLayout rlAlbumY = rootView.findViewById(id);
            if (rlAlbumY == null) {
                break missingId;
            }

            id = R.id.rl_camera_bg;
            RelativeLayout rlCameraBg = rootView.findViewById(id);
            if (rlCameraBg == null) {
                break missingId;
            }

            id = R.id.rl_code;
            RelativeLayout rlCode = rootView.findViewById(id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.rl_code_steal;
            RelativeLayout rlCodeSteal = rootView.findViewById(id);
            if (rlCodeSteal == null) {
                break missingId;
            }

            // The three guide layouts are checked in sequence. A missing rl_guide2 is reported
            // even when rl_guide1 and rl_guide3 exist.
            id = R.id.rl_guide1;
            RelativeLayout rlGuide1 = rootView.findViewById(id);
            if (rlGuide1 == null) {
                break missingId;
            }

            id = R.id.rl_guide2;
            RelativeLayout rlGuide2 = rootView.findViewById(id);
            if (rlGuide2 == null) {
                break missingId;
            }

            id = R.id.rl_guide3;
            RelativeLayout rlGuide3 = rootView.findViewById(id);
            if (rlGuide3 == null) {
                break missingId;
            }

            id = R.id.rl_steal;
            RelativeLayout rlSteal = rootView.findViewById(id);
            if (rlSteal == null) {
                break missingId;
            }

            id = R.id.ry_all_permission;
            RelativeLayout ryAllPermission = rootView.findViewById(id);
            if (ryAllPermission == null) {
                break missingId;
            }

            id = R.id.ry_permission;
            RelativeLayout ryPermission = rootView.findViewById(id);
            if (ryPermission == null) {
                break missingId;
            }

            id = R.id.ry_permission_pop;
            RelativeLayout ryPermissionPop = rootView.findViewById(id);
            if (ryPermissionPop == null) {
                break missingId;
            }

            // ry_upgrade is the last of the RelativeLayout lookups, and the SeekBar lookups
            // follow.
            id = R.id.ry_upgrade;
            RelativeLayout ryUpgrade = rootView.findViewById(id);
            if (ryUpgrade == null) {
                break missingId;
            }

            // The SeekBar ids are checked plain first, then _2, for size and then transparency.
            // For example, seekbar_steal_size_2 becomes seekbarStealSize2.
            id = R.id.seekbar_steal_size;
            SeekBar seekbarStealSize = rootView.findViewById(id);
            if (seekbarStealSize == null) {
                break missingId;
            }

            id = R.id.seekbar_steal_size_2;
            SeekBar seekbarStealSize2 = rootView.findViewById(id);
            if (seekbarStealSize2 == null) {
                break missingId;
            }

            id = R.id.seekbar_steal_transparency;
            SeekBar seekbarStealTransparency = rootView.findViewById(id);
            if (seekbarStealTransparency == null) {
                break missingId;
            }

            id = R.id.seekbar_steal_transparency_2;
            SeekBar seekbarStealTransparency2 = rootView.findViewById(id);
            if (seekbarStealTransparency2 == null) {
                break missingId;
            }

            id = R.id.slantedTextView;
            SlantedTextView slantedTextView = rootView.findViewById(id);
            if (slantedTextView == null) {
                break missingId;
            }

            // Like cvCamera, this requires the custom class: AutoFitTextureView or a subclass.
            id = R.id.texture;
            AutoFitTextureView texture = rootView.findViewById(id);
            if (texture == null) {
                break missingId;
            }

            // The bare id tv is reported in the same resource-name form as any other id if it is
            // missing.
            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_flash;
            TextView tvFlash = rootView.findViewById(id);
            if (tvFlash == null) {
                break missingId;
            }

            id = R.id.tv_new_count;
            TextView tvNewCount = rootView.findViewById(id);
            if (tvNewCount == null) {
                break missingId;
            }

            id = R.id.tv_new_version;
            TextView tvNewVersion = rootView.findViewById(id);
            if (tvNewVersion == null) {
                break missingId;
            }

            // The preview name ids come in four forms, plain, _hl, _hr and _vd, and each becomes a
            // field with the matching capitalised suffix, such as tv_preview_name_hl to
            // tvPreviewNameHl.
            id = R.id.tv_preview_name;
            TextView tvPreviewName = rootView.findViewById(id);
            if (tvPreviewName == null) {
                break missingId;
            }

            id = R.id.tv_preview_name_hl;
            TextView tvPreviewNameHl = rootView.findViewById(id);
            if (tvPreviewNameHl == null) {
                break missingId;
            }

            id = R.id.tv_preview_name_hr;
            TextView tvPreviewNameHr = rootView.findViewById(id);
            if (tvPreviewNameHr == null) {
                break missingId;
            }

            id = R.id.tv_preview_name_vd;
            TextView tvPreviewNameVd = rootView.findViewById(id);
            if (tvPreviewNameVd == null) {
                break missingId;
            }

            // The phone ids repeat the same four suffixes as the name ids above, so all eight
            // preview TextViews must be present.
            id = R.id.tv_preview_phone;
            TextView tvPreviewPhone = rootView.findViewById(id);
            if (tvPreviewPhone == null) {
                break missingId;
            }

            id = R.id.tv_preview_phone_hl;
            TextView tvPreviewPhoneHl = rootView.findViewById(id);
            if (tvPreviewPhoneHl == null) {
                break missingId;
            }

            id = R.id.tv_preview_phone_hr;
            TextView tvPreviewPhoneHr = rootView.findViewById(id);
            if (tvPreviewPhoneHr == null) {
                break missingId;
            }

            id = R.id.tv_preview_phone_vd;
            TextView tvPreviewPhoneVd = rootView.findViewById(id);
            if (tvPreviewPhoneVd == null) {
                break missingId;
            }

            id = R.id.tv_steal;
            TextView tvSteal = rootView.findViewById(id);
            if (tvSteal == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_content;
            TextView tvUpgradeContent = rootView.findViewById(id);
            if (tvUpgradeContent == null) {
                break missingId;
            }

            // Final lookup. Once it passes, every local handed to the constructor is non-null.
            id = R.id.watermark_view;
            WatermarkView watermarkView = rootView.findViewById(id);
            if (watermarkView == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all lookups succeed. A root of another
            // class that holds every id therefore throws ClassCastException here rather than the
            // missing-id exception. Arguments follow the constructor's parameter order exactly.
            return new ActCameraBinding((RelativeLayout) rootView, btnAllPermission,
                    btnAllPermissionCancel, btnCarsource, btnCodeClose, btnCodeCommit,
                    btnCodeStealClose, btnCodeStealCommit, btnFocus05, btnFocus10, btnFocus15,
                    btnFocus20, btnMenuCode, btnMenuSteal, btnPermission, btnPermissionCancel,
                    btnPermissionPop, btnStealClose, btnStealCommit, btnSwich, btnTake, btnUpgrade,
                    cvCamera, cyType, etName, etName2, etPhone, etPhone2, etStealName, etStealName2,
                    flashView, fvFocus, imgCode, imgFlash, imgSteal, imgText, ivCloseUpgrade,
                    ivEditCodeState, ivEditCodeState2, ivEditStealState2, ivPermission, ivSkip1,
                    ivSkip2, liAlbum, liAlbumY, liBottom, liCode, liCodeItem, liFlash, liSet,
                    liSteal, liStealItem, liText, liTop, liType, lyCarsource, lyCodeBg,
                    lyCodeStealBg, lyContent, lyContent1, lyPreviewText, lyPreviewTextHl,
                    lyPreviewTextHr, lyPreviewTextVd, lySet, lyStealBg, lySwich, previewFl,
                    rlAlbumY, rlCameraBg, rlCode, rlCodeSteal, rlGuide1, rlGuide2, rlGuide3,
                    rlSteal, ryAllPermission, ryPermission, ryPermissionPop, ryUpgrade,
                    seekbarStealSize, seekbarStealSize2, seekbarStealTransparency,
                    seekbarStealTransparency2, slantedTextView, texture, tv, tvCode, tvFlash,
                    tvNewCount, tvNewVersion, tvPreviewName, tvPreviewNameHl, tvPreviewNameHr,
                    tvPreviewNameVd, tvPreviewPhone, tvPreviewPhoneHl, tvPreviewPhoneHr,
                    tvPreviewPhoneVd, tvSteal, tvText, tvTitle, tvUpgradeContent, watermarkView);
        }
        // Reached only through a break, with id holding the failing lookup's id. getResourceName
        // expands it to the full package:type/entry name, so a missing btn_take yields a name
        // ending in id/btn_take.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        // concat appends the resource name to the fixed message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
