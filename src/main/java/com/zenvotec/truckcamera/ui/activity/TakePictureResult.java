/*
 * Shows a photo passed in by file path and lets the user rotate it, crop it, apply an automatic
 * OpenCV-based mosaic, or draw brush and mosaic strokes over it, then save the result. Every edit
 * turns the current bitmap into a new one and pushes it onto a linear history (mBitmapList with
 * cursor mBitmapIndex). setmBitmapList pushes a step, and setMImgImg shows the step at the cursor
 * and updates the main undo/redo arrows. The drawing layer is built by tapEditCode on the current
 * bitmap and torn down on commit or cancel; a commit becomes one more history step. Saving either
 * overwrites the local file, saves through SaveImageLocalUtil, or uploads to a server album, where
 * overwriting chains into optional cover replacement and deletion of the old photo.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.AlbumDetailBean;
import com.zenvotec.truckcamera.bean.AlbumPhotoBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.CreatetAlbumBean;
import com.zenvotec.truckcamera.bean.RecognizeBean;
import com.zenvotec.truckcamera.bean.event.NewEditEvent;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumDetailEvent;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.bean.event.RefreshPhoneAlbumEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.ImagePHash;
import com.zenvotec.truckcamera.util.SaveImageLocalUtil;
import com.zenvotec.truckcamera.util.ToastUtil;
import com.zenvotec.truckcamera.util.core.DoodleColor;
import com.zenvotec.truckcamera.util.core.DoodleOnTouchGestureListener;
import com.zenvotec.truckcamera.util.core.DoodleParams;
import com.zenvotec.truckcamera.util.core.DoodlePath;
import com.zenvotec.truckcamera.util.core.DoodlePen;
import com.zenvotec.truckcamera.util.core.DoodleShape;
import com.zenvotec.truckcamera.util.core.DoodleTouchDetector;
import com.zenvotec.truckcamera.util.core.DoodleView;
import com.zenvotec.truckcamera.util.core.IDoodle;
import com.zenvotec.truckcamera.util.core.IDoodleColor;
import com.zenvotec.truckcamera.util.core.IDoodleItem;
import com.zenvotec.truckcamera.util.core.IDoodleItemListener;
import com.zenvotec.truckcamera.util.core.IDoodleListener;
import com.zenvotec.truckcamera.util.core.IDoodlePen;
import com.zenvotec.truckcamera.util.core.IDoodleSelectableItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.opencv.android.OpenCVLoader;
import org.opencv.mytools.PictureUtils;

/*
* 拍照之后的结果
* */
public class TakePictureResult extends BaseActivity {
    private int mMosaicLevel = 2;
    @BindView(R.id.img_img) ImageView mImgImg;
    @BindView(R.id.doodle_container) FrameLayout doodleContainer;
    /**
     * Bitmap decoded from the incoming file path; it is history entry 0 and is what
     * recognizeVehicle uploads, so later edits never change it.
     */
    private Bitmap mBitmap;
    private AlbumAPhotodapter mPhotoAdapter;       //选取的照片适配器
    private List<AlbumPhotoBean> mPhotoList;
    @BindView(R.id.album_photo) RecyclerView mRcyAlbumPhoto;
    @BindView(R.id.ly_set_cover) RelativeLayout lySetCover;   //设置封面的布局
    @BindView(R.id.ly_code) RelativeLayout lyCode;   //添加字的布局
    @BindView(R.id.img_phone_code) ImageView imgPhoneCode;   //电话按钮
    @BindView(R.id.img_des_code) ImageView imgDesCode;   //车源和描述按钮
    @BindView(R.id.img_time_code) ImageView imgTimeCode;  //日期按钮
    @BindView(R.id.iv_undo_main)ImageView mIvUndoMain;
    @BindView(R.id.iv_recover_main) ImageView mIvRecoverMain;          //恢复主界面的图片操作
    @BindView(R.id.tv_time_code) TextView tvTimeCode;   //日期
    @BindView(R.id.tv_name) TextView tvName;   //车牌号
    @BindView(R.id.tv_phone_code) TextView tvPhoneCode;   //电话
    @BindView(R.id.et_des) EditText etDes;   //描述
    @BindView(R.id.ly_code_menu) LinearLayout mlyCodeMenu;
    @BindView(R.id.ly_des) RelativeLayout lyDes;
    @BindView(R.id.iv_cover) ImageView ivCover;   //封面图片
    @BindView(R.id.tv_cover) TextView tvCover;

    @BindView(R.id.btn_code_black) Button mBtnCodeBlack;
    @BindView(R.id.btn_code_blue) Button mBtnCodeBlue;
    @BindView(R.id.btn_code_green) Button mBtnCodeGreen;
    @BindView(R.id.btn_code_mosaic) Button mBtnCodeMosaic;
    @BindView(R.id.btn_code_orange) Button mBtnCodeOrange;
    @BindView(R.id.btn_code_purple) Button mBtnCodePurple;
    @BindView(R.id.btn_code_red) Button mBtnCodeRed;

    @BindView(R.id.ly_crop_image) RelativeLayout mLiCropImage; //选择图片布局 裁剪照片
    @BindView(R.id.cropImageView) CropImageView mCropImageView; //图片控件，选择图片


    /**
     * Bitmap at the history cursor, assigned only by setMImgImg; rotate, crop, auto-mosaic, the
     * drawing layer and every save path read it.
     */
    private Bitmap mEditBitmap;

    private Boolean codePhone = false;        //是否选择电话
    private Boolean codeTime = false;       //是否选择时间
    private Boolean codeDes = false;         //是否选择描述

    /**
     * Server id of the photo being edited; uploadDeleltePhoto deletes this id after an overwrite
     * upload succeeds.
     */
    private Integer photoId=0;                //照片id
    private Integer photoCodeId = 0;              //打完标签后照片的id

    private String photoUrl = "";      //照片的网络地址
    private String name = "";       //车牌号
    private String mContent = "";     //车辆描述
    private String mDateTime="";      //日期
    private String mPhone = "";      //电话
    private int mCoverImgId = 0;  //设置封面的照片id

    /**
     * Result code the doodle listener's onError hands back to the caller before finishing.
     */
    public static final int RESULT_ERROR = -111;
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final String KEY_PARAMS = "key_doodle_params";

    private int mAlbumId;   //专辑id
    /**
     * Read from the same ALBUM_ID extra as mAlbumId; savePhoto uploads into it and
     * uploadDeleltePhoto deletes from it.
     */
    private int originalAlbumId;   //原始专辑id,用于覆盖原图
    /**
     * 1 when the photo being overwritten is the album cover; savePhoto then moves the cover to the
     * new photo before deleting the old one.
     */
    private int mIsCoverImg;   //是否设置为封面

    private ValueAnimator mRotateAnimator;
    /**
     * When true, committing goes through the replace paths (local overwrite or server upload);
     * when false, the bitmap is saved through SaveImageLocalUtil and the activity closes.
     */
    private boolean mShowReplace = false;     //是否是用来重拍
    /**
     * Position of the photo inside its album, sent as "index" when overwriting so the server can
     * place the new photo there.
     */
    private int mIndex = 0;   //当前索引

    /**
     * Per-pen starting sizes, filled in onReady once the drawing view knows its unit size.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<>();
    private IDoodle mDoodle;
    private DoodleView mDoodleView;
    private DoodleOnTouchGestureListener mTouchGestureListener;
    public static final int DEFAULT_BITMAP_SIZE = 80;  //贴图默认大小
    public static final int DEFAULT_TEXT_SIZE = 18;   //文本默认大小
    public static final int DEFAULT_MOSAIC_SIZE = 20;   //马赛克默认大小
    public static final int DEFAULT_COPY_SIZE = 20;   //仿制默认大小

    @BindView(R.id.ly_doodle) RelativeLayout mLyDoole;

    //doodle
    @BindView(R.id.iv_undo)  ImageView mIvUndo;                //撤销标签操作
    @BindView(R.id.iv_recover)  ImageView mIvRecover;          //恢复标签操作

    /**
     * Edit history of whole bitmaps, oldest first; entry 0 is the decoded original. Each step
     * keeps a full bitmap in memory.
     */
    private List<Bitmap> mBitmapList = new ArrayList<>();
    /**
     * Cursor into mBitmapList; undo and redo move it without removing entries, and only a new edit
     * drops the entries after it.
     */
    private int mBitmapIndex = 0;  //位图位置
    private String mPath = "";  //本地图片地址
    /**
     * Cleared by replaceLocalImgae before writing and set by saveBitmapToFile or
     * copyFileToSystemDir on an IOException, so the caller can stop before scanning and finishing.
     */
    private boolean mSaveFailed = false;  //本地覆盖保存是否失败


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads OpenCV's native libraries for this process.
        OpenCVLoader.initDebug();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.active_take_picture_result;
    }

    /**
     * Reads everything from the launching intent. "MODIFY_PHOTO_PATH" is the local file to edit;
     * the album, photo and index extras default to 0 and mShowReplace to false when absent.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mPath = getIntent().getStringExtra("MODIFY_PHOTO_PATH");   //本地图片路径
        mBitmap = BitmapFactory.decodeFile(mPath);
        // The original becomes history entry 0, so mBitmapIndex starting at 0 points at it.
        mBitmapList.add(mBitmap);

        mAlbumId = getIntent().getIntExtra("ALBUM_ID", 0);
        mIsCoverImg = getIntent().getIntExtra("isCoverImg", 0);    //是否设置为封面
        photoId = getIntent().getIntExtra("PHOTO_ID", 0);
        //编辑后的图片默认保存到原专辑中
        originalAlbumId = getIntent().getIntExtra("ALBUM_ID", 0);   //原始专辑ID为同一值
        mIndex = getIntent().getIntExtra("INDEX", 0);  //当前索引
        mShowReplace = getIntent().getBooleanExtra("mShowReplace", false);  //是否是重新拍照过来
        // Both ids start equal; nothing here changes photoCodeId afterwards.
        photoCodeId = photoId;   //生成路标后的拍照id和原始id相同

        photoUrl = getIntent().getStringExtra("PHOTO_URL");   //照片地址
        mDateTime = getIntent().getStringExtra("PHOTO_DATE");    //照片时间
        // The phone tag shows the stored user name as its text.
        mPhone = AppSpUtil.getUserName();    //用户名
    }

    @Override
    protected void initUI() {
        // With a one-entry history and cursor 0, setMImgImg shows the original and hides both
        // arrows, since 0 > 0 and 0 < 0 are both false.
        setMImgImg();
    }

    /**
     * Builds a new DoodleViewWrapper over the current mEditBitmap and wires its save callbacks,
     * selection handling and touch detector, then adds it full-size to doodleContainer. It is
     * called fresh for each editing session, so strokes from an earlier session are not carried
     * over.
     */
    private void initDoodleView() {
        DoodleParams mDoodleParams = new DoodleParams();
        mDoodleParams.mOptimizeDrawing = true;
        mDoodleView = new DoodleViewWrapper(this, mEditBitmap, mDoodleParams.mOptimizeDrawing, new IDoodleListener() {
            // Picks the output file: with an empty mSavePath it writes <external
            // storage>/DCIM/Doodle/<currentTimeMillis>.jpg; if mSavePathIsDir, a timestamped .jpg
            // inside that directory; otherwise the path itself, creating its parent. It writes
            // JPEG at quality 95, registers the image with the media store, returns the path under
            // KEY_IMAGE_PATH with RESULT_OK, and finishes.
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                String savePath = mDoodleParams.mSavePath;
                boolean isDir = mDoodleParams.mSavePathIsDir;
                File dir;
                File file;
                if (TextUtils.isEmpty(savePath)) {
                    File dcimFile = new File(Environment.getExternalStorageDirectory(), "DCIM");
                    dir = new File(dcimFile, "Doodle");
                    file = new File(dir, System.currentTimeMillis() + ".jpg");
                } else if (isDir) {
                    dir = new File(savePath);
                    file = new File(dir, System.currentTimeMillis() + ".jpg");
                } else {
                    file = new File(savePath);
                    dir = file.getParentFile();
                }
                dir.mkdirs();

                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                    ImageUtils.addImage(getContentResolver(), file.getAbsolutePath());
                    Intent intent = new Intent();
                    intent.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(-2, e.getMessage());   //保存失败
                } finally {
                    Util.closeQuietly(outputStream);
                    callback.run();
                }
            }

            // Reports failure to the caller with RESULT_ERROR and closes the screen; code and msg
            // are not passed on.
            public void onError(int code, String msg) {
                setResult(RESULT_ERROR);
                finish();
            }

            // Chooses a starting stroke size: mPaintUnitSize times the view's unit size if
            // positive, else mPaintPixelSize if positive, else the current size. setPenColor runs
            // right after and sets the size to 28, so the mosaic pen is selected with size 28.
            @Override
            public void onReady(IDoodle doodle) {
                float size = mDoodleParams.mPaintUnitSize > 0 ? mDoodleParams.mPaintUnitSize * mDoodle.getUnitSize() : 0;
                if (size <= 0) {
                    size = mDoodleParams.mPaintPixelSize > 0 ? mDoodleParams.mPaintPixelSize : mDoodle.getSize();
                }
                mDoodle.setSize(size);
                setPenColor(R.id.btn_code_mosaic);   //默认使用马赛克
                mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);
                mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);

                // 每个画笔的初始值
                mPenSizeMap.put(DoodlePen.BRUSH, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.MOSAIC, DEFAULT_MOSAIC_SIZE * mDoodle.getUnitSize());
                mPenSizeMap.put(DoodlePen.COPY, DEFAULT_COPY_SIZE * mDoodle.getUnitSize());
                mPenSizeMap.put(DoodlePen.ERASER, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.TEXT, DEFAULT_TEXT_SIZE * mDoodle.getUnitSize());
                mPenSizeMap.put(DoodlePen.BITMAP, DEFAULT_BITMAP_SIZE * mDoodle.getUnitSize());
            }
        });
        mDoodle = mDoodleView;
        // The gesture listener is assigned inside this expression so onReady and the selection
        // callback below can reach it through mTouchGestureListener.
        mDoodleView.setDefaultTouchDetector(new DoodleTouchDetector(getApplicationContext(),
                mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView,
                        new DoodleOnTouchGestureListener.ISelectionListener() {
                            // Pen, color and size in use before the first item was selected; null
                            // means nothing is saved.
                            IDoodlePen mLastPen = null;
                            IDoodleColor mLastColor = null;
                            Float mSize = null;
                            // On selection the pre-selection pen, color and size are saved only if
                            // not already saved, so moving from one selected item to another keeps
                            // the first values. The drawing settings then switch to the item's own
                            // and the item listener is attached. On deselection the listener is
                            // removed and, only when no item is still selected, the saved values
                            // are restored and cleared.
                            @Override
                            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                                if (selected) {
                                    if (mLastPen == null) {
                                        mLastPen = mDoodle.getPen();
                                    }
                                    if (mLastColor == null) {
                                        mLastColor = mDoodle.getColor();
                                    }
                                    if (mSize == null) {
                                        mSize = mDoodle.getSize();
                                    }
                                    mDoodleView.setEditMode(true);
                                    mDoodle.setPen(selectableItem.getPen());
                                    mDoodle.setColor(selectableItem.getColor());
                                    mDoodle.setSize(selectableItem.getSize());
                                    selectableItem.addItemListener(mIDoodleItemListener);
                                } else {
                                    selectableItem.removeItemListener(mIDoodleItemListener);
                                    if (mTouchGestureListener.getSelectedItem() == null) {
                                        if (mLastPen != null) {
                                            mDoodle.setPen(mLastPen);
                                            mLastPen = null;
                                        }
                                        if (mLastColor != null) {
                                            mDoodle.setColor(mLastColor);
                                            mLastColor = null;
                                        }
                                        if (mSize != null) {
                                            mDoodle.setSize(mSize);
                                            mSize = null;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                                if (mDoodle.getPen() != DoodlePen.TEXT && mDoodle.getPen() != DoodlePen.BITMAP) {
                                }
                            }
                        }) {
                    @Override
                    public void setSupportScaleItem(boolean supportScaleItem) {
                        super.setSupportScaleItem(supportScaleItem);
                    }
                }));
        // mIsDrawableOutside tells the view whether strokes may extend past the image.
        mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);
        doodleContainer.addView(mDoodleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Edit mode starts on; tapEditCode and setPenColor switch it off so the next touch draws.
        mDoodleView.setEditMode(true);      //默认设置
        if (mTouchGestureListener.getSelectedItem() != null) {
            mTouchGestureListener.getSelectedItem().setColor(mDoodle.getColor().copy());
        }
    }

    /**
     * Listener attached to a selected item while it stays selected (see onSelectedItem).
     */
    private IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
        @Override
        public void onPropertyChanged(int property) {
            if (mTouchGestureListener.getSelectedItem() == null) {
            }
        }
    };

    /**
     * Single click handler for every bound control. Main-history undo/redo move mBitmapIndex
     * within 0..size-1 and redisplay, while iv_undo/iv_recover act on strokes inside the open
     * drawing layer only. The drawing-layer buttons (undo, recover, pen colors) expect mDoodle to
     * exist, as it does between tapEditCode and a commit or cancel.
     */
    @OnClick({R.id.iv_close, R.id.btn_rotate, R.id.btn_cover_cancel,
            R.id.ly_commit, R.id.img_phone_code, R.id.iv_doodle_commit,R.id.iv_recover_main,R.id.iv_undo_main,
            R.id.img_des_code, R.id.img_time_code, R.id.btn_edit_commit, R.id.btn_edit_cancel,
            R.id.li_edit_code,R.id.iv_doodle_cancel,R.id.iv_undo,R.id.iv_recover,
            R.id.btn_code_red, R.id.btn_code_orange, R.id.btn_code_green, R.id.btn_code_blue, R.id.btn_code_purple, R.id.btn_code_black, R.id.btn_code_mosaic,
            R.id.btn_crop, R.id.btn_code_close, R.id.btn_ai_code, R.id.li_code_save, R.id.li_code_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_undo://撤消
                mDoodle.undo();
                break;
            case R.id.iv_undo_main://撤消
                // Stops at entry 0, so repeated undo leaves the original on screen.
                if(mBitmapIndex > 0){
                    mBitmapIndex --;
                }
                setMImgImg();
                break;
            case R.id.iv_recover://恢复
                // redo(1) returns false when no stroke is left to restore, and the redo arrow is
                // then hidden.
                if (!mDoodle.redo(1)) {        //当恢复不到时
                    mIvRecover.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_recover_main://恢复
                // Stops at the newest entry, so redo past the end does nothing.
                if(mBitmapIndex < mBitmapList.size() - 1 ){
                    mBitmapIndex ++;
                }
                setMImgImg();

                break;
            case R.id.iv_doodle_cancel://涂鸦取消
                // Cancelling discards the strokes and drops both references, so the next
                // tapEditCode starts a new view; the bitmap history is untouched.
                mLyDoole.setVisibility(View.GONE);
                doodleContainer.removeView(mDoodleView);
                mDoodle = null;
                mDoodleView = null;
                break;
            case R.id.btn_code_close:
                lyCode.setVisibility(View.GONE);
                break;
            case R.id.iv_doodle_commit:      //点击涂鸦确定
                // The merged image must be read before the view is removed and the references are
                // cleared.
                Bitmap mDoodleBitmap = mDoodle.getDoodleBitmap();
                mLyDoole.setVisibility(View.GONE);
                doodleContainer.removeView(mDoodleView);
                mDoodle = null;
                mDoodleView = null;
                setmBitmapList(mDoodleBitmap);
                break;
            case R.id.ly_commit:     //上传照片到网络
                // Three outcomes: replacing with no album overwrites the local file; replacing
                // inside an album asks whether to overwrite or add; otherwise the bitmap is saved
                // through SaveImageLocalUtil, listeners are told with NewEditEvent, and the screen
                // closes.
                if(mShowReplace){
                    if(mAlbumId == 0){
                        replaceLocalImgae();   //保存到手机的指定目录
                    }else{
                        showCommitDialog();
                    }
                }else{
                    SaveImageLocalUtil.getInstance().saveCenterImage(mEditBitmap,getActivity());
                    EventBus.getDefault().post(new NewEditEvent());
                    finish();
                }
                break;
            case R.id.iv_close:
                showCloseDialog();
                break;
            case R.id.li_code_save:    //裁剪图片
                cropSave();
                break;
            case R.id.li_code_cancel:
                mLiCropImage.setVisibility(View.GONE);
                break;
            case R.id.btn_crop:      //裁剪图片
                showCropView();
                break;
            case R.id.btn_cover_cancel:                     //取消封面
                lySetCover.setVisibility(View.GONE);
                finish();
                break;
            case R.id.img_phone_code: //电话路标
                codePhone = !codePhone;
                setCodePhoneView();
                break;
            case R.id.img_des_code: //车源描述路标
                codeDes = !codeDes;
                setCodeDesView();
                break;
            case R.id.img_time_code: //日期路标
                codeTime = !codeTime;
                setCodeTimeView();
                break;
            case R.id.btn_edit_cancel:
                lyDes.setVisibility(View.GONE);
                break;
            case R.id.btn_edit_commit:
                // With the description tag on, an empty field shows a toast and closes the panel
                // while leaving mContent as it was; otherwise the field text is stored as the new
                // description.
                if (codeDes) {   //如果没有选择描述，则不需要检查
                    if (null == etDes || etDes.length() == 0) {
                        ToastUtil.showToast("请输入车源描述");
                        lyDes.setVisibility(View.GONE);
                        break;
                    }
                }
                mContent = etDes.getText().toString();
                lyDes.setVisibility(View.GONE);
                break;
            case R.id.li_edit_code:   //标签编辑
                tapEditCode();
                break;
            case R.id.btn_code_red:
            case R.id.btn_code_blue:
            case R.id.btn_code_orange:
            case R.id.btn_code_green:
            case R.id.btn_code_purple:
            case R.id.btn_code_black:
            case R.id.btn_code_mosaic:
                setPenColor(view.getId());
                break;
            case R.id.btn_rotate:   //旋转图片
                rotateImage();
                break;

            case R.id.btn_ai_code:
                aiCode();
                break;
        }
    }

    /*
    * 点击标签编辑按钮
    * */
    private void tapEditCode() {
        // The drawing layer starts from whatever history entry is current, so undoing in the main
        // history before opening it changes the image being drawn on.
        initDoodleView();
        mLyDoole.setVisibility(View.VISIBLE);
        // initDoodleView leaves the view in edit mode; switching it off lets the first touch draw.
        if (mDoodleView.isEditMode()) {      //当前所处编辑模式
            mDoodleView.setEditMode(false);
        }
    }

    private void rotateImage(){
        // The rotated copy becomes a new history step, so main-history undo returns to the
        // previous orientation.
        setmBitmapList(rotateBitmap(mEditBitmap));
    }

    private Bitmap rotateBitmap(Bitmap bitmap) {
        // A positive angle on an Android Matrix turns clockwise on screen, so a 4000×3000 image
        // comes back 3000×4000; filter=true smooths the resampling.
        Matrix matrix = new Matrix();
        matrix.postRotate(90); // Rotate the image by 90 degrees
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    private void cropSave(){
        // Takes the crop rectangle from the cropper, scales it to fit inside mImgImg while keeping
        // its aspect ratio, and pushes it as a new step. Example: a 1000×2000 crop in a 1080×1500
        // view gives ratioX 1.08 and ratioY 0.75; the smaller, 0.75, yields a 750×1500 bitmap.
        mLiCropImage.setVisibility(View.GONE);
        Bitmap mCutImg = mCropImageView.getCroppedImage();
        int  picture_width=mCutImg.getWidth();
        int  picture_height=mCutImg.getHeight();
        int  control_width=mImgImg.getWidth();
        int  control_height=mImgImg.getHeight();
        float ratioY = control_height / (float) picture_height;
        float ratioX = control_width / (float) picture_width;
        float ratio = Math.min(ratioX, ratioY);
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        Bitmap scaledBitmap = Bitmap.createBitmap(mCutImg, 0, 0, picture_width, picture_height, matrix, false);
        setmBitmapList(scaledBitmap);
    }

    private void showCropView(){
        // Loads the current bitmap into the cropper and requests a 1:2 width-to-height crop frame.
        mLiCropImage.setVisibility(View.VISIBLE);
        mCropImageView.setImageBitmap(mEditBitmap);
        mCropImageView.setAspectRatio(1,2);
    }

    private void showCloseDialog() {
        // The negative button closes without saving; the positive button has an empty handler, and
        // AlertDialog dismisses on any button, so the user just returns to editing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("本照片您未确认保存，确认关闭后您所做的修改将会丢失?");
        //添加确定按钮
        builder.setNegativeButton("不保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        //添加取消按钮
        builder.setPositiveButton("再考虑一下", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showCommitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("请选择覆盖原图，还是新增一张?");
        //添加按钮
        builder.setPositiveButton("新增照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                savePhoto(false);
            }
        });
        builder.setNegativeButton("覆盖原图", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                savePhoto(true);
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /*
    *  主界面编辑的标签设置
    * */
    private void setPenColor(int codeType) {
        // Clears every pen button's selected state, sets stroke size 28, then marks the chosen
        // button and sets its pen, freehand shape and color; an unknown id leaves only the cleared
        // buttons and the size. Color is set after setPen in each case because
        // DoodleViewWrapper.setPen resets the color to a mosaic color. It ends by leaving edit
        // mode so the next touch draws with the new pen.
        mBtnCodeMosaic.setSelected(false);
        mBtnCodeRed.setSelected(false);
        mBtnCodeOrange.setSelected(false);
        mBtnCodeGreen.setSelected(false);
        mBtnCodeBlack.setSelected(false);
        mBtnCodeBlue.setSelected(false);
        mBtnCodePurple.setSelected(false);

        mDoodle.setSize(28);

        switch (codeType) {
            case R.id.btn_code_black:
                mBtnCodeBlack.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.BLACK));
                break;
            case R.id.btn_code_orange:
                mBtnCodeOrange.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.rgb(245, 154, 35)));
                break;
            case R.id.btn_code_red:
                mBtnCodeRed.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.RED));
                break;
            case R.id.btn_code_green:
                mBtnCodeGreen.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.GREEN));
                break;
            case R.id.btn_code_blue:
                mBtnCodeBlue.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.BLUE));
                break;
            case R.id.btn_code_purple:
                mBtnCodePurple.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.rgb(132, 0, 225)));
                break;
            case R.id.btn_code_mosaic:  //马赛克
                mBtnCodeMosaic.setSelected(true);
                mDoodle.setPen(DoodlePen.MOSAIC);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                // The mosaic "color" is built by DoodlePath.getMosaicColor from the view and a
                // level of 20 (DEFAULT_MOSAIC_SIZE).
                mDoodle.setColor(DoodlePath.getMosaicColor(mDoodle, DEFAULT_MOSAIC_SIZE));
                break;
        }
        if (mDoodleView.isEditMode()) {
            mDoodleView.setEditMode(false);
        }
    }

    /*
   * 描述标签编辑是否显示
   * */
    private void setCodeDesView() {
        // Turning the tag on restores the last saved description into the field and enables it;
        // turning it off clears and disables the field without touching mContent.
        if (codeDes) {
            imgDesCode.setImageResource(R.mipmap.icon_swich_on);
            etDes.setText(mContent);   //默认的描述
            etDes.setEnabled(true);
            etDes.setFocusable(true);
        } else {
            imgDesCode.setImageResource(R.mipmap.icon_swich_off);
            etDes.setText("");
            etDes.setEnabled(false);
        }
    }

    /*
    * 时间标签编辑是否显示
    * */
    private void setCodeTimeView() {
        // The date text shows mDateTime from the intent while on and is blank while off.
        if (codeTime) {
            imgTimeCode.setImageResource(R.mipmap.icon_swich_on);
            tvTimeCode.setText(mDateTime);
        } else {
            imgTimeCode.setImageResource(R.mipmap.icon_swich_off);
            tvTimeCode.setText("");
        }
    }

    /*
   * 用户电话标签编辑是否显示
   * */
    private void setCodePhoneView() {
        // The phone text shows mPhone, the stored user name, while on and is blank while off.
        if (codePhone) {
            imgPhoneCode.setImageResource(R.mipmap.icon_swich_on);
            tvPhoneCode.setText(mPhone);
        } else {
            imgPhoneCode.setImageResource(R.mipmap.icon_swich_off);
            tvPhoneCode.setText("");
        }
    }

    /*
    * 车辆识别
    * */
    private void recognizeVehicle() {
        // Sends the unedited original, not mEditBitmap, as JPEG quality 80 encoded in base64 with
        // NO_WRAP, so the string has no line breaks. On success a non-null name fills the plate
        // text and a non-null content replaces mContent; a null response or data changes nothing.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

        byte[] imageBytes = baos.toByteArray();
        String base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());     //用户名
        map.put("file", base64Image);
        Log.i("-----------", base64Image);
        addDisposable(ApiManager.getApiService().recognizeVehicle(map), new BaseObserver<BaseBean<RecognizeBean>>() {

            @Override
            public void onSuccess(BaseBean<RecognizeBean> bean) {
                if (null == bean || null == bean.data) {
                    return;
                }
                RecognizeBean recognizeBean = bean.data;
                if (null != recognizeBean.getName()) {
                    tvName.setText(recognizeBean.getName());
                }
                if (null != recognizeBean.getContent()) {
                    mContent = recognizeBean.getContent();
                }
            }

            @Override
            public void onFailure(String message, ErrorType errorType) {
                showToast(message);
            }
        });
    }

    /**
     * Renders a Drawable at its intrinsic size, using ARGB_8888 when the drawable is not opaque
     * and the smaller RGB_565 when it is. Drawables with no intrinsic size report -1, which
     * createBitmap rejects with an exception.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 创建一个空的Bitmap对象，并指定其宽度和高度
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        // 创建一个Canvas对象，并将Bitmap作为画布
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        // 将Drawable绘制到Canvas上
        drawable.draw(canvas);
        return  bitmap;
    }

    /*
    * 保存图片到本地 //替换本地已有图片
    * */
    private void replaceLocalImgae(){
        // Overwrites the original local file in place. It writes the current bitmap as PNG into
        // the app's files directory under the original file name, copies those bytes over mPath,
        // and deletes the temporary copy. For "/sdcard/DCIM/Camera/a.jpg" the temporary file is
        // <filesDir>/a.jpg.
        showToast("正在保存...");
        String [] pathList = mPath.split("/");
        if(pathList.length > 0){
            String name = pathList[pathList.length - 1];

            mSaveFailed = false;
            saveBitmapToFile(mEditBitmap,name);
            String mPath_new = getFilesDir() + "/" + name;
            // The copy runs only if the internal write succeeded, and the temporary file is
            // deleted whether or not either step failed.
            if (!mSaveFailed) {
                copyFileToSystemDir(mPath_new,mPath);
            }
            SaveImageLocalUtil.getInstance().deleteImage(mPath_new);
            // On failure the screen stays open; the helpers have already shown their toasts.
            if (mSaveFailed) {
                return;
            }

            // Media scanning makes the gallery pick up the changed file, and
            // RefreshPhoneAlbumEvent tells listeners to reload.
            MediaScannerConnection.scanFile(getActivity(), new String[]{mPath,mPath_new}, null, null);
            EventBus.getDefault().post(new RefreshPhoneAlbumEvent());
        }
        finish();
    }

    /*
    * 保存Bitmap到文件
    * */
    private void saveBitmapToFile(Bitmap bitmap, String mPath_name) {
        // PNG is lossless, so the quality argument 100 has no effect. A failure to open the file
        // is an IOException and sets mSaveFailed.
        File file = new File(getFilesDir(), mPath_name); // 使用内部存储空间目录
        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (IOException e) {
            mSaveFailed = true;
            showToast("保存失败");
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Streams the file in 1 KB chunks; read returns -1 at end of file, which ends the loop.
     * Opening the destination with FileOutputStream truncates it first. Any IOException sets
     * mSaveFailed and shows a no-permission toast.
     */
    private void copyFileToSystemDir(String srcFilePath, String mPath) {
        File srcFile = new File(srcFilePath);
        File destFile = new File(mPath);
        FileInputStream in = null;
        FileOutputStream out = null;

        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            mSaveFailed = true;
            showToast("出错了，无修改权限");
            e.printStackTrace();
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /*
    *
    * 保存图片
    * */
    private void savePhoto(boolean isOriginImg) {
        // Saves mEditBitmap locally, then uploads the file path, its perceptual hash, the plate
        // text and mContent into originalAlbumId. "index" is mIndex when overwriting, so a photo
        // at position 3 is sent as 3, and -1 when adding. On success an overwrite goes on to
        // replace the cover (if this photo was the cover) and delete the old photo, while an add
        // refreshes album views and closes.
        String mKeyPath = SaveImageLocalUtil.getInstance().saveImageLocal(mEditBitmap, getActivity());    //保存图片到本地
        //计算hash
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());     //用户名
        map.put("path", mKeyPath);          //图片路径
        map.put("name", tvName.getText().toString());          //车牌号
        map.put("content", mContent);          //内容
        map.put("albumId", originalAlbumId);                   //专辑
        map.put("hash", ImagePHash.getSingleton().calculateHash(mKeyPath));//计算哈希值
        map.put("type", 1);
        map.put("index", isOriginImg?mIndex:-1);       //覆盖原图时传当前索引，新增时为-1

        showLoading("正在保存");
        addDisposable(ApiManager.getApiService().savePhotoSec(map), new BaseObserver<BaseBean<CreatetAlbumBean>>() {

            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> bean) {
                if (bean == null || null == bean.data) {
                    return;
                }
                showComplete();
                CreatetAlbumBean photoBean = bean.data;
                // With mIsCoverImg == 1 the cover moves to the new photo first, and
                // setAlbumCoverImg deletes the old one only after that succeeds.
                if (isOriginImg) {
                    if (mIsCoverImg == 1) {
                        setAlbumCoverImg(photoBean.getPhotoId());         //将旧的删除，并做替换覆盖
                    } else {
                        uploadDeleltePhoto();         //将旧的删除，并做替换覆盖
                    }

                } else {
                    EventBus.getDefault().post(new RefreshAlbumDetailEvent());
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                    finish();
                }
            }

            @Override
            public void onFailure(String message, ErrorType errorType) {
                showToast(message);
                showComplete();
            }
        });

    }

    /*
    * 删除原始照片
    * */
    private void uploadDeleltePhoto() {
        // Deletes the original photo id from originalAlbumId; "photoIds" is sent as a string. Only
        // rc == 1 refreshes album views and closes; any other reply leaves the screen open.
        Map map = new HashMap();
        map.put("uid", AppSpUtil.getUid());
        map.put("photoIds", photoId + "");        //id
        map.put("albumId", originalAlbumId);      //专辑id

        showLoading();
        addDisposable(ApiManager.getApiService().deletePhoto(map), new BaseObserver<BaseBean>() {


            @Override
            public void onSuccess(BaseBean createUserBean) {
                showComplete();
                if (null != createUserBean && createUserBean.rc == 1) {
                    EventBus.getDefault().post(new RefreshAlbumDetailEvent());
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                    finish();
                }
            }

            @Override
            public void onFailure(String message, ErrorType errorType) {
                showComplete();
                showToast(message);
            }
        });
    }


    /*
     * 获取专辑封面列表
     * */
    private void getAlbumDetail() {
        // Loads the album's photos for cover selection and shows the cover panel. mPhotoList is
        // reset to an empty list first and is filled, with the grid built, only when the server
        // returns at least one photo.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());     //用户名
        map.put("albumId", mAlbumId);          //专辑id

        showLoading();
        addDisposable(ApiManager.getApiService().getAlbumDetailSec(map), new BaseObserver<BaseBean<AlbumDetailBean>>() {


            @Override
            public void onSuccess(BaseBean<AlbumDetailBean> bean) {
                showComplete();
                if (null == bean || null == bean.data) {
                    return;
                }

                AlbumDetailBean albumDetailBean = bean.data;
                lySetCover.setVisibility(View.VISIBLE);
                List<AlbumPhotoBean> list = albumDetailBean.getPhotoList();
                mPhotoList = new ArrayList<>();

                if (null != list && list.size() > 0) {
                    mPhotoList = list;
                    setLyCoverInfo();
                }

            }

            @Override
            public void onFailure(String message, ErrorType errorType) {
                showComplete();
                showToast(message);
            }
        });
    }

    /*
    * 封面设置列表
    * */
    private void setLyCoverInfo() {
        // The grid layout manager (4 columns) replaces the linear one set just before it. Tapping
        // a photo toggles it; selecting one deselects every photo with a different id, so
        // mCoverImgId holds the single chosen id, or 0 after deselecting. Example: tapping photo
        // 12 while 7 is selected makes 12 the cover and clears 7.
        mPhotoAdapter = new AlbumAPhotodapter(R.layout.item_album_photo, mPhotoList);
        //布局管理器
        mRcyAlbumPhoto.setLayoutManager(new LinearLayoutManager(this));
        // 用来管理图片显示格式
        int columnNum = 4;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columnNum,
                GridLayoutManager.VERTICAL, false);
        mRcyAlbumPhoto.setLayoutManager(gridLayoutManager);
        mRcyAlbumPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {   //点击事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumPhotoBean albumPhotoBean = mPhotoList.get(position);
                albumPhotoBean.setSelect(!albumPhotoBean.isSelect());
                if (albumPhotoBean.isSelect()) {
                    mCoverImgId = albumPhotoBean.getPhotId();             //设置封面
                    for (AlbumPhotoBean bean : mPhotoList) {            //其他设置为不选中
                        if (bean.getPhotId() != albumPhotoBean.getPhotId()) {
                            bean.setSelect(false);
                        }
                    }
                    ivCover.setVisibility(View.VISIBLE);
                    tvCover.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(albumPhotoBean.getPhotoUrl())
                            .apply(new RequestOptions().error(R.mipmap.icon_default_image).placeholder(R.mipmap.icon_default_image)).into(ivCover);
                } else {
                    mCoverImgId = 0;
                    ivCover.setVisibility(View.GONE);
                    tvCover.setVisibility(View.GONE);
                }

                // Rebinds the whole list so the cleared selection marks on other rows are redrawn
                // too.
                mPhotoAdapter.replaceData(mPhotoList);
            }
        });
        lySetCover.setVisibility(View.VISIBLE);
    }

    /*
    * 设置封面
    * */
    private void setAlbumCoverImg(int photoId) {
        // Makes the given photo the album cover; only rc == 1 continues to deleting the old photo,
        // so a failed cover change keeps the original.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("albumId", mAlbumId);
        map.put("photoId", photoId);

        addDisposable(ApiManager.getApiService().setAlbumCoverImg(map), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (null != baseBean && baseBean.rc == 1) {
                    uploadDeleltePhoto();
                }
            }

            @Override
            public void onFailure(String message, ErrorType errorType) {
                showToast(message);
            }
        });
    }

    /*
   * aI打码
   * */
    private void aiCode() {
        // The automatic mosaic result from PictureUtils becomes a new history step.
        setmBitmapList(PictureUtils.getSingleton().getAutoMosaic(mEditBitmap));
    }

    /**
     * Pushes a bitmap onto the history after the cursor. If the cursor is behind the newest entry
     * (after undo), the tail after it is removed before appending, so redo is lost. Example:
     * [A,B,C] with cursor 1 drops C, appends D to give [A,B,D], and the cursor becomes 2. It then
     * redisplays.
     */
    private void setmBitmapList(Bitmap mBitmap){
            if (mBitmapIndex < mBitmapList.size() - 1) {
                List<Bitmap> mBitmapList_m = mBitmapList.subList(mBitmapIndex + 1, mBitmapList.size());
                mBitmapList.removeAll(mBitmapList_m);
                mBitmapList.add(mBitmap);
            } else {
                mBitmapList.add(mBitmap);
            }
            mBitmapIndex++;
        setMImgImg();
    }

    /**
     * Shows the entry at the cursor and sets mEditBitmap to it when the cursor is in range. The
     * undo arrow is visible when there is an earlier entry and the redo arrow when there is a
     * later one; INVISIBLE keeps their layout space.
     */
    private void setMImgImg(){
        if(mBitmapIndex >= 0 && mBitmapIndex < mBitmapList.size()){
            mEditBitmap = mBitmapList.get(mBitmapIndex);
            mImgImg.setImageBitmap(mEditBitmap);
        }
        if(mBitmapIndex > 0){
            mIvUndoMain.setVisibility(View.VISIBLE);
        }else{
            mIvUndoMain.setVisibility(View.INVISIBLE);
        }
        if(mBitmapIndex < mBitmapList.size() - 1){
            mIvRecoverMain.setVisibility(View.VISIBLE);
        }else{
            mIvRecoverMain.setVisibility(View.INVISIBLE);
        }
    }


    /*
    * 封面选择afapter
    * */
    class AlbumAPhotodapter extends BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder> {
        public AlbumAPhotodapter(int layoutResId, List<AlbumPhotoBean> data) {
            super(layoutResId, data);
        }

        /**
         * Selected rows show the blue check icon and the mask overlay; unselected rows hide both.
         * Photos load with Glide, using the default image as both placeholder and error image.
         */
        @Override
        protected void convert(BaseViewHolder helper, AlbumPhotoBean item) {
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected_bule_react);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselect_grey_react);
            }
            helper.setVisible(R.id.iv_select, item.isSelect());
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected_bule_react);
            }
            helper.setVisible(R.id.iv_img_mask, item.isSelect());
            Glide.with(mContext).load(item.getPhotoUrl())
                    .apply(new RequestOptions().error(R.mipmap.icon_default_image).placeholder(R.mipmap.icon_default_image)).into((ImageView) helper.getView(R.id.iv_img));

        }
    }

    /**
     * Drawing view used by this screen. It keeps the drawing-layer redo arrow in step with the
     * view's redo stack and resets the color whenever the pen changes.
     */
    private class DoodleViewWrapper extends DoodleView {

        private Map<IDoodlePen, Integer> mBtnPenIds = new HashMap<>();

        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener doodleListener) {
            super(context, bitmap, optimizeDrawing, doodleListener);
        }

        /**
         * After any pen change the color becomes a mosaic color at level 100, so callers wanting
         * another color must set it after setPen, as setPenColor and onSelectedItem do.
         */
        @Override
        public void setPen(IDoodlePen pen) {
            getPen();
            super.setPen(pen);
            mDoodle.setColor(DoodlePath.getMosaicColor(mDoodle, 100));
        }

        @Override
        public boolean undo() {
            // Clears the selection before undoing; the redo arrow is then shown only while redo
            // items remain.
            mTouchGestureListener.setSelectedItem(null);
            boolean flag = super.undo();
            if(getRedoItemCount() > 0)
            {
                mIvRecover.setVisibility(View.VISIBLE);
            }else{
                mIvRecover.setVisibility(View.INVISIBLE);
            }
            return flag;
        }

        /**
         * After clearing, nothing is selected and the redo arrow is hidden.
         */
        @Override
        public void clear() {
            super.clear();
            mTouchGestureListener.setSelectedItem(null);
            mIvRecover.setVisibility(View.INVISIBLE);
        }

        /**
         * Each added stroke or item re-syncs the redo arrow with the view's redo count.
         */
        @Override
        public void addItem(IDoodleItem item) {
            super.addItem(item);
            if(getRedoItemCount() > 0)
            {
                mIvRecover.setVisibility(View.VISIBLE);
            }else{
                mIvRecover.setVisibility(View.INVISIBLE);
            }
        }
    }
}
