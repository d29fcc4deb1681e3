/*
 * Binds the album detail screen. It stores the screen's text fields, lists, layouts and select-all
 * images in the activity and routes clicks from sixteen views to the single onViewClicked(View)
 * method, which tells them apart by the view it receives. A view that is both a field and a click
 * target is found once and then cast, so both uses share one instance. unbind clears every field
 * and listener that the constructor set, and it throws if called twice.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvotec.truckcamera.R;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private AlbumDetailActivity target;

  /**
   * There is one field per clickable view, held only so that unbind can detach its listener.
   */
  private View viewIvEdit;

  private View viewBtnEditCommit;

  private View viewBtnEditCancel;

  private View viewBtnEditDialogCommit;

  private View viewBtnEditDialogCancel;

  private View viewLiWechat;

  private View viewLiTimeline;

  private View viewLiMore;

  private View viewBtnClose;

  private View viewLiAlbumK;

  private View viewLiAlbumY;

  private View viewLiSold;

  private View viewLiSale;

  private View viewIvSelectAll;

  private View viewIvSelectAllVideo;

  private View viewIvCopy;

  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // This form takes the activity's decor view as the search root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view in turn; each value is copied to its own
    // field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not of the requested class.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // tvContent is bound as an EditText, so the tv_content view in the layout has to be an
    // EditText or a subclass of it.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.mRcyAlbumPhoto = Utils.findRequiredViewAsType(source, R.id.album_photo, "field 'mRcyAlbumPhoto'", RecyclerView.class);
    target.mRcyAlbumVideo = Utils.findRequiredViewAsType(source, R.id.album_video, "field 'mRcyAlbumVideo'", RecyclerView.class);
    target.mTvDesCount = Utils.findRequiredViewAsType(source, R.id.tv_des_count, "field 'mTvDesCount'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLiAddress = Utils.findRequiredViewAsType(source, R.id.li_address, "field 'mLiAddress'", LinearLayout.class);
    // The description names both the field and the method, so an error message covers both uses of
    // li_sold.
    view = Utils.findRequiredView(source, R.id.li_sold, "field 'mLiSold' and method 'onViewClicked'");
    // castView checks the view already found against LinearLayout instead of searching the tree a
    // second time.
    target.mLiSold = Utils.castView(view, R.id.li_sold, "field 'mLiSold'", LinearLayout.class);
    viewLiSold = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the main thread runs
    // its re-enable step, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_sale, "field 'mLiSale' and method 'onViewClicked'");
    target.mLiSale = Utils.castView(view, R.id.li_sale, "field 'mLiSale'", LinearLayout.class);
    viewLiSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_more, "field 'mLiMore' and method 'onViewClicked'");
    target.mLiMore = Utils.castView(view, R.id.li_more, "field 'mLiMore'", LinearLayout.class);
    viewLiMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These bindings are field-only, so none of these views gets a click listener.
    target.mIvSold = Utils.findRequiredViewAsType(source, R.id.iv_sold, "field 'mIvSold'", ImageView.class);
    target.mLiVideo = Utils.findRequiredViewAsType(source, R.id.li_video, "field 'mLiVideo'", LinearLayout.class);
    target.mLyDes = Utils.findRequiredViewAsType(source, R.id.ly_des, "field 'mLyDes'", RelativeLayout.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.mEtDailogDes = Utils.findRequiredViewAsType(source, R.id.et_dialog_des, "field 'mEtDailogDes'", EditText.class);
    target.mTvDailogDesCount = Utils.findRequiredViewAsType(source, R.id.tv_dialog_des_count, "field 'mTvDailogDesCount'", TextView.class);
    // Names such as LyEdit and mLyShowMune must match the activity's field declarations exactly; a
    // rename there needs the same change here.
    target.LyEdit = Utils.findRequiredViewAsType(source, R.id.ly_eidt, "field 'LyEdit'", RelativeLayout.class);
    target.LyChooseTransfer = Utils.findRequiredViewAsType(source, R.id.ly_chose_transfer, "field 'LyChooseTransfer'", RelativeLayout.class);
    target.mLyShowMune = Utils.findRequiredViewAsType(source, R.id.ly_show_mune, "field 'mLyShowMune'", LinearLayout.class);
    // The select-all images for photos and for videos each serve both as a field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectall' and method 'onViewClicked'");
    target.ivSelectall = Utils.castView(view, R.id.iv_select_all, "field 'ivSelectall'", ImageView.class);
    viewIvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_all_video, "field 'ivSelectallVideo' and method 'onViewClicked'");
    target.ivSelectallVideo = Utils.castView(view, R.id.iv_select_all_video, "field 'ivSelectallVideo'", ImageView.class);
    viewIvSelectAllVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only. None of them is stored in the activity; each is kept
    // only in this binding so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit commit and cancel buttons and the dialog commit and cancel buttons are four
    // separate views, each with its own listener.
    view = Utils.findRequiredView(source, R.id.btn_edit_commit, "method 'onViewClicked'");
    viewBtnEditCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_cancel, "method 'onViewClicked'");
    viewBtnEditCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_dialog_commit, "method 'onViewClicked'");
    viewBtnEditDialogCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_dialog_cancel, "method 'onViewClicked'");
    viewBtnEditDialogCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // li_wechat and li_timeline are click-only, so whatever they trigger is decided inside
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.li_wechat, "method 'onViewClicked'");
    viewLiWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_timeline, "method 'onViewClicked'");
    viewLiTimeline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_close has no field, so the activity can react to its clicks but cannot change the view
    // from code.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // li_album_k and li_album_y call the same handler, and the activity separates them by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.li_album_k, "method 'onViewClicked'");
    viewLiAlbumK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_album_y, "method 'onViewClicked'");
    viewLiAlbumY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last listener set; if any lookup above threw, none of the later fields or
    // listeners was bound.
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled before the fields are cleared.
    AlbumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means code running after unbind reads null instead of
    // views from a discarded layout.
    target.etRemark = null;
    target.tvContent = null;
    target.mRcyAlbumPhoto = null;
    target.mRcyAlbumVideo = null;
    target.mTvDesCount = null;
    target.mTvAddress = null;
    target.mLiAddress = null;
    target.mLiSold = null;
    target.mLiSale = null;
    target.mLiMore = null;
    target.mIvSold = null;
    target.mLiVideo = null;
    target.mLyDes = null;
    target.etDes = null;
    target.mEtDailogDes = null;
    target.mTvDailogDesCount = null;
    target.LyEdit = null;
    target.LyChooseTransfer = null;
    target.mLyShowMune = null;
    target.ivSelectall = null;
    target.ivSelectallVideo = null;

    // Each stored view loses its listener, so the view tree no longer keeps the activity reachable
    // through the anonymous listeners.
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewBtnEditCommit.setOnClickListener(null);
    viewBtnEditCommit = null;
    viewBtnEditCancel.setOnClickListener(null);
    viewBtnEditCancel = null;
    viewBtnEditDialogCommit.setOnClickListener(null);
    viewBtnEditDialogCommit = null;
    viewBtnEditDialogCancel.setOnClickListener(null);
    viewBtnEditDialogCancel = null;
    viewLiWechat.setOnClickListener(null);
    viewLiWechat = null;
    viewLiTimeline.setOnClickListener(null);
    viewLiTimeline = null;
    viewLiMore.setOnClickListener(null);
    viewLiMore = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewLiAlbumK.setOnClickListener(null);
    viewLiAlbumK = null;
    viewLiAlbumY.setOnClickListener(null);
    viewLiAlbumY = null;
    viewLiSold.setOnClickListener(null);
    viewLiSold = null;
    viewLiSale.setOnClickListener(null);
    viewLiSale = null;
    viewIvSelectAll.setOnClickListener(null);
    viewIvSelectAll = null;
    viewIvSelectAllVideo.setOnClickListener(null);
    viewIvSelectAllVideo = null;
    // iv_copy is the last of the sixteen listeners removed here; a new click view has to be added
    // both in the constructor and in this method.
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
  }
}
