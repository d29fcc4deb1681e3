/*
 * Shows one album's photos and videos in two three-column grids, lets the user select, reorder,
 * delete, transfer, share and add media, and syncs every change with the server. getAlbumDetail
 * loads the album and fills mList and mVideoList. Each list ends with an empty placeholder bean
 * that the adapters draw as an "add" tile, and many index checks rely on it staying last.
 * Selection flags live on the beans, and setDoList/setVideoDoList rebuild mDoList/mVideoDoList
 * from them for the menu, share and transfer actions. Server calls go through ApiManager with
 * addDisposable and BaseObserver; successful edits post RefreshAlbumListEvent, and EventBus events
 * from other screens reload or patch these lists.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotec.collageimage.activity.CollageImageActivity;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.AlbumDetailBean;
import com.zenvotec.truckcamera.bean.AlbumPhotoBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.CreatetAlbumBean;
import com.zenvotec.truckcamera.bean.event.DeletePhotoEvent;
import com.zenvotec.truckcamera.bean.event.PhotoSelectEvent;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumDetailEvent;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumDetailPhotoView;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.bean.event.SetCoverImgEvent;
import com.zenvotec.truckcamera.bean.event.TakePhotoEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.dialog.ShareCommandDialog;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.ClipboardHelper;
import com.zenvotec.truckcamera.util.FileUtils;
import com.zenvotec.truckcamera.util.ImagePHash;
import com.zenvotec.truckcamera.util.WechatShareManager;
import com.zenvotec.truckcamera.util.permission.XXPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the ShareCommandDialog listeners so that dialog can call back into
 * onWeChatClick/onWeChatMomentClick, and View.OnClickListener so plain click wiring ends up in the
 * same onViewClicked switch as the ButterKnife bindings.
 */
public class AlbumDetailActivity extends BaseActivity implements ShareCommandDialog.UserListener, ShareCommandDialog.WeChatListener, View.OnClickListener {
    /**
     * Request code passed by openAlbum to the system picker and matched in onActivityResult to
     * start the upload chain.
     */
    public static final int PICK_IMAGE_REQUEST_CODE = 1;
    /**
     * Request code passed by createSharePhoto; onActivityResult reads the collage image path from
     * the "result" extra of that reply.
     */
    public static final int COLLAGE_IMAGE_REQUEST_CODE = 2;

    /**
     * Remark field; getAlbumDetail fills it from the server, and modifyAlbumInfo sends its current
     * text as "remark" with every name save.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Editable album name; losing focus with text that differs from mDes triggers a save, and its
     * text is what copyName puts on the clipboard.
     */
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.album_photo)
    RecyclerView mRcyAlbumPhoto;
    @BindView(R.id.album_video)
    RecyclerView mRcyAlbumVideo;
    /**
     * Live character count of tvContent, updated by the TextWatcher in initUI.
     */
    @BindView(R.id.tv_des_count)
    TextView mTvDesCount;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.li_address)
    LinearLayout mLiAddress;
     @BindView(R.id.li_sold)
    LinearLayout mLiSold;
    @BindView(R.id.li_sale)
    LinearLayout mLiSale;
    @BindView(R.id.li_more)
    LinearLayout mLiMore;
    @BindView(R.id.iv_sold)
    ImageView mIvSold;
    @BindView(R.id.li_video)
    LinearLayout mLiVideo;
    /**
     * Overlay panel for editing the name, opened by iv_edit and closed by the dialog commit and
     * cancel buttons.
     */
    @BindView(R.id.ly_des)
    RelativeLayout mLyDes;
    /**
     * Inline name editor read by btn_edit_commit; an empty value is rejected with a toast before
     * anything is sent.
     */
    @BindView(R.id.et_des)
    EditText etDes;
    /**
     * Name editor inside the mLyDes overlay, prefilled from tvContent when the overlay opens.
     */
    @BindView(R.id.et_dialog_des)
    EditText mEtDailogDes;
    @BindView(R.id.tv_dialog_des_count)
    TextView mTvDailogDesCount;

    /**
     * Edit panel hidden by btn_edit_cancel.
     */
    @BindView(R.id.ly_eidt)
    RelativeLayout LyEdit;
    /**
     * Panel offering a transfer of the selected media to a new album (li_album_k) or an existing
     * one (li_album_y); menu3 shows it and each choice hides it again.
     */
    @BindView(R.id.ly_chose_transfer)
    RelativeLayout LyChooseTransfer;
    /**
     * Anchor view for the popup menu opened from li_more.
     */
    @BindView(R.id.ly_show_mune)
    LinearLayout mLyShowMune;
    private AlbumAPhotodapter mAdapter;
    private AlbumVideoAdapter mVideoAdapter;

    /**
     * Photo rows (server type 1) followed by one placeholder bean. getAlbumDetail assigns a new
     * list object on each load, so code must read this field rather than keep an old reference.
     */
    private List<AlbumPhotoBean> mList;
    /**
     * Selected photos, in mList order; setDoList replaces the list object instead of clearing it.
     */
    private List<AlbumPhotoBean> mDoList;

    /**
     * Video rows (any server type other than 1) followed by one placeholder bean, rebuilt the same
     * way as mList.
     */
    private List<AlbumPhotoBean> mVideoList;
    /**
     * Selected videos, rebuilt by setVideoDoList from the flags in mVideoList.
     */
    private List<AlbumPhotoBean> mVideoDoList;
    /**
     * State of the photo select-all toggle; getAlbumDetail resets it to false and restores the
     * unselected icon after every reload.
     */
    private Boolean selectAll = false;
    private Boolean selectAllVideo = false;
    /**
     * Progress dialog for a batch upload; startUploadPhotoList dismisses it when it runs past the
     * last path.
     */
    private Dialog mUplodaDialog;
    /**
     * Media kind of the current picker batch, 1 for images and 2 for videos, saved by openAlbum
     * because onActivityResult does not receive it back.
     */
    private int albumChooseType;
    /**
     * Local file paths (not bitmaps) waiting to be uploaded, filled in onActivityResult and walked
     * by index in startUploadPhotoList.
     */
    private List<String> mUploadBitmaps;
    /**
     * Counter in the upload dialog showing the 1-based number of the file being sent.
     */
    private TextView mTvUpCurrent;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectall;
    @BindView(R.id.iv_select_all_video)
    ImageView ivSelectallVideo;
    /**
     * Last album name loaded or submitted; the focus listener compares tvContent with it so an
     * unchanged name is not sent again.
     */
    private String mDes = "";
    /**
     * Remark from the last load, appended straight after the name in copyName.
     */
    private String mRemark = "";
    /**
     * Album id from the "ALBUM_ID" extra, 0 when the extra is missing; sent with every request
     * made here.
     */
    private int mAlbumId;
    ClipboardHelper mClipboardHelper;
    private AlertDialog downAlert;
    private Integer downIndex;
    private Boolean stopDown;

    /**
     * 排序
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // initUI gives this list a GridLayoutManager, so the first branch applies and tiles
            // can be dragged in all four directions.
            int dragFlags = 0;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (layoutManager instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();

            // The last row of mList is always the placeholder "add" tile; refusing a drop onto it
            // or a drag of it keeps that tile at the end so the tail-position checks elsewhere keep working.
            if (to == mList.size() - 1 || from == mList.size() - 1) {
                return false;
            }

            // Swaps the two positions instead of shifting the range between them. ItemTouchHelper
            // calls onMove each time the dragged tile passes a neighbour, so repeated swaps add up
            // to a move: dragging A over B then C gives A,B,C -> B,A,C -> B,C,A.
            AlbumPhotoBean dataBeanFrom = mList.get(from);
            mList.set(from, mList.get(to));
            mList.set(to, dataBeanFrom);

            mAdapter.notifyItemMoved(from, to);
            return true;
        }


        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Vibrates for 70 ms once when a drag begins, that is, whenever the new state is not
            // idle.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //获取系统震动服务
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                //震动70毫秒
                vib.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Resets the row background to colour 0 (fully transparent) after the drop.
            viewHolder.itemView.setBackgroundColor(0);
            // Rebinds the whole adapter from mList so every tile matches the order after the
            // swaps.
            mAdapter.replaceData(mList);
            // Builds a comma-separated id string from every row of mList in its new order, the
            // trailing placeholder included; ids 12, 7 and 30 give "12,7,30" followed by the
            // placeholder's entry.
            String photoIds = "";
            for (AlbumPhotoBean photo : mList) {
                if (photoIds.length() == 0) {
                    photoIds = "" + photo.getPhotId();
                } else {
                    photoIds = photoIds + "," + photo.getPhotId();
                }
            }
            // Type 1 tells the sort request that the ids are photos; the video helper sends 2.
            upsortPhotoList(1, photoIds);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }
    });

    /**
     * 视频排序
     */
    ItemTouchHelper videoHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = 0;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (layoutManager instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();

            // Only the drop target is checked against the placeholder position here; the photo
            // helper also checks the source position.
            if (to == mVideoList.size() - 1) {
                return false;
            }

            AlbumPhotoBean dataBeanFrom = mVideoList.get(from);
            mVideoList.set(from, mVideoList.get(to));
            mVideoList.set(to, dataBeanFrom);

            mVideoAdapter.notifyItemMoved(from, to);
            return true;
        }


        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //获取系统震动服务
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                //震动70毫秒
                vib.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(0);
            mVideoAdapter.replaceData(mVideoList);
            String photoIds = "";
            for (AlbumPhotoBean photo : mVideoList) {
                if (photoIds.length() == 0) {
                    photoIds = "" + photo.getPhotId();
                } else {
                    photoIds = photoIds + "," + photo.getPhotId();
                }
            }
            // Type 2 marks the id string as a video ordering.
            upsortPhotoList(2, photoIds);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }
    });

    /**
     * Creates the four lists before the first request so adapters and click handlers have lists to
     * work on. The first load passes false, so no cover is chosen automatically on entry.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mAlbumId = getIntent().getIntExtra("ALBUM_ID", 0);
        mDoList = new ArrayList<>();
        mList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mVideoDoList = new ArrayList<>();
        getAlbumDetail(false);
        initPhotoError();
    }

    @Override
    protected void initUI() {
        // On API 21 and later, makes the status bar transparent and lets the layout extend under
        // it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
        // Binds the @BindView fields; every view field above is null until this runs.
        ButterKnife.bind(this);
        mAdapter = new AlbumAPhotodapter(R.layout.item_album_photo, mList);
        mRcyAlbumPhoto.setLayoutManager(new LinearLayoutManager(this));
        // This three-column grid replaces the linear manager set on the line before, so the drag
        // callbacks take their GridLayoutManager branch.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mRcyAlbumPhoto.setLayoutManager(layoutManager2);
        mRcyAlbumPhoto.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_select:
                        // Toggles the tapped tile's flag, rebinds, then rebuilds mDoList so menu
                        // actions see the new selection.
                        AlbumPhotoBean itemData = mList.get(position);
                        itemData.setSelect(!itemData.isSelect());
                        mAdapter.replaceData(mList);
                        setDoList();
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is always the placeholder add tile, which opens the photo
                // source sheet (type 1); any other tile opens the image viewer.
                if (position != mList.size() - 1) {
                    openImg(position);
                } else {
                    showSetHeadDialog(1);
                }

            }
        });

        // Attaches the drag helper to the photo grid.
        helper.attachToRecyclerView(mRcyAlbumPhoto);
        // Saves the name when the field loses focus, for example through dispatchTouchEvent
        // clearing focus on a tap elsewhere, and only if the text differs from mDes.
        tvContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isfoucs) {
                if (!isfoucs) {
                    if (!mDes.equals(tvContent.getText().toString())) {
                        mDes = tvContent.getText().toString();
                        modifyAlbumInfo();
                    }
                }
            }
        });

        // Keeps mTvDesCount equal to the current name length after each edit.
        tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mTvDesCount.setText("" + tvContent.getText().toString().length());
            }
        });
        // Same live count for the overlay editor.
        mEtDailogDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mTvDailogDesCount.setText("" + mEtDailogDes.getText().toString().length());
            }
        });

        mVideoAdapter = new AlbumVideoAdapter(R.layout.item_album_video, mVideoList);
        mRcyAlbumVideo.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mRcyAlbumVideo.setLayoutManager(layoutManager);
        mRcyAlbumVideo.setAdapter(mVideoAdapter);
        videoHelper.attachToRecyclerView(mRcyAlbumVideo);
        // Video tiles act only through child views: iv_select toggles selection, and iv_play opens
        // the player with the file path, photo id and album id.
        mVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_select:
                        AlbumPhotoBean itemData = mVideoList.get(position);
                        itemData.setSelect(!itemData.isSelect());
                        mVideoAdapter.replaceData(mVideoList);
                        setVideoDoList();
                        break;
                    case R.id.iv_play:
                        AlbumPhotoBean videoData = mVideoList.get(position);
                        Intent intentVideo = new Intent(AlbumDetailActivity.this, ExtOpenVideoActivity.class);
                        intentVideo.putExtra("path", videoData.getPath());
                        intentVideo.putExtra("photoId", videoData.getPhotId());
                        intentVideo.putExtra("albumId", mAlbumId);
                        startActivity(intentVideo);
                        break;
                }
            }
        });
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the trailing placeholder reacts to a plain tap, opening the video source
                // sheet (type 2).
                if (position == mVideoList.size() - 1) {
                    showSetHeadDialog(2);
                }
            }
        });

    }

    /**
     * On any touch-down outside the focused EditText, clears focus and hides the keyboard. For
     * tvContent this also fires its focus listener, which may save the name. The event is still
     * passed on normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passes the viewer only rows with a positive id, which drops the placeholder. Because the
     * placeholder is last, the tapped position still points at the same photo whenever every
     * earlier row has a positive id.
     */
    private void openImg(int position) {
        Intent intent = new Intent(AlbumDetailActivity.this, ExtOpenImageActivity.class);
        List<AlbumPhotoBean> vaildList = new ArrayList<>();
        for (AlbumPhotoBean photo : mList) {
            if (photo.getPhotId() != null && photo.getPhotId() > 0) {
                vaildList.add(photo);
            }
        }
        // The cast lets the list go through the Serializable putExtra overload.
        intent.putExtra("mlist", (ArrayList<AlbumPhotoBean>) vaildList);
        intent.putExtra("position", position);
        intent.putExtra("albumId", mAlbumId);
        startActivity(intent);

    }

    @OnClick({R.id.iv_edit,
            R.id.btn_edit_commit,
            R.id.btn_edit_cancel,
            R.id.btn_edit_dialog_commit,
            R.id.btn_edit_dialog_cancel,
            R.id.li_wechat,
            R.id.li_timeline,
            R.id.li_more,
            R.id.btn_close,
            R.id.li_album_k,
            R.id.li_album_y,
            R.id.li_sold,
            R.id.li_sale,
            R.id.iv_select_all,
            R.id.iv_select_all_video,
            R.id.iv_copy})

    public void onViewClicked(View view) {
        // One switch for every bound button; several cases return early after a validation toast
        // instead of breaking.
        switch (view.getId()) {
            case R.id.iv_copy:
                copyName();
                break;
            // li_sold asks to set state 2 (sold) and li_sale asks to set state 1 (on sale);
            // setAlbumState confirms before sending.
            case R.id.li_sold:
                setAlbumState(2);
                break;
            case R.id.li_sale:
                setAlbumState(1);
                break;
            case R.id.btn_close:
                LyChooseTransfer.setVisibility(View.GONE);
                break;
            // Merges selected photos, then selected videos, into one list and opens
            // TransferAlbumActivity with isNew true; li_album_y does the same with isNew false.
            case R.id.li_album_k:
                LyChooseTransfer.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNew", true);
                bundle.putInt("albumId", mAlbumId);
                List<AlbumPhotoBean> list = new ArrayList<>();
                for (AlbumPhotoBean data : mDoList) {
                    list.add(data);
                }
                for (AlbumPhotoBean data : mVideoDoList) {
                    list.add(data);
                }
                bundle.putSerializable("photoList", (Serializable) list);
                startActivity(TransferAlbumActivity.class, bundle);
                break;
            case R.id.li_album_y:
                LyChooseTransfer.setVisibility(View.GONE);
                Bundle trandferbundle = new Bundle();
                trandferbundle.putBoolean("isNew", false);
                trandferbundle.putInt("albumId", mAlbumId);
                List<AlbumPhotoBean> tranferlist = new ArrayList<>();
                for (AlbumPhotoBean data : mDoList) {
                    tranferlist.add(data);
                }
                for (AlbumPhotoBean data : mVideoDoList) {
                    tranferlist.add(data);
                }
                trandferbundle.putSerializable("photoList", (Serializable) tranferlist);
                startActivity(TransferAlbumActivity.class, trandferbundle);
                break;
            // Popup menu actions: menu1 deletes after confirmation, menu3 shows the transfer
            // panel, and menu4 sets the cover, which needs exactly one selected photo.
            case R.id.li_more:
                PopupMenu popup = new PopupMenu(this, mLyShowMune);
                getMenuInflater().inflate(R.menu.album_detail_edit_menu, popup.getMenu());
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu1:
                                // Counts selected photos and videos together, so 2 photos and 1
                                // video give a delete prompt for 3.
                                Integer selectNum = mDoList.size() + mVideoDoList.size();
                                if (selectNum == 0) {
                                    showToast("请选择照片");
                                    break;
                                }
                                deleltePhoto(selectNum);
                                break;
                            case R.id.menu3:
                                if (mDoList.size() == 0 && mVideoDoList.size() == 0) {
                                    showToast("请选择照片或视频");
                                    break;
                                }
                                LyChooseTransfer.setVisibility(View.VISIBLE);
                                break;
                            case R.id.menu4:
                                if (mDoList.size() != 1) {
                                    showToast("请选择一张照片照片");
                                    break;
                                }
                                // Unboxes the selected photo's Integer id for the cover request.
                                int photoid = mDoList.get(0).getPhotId();
                                setAlbumCoverImg(photoid);
                                break;

                        }
                        popup.dismiss();
                        return true;
                    }
                });
                popup.show();
                break;

            // WeChat share rules: more than one selected video is refused; exactly one video
            // shares that video alone and ignores any selected photos; otherwise at least one
            // photo must be selected. After a share, copyName puts the album text on the
            // clipboard.
            case R.id.li_wechat:
                if (mVideoDoList.size() > 1) {
                    showToast("视频只能分享一张");
                    return;
                } else if (mVideoDoList.size() == 1) {
                    shareWechat();
                    copyName();
                    return;
                } else if (mDoList.size() == 0) {
                    showToast("请选择要分享的照片");
                    return;
                }
                share();
                copyName();
                break;
            case R.id.li_timeline:
                // Timeline share needs 1 to 9 photos. A single photo goes straight to the share
                // dialog; several are first merged by the collage screen, whose result comes back
                // through onActivityResult.
                if (mDoList.size() == 0 || mDoList.size() > 9) {
                    showToast("请选1-9张照片");
                    return;
                }
                if (mDoList.size() == 1) {
                    String path = mDoList.get(0).getPath();
                    showShareDialog(path);

                } else {
                    createSharePhoto();
                }
                break;
            // Inline edit commit: a non-empty name becomes mDes and is saved together with the
            // current remark.
            case R.id.btn_edit_commit:
                String albumtNmae = etDes.getText().toString();
                if (albumtNmae == null || albumtNmae.length() == 0) {
                    showToast("请输入相册名称");
                    return;
                }
                mDes = albumtNmae;
                modifyAlbumInfo();
                break;
            // Opens the overlay editor prefilled with the current name, focuses it and asks for
            // the soft keyboard.
            case R.id.iv_edit:
                mLyDes.setVisibility(View.VISIBLE);
                mEtDailogDes.setText(tvContent.getText());
                mEtDailogDes.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEtDailogDes, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.btn_edit_cancel:
                LyEdit.setVisibility(View.GONE);
                break;
            // Overlay commit saves the text through modifyAlbumInfo and closes the overlay when
            // the text is not empty; cancel closes it and clears the editor.
            case R.id.btn_edit_dialog_commit:
                String dailogDes = mEtDailogDes.getText().toString();
                mDes = dailogDes;
                if (dailogDes == null || dailogDes.length() == 0) {
                    showToast("请输入相册名称");
                    return;
                }
                mLyDes.setVisibility(View.GONE);
                modifyAlbumInfo();
                break;
            case R.id.btn_edit_dialog_cancel:
                mLyDes.setVisibility(View.GONE);
                mEtDailogDes.setText("");
                break;
            // Flips the photo select-all state and its icon, then applies it to every real tile
            // through setMListState.
            case R.id.iv_select_all:
                selectAll = !selectAll;
                if (selectAll) {
                    ivSelectall.setImageResource(R.mipmap.icon_selected_orange_react);
                } else {
                    ivSelectall.setImageResource(R.mipmap.icon_unselect_orange_react);
                }

                setMListState();
                break;
            case R.id.iv_select_all_video:
                selectAllVideo = !selectAllVideo;
                if (selectAllVideo) {
                    ivSelectallVideo.setImageResource(R.mipmap.icon_selected_orange_react);
                } else {
                    ivSelectallVideo.setImageResource(R.mipmap.icon_unselect_orange_react);
                }

                setVideoMListState();
                break;
            default:
                break;
        }
    }

    /**
     * 设置相册状态
     */
    private void setAlbumState(int state) {
        String message = state == 1 ? "当前车源已售，是否恢复为\"在售\"！" : "您是否将车源设置为\"已售\"！";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                upSetAlbumState(state);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * 请求修改相册状态
     */
    private void upSetAlbumState(int state) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("uid", AppSpUtil.getUid());
        bodyParams.put("albumId", mAlbumId);
        bodyParams.put("state", state);
        showLoading();
        addDisposable(ApiManager.getApiService().setAlbumState(bodyParams), new BaseObserver<BaseBean>() {

            @Override
            public void onSuccess(BaseBean resp) {
                showComplete();
                if (resp != null && resp.rc == 1) {
                    showToast(state == 1 ? "设为在售成功" : "设为已售成功");
                    getAlbumDetail(false);
                    // 通知相册列表刷新
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showComplete();
                showToast(message);
            }
        });
    }

    /**
     * Asks the server to make photoid the cover. On rc == 1, marks only the matching row in mList
     * with coverImg 1, sets 0 on the others, skips rows without a positive id, and uploads the
     * chosen photo's file through uploadPhotoFileSec. Video rows are not touched.
     */
    private void setAlbumCoverImg(int photoid) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("uid", AppSpUtil.getUid());
        bodyParams.put("albumId", mAlbumId);
        bodyParams.put("photoId", photoid);
        showLoading();
        addDisposable(ApiManager.getApiService().setAlbumCoverImg(bodyParams), new BaseObserver<BaseBean>() {

            @Override
            public void onSuccess(BaseBean resp) {
                showComplete();
                if (resp != null && resp.rc == 1) {
                    for (AlbumPhotoBean data : mList) {
                        if (data != null && data.getPhotId() != null && data.getPhotId() > 0) {
                            if (data.getPhotId() == photoid) {
                                data.setCoverImg(1);
                                uploadPhotoFileSec(data.getPath());
                            } else {
                                data.setCoverImg(0);
                            }
                        }
                    }
                    mAdapter.replaceData(mList);
                    showToast("设置封面成功");
                }

            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showToast(message);
            }
        });
    }

    /**
     * 合并分享的相片
     */
    private void createSharePhoto() {
        ArrayList<String> files = new ArrayList<>();
        for (AlbumPhotoBean file : mDoList) {
            files.add(file.getPath());
        }
        if (files.size() <= 0) {
            Toast.makeText(this, "请先选择照片", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent i = new Intent();
        i.setClass(this, CollageImageActivity.class);
        i.putStringArrayListExtra("selected_paths", files);
        startActivityForResult(i, COLLAGE_IMAGE_REQUEST_CODE);
    }


    /**
     * 获取相册详情
     */
    private void getAlbumDetail(boolean state) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("uid", AppSpUtil.getUid());
        bodyParams.put("albumId", mAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().getAlbumDetailSec(bodyParams), new BaseObserver<BaseBean<AlbumDetailBean>>() {

            @Override
            public void onSuccess(BaseBean<AlbumDetailBean> resp) {
                showComplete();
                if (resp != null) {
                    if (resp.data != null) {
                        AlbumDetailBean data = resp.data;
                        String name = data.getName();
                        // Only a non-empty server name replaces mDes and the field, but the remark
                        // is always overwritten, even by an empty one.
                        if (name != null && name.length() > 0) {
                            mDes = name;
                            tvContent.setText(mDes);
                        }
                        mRemark = data.getRemark();
                        etRemark.setText(mRemark);


                        String address = data.getAddress();
                        // Shows the address row when an address is present; nothing here hides it
                        // again when a later load has none.
                        if (address != null && address.length() > 0) {
                            mLiAddress.setVisibility(View.VISIBLE);
                            mTvAddress.setText(address);
                        }
                        List<AlbumPhotoBean> list = data.getPhotoList();
                        mList = new ArrayList<>();
                        mVideoList = new ArrayList<>();
                        // Drops entries with a null path or a path with no local file, then splits
                        // the rest: type 1 goes to photos and everything else to videos. Three
                        // server entries, one of whose files is gone, give at most two tiles.
                        if (list != null && list.size() > 0) {
                            for (AlbumPhotoBean photo : list) {
                                if (photo != null && photo.getPath() != null) {
                                    File file = new File(photo.getPath());
                                    if (file.exists()) {
                                        if (photo.getType() == 1) {
                                            mList.add(photo);
                                        } else {
                                            mVideoList.add(photo);
                                        }
                                    }
                                }
                            }
                        }
                        // Appends the placeholder after the filtering so it is always the last
                        // row, which the add-tile taps, drag guards and getFirstPhotoId size
                        // checks rely on.
                        mList.add(new AlbumPhotoBean());
                        mAdapter.replaceData(mList);

                        mVideoList.add(new AlbumPhotoBean());
                        mVideoAdapter.replaceData(mVideoList);
                        if (state) {
                            chechCoverImg();
                        }
                        // State 2 shows the sold badge and the "restore to sale" action; any other
                        // state shows the "mark sold" action.
                        if (data.getState() == 2) {
                            mIvSold.setVisibility(View.VISIBLE);
                            mLiSold.setVisibility(View.GONE);
                            mLiSale.setVisibility(View.VISIBLE);
                        } else {
                            mIvSold.setVisibility(View.GONE);
                            mLiSale.setVisibility(View.GONE);
                            mLiSold.setVisibility(View.VISIBLE);
                        }

                        // Empties both selection lists and resets both select-all toggles so the
                        // controls match the freshly loaded beans.
                        if (mDoList != null) {
                            mDoList.clear();
                        }
                        if (mVideoDoList != null) {
                            mVideoDoList.clear();
                        }
                        if (selectAll) {
                            selectAll = false;
                            ivSelectall.setImageResource(R.mipmap.icon_unselect_orange_react);
                        }
                        if (selectAllVideo) {
                            selectAllVideo = false;
                            ivSelectallVideo.setImageResource(R.mipmap.icon_unselect_orange_react);
                        }
                    }
                }

            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showComplete();
                showToast(message);
            }
        });
    }

    /**
     * 修改相册信息
     */
    private void modifyAlbumInfo() {
        String content = etRemark.getText().toString();
        if (content == null) {
            content = "";
        }
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("uid", AppSpUtil.getUid());
        bodyParams.put("name", mDes);
        bodyParams.put("remark", content);
        bodyParams.put("albumId", mAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().modifyAlbumInfo(bodyParams), new BaseObserver<BaseBean>() {

            @Override
            public void onSuccess(BaseBean resp) {
                showComplete();
                if (resp != null && resp.rc == 1) {
                    showToast("车源相册描述已保存");
                    tvContent.setText(mDes);
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showComplete();
                showToast(message);
            }
        });

    }


    /**
     * Applies selectAll to every row whose id is non-null and positive, leaving the placeholder
     * untouched, then rebinds and rebuilds mDoList.
     */
    private void setMListState() {
        for (AlbumPhotoBean data : mList) {
            if (data.getPhotId() != null && data.getPhotId() > 0) {
                data.setSelect(selectAll);
            }

        }

        mAdapter.replaceData(mList);
        setDoList();
    }

    /**
     * Video equivalent of setMListState, driven by selectAllVideo.
     */
    private void setVideoMListState() {
        for (AlbumPhotoBean data : mVideoList) {
            if (data.getPhotId() != null && data.getPhotId() > 0) {
                data.setSelect(selectAllVideo);
            }

        }

        mVideoAdapter.replaceData(mVideoList);
        setVideoDoList();
    }

    /**
     * Asks for confirmation with the combined photo and video count in the message; only the
     * positive button sends the deletion.
     */
    private void deleltePhoto(Integer selectNum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否删除这" + selectNum + "张照片?");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                uploadDeleltePhoto();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.create().show();
    }

    /**
     * 删除照片
     */
    private void uploadDeleltePhoto() {
        String photoIds = "";
        for (AlbumPhotoBean photo : mDoList) {
            photoIds = photoIds + (photoIds.length() > 0 ? ("," + photo.getPhotId()) : photo.getPhotId());
        }
        for (AlbumPhotoBean photo : mVideoDoList) {
            photoIds = photoIds + (photoIds.length() > 0 ? ("," + photo.getPhotId()) : photo.getPhotId());
        }
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("uid", AppSpUtil.getUid());
        bodyParams.put("photoIds", photoIds);
        bodyParams.put("albumId", mAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().deletePhoto(bodyParams), new BaseObserver<BaseBean>() {

            @Override
            public void onSuccess(BaseBean resp) {
                showComplete();
                if (resp != null && resp.rc == 1) {
                    showToast("删除成功");
                    mDoList.clear();
                    getAlbumDetail(true);
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showComplete();
                showToast(message);
            }
        });
    }

    /**
     * Collects flagged rows in mList order into a new list object rather than clearing the old
     * one.
     */
    private void setDoList() {
        mDoList = new ArrayList<>();
        for (AlbumPhotoBean data : mList) {

            if (data.isSelect()) {
                mDoList.add(data);
            }
        }
    }

    /**
     * Video equivalent of setDoList over mVideoList.
     */
    private void setVideoDoList() {
        mVideoDoList = new ArrayList<>();
        for (AlbumPhotoBean data : mVideoList) {
            if (data.isSelect()) {
                mVideoDoList.add(data);
            }
        }
    }

    /**
     * Required by ShareCommandDialog.UserListener; this screen does nothing on it.
     */
    @Override
    public void onUserClick() {
    }

    /**
     * Routes clicks from plain listeners into the same switch as the ButterKnife bindings.
     */
    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    /**
     * Shares the dialog's bitmap as a picture with scene argument 0; the moments variant below
     * passes 1.
     */
    @Override
    public void onWeChatClick(Bitmap bitmap) {
        WechatShareManager shareManager = WechatShareManager.getInstance(this);
        WechatShareManager.ShareContentPicture shareContentPicture = (WechatShareManager.ShareContentPicture) shareManager
                .getShareContentPicture2(bitmap);
        shareManager.shareByWebchat(shareContentPicture, 0);

    }

    @Override
    public void onWeChatMomentClick(Bitmap bitmap) {
        WechatShareManager shareManager = WechatShareManager.getInstance(this);
        WechatShareManager.ShareContentPicture shareContentPicture = (WechatShareManager.ShareContentPicture) shareManager
                .getShareContentPicture2(bitmap);
        shareManager.shareByWebchat(shareContentPicture, 1);
    }

    private void shareWechat() {
        if (!isWxAppInstalledAndSupported(AlbumDetailActivity.this.getActivity())) {
            showToast("您的手机未安装微信，请先安卓微信！");
            return;
        }
        Uri uri = Uri.fromFile(new File(mVideoDoList.get(0).getPath()));
        Intent mShareIntent = new Intent();
        mShareIntent.setAction(Intent.ACTION_SEND);
        mShareIntent.setType("*/*");
        mShareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        mShareIntent.setPackage("com.tencent.mm");
        mShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mShareIntent = Intent.createChooser(mShareIntent, "分享到微信");
        startActivity(mShareIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_album_detail;
    }

    @Override
    protected String getHeaderTitle() {
        return "相册详情";
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * A detail refresh reloads with the cover check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAlbumDetailEvent(RefreshAlbumDetailEvent data) {
        getAlbumDetail(true);
    }

    /**
     * A photo-taken event reloads without the cover check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTakePhoto(TakePhotoEvent data) {
        getAlbumDetail(false);
    }

    /**
     * Removes the deleted id from each grid and each selection list, stopping at the first match.
     * The grid loops stop one short of the end so the placeholder is never compared or removed.
     * The cover check then runs in case the removed item was the cover.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePhoto(DeletePhotoEvent data) {
        int photoid = data.getPhotoId();
        for (int i = 0; i < mList.size() - 1; i++) {
            if (mList.get(i).getPhotId() == photoid) {
                mList.remove(i);
                break;
            }
        }
        for (int j = 0; j < mDoList.size(); j++) {
            if (mDoList.get(j).getPhotId() == photoid) {
                mDoList.remove(j);
                break;
            }
        }

        mAdapter.replaceData(mList);

        for (int i = 0; i < mVideoList.size() - 1; i++) {
            if (mVideoList.get(i).getPhotId() == photoid) {
                mVideoList.remove(i);
                break;
            }
        }
        for (int j = 0; j < mVideoDoList.size(); j++) {
            if (mVideoDoList.get(j).getPhotId() == photoid) {
                mVideoDoList.remove(j);
                break;
            }
        }

        mVideoAdapter.replaceData(mVideoList);

        chechCoverImg();
    }

    /**
     * Cover changes made on other screens go through the same request and local update as the menu
     * action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetCoverImg(SetCoverImgEvent data) {
        int photoid = data.getPhotoId();
        setAlbumCoverImg(photoid);
    }

    /**
     * Sets the selection flag sent by the image viewer on the first photo with the matching id,
     * then rebinds and rebuilds mDoList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoSelect(PhotoSelectEvent data) {

        for (int i = 0; i < mList.size(); i++) {
            AlbumPhotoBean bean = mList.get(i);
            if (bean.getPhotId().intValue() == data.getPhtotId()) {
                bean.setSelect(data.isState());
                break;
            }
        }
        mAdapter.replaceData(mList);
        setDoList();
    }

    /**
     * Rebinds the photo grid from mList without reloading, so bean changes made elsewhere show up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPhotoView(RefreshAlbumDetailPhotoView data) {
        mAdapter.replaceData(mList);
    }

    /**
     * 分享选中的照片到微信
     */
    private void share() {
        if (!isWxAppInstalledAndSupported(AlbumDetailActivity.this.getActivity())) {
            showToast("您的手机未安装微信，请先安卓微信！");
            return;
        }
        showLoading("请稍候...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> imageFiles = new ArrayList<>();
                for (int i = 0; i < mDoList.size(); i++) {
                    File file = new File(mDoList.get(i).getPath());
                    imageFiles.add(file);
                }
                ArrayList<Uri> uris = new ArrayList<>();
                for (File file : imageFiles) {
                    Uri uri = Uri.fromFile(file);
                    uris.add(uri);
                }
                Intent intent = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                if (uris.size() == 0) {
                    return;
                }
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uris);
                startActivity(intent);
                showComplete();
            }
        }).start();

    }

    /**
     * Binds photo tiles. A row with a positive id shows the image, the selection icon and mask,
     * and the cover badge when coverImg is 1. Any other row, such as the placeholder, shows only
     * the add tile.
     */
    class AlbumAPhotodapter extends BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder> {

        public AlbumAPhotodapter(int layoutResId, @Nullable List<AlbumPhotoBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, AlbumPhotoBean item) {
            RelativeLayout ryImg = helper.itemView.findViewById(R.id.ry_img);
            LinearLayout lyAdd = helper.itemView.findViewById(R.id.ly_add);
            if (item != null && item.getPhotId() != null && item.getPhotId() > 0) {
                lyAdd.setVisibility(View.GONE);
                ryImg.setVisibility(View.VISIBLE);
                if (item.isSelect()) {
                    helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected);
                } else {
                    helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselected);
                }
                helper.setVisible(R.id.iv_img_mask, item.isSelect());
                helper.setVisible(R.id.iv_cover, item.getCoverImg() == 1);
                // Registers iv_select as a child click so taps reach the OnItemChildClickListener
                // in initUI instead of the tile's own click.
                helper.addOnClickListener(R.id.iv_select);
                ImageView ivImg = helper.getView(R.id.iv_img);
                Glide.with(ivImg.getContext())
                        .load(item.getPath())
                        .into(ivImg);


            } else {
                ryImg.setVisibility(View.GONE);
                lyAdd.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Binds video tiles the same way, adding a Glide thumbnail with a default image for loading
     * and errors, plus a play button.
     */
    class AlbumVideoAdapter extends BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder> {

        public AlbumVideoAdapter(int layoutResId, @Nullable List<AlbumPhotoBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, AlbumPhotoBean item) {
            RelativeLayout ryVideo = helper.itemView.findViewById(R.id.ry_video);
            LinearLayout lyAdd = helper.itemView.findViewById(R.id.ly_add);
            if (item != null && item.getPhotId() != null && item.getPhotId() > 0) {
                lyAdd.setVisibility(View.GONE);
                ryVideo.setVisibility(View.VISIBLE);
                if (item.isSelect()) {
                    helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected);
                } else {
                    helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselected);
                }
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.mipmap.icon_default_image)
                        .placeholder(R.mipmap.icon_default_image);
                Glide.with(mContext).load(item.getPath()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_img));
                helper.addOnClickListener(R.id.iv_select);
                helper.addOnClickListener(R.id.iv_play);
                TextView tvTime = helper.getView(R.id.tv_time);
                // Reads the duration from the local file each time the tile is bound; an empty
                // string hides the time label.
                String duration = FileUtils.getLocalVideoDuration(item.getPath());
                if (duration.length() > 0) {
                    tvTime.setText(duration);
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setVisibility(View.GONE);
                }


            } else {
                ryVideo.setVisibility(View.GONE);
                lyAdd.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * First asks the WeChat SDK whether the app is installed; if not, scans every installed
     * package for WeChat's package name and reports true on a match.
     */
    public static boolean isWxAppInstalledAndSupported(Context mContext) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled();
        if (!sIsWXAppInstalledAndSupported) {
            PackageManager packageManager = mContext.getPackageManager();//获取packagemanager
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (pn.equals("com.tencent.mm")) {
                        sIsWXAppInstalledAndSupported = true;
                        break;
                    }
                }
            }
        }
        return sIsWXAppInstalledAndSupported;
    }


    /**
     * 选择图片来源对话框
     */
    private void showSetHeadDialog(int type) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        if (type == 1) {
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_photo_layout);
        } else {
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_video_layout);
        }
        ((TextView) bottomSheetDialog.findViewById(R.id.tv_camera)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] permissions = new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE

                        };
                        if (XXPermissions.isHasPermission(AlbumDetailActivity.this.getActivity(), permissions)) {
                            openCamera(type);
                        } else {
                            PermissionActivity mPermissionActivity = new PermissionActivity();
                            Intent intent = new Intent(AlbumDetailActivity.this, mPermissionActivity.getClass());
                            mPermissionActivity.setOnPermissionListener(new PermissionActivity.OnPermissionListener() {
                                @Override
                                public void hasPermission() {
                                    openCamera(type);
                                }

                                @Override
                                public void noPermission() {

                                }
                            });
                            intent.putExtra("mType", 7);
                            intent.putExtra("mContent", "APP需要获取相机权限，用于拍车源照片;"
                                    + "获取读写照片权限，用于保存车源照片");
                            startActivity(intent);
                        }

                        bottomSheetDialog.dismiss();
                    }
                });

        ((TextView) bottomSheetDialog.findViewById(R.id.tv_album)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] permissions = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        };
                        if (XXPermissions.isHasPermission(AlbumDetailActivity.this.getActivity(), permissions)) {
                            openAlbum(type);
                        } else {
                            PermissionActivity mPermissionActivity = new PermissionActivity();
                            Intent intent = new Intent(AlbumDetailActivity.this, mPermissionActivity.getClass());
                            mPermissionActivity.setOnPermissionListener(new PermissionActivity.OnPermissionListener() {
                                @Override
                                public void hasPermission() {
                                    openAlbum(type);
                                }

                                @Override
                                public void noPermission() {

                                }
                            });
                            intent.putExtra("mType", 4);
                            intent.putExtra("mContent", "APP需要获取读写照片权限，用于选择车源图片或视频");
                            startActivity(intent);
                        }
                        bottomSheetDialog.dismiss();
                    }
                });

        ((TextView) bottomSheetDialog.findViewById(R.id.tv_cancle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();

    }


    /**
     * Starts the in-app camera in add mode for this album with the requested media type.
     */
    private void openCamera(int type) {
        Intent intent = new Intent(getActivity(), CameraActivityThe.class);
        intent.putExtra("mSetType", type);
        intent.putExtra("mIsAdd", true);
        intent.putExtra("ALBUM_ID", mAlbumId);
        startActivity(intent);

    }


    /**
     * Saves the media type for the upload chain, then opens the system picker for images (type 1)
     * or videos with multiple selection allowed.
     */
    private void openAlbum(int mType) {
        albumChooseType = mType;
        Intent intent = new Intent(Intent.ACTION_PICK);
        if (mType == 1) {
            intent.setType("image/*");
        } else {
            intent.setType("video/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);

    }

    /**
     * A multi-pick arrives as ClipData and a single pick as getData. Each Uri is resolved to a
     * path and unresolved ones are dropped, so a batch where none resolve still opens the dialog,
     * which the chain then closes at once. A collage reply is handled whenever data is present and
     * its result path goes to the share dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                mUploadBitmaps = new ArrayList<>();
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();
                    String path = getRealPathFromURI(imageUri);
                    if (path != null) {
                        mUploadBitmaps.add(path);
                    }

                }
                showUploadDailog();
            } else if (data.getData() != null) {
                mUploadBitmaps = new ArrayList<>();
                Uri imageUri = data.getData();
                String path = getRealPathFromURI(imageUri);
                if (path != null) {
                    mUploadBitmaps.add(path);
                }
                showUploadDailog();
            }
        } else if (requestCode == COLLAGE_IMAGE_REQUEST_CODE && data != null) {
            String path = data.getStringExtra("result");
            showShareDialog(path);
        }
    }

    /**
     * Copies the album text, decodes the image file to a bitmap and opens ShareCommandDialog with
     * it; the dialog's choices come back through onWeChatClick or onWeChatMomentClick.
     */
    private void showShareDialog(String path) {
        copyName();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        new ShareCommandDialog(this, this, this, bitmap).show();
    }

    /**
     * Looks up the MediaStore DATA column for the Uri. Returns null when the query gives no
     * cursor, the column is absent, the result is empty or a RuntimeException is thrown, and
     * closes the cursor in every case.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return null;
            }
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    private void savePhoto(String path, int type) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("uid", AppSpUtil.getUid());
        bodyParams.put("path", path);
        bodyParams.put("name", "");
        bodyParams.put("content", "");
        bodyParams.put("albumId", mAlbumId);
        bodyParams.put("hash", ImagePHash.getSingleton().calculateHash(path));
        bodyParams.put("type", type);
        bodyParams.put("index", -1);
        addDisposable(ApiManager.getApiService().savePhotoSec(bodyParams), new BaseObserver<BaseBean<CreatetAlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> resp) {
                if (resp != null) {
                    if (resp.data != null) {
                        CreatetAlbumBean data = resp.data;
                        AlbumPhotoBean bean = new AlbumPhotoBean();
                        bean.setPhotId(data.getPhotoId());
                        bean.setPath(path);
                        if (type == 1) {
                            mList.add(mList.size() - 1, bean);
                            mAdapter.replaceData(mList);
                        } else {
                            mVideoList.add(mVideoList.size() - 1, bean);
                            mVideoAdapter.replaceData(mVideoList);
                            if (mLiVideo.getVisibility() != View.VISIBLE) {
                                mLiVideo.setVisibility(View.VISIBLE);
                            }
                        }

                        EventBus.getDefault().post(new RefreshAlbumListEvent());

                    }
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showToast(message);
            }
        });

    }

    /**
     * Shows the progress dialog with the total file count, installing the custom view after
     * show(), and starts the upload at index 0. The finish button empties the path list, so the
     * next step of the chain finds nothing left and ends.
     */
    private void showUploadDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View player_info_view = inflater.inflate(R.layout.upload_photo_dialog, null);
        TextView tvCount = player_info_view.findViewById(R.id.tv_count);
        tvCount.setText("" + mUploadBitmaps.size());
        mTvUpCurrent = player_info_view.findViewById(R.id.tv_current);
        Button submitButton = player_info_view.findViewById(R.id.btn_finish);
        mUplodaDialog = builder.create();
        mUplodaDialog.show();
        mUplodaDialog.getWindow().setContentView(player_info_view);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadBitmaps.clear();
                mUplodaDialog.dismiss();
            }
        });

        startUploadPhotoList(0);

    }

    /**
     * 开始上传相册列表图片
     */
    private void startUploadPhotoList(int currentPostion) {
        if (mUploadBitmaps != null && currentPostion < mUploadBitmaps.size()) {
            String path = mUploadBitmaps.get(currentPostion);
            mTvUpCurrent.setText("" + (currentPostion + 1));
            Map<String, Object> bodyParams = new HashMap<>();
            bodyParams.put("uid", AppSpUtil.getUid());
            bodyParams.put("path", path);
            bodyParams.put("name", "");
            bodyParams.put("content", "");
            bodyParams.put("albumId", mAlbumId);
            bodyParams.put("hash", albumChooseType == 1 ? ImagePHash.getSingleton().calculateHash(path) : "");
            bodyParams.put("type", albumChooseType);
            bodyParams.put("index", -1);
            addDisposable(ApiManager.getApiService().savePhotoSec(bodyParams), new BaseObserver<BaseBean<CreatetAlbumBean>>() {
                @Override
                public void onSuccess(BaseBean<CreatetAlbumBean> resp) {
                    if (resp != null) {
                        if (resp.data != null) {
                            CreatetAlbumBean data = resp.data;
                            AlbumPhotoBean bean = new AlbumPhotoBean();
                            bean.setPath(path);
                            bean.setPhotId(data.getPhotoId());
                            if (albumChooseType == 1) {
                                mList.add(mList.size() - 1, bean);
                                mAdapter.replaceData(mList);
                            } else {
                                mVideoList.add(mVideoList.size() - 1, bean);
                                mVideoAdapter.replaceData(mVideoList);
                            }
                            startUploadPhotoList(currentPostion + 1);
                        }
                    }
                }

                @Override
                public void onFailure(String message, ErrorType type) {
                    showToast(message);
                    startUploadPhotoList(currentPostion + 1);
                }
            });
        } else {
            EventBus.getDefault().post(new RefreshAlbumListEvent());
            mUplodaDialog.dismiss();
        }
    }

    /**
     * Puts the name field text followed directly by the loaded remark on the clipboard, with no
     * separator: name "X" and remark "Y" give "XY".
     */
    private void copyName() {
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("label", tvContent.getText().toString() + mRemark));

        showToast("文案复制成功");

    }


    /**
     * Re-encodes the cover photo as JPEG at quality 80, Base64-encodes it without line breaks and
     * sends it as "file" for this album; success notifies the album list.
     */
    private void uploadPhotoFileSec(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        byte[] profileBmBytes = bos.toByteArray();
        String base64 = Base64.encodeToString(profileBmBytes, Base64.NO_WRAP);
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("uid", AppSpUtil.getUid());
        bodyParams.put("file", base64);
        bodyParams.put("albumId", mAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().uploadPhotoFileSec(bodyParams), new BaseObserver<BaseBean<CreatetAlbumBean>>() {

            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> resp) {
                showComplete();
                EventBus.getDefault().post(new RefreshAlbumListEvent());
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showToast(message);
            }
        });
    }

    /**
     * When no row in either grid is marked as cover, requests the first available id as the new
     * cover; a result of 0 means the album is empty and nothing is sent.
     */
    private void chechCoverImg() {
        boolean isHaveCoverImg = isHaveCoverImg();
        if (!isHaveCoverImg) {
            int firstPhotoid = getFirstPhotoId();
            if (firstPhotoid > 0) {
                setAlbumCoverImg(firstPhotoid);
            }

        }
    }

    /**
     * Scans photos, then videos, placeholders included, for any row with coverImg equal to 1.
     */
    private boolean isHaveCoverImg() {

        for (AlbumPhotoBean data : mList) {
            if (data.getCoverImg() == 1) {
                return true;
            }
        }
        for (AlbumPhotoBean data : mVideoList) {
            if (data.getCoverImg() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * A size above 1 means at least one real row besides the placeholder. Photos win over videos,
     * so [p12, add] with any video list gives 12, while an empty photo grid and [v40, add] gives
     * 40.
     */
    private int getFirstPhotoId() {
        if (mList != null && mList.size() > 1) {
            return mList.get(0).getPhotId();
        } else if (mVideoList != null && mVideoList.size() > 1) {
            return mVideoList.get(0).getPhotId();
        }
        return 0;
    }


    /**
     * 排序相片
     */
    private void upsortPhotoList(int type, String photoIds) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("uid", AppSpUtil.getUid());
        bodyParams.put("albumId", mAlbumId);
        bodyParams.put("type", type);
        bodyParams.put("photoIds", photoIds);
        addDisposable(ApiManager.getApiService().sortAlbumPhotoList(bodyParams), new BaseObserver<BaseBean>() {

            @Override
            public void onSuccess(BaseBean resp) {
                showComplete();
                if (resp != null) {
                    if (resp.rc == 1) {

                    } else {
                    }
                }

            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showToast(message);
            }
        });
    }

    private void initPhotoError() {
        // 放宽 StrictMode，允许分享 file:// Uri
        StrictMode.VmPolicy.Builder builder = new
                StrictMode.VmPolicy.Builder();
        // setVmPolicy receives a policy built from a fresh builder with no detections enabled,
        // replacing any VM policy set before.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


}
