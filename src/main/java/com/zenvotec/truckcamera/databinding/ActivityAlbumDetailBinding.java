/*
 * Ties the album detail screen's layout to typed, non-null references to its views. `inflate`
 * builds the view tree from `R.layout.activity_album_detail`, optionally adds it to a parent, and
 * hands the root to `bind`. `bind` looks up every required id under that root in a fixed order and
 * stops at the first one it cannot find. It then either builds one immutable binding holding all
 * the views or throws a `NullPointerException` naming the missing id. The layout's root has to be
 * a `RelativeLayout`, because `bind` casts it and stores it both as the root and as `rootLayout`.
 */
package com.zenvotec.truckcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.photoView.PhotoView;

/**
 * Holds one final reference per bound view, all assigned once in the private constructor, so the
 * only way to get an instance is through `bind` or the `inflate` overloads that call it.
 */
public final class ActivityAlbumDetailBinding implements ViewBinding {
  /**
   * Backs `getRoot`; `bind` passes the same cast root object here and as `rootLayout`, so the two
   * always refer to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field's type is the target of the generic `findViewById` result in `bind`, so
   * a layout element with the matching id but an incompatible class fails with a
   * `ClassCastException` on assignment rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView albumPhoto;

  @NonNull
  public final RecyclerView albumVideo;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnEditCancel;

  @NonNull
  public final Button btnEditCommit;

  @NonNull
  public final Button btnEditDialogCancel;

  @NonNull
  public final Button btnEditDialogCommit;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etDialogDes;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RelativeLayout idBar;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivSelectAllVideo;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final LinearLayout layoutLpnArray;

  @NonNull
  public final LinearLayout liAddress;

  @NonNull
  public final LinearLayout liAlbumK;

  @NonNull
  public final LinearLayout liAlbumY;

  @NonNull
  public final LinearLayout liMore;

  @NonNull
  public final LinearLayout liSale;

  @NonNull
  public final LinearLayout liSold;

  @NonNull
  public final LinearLayout liTimeline;

  @NonNull
  public final LinearLayout liVideo;

  @NonNull
  public final LinearLayout liWechat;

  @NonNull
  public final RelativeLayout lyChoseTransfer;

  @NonNull
  public final RelativeLayout lyDes;

  @NonNull
  public final RelativeLayout lyEidt;

  @NonNull
  public final LinearLayout lyMune;

  @NonNull
  public final LinearLayout lyShowMune;

  /**
   * Typed as the project's own `PhotoView`, so the element with id `pv_showbigger` must be that
   * class or a subclass of it.
   */
  @NonNull
  public final PhotoView pvShowbigger;

  /**
   * Not found by id: `bind` fills it by casting the root view itself, so it is the same object
   * that `getRoot` returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout scvPg;

  @NonNull
  public final TextView titleContentText;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as `EditText`, so the element with id `tv_content` must be an `EditText` even though
   * its neighbouring `tv` fields are plain `TextView`s.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvDesCount;

  @NonNull
  public final TextView tvDialogDesCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores its arguments without checking them; the non-null guarantee on every field comes from
   * `bind` rejecting any failed lookup before it calls this.
   */
  private ActivityAlbumDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView albumPhoto, @NonNull RecyclerView albumVideo, @NonNull Button btnClose,
      @NonNull Button btnEditCancel, @NonNull Button btnEditCommit,
      @NonNull Button btnEditDialogCancel, @NonNull Button btnEditDialogCommit,
      @NonNull Button buttonLeft, @NonNull EditText etDes, @NonNull EditText etDialogDes,
      @NonNull EditText etRemark, @NonNull RelativeLayout idBar, @NonNull ImageView ivAddress,
      @NonNull ImageView ivCopy, @NonNull ImageView ivEdit, @NonNull ImageView ivSelectAll,
      @NonNull ImageView ivSelectAllVideo, @NonNull ImageView ivSold,
      @NonNull LinearLayout layoutLpnArray, @NonNull LinearLayout liAddress,
      @NonNull LinearLayout liAlbumK, @NonNull LinearLayout liAlbumY, @NonNull LinearLayout liMore,
      @NonNull LinearLayout liSale, @NonNull LinearLayout liSold, @NonNull LinearLayout liTimeline,
      @NonNull LinearLayout liVideo, @NonNull LinearLayout liWechat,
      @NonNull RelativeLayout lyChoseTransfer, @NonNull RelativeLayout lyDes,
      @NonNull RelativeLayout lyEidt, @NonNull LinearLayout lyMune,
      @NonNull LinearLayout lyShowMune, @NonNull PhotoView pvShowbigger,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout scvPg,
      @NonNull TextView titleContentText, @NonNull TextView tvAddress, @NonNull EditText tvContent,
      @NonNull TextView tvDesCount, @NonNull TextView tvDialogDesCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.albumPhoto = albumPhoto;
    this.albumVideo = albumVideo;
    this.btnClose = btnClose;
    this.btnEditCancel = btnEditCancel;
    this.btnEditCommit = btnEditCommit;
    this.btnEditDialogCancel = btnEditDialogCancel;
    this.btnEditDialogCommit = btnEditDialogCommit;
    this.buttonLeft = buttonLeft;
    this.etDes = etDes;
    this.etDialogDes = etDialogDes;
    this.etRemark = etRemark;
    this.idBar = idBar;
    this.ivAddress = ivAddress;
    this.ivCopy = ivCopy;
    this.ivEdit = ivEdit;
    this.ivSelectAll = ivSelectAll;
    this.ivSelectAllVideo = ivSelectAllVideo;
    this.ivSold = ivSold;
    this.layoutLpnArray = layoutLpnArray;
    this.liAddress = liAddress;
    this.liAlbumK = liAlbumK;
    this.liAlbumY = liAlbumY;
    this.liMore = liMore;
    this.liSale = liSale;
    this.liSold = liSold;
    this.liTimeline = liTimeline;
    this.liVideo = liVideo;
    this.liWechat = liWechat;
    this.lyChoseTransfer = lyChoseTransfer;
    this.lyDes = lyDes;
    this.lyEidt = lyEidt;
    this.lyMune = lyMune;
    this.lyShowMune = lyShowMune;
    this.pvShowbigger = pvShowbigger;
    this.rootLayout = rootLayout;
    this.scvPg = scvPg;
    this.titleContentText = titleContentText;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDesCount = tvDesCount;
    this.tvDialogDesCount = tvDialogDesCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the `View` return type of `ViewBinding.getRoot` to `RelativeLayout`, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; `parent` is still passed so
    // the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
    // A true `attachToParent` requires a non-null `parent`; with `null`, the `addView` call throws
    // a `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception is thrown with the root
    // already added to `parent`.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only a freshly inflated one.
   * `findViewById` searches the given view and its descendants, so an id on the root itself would
   * also match.
   */
  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup failure breaks out of this labeled block, skipping the `return` and reaching
    // the throw below with `id` still holding the id that failed; the only normal way out of the
    // block is the `return`.
    missingId: {
      // Lookups run in the order written, and the first `null` ends the method. For example, if
      // both `et_des` and `tv_title` were absent, the error would name `et_des`, because it is
      // checked first.
      id = R.id.album_photo;
      RecyclerView albumPhoto = rootView.findViewById(id);
      if (albumPhoto == null) {
        break missingId;
      }

      id = R.id.album_video;
      RecyclerView albumVideo = rootView.findViewById(id);
      if (albumVideo == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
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

      id = R.id.btn_edit_dialog_cancel;
      Button btnEditDialogCancel = rootView.findViewById(id);
      if (btnEditDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit_dialog_commit;
      Button btnEditDialogCommit = rootView.findViewById(id);
      if (btnEditDialogCommit == null) {
        break missingId;
      }

      id = R.id.button_left;
      Button buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.et_des;
      EditText etDes = rootView.findViewById(id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_dialog_des;
      EditText etDialogDes = rootView.findViewById(id);
      if (etDialogDes == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.id_bar;
      RelativeLayout idBar = rootView.findViewById(id);
      if (idBar == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_select_all_video;
      ImageView ivSelectAllVideo = rootView.findViewById(id);
      if (ivSelectAllVideo == null) {
        break missingId;
      }

      id = R.id.iv_sold;
      ImageView ivSold = rootView.findViewById(id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.layout_lpn_array;
      LinearLayout layoutLpnArray = rootView.findViewById(id);
      if (layoutLpnArray == null) {
        break missingId;
      }

      id = R.id.li_address;
      LinearLayout liAddress = rootView.findViewById(id);
      if (liAddress == null) {
        break missingId;
      }

      id = R.id.li_album_k;
      LinearLayout liAlbumK = rootView.findViewById(id);
      if (liAlbumK == null) {
        break missingId;
      }

      id = R.id.li_album_y;
      LinearLayout liAlbumY = rootView.findViewById(id);
      if (liAlbumY == null) {
        break missingId;
      }

      id = R.id.li_more;
      LinearLayout liMore = rootView.findViewById(id);
      if (liMore == null) {
        break missingId;
      }

      id = R.id.li_sale;
      LinearLayout liSale = rootView.findViewById(id);
      if (liSale == null) {
        break missingId;
      }

      id = R.id.li_sold;
      LinearLayout liSold = rootView.findViewById(id);
      if (liSold == null) {
        break missingId;
      }

      id = R.id.li_timeline;
      LinearLayout liTimeline = rootView.findViewById(id);
      if (liTimeline == null) {
        break missingId;
      }

      id = R.id.li_video;
      LinearLayout liVideo = rootView.findViewById(id);
      if (liVideo == null) {
        break missingId;
      }

      id = R.id.li_wechat;
      LinearLayout liWechat = rootView.findViewById(id);
      if (liWechat == null) {
        break missingId;
      }

      id = R.id.ly_chose_transfer;
      RelativeLayout lyChoseTransfer = rootView.findViewById(id);
      if (lyChoseTransfer == null) {
        break missingId;
      }

      id = R.id.ly_des;
      RelativeLayout lyDes = rootView.findViewById(id);
      if (lyDes == null) {
        break missingId;
      }

      id = R.id.ly_eidt;
      RelativeLayout lyEidt = rootView.findViewById(id);
      if (lyEidt == null) {
        break missingId;
      }

      id = R.id.ly_mune;
      LinearLayout lyMune = rootView.findViewById(id);
      if (lyMune == null) {
        break missingId;
      }

      id = R.id.ly_show_mune;
      LinearLayout lyShowMune = rootView.findViewById(id);
      if (lyShowMune == null) {
        break missingId;
      }

      id = R.id.pv_showbigger;
      PhotoView pvShowbigger = rootView.findViewById(id);
      if (pvShowbigger == null) {
        break missingId;
      }

      // The root is cast here, between the `pv_showbigger` and `scv_pg` lookups. A root that is
      // not a `RelativeLayout` throws a `ClassCastException` at this point, after the earlier
      // lookups succeed and before the later ones run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scv_pg;
      LinearLayout scvPg = rootView.findViewById(id);
      if (scvPg == null) {
        break missingId;
      }

      id = R.id.title_content_text;
      TextView titleContentText = rootView.findViewById(id);
      if (titleContentText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des_count;
      TextView tvDesCount = rootView.findViewById(id);
      if (tvDesCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_des_count;
      TextView tvDialogDesCount = rootView.findViewById(id);
      if (tvDialogDesCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the `rootView` parameter, and `rootLayout` is passed alongside
      // it, so the binding holds two references to one object.
      return new ActivityAlbumDetailBinding((RelativeLayout) rootView, albumPhoto, albumVideo,
          btnClose, btnEditCancel, btnEditCommit, btnEditDialogCancel, btnEditDialogCommit,
          buttonLeft, etDes, etDialogDes, etRemark, idBar, ivAddress, ivCopy, ivEdit, ivSelectAll,
          ivSelectAllVideo, ivSold, layoutLpnArray, liAddress, liAlbumK, liAlbumY, liMore, liSale,
          liSold, liTimeline, liVideo, liWechat, lyChoseTransfer, lyDes, lyEidt, lyMune, lyShowMune,
          pvShowbigger, rootLayout, scvPg, titleContentText, tvAddress, tvContent, tvDesCount,
          tvDialogDesCount, tvTitle);
    }
    // Turns the numeric id into its full resource name, in the form package, `:id/`, entry name,
    // so the message reads like `com.zenvotec.truckcamera:id/tv_title` instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a `NullPointerException` with the resource name appended to a fixed prefix;
    // callers that inflate this layout see this instead of a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
