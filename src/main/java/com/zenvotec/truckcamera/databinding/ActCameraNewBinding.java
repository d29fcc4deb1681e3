/*
 * Binds the views of the act_camera_new layout to typed, final fields, so callers can use them
 * without calling findViewById themselves. A caller gets an instance in one of two ways: from
 * inflate, which builds the layout from the resource and passes its root to bind, or from bind
 * directly on a tree that is already inflated. bind looks up every view by its resource id in a
 * fixed order and builds the object only when all of them are found. The first view that is absent
 * ends the lookup with a NullPointerException naming that id. Once built, the object holds no
 * other state, and every field refers to a view inside the tree that getRoot returns.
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
import com.zenvotec.truckcamera.ui.view.FocusView;
import com.zenvotec.truckcamera.ui.view.SlantedTextView;

/**
 * Every field is final and set once by the private constructor, and in this class only bind calls
 * that constructor, so each field is guaranteed non-null for the life of the instance.
 */
public final class ActCameraNewBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot as the ViewBinding interface
   * requires. bind casts the given root to RelativeLayout, so the layout's root element must be
   * that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field from here on matches one id in the layout; the field's declared type is the class
   * bind casts the found view to, so the layout must declare that class or a subclass for the id.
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

  /**
   * The four btnFocus buttons are separate fields with separate ids, and bind requires all four,
   * so removing any one from the layout makes binding fail.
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
  public final Button btnPermission;

  @NonNull
  public final Button btnPermissionCancel;

  @NonNull
  public final Button btnStealClose;

  @NonNull
  public final Button btnStealCommit;

  @NonNull
  public final Button btnSwich;

  @NonNull
  public final Button btnTake;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class for cy_type and not the
   * framework ListView or another list class.
   */
  @NonNull
  public final RecyclerView cyType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStealName;

  /**
   * FocusView is a custom class from the app's ui.view package, and the layout must name that
   * exact class or a subclass of it for fv_focus.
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

  /**
   * Declared as a TextView; the view found under iv_permission is cast to TextView, whatever its
   * name prefix suggests.
   */
  @NonNull
  public final TextView ivPermission;

  /**
   * Declared as a Button, and the next field as an ImageView, matching the classes the layout uses
   * for li_album and li_album_y.
   */
  @NonNull
  public final Button liAlbum;

  @NonNull
  public final ImageView liAlbumY;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final LinearLayout liCode;

  @NonNull
  public final LinearLayout liFlash;

  @NonNull
  public final LinearLayout liSet;

  @NonNull
  public final LinearLayout liSteal;

  @NonNull
  public final LinearLayout liText;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final LinearLayout liType;

  @NonNull
  public final LinearLayout lyCarsource;

  /**
   * The four lyPreviewText fields differ only by suffix and id; each is looked up on its own, and
   * the binding does not relate them to one another.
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
  public final LinearLayout lySwich;

  @NonNull
  public final FrameLayout previewFl;

  @NonNull
  public final RelativeLayout rlCameraBg;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlGuide1;

  @NonNull
  public final RelativeLayout rlGuide5;

  @NonNull
  public final RelativeLayout rlSteal;

  @NonNull
  public final RelativeLayout ryAllPermission;

  @NonNull
  public final RelativeLayout ryPermission;

  /**
   * Both seek bars are bound as plain framework SeekBar instances; their range and progress come
   * from the layout, not from this class.
   */
  @NonNull
  public final SeekBar seekbarStealSize;

  @NonNull
  public final SeekBar seekbarStealTransparency;

  @NonNull
  public final SlantedTextView slantedTextView;

  /**
   * AutoFitTextureView is a custom class from ui.view, and the texture id must resolve to it for
   * the cast in bind to succeed.
   */
  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvNewCount;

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

  /**
   * Private, so instances come only from bind. The parameter order must match the argument list at
   * the end of bind exactly, because many parameters share a type and a swapped pair would still
   * compile while wiring the wrong view to a field.
   */
  private ActCameraNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAllPermission,
      @NonNull Button btnAllPermissionCancel, @NonNull Button btnCarsource,
      @NonNull Button btnCodeClose, @NonNull Button btnCodeCommit, @NonNull Button btnFocus05,
      @NonNull Button btnFocus10, @NonNull Button btnFocus15, @NonNull Button btnFocus20,
      @NonNull Button btnPermission, @NonNull Button btnPermissionCancel,
      @NonNull Button btnStealClose, @NonNull Button btnStealCommit, @NonNull Button btnSwich,
      @NonNull Button btnTake, @NonNull RecyclerView cyType, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etStealName, @NonNull FocusView fvFocus,
      @NonNull ImageView imgCode, @NonNull ImageView imgFlash, @NonNull ImageView imgSteal,
      @NonNull ImageView imgText, @NonNull TextView ivPermission, @NonNull Button liAlbum,
      @NonNull ImageView liAlbumY, @NonNull LinearLayout liBottom, @NonNull LinearLayout liCode,
      @NonNull LinearLayout liFlash, @NonNull LinearLayout liSet, @NonNull LinearLayout liSteal,
      @NonNull LinearLayout liText, @NonNull LinearLayout liTop, @NonNull LinearLayout liType,
      @NonNull LinearLayout lyCarsource, @NonNull LinearLayout lyPreviewText,
      @NonNull LinearLayout lyPreviewTextHl, @NonNull LinearLayout lyPreviewTextHr,
      @NonNull LinearLayout lyPreviewTextVd, @NonNull LinearLayout lySet,
      @NonNull LinearLayout lySwich, @NonNull FrameLayout previewFl,
      @NonNull RelativeLayout rlCameraBg, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlGuide1, @NonNull RelativeLayout rlGuide5,
      @NonNull RelativeLayout rlSteal, @NonNull RelativeLayout ryAllPermission,
      @NonNull RelativeLayout ryPermission, @NonNull SeekBar seekbarStealSize,
      @NonNull SeekBar seekbarStealTransparency, @NonNull SlantedTextView slantedTextView,
      @NonNull AutoFitTextureView texture, @NonNull TextView tv, @NonNull TextView tvCode,
      @NonNull TextView tvContent, @NonNull TextView tvFlash, @NonNull TextView tvNewCount,
      @NonNull TextView tvPreviewName, @NonNull TextView tvPreviewNameHl,
      @NonNull TextView tvPreviewNameHr, @NonNull TextView tvPreviewNameVd,
      @NonNull TextView tvPreviewPhone, @NonNull TextView tvPreviewPhoneHl,
      @NonNull TextView tvPreviewPhoneHr, @NonNull TextView tvPreviewPhoneVd,
      @NonNull TextView tvSteal, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    // Only assignments happen here; no view is checked, because bind has already rejected every
    // null before calling the constructor.
    this.rootView = rootView;
    this.btnAllPermission = btnAllPermission;
    this.btnAllPermissionCancel = btnAllPermissionCancel;
    this.btnCarsource = btnCarsource;
    this.btnCodeClose = btnCodeClose;
    this.btnCodeCommit = btnCodeCommit;
    this.btnFocus05 = btnFocus05;
    this.btnFocus10 = btnFocus10;
    this.btnFocus15 = btnFocus15;
    this.btnFocus20 = btnFocus20;
    this.btnPermission = btnPermission;
    this.btnPermissionCancel = btnPermissionCancel;
    this.btnStealClose = btnStealClose;
    this.btnStealCommit = btnStealCommit;
    this.btnSwich = btnSwich;
    this.btnTake = btnTake;
    this.cyType = cyType;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStealName = etStealName;
    this.fvFocus = fvFocus;
    this.imgCode = imgCode;
    this.imgFlash = imgFlash;
    this.imgSteal = imgSteal;
    this.imgText = imgText;
    this.ivPermission = ivPermission;
    this.liAlbum = liAlbum;
    this.liAlbumY = liAlbumY;
    this.liBottom = liBottom;
    this.liCode = liCode;
    this.liFlash = liFlash;
    this.liSet = liSet;
    this.liSteal = liSteal;
    this.liText = liText;
    this.liTop = liTop;
    this.liType = liType;
    this.lyCarsource = lyCarsource;
    this.lyPreviewText = lyPreviewText;
    this.lyPreviewTextHl = lyPreviewTextHl;
    this.lyPreviewTextHr = lyPreviewTextHr;
    this.lyPreviewTextVd = lyPreviewTextVd;
    this.lySet = lySet;
    this.lySwich = lySwich;
    this.previewFl = previewFl;
    this.rlCameraBg = rlCameraBg;
    this.rlCode = rlCode;
    this.rlGuide1 = rlGuide1;
    this.rlGuide5 = rlGuide5;
    this.rlSteal = rlSteal;
    this.ryAllPermission = ryAllPermission;
    this.ryPermission = ryPermission;
    this.seekbarStealSize = seekbarStealSize;
    this.seekbarStealTransparency = seekbarStealTransparency;
    this.slantedTextView = slantedTextView;
    this.texture = texture;
    this.tv = tv;
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvFlash = tvFlash;
    this.tvNewCount = tvNewCount;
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
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, which Java allows for an override,
   * so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received as rootView, so it is the layout's own root and never
    // the parent passed to inflate.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any parent, and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so the value given to bind
   * is the layout's own root rather than the parent, which bind needs for its lookups and its
   * cast.
   */
  @NonNull
  public static ActCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attachToRoot is false still lets the inflater build layout
    // parameters for the root that suit the parent's type before it is added.
    View root = inflater.inflate(R.layout.act_camera_new, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Searches rootView and all its descendants, so a required view may sit at any depth. It returns
   * a fully populated binding or throws at the first id that cannot be found. For example, if
   * btn_all_permission exists but btn_all_permission_cancel does not, the second lookup returns
   * null, id still holds btn_all_permission_cancel, the break skips every later lookup, and the
   * error names that id.
   */
  @NonNull
  public static ActCameraNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is missing, keeping its id for the error.
    int id;
    // The labeled block lets every null check share one error path. Its only normal exit is the
    // return at its end, so control reaches the code after the block only when a lookup has
    // failed.
    missingId: {
      // id is declared outside the block and reassigned before each lookup, so after a break it
      // still holds the id of the view just searched.
      id = R.id.btn_all_permission;
      Button btnAllPermission = rootView.findViewById(id);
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

      // Assigning findViewById's generic result to a typed local inserts a cast, so a view of
      // another class under this id raises ClassCastException here rather than the missing-view
      // error below.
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

      id = R.id.fv_focus;
      // A custom class is matched the same way as a framework one: a plain View or any unrelated
      // class declared for fv_focus fails the cast, while a subclass of FocusView passes.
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

      id = R.id.iv_permission;
      // The lookup result is cast to TextView here, so any widget that extends TextView, such as a
      // Button, also passes.
      TextView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.li_album;
      // A view that is not a Button under li_album fails here by cast, not by the null check.
      Button liAlbum = rootView.findViewById(id);
      if (liAlbum == null) {
        break missingId;
      }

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

      id = R.id.ly_swich;
      LinearLayout lySwich = rootView.findViewById(id);
      if (lySwich == null) {
        break missingId;
      }

      // The preview container is typed FrameLayout, so the layout must use that class or a
      // subclass of it for preview_fl.
      id = R.id.preview_fl;
      FrameLayout previewFl = rootView.findViewById(id);
      if (previewFl == null) {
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

      id = R.id.rl_guide1;
      RelativeLayout rlGuide1 = rootView.findViewById(id);
      if (rlGuide1 == null) {
        break missingId;
      }

      id = R.id.rl_guide5;
      RelativeLayout rlGuide5 = rootView.findViewById(id);
      if (rlGuide5 == null) {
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

      // The R constant uses the id exactly as written in the layout, so this one is camelCase
      // unlike the snake_case ids around it.
      id = R.id.slantedTextView;
      SlantedTextView slantedTextView = rootView.findViewById(id);
      if (slantedTextView == null) {
        break missingId;
      }

      // Resolves texture to the custom AutoFitTextureView; a plain TextureView in the layout would
      // fail the cast.
      id = R.id.texture;
      AutoFitTextureView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Last lookup. Passing this check means every required id was found, so the constructor call
      // below cannot receive a null.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, so a root of another class
      // throws ClassCastException after all lookups have succeeded. The argument order mirrors the
      // constructor's parameter list one for one.
      return new ActCameraNewBinding((RelativeLayout) rootView, btnAllPermission,
          btnAllPermissionCancel, btnCarsource, btnCodeClose, btnCodeCommit, btnFocus05, btnFocus10,
          btnFocus15, btnFocus20, btnPermission, btnPermissionCancel, btnStealClose, btnStealCommit,
          btnSwich, btnTake, cyType, etName, etPhone, etStealName, fvFocus, imgCode, imgFlash,
          imgSteal, imgText, ivPermission, liAlbum, liAlbumY, liBottom, liCode, liFlash, liSet,
          liSteal, liText, liTop, liType, lyCarsource, lyPreviewText, lyPreviewTextHl,
          lyPreviewTextHr, lyPreviewTextVd, lySet, lySwich, previewFl, rlCameraBg, rlCode,
          rlGuide1, rlGuide5, rlSteal, ryAllPermission, ryPermission, seekbarStealSize,
          seekbarStealTransparency, slantedTextView, texture, tv, tvCode, tvContent, tvFlash,
          tvNewCount, tvPreviewName, tvPreviewNameHl, tvPreviewNameHr, tvPreviewNameVd,
          tvPreviewPhone, tvPreviewPhoneHl, tvPreviewPhoneHr, tvPreviewPhoneVd, tvSteal, tvText,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message says which view is missing instead of printing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that must survive a
    // mismatched layout has to catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
