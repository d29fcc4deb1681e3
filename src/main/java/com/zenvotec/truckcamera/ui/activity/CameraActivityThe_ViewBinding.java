/*
 * Connects the CameraActivityThe screen to the views in its inflated layout and routes their
 * clicks back to it. The constructor looks up each view by resource id, casts it to the declared
 * type, and stores it in the activity's field; clickable views also get a listener that forwards
 * to the activity's single onViewClicked handler. The binding keeps its own references to every
 * view it gave a listener, so unbind can later null the activity's fields and detach those
 * listeners. The constructor must run after the layout is in place, and unbind may run only once.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.ui.view.AutoFitTextureView;
import com.zenvotec.truckcamera.ui.view.SlantedTextView;

public class CameraActivityThe_ViewBinding implements Unbinder {
    /**
     * The bound activity: set by the constructor and cleared by unbind. unbind treats null here as
     * "already unbound", so it must stay non-null until then.
     */
    private CameraActivityThe target;

    /**
     * Every view that receives a click listener is remembered here, including views with no field
     * on the activity (li_set, li_flash and the others further down). Without these references
     * unbind could not reach those views to remove their listeners.
     */
    private View liAlbumYView;
    private View liAlbumView;
    private View btnSwichView;
    private View liTextView;
    private View liCodeView;
    private View btnTakeView;
    private View btnFocus05View;
    private View btnFocus10View;
    private View btnFocus15View;
    private View btnFocus20View;
    private View rlGuide1View;
    private View rlGuide2View;
    private View rlGuide3View;
    private View ivEditCodeStateView;
    private View btnMenuCodeView;
    private View btnMenuStealView;
    private View ivEditCodeState2View;
    private View ivEditStealState2View;
    private View ryUpgradeView;
    private View liSetView;
    private View liFlashView;
    private View lySetView;
    private View btnPermissionCancelView;
    private View btnPermissionView;
    private View btnPermissionPopView;
    private View btnCodeCloseView;
    private View btnCodeCommitView;
    private View btnAllPermissionView;
    private View btnAllPermissionCancelView;
    private View liStealView;
    private View btnStealCloseView;
    private View btnStealCommitView;
    private View btnCarsourceView;
    private View ivSkip2View;
    private View ivSkip1View;
    private View btnCodeStealCloseView;
    private View btnCodeStealCommitView;
    private View btnUpgradeView;
    private View ivCloseUpgradeView;

    public CameraActivityThe_ViewBinding(CameraActivityThe target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole window. Call this only after the activity has set its content view; otherwise
        // the first required lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds views found under source in a fixed order. If any lookup or cast fails, an
     * IllegalStateException escapes, and the fields and listeners set before that point stay in
     * place with no Unbinder returned to clear them.
     */
    public CameraActivityThe_ViewBinding(final CameraActivityThe target, View source) {
        this.target = target;

        // One scratch variable reused for every view that needs both a field and a listener, or
        // only a listener; it holds each view only until the next lookup.
        View view;
        // findRequiredViewAsType throws instead of returning null when the id is not under source
        // or the view is not an ImageView. The quoted description is used only to build that
        // exception's message.
        target.imgFlash = Utils.findRequiredViewAsType(source, R.id.img_flash, "field 'imgFlash'", ImageView.class);
        target.mTvFlash = Utils.findRequiredViewAsType(source, R.id.tv_flash, "field 'mTvFlash'", TextView.class);
        // Clickable views take three steps: find the view once, cast it for the activity's field,
        // then attach a listener to the same instance. The description names both the field and
        // the method, so a missing li_album_y reports both bindings in the error.
        view = Utils.findRequiredView(source, R.id.li_album_y, "field 'mIvAlbumy' and method 'onViewClicked'");
        // castView checks the already-found view against ImageView; a layout that declares
        // li_album_y as another type makes this throw rather than fail later with a
        // ClassCastException in the activity.
        target.mIvAlbumy = Utils.castView(view, R.id.li_album_y, "field 'mIvAlbumy'", ImageView.class);
        // Saved before the listener is attached so that unbind has a reference for clearing it.
        liAlbumYView = view;
        // DebouncingOnClickListener shares one enabled flag across all of its instances: a click
        // clears the flag and posts a runnable to set it again. A second tap on any bound view,
        // say btn_take then btn_focus05, before that runnable runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the final constructor parameter, not this.target, so it
                // keeps reaching the activity until unbind removes the listener itself.
                target.onViewClicked(v);
            }
        });
        // Plain lookup with no listener: the activity only reads or changes this layout; clicks on
        // it are not routed anywhere by this binding.
        target.mRlAlbumy = Utils.findRequiredViewAsType(source, R.id.rl_album_y, "field 'mRlAlbumy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.li_album, "field 'mIvAlbum' and method 'onViewClicked'");
        // Same id-for-field pattern as above, but here the view must be a Button; the check
        // depends only on the layout's view class, not on the field name.
        target.mIvAlbum = Utils.castView(view, R.id.li_album, "field 'mIvAlbum'", Button.class);
        liAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_swich feeds mLiSwich and the shared click handler with the same instance, so any
        // state the activity sets on mLiSwich shows on the view that reports the click.
        view = Utils.findRequiredView(source, R.id.btn_swich, "field 'mLiSwich' and method 'onViewClicked'");
        target.mLiSwich = Utils.castView(view, R.id.btn_swich, "field 'mLiSwich'", Button.class);
        btnSwichView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views: the activity sets their content, and they get no click routing.
        target.mImgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'mImgCode'", ImageView.class);
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
        target.mImgText = Utils.findRequiredViewAsType(source, R.id.img_text, "field 'mImgText'", ImageView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        // Although li_text is a LinearLayout, clicks on the whole container go to onViewClicked.
        view = Utils.findRequiredView(source, R.id.li_text, "field 'mLiText' and method 'onViewClicked'");
        target.mLiText = Utils.castView(view, R.id.li_text, "field 'mLiText'", LinearLayout.class);
        liTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_code, "field 'mLiCode' and method 'onViewClicked'");
        target.mLiCode = Utils.castView(view, R.id.li_code, "field 'mLiCode'", LinearLayout.class);
        liCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Four parallel groups follow, each one container plus a name and a phone TextView (no
        // suffix, HL, HR, VD). All twelve are required, so the layout must hold every group even
        // when only one is shown at a time.
        target.mLyPreViewText = Utils.findRequiredViewAsType(source, R.id.ly_preview_text, "field 'mLyPreViewText'", LinearLayout.class);
        target.mTvPreviewName = Utils.findRequiredViewAsType(source, R.id.tv_preview_name, "field 'mTvPreviewName'", TextView.class);
        target.mTvPreviewPhone = Utils.findRequiredViewAsType(source, R.id.tv_preview_phone, "field 'mTvPreviewPhone'", TextView.class);
        target.mLyPreViewTextHL = Utils.findRequiredViewAsType(source, R.id.ly_preview_text_hl, "field 'mLyPreViewTextHL'", LinearLayout.class);
        target.mTvPreviewNameHL = Utils.findRequiredViewAsType(source, R.id.tv_preview_name_hl, "field 'mTvPreviewNameHL'", TextView.class);
        target.mTvPreviewPhoneHL = Utils.findRequiredViewAsType(source, R.id.tv_preview_phone_hl, "field 'mTvPreviewPhoneHL'", TextView.class);
        target.mLyPreViewTextHR = Utils.findRequiredViewAsType(source, R.id.ly_preview_text_hr, "field 'mLyPreViewTextHR'", LinearLayout.class);
        target.mTvPreviewNameHR = Utils.findRequiredViewAsType(source, R.id.tv_preview_name_hr, "field 'mTvPreviewNameHR'", TextView.class);
        target.mTvPreviewPhoneHR = Utils.findRequiredViewAsType(source, R.id.tv_preview_phone_hr, "field 'mTvPreviewPhoneHR'", TextView.class);
        target.mLyPreViewTextVD = Utils.findRequiredViewAsType(source, R.id.ly_preview_text_vd, "field 'mLyPreViewTextVD'", LinearLayout.class);
        target.mTvPreviewNameVD = Utils.findRequiredViewAsType(source, R.id.tv_preview_name_vd, "field 'mTvPreviewNameVD'", TextView.class);
        target.mTvPreviewPhoneVD = Utils.findRequiredViewAsType(source, R.id.tv_preview_phone_vd, "field 'mTvPreviewPhoneVD'", TextView.class);
        // The cast checks against the app's own SlantedTextView class, so a layout using a plain
        // TextView under this id fails here during binding.
        target.mSlantedTextView = Utils.findRequiredViewAsType(source, R.id.slantedTextView, "field 'mSlantedTextView'", SlantedTextView.class);
        target.mCyType = Utils.findRequiredViewAsType(source, R.id.cy_type, "field 'mCyType'", RecyclerView.class);
        // The capture button and the focus buttons below all reach the same onViewClicked; that
        // method gets only the clicked view, so it must tell the sources apart from that view, for
        // example by its id.
        view = Utils.findRequiredView(source, R.id.btn_take, "field 'mBtnTake' and method 'onViewClicked'");
        target.mBtnTake = Utils.castView(view, R.id.btn_take, "field 'mBtnTake'", Button.class);
        btnTakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_focus05 through btn_focus20 are bound one by one in the same way; each has its own
        // saved reference and its own listener instance.
        view = Utils.findRequiredView(source, R.id.btn_focus05, "field 'mBtnFocus05' and method 'onViewClicked'");
        target.mBtnFocus05 = Utils.castView(view, R.id.btn_focus05, "field 'mBtnFocus05'", Button.class);
        btnFocus05View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_focus10, "field 'mBtnFocus10' and method 'onViewClicked'");
        target.mBtnFocus10 = Utils.castView(view, R.id.btn_focus10, "field 'mBtnFocus10'", Button.class);
        btnFocus10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_focus15, "field 'mBtnFocus15' and method 'onViewClicked'");
        target.mBtnFocus15 = Utils.castView(view, R.id.btn_focus15, "field 'mBtnFocus15'", Button.class);
        btnFocus15View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_focus20, "field 'mBtnFocus20' and method 'onViewClicked'");
        target.mBtnFocus20 = Utils.castView(view, R.id.btn_focus20, "field 'mBtnFocus20'", Button.class);
        btnFocus20View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Three permission containers bound as RelativeLayouts with no listener; their buttons are
        // bound further down as method-only bindings.
        target.mRyPermission = Utils.findRequiredViewAsType(source, R.id.ry_permission, "field 'mRyPermission'", RelativeLayout.class);
        target.mRyAllPermission = Utils.findRequiredViewAsType(source, R.id.ry_all_permission, "field 'mRyAllPermission'", RelativeLayout.class);
        target.mRyAllPermissionPop = Utils.findRequiredViewAsType(source, R.id.ry_permission_pop, "field 'mRyAllPermissionPop'", RelativeLayout.class);
        target.mRlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'mRlCode'", RelativeLayout.class);
        // Only references to the text fields are bound; no text watcher is attached here, so
        // reading what was typed is left to the activity.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        // Each guide layout is clickable as a whole and sends its click to the shared handler,
        // same as the buttons.
        view = Utils.findRequiredView(source, R.id.rl_guide1, "field 'mRlGuide1' and method 'onViewClicked'");
        target.mRlGuide1 = Utils.castView(view, R.id.rl_guide1, "field 'mRlGuide1'", RelativeLayout.class);
        rlGuide1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_guide2, "field 'mRlGuide2' and method 'onViewClicked'");
        target.mRlGuide2 = Utils.castView(view, R.id.rl_guide2, "field 'mRlGuide2'", RelativeLayout.class);
        rlGuide2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_guide3, "field 'mRlGuide3' and method 'onViewClicked'");
        target.mRlGuide3 = Utils.castView(view, R.id.rl_guide3, "field 'mRlGuide3'", RelativeLayout.class);
        rlGuide3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlCameraBg = Utils.findRequiredViewAsType(source, R.id.rl_camera_bg, "field 'mRlCameraBg'", RelativeLayout.class);
        // Binding goes by resource id, not by field name: img_steal lands in mIvSetal and tv_steal
        // in mTvSetal.
        target.mIvSetal = Utils.findRequiredViewAsType(source, R.id.img_steal, "field 'mIvSetal'", ImageView.class);
        target.mTvSetal = Utils.findRequiredViewAsType(source, R.id.tv_steal, "field 'mTvSetal'", TextView.class);
        target.mRlSteal = Utils.findRequiredViewAsType(source, R.id.rl_steal, "field 'mRlSteal'", RelativeLayout.class);
        target.mEtStealName = Utils.findRequiredViewAsType(source, R.id.et_steal_name, "field 'mEtStealName'", EditText.class);
        // Seek bars are bound without a change listener; progress is only available through these
        // fields.
        target.mSeekbarStealSize = Utils.findRequiredViewAsType(source, R.id.seekbar_steal_size, "field 'mSeekbarStealSize'", SeekBar.class);
        target.mSeekbarStealTransparency = Utils.findRequiredViewAsType(source, R.id.seekbar_steal_transparency, "field 'mSeekbarStealTransparency'", SeekBar.class);
        // An ImageView that is both stored and clickable, bound with the same find, cast, save,
        // listen steps as the buttons.
        view = Utils.findRequiredView(source, R.id.iv_edit_code_state, "field 'mIvEditCodeState' and method 'onViewClicked'");
        target.mIvEditCodeState = Utils.castView(view, R.id.iv_edit_code_state, "field 'mIvEditCodeState'", ImageView.class);
        ivEditCodeStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No type argument, so the view is stored as a plain View and any layout class under
        // flashView is accepted.
        target.mFlashView = Utils.findRequiredView(source, R.id.flashView, "field 'mFlashView'");
        target.mLiBottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'mLiBottom'", LinearLayout.class);
        target.mLyCodeBg = Utils.findRequiredViewAsType(source, R.id.ly_code_bg, "field 'mLyCodeBg'", LinearLayout.class);
        target.mLyStealBg = Utils.findRequiredViewAsType(source, R.id.ly_steal_bg, "field 'mLyStealBg'", LinearLayout.class);
        target.mRlCodeSteal = Utils.findRequiredViewAsType(source, R.id.rl_code_steal, "field 'mRlCodeSteal'", RelativeLayout.class);
        // Menu buttons btn_menu_code and btn_menu_steal follow the same clickable pattern and also
        // feed the shared handler.
        view = Utils.findRequiredView(source, R.id.btn_menu_code, "field 'mBtnMenuCode' and method 'onViewClicked'");
        target.mBtnMenuCode = Utils.castView(view, R.id.btn_menu_code, "field 'mBtnMenuCode'", Button.class);
        btnMenuCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_menu_steal, "field 'mBtnMenuSteal' and method 'onViewClicked'");
        target.mBtnMenuSteal = Utils.castView(view, R.id.btn_menu_steal, "field 'mBtnMenuSteal'", Button.class);
        btnMenuStealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain containers and a second set of input fields and seek bars, bound only as
        // references for the activity.
        target.mLiCodeItem = Utils.findRequiredViewAsType(source, R.id.li_code_item, "field 'mLiCodeItem'", LinearLayout.class);
        target.mLiStealItem = Utils.findRequiredViewAsType(source, R.id.li_steal_item, "field 'mLiStealItem'", LinearLayout.class);
        target.mEtStealName2 = Utils.findRequiredViewAsType(source, R.id.et_steal_name_2, "field 'mEtStealName2'", EditText.class);
        target.mSeekbarStealSize2 = Utils.findRequiredViewAsType(source, R.id.seekbar_steal_size_2, "field 'mSeekbarStealSize2'", SeekBar.class);
        target.mSeekbarStealTransparency2 = Utils.findRequiredViewAsType(source, R.id.seekbar_steal_transparency_2, "field 'mSeekbarStealTransparency2'", SeekBar.class);
        // A second edit-state image with its own field and listener, separate from
        // iv_edit_code_state above.
        view = Utils.findRequiredView(source, R.id.iv_edit_code_state_2, "field 'mIvEditCodeState2' and method 'onViewClicked'");
        target.mIvEditCodeState2 = Utils.castView(view, R.id.iv_edit_code_state_2, "field 'mIvEditCodeState2'", ImageView.class);
        ivEditCodeState2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_steal_state_2, "field 'mIvEditStealState2' and method 'onViewClicked'");
        target.mIvEditStealState2 = Utils.castView(view, R.id.iv_edit_steal_state_2, "field 'mIvEditStealState2'", ImageView.class);
        ivEditStealState2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Second name and phone fields, separate instances from mEtName and mEtPhone; binding one
        // pair does not tie it to the other.
        target.mEtName2 = Utils.findRequiredViewAsType(source, R.id.et_name_2, "field 'mEtName2'", EditText.class);
        target.mEtPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone_2, "field 'mEtPhone2'", EditText.class);
        target.mLyCodeStealBg = Utils.findRequiredViewAsType(source, R.id.ly_code_steal_bg, "field 'mLyCodeStealBg'", LinearLayout.class);
        target.mTvUpgradeContent = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_content, "field 'mTvUpgradeContent'", TextView.class);
        // The upgrade container itself is clickable, so clicks that land on it outside its inner
        // buttons still reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.ry_upgrade, "field 'mRyUpgrade' and method 'onViewClicked'");
        target.mRyUpgrade = Utils.castView(view, R.id.ry_upgrade, "field 'mRyUpgrade'", RelativeLayout.class);
        ryUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mTvNewVersion'", TextView.class);
        // The cast checks against AutoFitTextureView, so the layout must use that class for
        // texture.
        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'mTextureView'", AutoFitTextureView.class);
        // Method-only binding: no activity field receives li_set, and liSetView is the only
        // reference the binding keeps, used solely to remove the listener in unbind.
        view = Utils.findRequiredView(source, R.id.li_set, "method 'onViewClicked'");
        liSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // li_flash gets only a listener; the flash image and label inside it were bound above as
        // imgFlash and mTvFlash.
        view = Utils.findRequiredView(source, R.id.li_flash, "method 'onViewClicked'");
        liFlashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Another method-only binding; ly_set must exist in the layout even though the activity
        // has no field for it.
        view = Utils.findRequiredView(source, R.id.ly_set, "method 'onViewClicked'");
        lySetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The permission dialog buttons start here; each one must be present, and each click
        // reaches onViewClicked with that button as its argument.
        view = Utils.findRequiredView(source, R.id.btn_permission_cancel, "method 'onViewClicked'");
        btnPermissionCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_permission, "method 'onViewClicked'");
        btnPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_permission_pop, "method 'onViewClicked'");
        btnPermissionPopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Close and commit buttons for the code panel, listener only.
        view = Utils.findRequiredView(source, R.id.btn_code_close, "method 'onViewClicked'");
        btnCodeCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_code_commit, "method 'onViewClicked'");
        btnCodeCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Buttons for the all-permission panel, bound the same listener-only way.
        view = Utils.findRequiredView(source, R.id.btn_all_permission, "method 'onViewClicked'");
        btnAllPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all_permission_cancel, "method 'onViewClicked'");
        btnAllPermissionCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // li_steal and the steal panel's close and commit buttons, listener only.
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
        view = Utils.findRequiredView(source, R.id.btn_steal_commit, "method 'onViewClicked'");
        btnStealCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_carsource gets no field on the activity; its click is the only way the activity
        // hears from it.
        view = Utils.findRequiredView(source, R.id.btn_carsource, "method 'onViewClicked'");
        btnCarsourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_skip2 is bound before iv_skip1; the order matters only for which missing id is
        // reported first when the layout lacks both.
        view = Utils.findRequiredView(source, R.id.iv_skip2, "method 'onViewClicked'");
        ivSkip2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_skip1, "method 'onViewClicked'");
        ivSkip1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Close and commit for the combined code-steal panel, listener only.
        view = Utils.findRequiredView(source, R.id.btn_code_steal_close, "method 'onViewClicked'");
        btnCodeStealCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_code_steal_commit, "method 'onViewClicked'");
        btnCodeStealCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last two bindings serve the upgrade panel; once iv_close_upgrade is bound without
        // error, every field and listener in this constructor is in place.
        view = Utils.findRequiredView(source, R.id.btn_upgrade, "method 'onViewClicked'");
        btnUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_upgrade, "method 'onViewClicked'");
        ivCloseUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the field can be cleared at once while the fields below are still
        // reached through the local.
        CameraActivityThe target = this.target;
        // A second call finds the field already null and throws, so callers must unbind exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a second call fails at the check above even if an
        // exception stops the rest of this method.
        this.target = null;

        // Nulling each field drops the activity's references to views. After this, activity code
        // that reads these fields gets null, so it must not touch them once unbound.
        target.imgFlash = null;
        target.mTvFlash = null;
        target.mIvAlbumy = null;
        target.mRlAlbumy = null;
        target.mIvAlbum = null;
        target.mLiSwich = null;
        target.mImgCode = null;
        target.mTvText = null;
        target.mImgText = null;
        target.mTvCode = null;
        target.mLiText = null;
        target.mLiCode = null;
        target.mLyPreViewText = null;
        target.mTvPreviewName = null;
        target.mTvPreviewPhone = null;
        target.mLyPreViewTextHL = null;
        target.mTvPreviewNameHL = null;
        target.mTvPreviewPhoneHL = null;
        target.mLyPreViewTextHR = null;
        target.mTvPreviewNameHR = null;
        target.mTvPreviewPhoneHR = null;
        target.mLyPreViewTextVD = null;
        target.mTvPreviewNameVD = null;
        target.mTvPreviewPhoneVD = null;
        target.mSlantedTextView = null;
        target.mCyType = null;
        target.mBtnTake = null;
        target.mBtnFocus05 = null;
        target.mBtnFocus10 = null;
        target.mBtnFocus15 = null;
        target.mBtnFocus20 = null;
        target.mRyPermission = null;
        target.mRyAllPermission = null;
        target.mRyAllPermissionPop = null;
        target.mRlCode = null;
        target.mEtName = null;
        target.mEtPhone = null;
        target.mRlGuide1 = null;
        target.mRlGuide2 = null;
        target.mRlGuide3 = null;
        target.mRlCameraBg = null;
        target.mIvSetal = null;
        target.mTvSetal = null;
        target.mRlSteal = null;
        target.mEtStealName = null;
        target.mSeekbarStealSize = null;
        target.mSeekbarStealTransparency = null;
        target.mIvEditCodeState = null;
        // mFlashView is nulled like the rest, but it never had a listener, so it has no entry in
        // the listener-clearing list below.
        target.mFlashView = null;
        target.mLiBottom = null;
        target.mLyCodeBg = null;
        target.mLyStealBg = null;
        target.mRlCodeSteal = null;
        target.mBtnMenuCode = null;
        target.mBtnMenuSteal = null;
        target.mLiCodeItem = null;
        target.mLiStealItem = null;
        target.mEtStealName2 = null;
        target.mSeekbarStealSize2 = null;
        target.mSeekbarStealTransparency2 = null;
        target.mIvEditCodeState2 = null;
        target.mIvEditStealState2 = null;
        target.mEtName2 = null;
        target.mEtPhone2 = null;
        target.mLyCodeStealBg = null;
        target.mTvUpgradeContent = null;
        target.mRyUpgrade = null;
        target.mTvNewVersion = null;
        target.mTextureView = null;

        // Each listener holds the activity, so removing it from the view breaks the
        // view-to-activity path; the binding's own reference is then dropped as well.
        liAlbumYView.setOnClickListener(null);
        liAlbumYView = null;
        liAlbumView.setOnClickListener(null);
        liAlbumView = null;
        btnSwichView.setOnClickListener(null);
        btnSwichView = null;
        liTextView.setOnClickListener(null);
        liTextView = null;
        liCodeView.setOnClickListener(null);
        liCodeView = null;
        btnTakeView.setOnClickListener(null);
        btnTakeView = null;
        btnFocus05View.setOnClickListener(null);
        btnFocus05View = null;
        btnFocus10View.setOnClickListener(null);
        btnFocus10View = null;
        btnFocus15View.setOnClickListener(null);
        btnFocus15View = null;
        btnFocus20View.setOnClickListener(null);
        btnFocus20View = null;
        rlGuide1View.setOnClickListener(null);
        rlGuide1View = null;
        rlGuide2View.setOnClickListener(null);
        rlGuide2View = null;
        rlGuide3View.setOnClickListener(null);
        rlGuide3View = null;
        ivEditCodeStateView.setOnClickListener(null);
        ivEditCodeStateView = null;
        btnMenuCodeView.setOnClickListener(null);
        btnMenuCodeView = null;
        btnMenuStealView.setOnClickListener(null);
        btnMenuStealView = null;
        ivEditCodeState2View.setOnClickListener(null);
        ivEditCodeState2View = null;
        ivEditStealState2View.setOnClickListener(null);
        ivEditStealState2View = null;
        ryUpgradeView.setOnClickListener(null);
        ryUpgradeView = null;
        // Method-only views such as li_set can only be reached through these saved references,
        // because the activity has no field for them.
        liSetView.setOnClickListener(null);
        liSetView = null;
        liFlashView.setOnClickListener(null);
        liFlashView = null;
        lySetView.setOnClickListener(null);
        lySetView = null;
        btnPermissionCancelView.setOnClickListener(null);
        btnPermissionCancelView = null;
        btnPermissionView.setOnClickListener(null);
        btnPermissionView = null;
        btnPermissionPopView.setOnClickListener(null);
        btnPermissionPopView = null;
        btnCodeCloseView.setOnClickListener(null);
        btnCodeCloseView = null;
        btnCodeCommitView.setOnClickListener(null);
        btnCodeCommitView = null;
        btnAllPermissionView.setOnClickListener(null);
        btnAllPermissionView = null;
        btnAllPermissionCancelView.setOnClickListener(null);
        btnAllPermissionCancelView = null;
        liStealView.setOnClickListener(null);
        liStealView = null;
        btnStealCloseView.setOnClickListener(null);
        btnStealCloseView = null;
        btnStealCommitView.setOnClickListener(null);
        btnStealCommitView = null;
        btnCarsourceView.setOnClickListener(null);
        btnCarsourceView = null;
        ivSkip2View.setOnClickListener(null);
        ivSkip2View = null;
        ivSkip1View.setOnClickListener(null);
        ivSkip1View = null;
        btnCodeStealCloseView.setOnClickListener(null);
        btnCodeStealCloseView = null;
        btnCodeStealCommitView.setOnClickListener(null);
        btnCodeStealCommitView = null;
        btnUpgradeView.setOnClickListener(null);
        btnUpgradeView = null;
        // Last listener removed; after this the binding holds no views and no activity, and any
        // further click on these views does nothing through this binding.
        ivCloseUpgradeView.setOnClickListener(null);
        ivCloseUpgradeView = null;
    }
}
