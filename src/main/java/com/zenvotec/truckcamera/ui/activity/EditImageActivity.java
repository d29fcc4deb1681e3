/*
 * Loads a photo from a file path given in the intent and lets the user rotate, crop, doodle or
 * mosaic it, or stamp a text box onto it. Each finished edit yields a new Bitmap that
 * setmBitmapList appends to a linear history (mBitmapList and mBitmapIndex). setMImgImg then shows
 * the current entry as mEditBitmap and sets the visibility of the main undo and redo buttons. The
 * doodle view is rebuilt for every doodle session in initDoodleView and removed on cancel or
 * commit. The text box is a draggable, resizable TextView that getAddTextBitmap rasterizes onto
 * the image. On commit, mShowReplace and mAlbumId choose the outcome: overwrite the local file,
 * upload as a new or replacing server photo, or save locally and post NewEditEvent.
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
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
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
import com.zenvotec.truckcamera.bean.AlbumPhotoBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.CreatetAlbumBean;
import com.zenvotec.truckcamera.bean.event.NewEditEvent;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumDetailEvent;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.bean.event.RefreshPhoneAlbumEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.dialog.DooleInputDialog;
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
import com.zenvotec.truckcamera.util.core.DoodleText;
import com.zenvotec.truckcamera.util.core.DoodleTouchDetector;
import com.zenvotec.truckcamera.util.core.DoodleView;
import com.zenvotec.truckcamera.util.core.IDoodle;
import com.zenvotec.truckcamera.util.core.IDoodleColor;
import com.zenvotec.truckcamera.util.core.IDoodleItem;
import com.zenvotec.truckcamera.util.core.IDoodleItemListener;
import com.zenvotec.truckcamera.util.core.IDoodleListener;
import com.zenvotec.truckcamera.util.core.IDoodlePen;
import com.zenvotec.truckcamera.util.core.IDoodleSelectableItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有编辑功能都在这里
 */
public class EditImageActivity extends BaseActivity {

    /**
     * Intent and result constants: onSaved returns the written file path under KEY_IMAGE_PATH, and
     * onError finishes with RESULT_ERROR.
     */
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final int RESULT_ERROR = -111;

    /**
     * Album id from the ALBUM_ID extra. With mShowReplace set, 0 sends commit to the in-place
     * local overwrite and any other value to the server dialog. setAlbumCoverImg also sends it.
     */
    private int mAlbumId;
    /**
     * The isCoverImg extra. When it is 1, overwriting first makes the new upload the album cover
     * and only then deletes the old photo.
     */
    private int mIsCoverImg;
    private int mMosaicLevel = 2;
    /**
     * The bitmap decoded from mPath, stored as history entry 0.
     */
    private Bitmap mBitmap;
    private DoodleView mDoodleView;
    private DoodleOnTouchGestureListener mTouchGestureListener;
    /**
     * Always the history entry at mBitmapIndex, as set by setMImgImg. Rotate, crop, doodle and
     * text all read their input from it.
     */
    private Bitmap mEditBitmap;
    /**
     * The same object as mDoodleView, seen through IDoodle. It is null outside a doodle session,
     * so the pen and seek-bar paths need initDoodleView to have run.
     */
    private IDoodle mDoodle;
    private ValueAnimator mRotateAnimator;
    /**
     * penSizeHandler is recreated on every seek-bar change, and penSizerunnable is the tick that
     * startCountDown posts on it.
     */
    private Handler penSizeHandler;
    private Runnable penSizerunnable;
    /**
     * Counts down in 100 ms ticks from INITIAL_COUNT_DOWN_TIME. Starting at 1500, it reaches 0
     * after 15 ticks, and then the pen-size preview hides.
     */
    private int countDownTime = 1500; // 1.5秒的倒计时时间
    private static final int INITIAL_COUNT_DOWN_TIME = 1500;

    /**
     * Raw touch-down point and container size captured by ResizeGestureListener.onDown. onScroll
     * adds the finger offset from that point to these values.
     */
    private float mInitialX;
    private float mInitialY;
    private int mInitialWidth;
    private int mInitialHeight;

    @BindView(R.id.cropImageView)
    CropImageView mCropImageView;
    @BindView(R.id.ly_crop_image)
    RelativeLayout mLiCropImage;
    @BindView(R.id.doodle_seekbar_size)
    SeekBar mDoodleseekbarSize;

    @BindView(R.id.rl_pen_size)
    RelativeLayout mRlPenSize;
    @BindView(R.id.iv_pen_size)
    ImageView mIvPenSize;
    @BindView(R.id.doodle_container)
    FrameLayout doodleContainer;
    @BindView(R.id.iv_recover)
    ImageView mIvRecover;
    @BindView(R.id.iv_undo)
    ImageView mIvUndo;
    @BindView(R.id.img_img)
    ImageView mImgImg;
    @BindView(R.id.iv_recover_main)
    ImageView mIvRecoverMain;
    @BindView(R.id.iv_undo_main)
    ImageView mIvUndoMain;

    /**
     * Chooses which pen onReady applies to a fresh doodle view: DOOLETYPE_MOSAIC restores the
     * mosaic pen, DOOLETYPE_TEXT selects the text pen.
     */
    public static int DOOLETYPE_MOSAIC = 0;
    public static int DOOLETYPE_TEXT = 1;
    // copy
    public static final int DEFAULT_COPY_SIZE = 20;
    // mosaic
    public static final int DEFAULT_MOSAIC_SIZE = 20;
    // text
    public static final int DEFAULT_TEXT_SIZE = 18;
    //bitmap
    public static final int DEFAULT_BITMAP_SIZE = 80;

    @BindView(R.id.ly_add_text)
    RelativeLayout mLyAddText;
    @BindView(R.id.ly_doodle)
    RelativeLayout mLyDoole;
    @BindView(R.id.btn_code_mosaic)
    Button mBtnCodeMosaic;
    @BindView(R.id.btn_code_red)
    Button mBtnCodeRed;
    @BindView(R.id.btn_code_orange)
    Button mBtnCodeOrange;
    @BindView(R.id.btn_code_green)
    Button mBtnCodeGreen;
    @BindView(R.id.btn_code_blue)
    Button mBtnCodeBlue;
    @BindView(R.id.btn_code_black)
    Button mBtnCodeBlack;
    @BindView(R.id.btn_code_purple)
    Button mBtnCodePurple;
    @BindView(R.id.btn_code_bg)
    Button mBtnCodeBg;
    @BindView(R.id.btn_code_bold)
    Button mBtnCodeBold;
    @BindView(R.id.btn_code_red_text)
    Button mBtnCodeRedText;
    @BindView(R.id.btn_code_orange_text)
    Button mBtnCodeOrangeText;
    @BindView(R.id.btn_code_green_text)
    Button mBtnCodeGreenText;
    @BindView(R.id.btn_code_blue_text)
    Button mBtnCodeBlueText;
    @BindView(R.id.btn_code_black_text)
    Button mBtnCodeBlackText;
    @BindView(R.id.btn_code_white_text)
    Button mBtnCodeWhiteText;

    @BindView(R.id.ly_code)
    RelativeLayout lyCode;
    @BindView(R.id.img_time_code)
    ImageView imgTimeCode;
    @BindView(R.id.tv_time_code)
    TextView tvTimeCode;

    @BindView(R.id.ly_des)
    RelativeLayout lyDes;
    @BindView(R.id.img_des_code)
    ImageView imgDesCode;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.img_phone_code)
    ImageView imgPhoneCode;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;

    /**
     * Flags for the time, phone and description switches. Each tap flips one flag, and its
     * set*View method redraws the switch icon and text.
     */
    private Boolean codePhone = false;
    private Boolean codeTime = false;
    private Boolean codeDes = false;

    @BindView(R.id.add_text_container)
    FrameLayout mAddTextContainer;
    @BindView(R.id.add_text_bg)
    ImageView mAddTextBg;
    @BindView(R.id.add_text_textView)
    TextView mAddTextTextView;
    @BindView(R.id.add_text_resize_handle)
    ImageView mAddTextResizeHandle;


    @BindView(R.id.ly_code_undo_re)
    LinearLayout mLyCodeUndoRe;

    private AlbumAPhotodapter mPhotoAdapter; // 创建一个适配器
    private List<AlbumPhotoBean> mPhotoList;

    /**
     * Server id of the photo being edited. When overwriting, uploadDeleltePhoto sends it as
     * photoIds to remove the old copy.
     */
    private Integer photoId = 0;
    private Integer photoCodeId = 0;

    private String photoUrl = "";

    private String name = "";
    private String mContent = "";

    private String mDateTime = "";
    private String mPhone = "";

    private int mCoverImgId = 0;

    /**
     * Per-pen default sizes filled in onReady from the doodle unit size, e.g. TEXT gets unitSize ×
     * 18 and BITMAP unitSize × 80.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<>();
    /**
     * The edit history: entry 0 is the decoded original and mBitmapIndex points at the displayed
     * entry. Entries after the index are redo states, and they are dropped when a new edit is
     * appended.
     */
    private List<Bitmap> mBitmapList = new ArrayList<>();
    private int mBitmapIndex = 0;

    //判断 从哪里来 是重拍 还是相册 true相册
    private boolean mShowReplace;
    private String mPath = "";
    /**
     * Set by saveBitmapToFile or copyFileToSystemDir on an IOException. replaceLocalImgae resets
     * it before its first step and checks it between steps.
     */
    private boolean mSaveFailed = false;  //本地覆盖保存是否失败
    /**
     * Read from the same ALBUM_ID extra as mAlbumId. It is the album the upload and the delete
     * request target.
     */
    private int originalAlbumId;
    /**
     * Position sent as index when overwriting; savePhoto sends -1 when adding a new photo.
     */
    private int mIndex;

    private int mDooleType = DOOLETYPE_MOSAIC;


    @Override
    protected int getLayoutResId() {
        // Layout whose views the @BindView fields above refer to.
        return R.layout.active_take_picture_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The file at MODIFY_PHOTO_PATH becomes history entry 0. setMImgImg in initUI displays
        // whatever was added here.
        mPath = getIntent().getStringExtra("MODIFY_PHOTO_PATH");
        mBitmap = BitmapFactory.decodeFile(mPath);
        mBitmapList.add(mBitmap);
        mAlbumId = getIntent().getIntExtra("ALBUM_ID", 0);
        mIsCoverImg = getIntent().getIntExtra("isCoverImg", 0);
        photoId = getIntent().getIntExtra("PHOTO_ID", 0);
        // originalAlbumId and mAlbumId both come from ALBUM_ID; each is read by different requests
        // below.
        originalAlbumId = getIntent().getIntExtra("ALBUM_ID",  0);
        mIndex = getIntent().getIntExtra("INDEX", 0);
        mShowReplace = getIntent().getBooleanExtra("mShowReplace", false);
        photoCodeId = photoId;
        photoUrl = getIntent().getStringExtra("PHOTO_URL");
        mDateTime = getIntent().getStringExtra("PHOTO_DATE");
        // Stored user name, shown in tvPhoneCode while the phone switch is on.
        mPhone = AppSpUtil.getUserName();

    }

    @Override
    protected void initUI() {
        // With one history entry and index 0, this shows the original and hides both main undo and
        // redo buttons.
        setMImgImg();

        mDoodleseekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Zero is not a valid size. Setting progress to 1 fires this listener again with
                // 1.
                if (progress <= 0) {
                    mDoodleseekbarSize.setProgress(1);
                    return;
                }
                // Ignores changes that match the current doodle size. onReady sets the doodle size
                // and then the same seek-bar progress, so this keeps the preview from appearing at
                // session start.
                if ((int) mDoodle.getSize() == progress) return;
                if (mRlPenSize.getVisibility() == View.GONE) {
                    mRlPenSize.setVisibility(View.VISIBLE);
                }
                // The preview dot is sized to the progress value in pixels, e.g. progress 30 gives
                // a 30 × 30 view.
                ViewGroup.LayoutParams layoutParams = mIvPenSize.getLayoutParams();
                layoutParams.width = progress;
                layoutParams.height = progress;
                // 将新的布局参数应用到视图上
                mIvPenSize.setLayoutParams(layoutParams);
                // 重置倒计时
                penSizeHandler = new Handler(Looper.getMainLooper());
                // Resets the shared countdown, so the preview stays up while the user keeps
                // dragging.
                startCountDown();

                int screenWidth = mDoodleView.getWidth();
                float uWidth = screenWidth / 320;
                // The size goes to the doodle and is stored through AppSpUtil, so the next mosaic
                // session's onReady restores it. A selected item is resized as well.
                mDoodle.setSize(progress);
                AppSpUtil.setDooleSize(progress);
                if (mTouchGestureListener.getSelectedItem() != null) {
                    mTouchGestureListener.getSelectedItem().setSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    /**
     * Rearms the hide timer: it removes the pending tick, resets countDownTime and posts a new 100
     * ms tick.
     */
    private void startCountDown() {
        // 取消之前的倒计时
        if (penSizerunnable != null) {
            penSizeHandler.removeCallbacks(penSizerunnable);
        }
        // 重置倒计时时间
        countDownTime = INITIAL_COUNT_DOWN_TIME;
        // 创建一个新的倒计时
        penSizerunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick subtracts 100 and reposts itself until the count reaches 0, then hides
                // the preview through performOperation.
                countDownTime -= 100;
                if (countDownTime > 0) {
                    // 每隔 100 毫秒更新一次倒计时
                    penSizeHandler.postDelayed(this, 100);
                } else {
                    // 倒计时结束，执行任务
                    performOperation();
                }
            }
        };
        // 启动倒计时
        penSizeHandler.postDelayed(penSizerunnable, 100);
    }

    // 倒计时结束后隐藏画笔大小预览
    private void performOperation() {
        // Hides the pen-size preview only if it is currently shown.
        if (mRlPenSize.getVisibility() == View.VISIBLE) {
            mRlPenSize.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh DoodleViewWrapper over the current mEditBitmap. It wires the save and ready
     * callbacks and the touch listener, then adds the view to doodleContainer. It must run before
     * anything touches mDoodle or mDoodleView; the cancel and commit clicks remove the view again.
     */
    private void initDoodleView() {
        // !!!They only draw on the Doodle!!!
        // 他们所有的操作都是在Doodle上完成的
        final DoodleParams mDoodleParams = new DoodleParams();
        mDoodleParams.mOptimizeDrawing = true;

        // 包装了一个实现IDoodle接口的View
        mDoodleView = new DoodleViewWrapper(this, mEditBitmap, mDoodleParams.mOptimizeDrawing, new IDoodleListener() {
            // Writes the given bitmap as a JPEG and returns its path as the activity result. An
            // empty mSavePath gives DCIM/Doodle/<millis>.jpg, a directory path gives
            // <dir>/<millis>.jpg, and any other path is used as the file itself.
            @Override
            public void onSaved(final IDoodle doodle, Bitmap bitmap, final Runnable callback) {
                // !!!Doodle is running in UI thread.!!!
                // !!!As the call of "onSaved" method, Doodle has stopped all the operation.!!!
                // !!!It means you can do anything on the doodle, for example: recycle bitmap~!!!
                // 1.prepare file
                String path = mDoodleParams.mSavePath;

                boolean isDir = mDoodleParams.mSavePathIsDir;
                File file = null;

                File dir = null;
                if (TextUtils.isEmpty(path)) {
                    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
                    dir = new File(dcim, "Doodle");
                    file = new File(dir, System.currentTimeMillis() + ".jpg");
                } else {
                    if (isDir) {
                        dir = new File(path);
                        file = new File(dir, System.currentTimeMillis() + ".jpg");
                    } else {
                        file = new File(path);
                        dir = file.getParentFile();
                    }
                }
                // Creates the parent directory first, so opening the stream does not fail because
                // a folder is missing.
                dir.mkdirs();
                FileOutputStream fos = null;
                try {
                    // 2.save bitmap
                    try {
                        fos = new FileOutputStream(file);
                        // JPEG at quality 95, streamed straight into the opened file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
                        ImageUtils.addImage(EditImageActivity.this.getContentResolver(), file.getAbsolutePath());
                        Intent intent = new Intent();
                        intent.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
                        setResult(RESULT_OK, intent);
                        // The result intent is set before finish so the caller receives the path.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while writing goes through onError, which ends the activity
                        // with RESULT_ERROR.
                        onError(-2, e.getMessage());
                    }
                } finally {
                    // The stream is closed and the callback is run on both success and failure.
                    Util.closeQuietly(fos);
                    // !!!don't forget roll back the state which change in "onReady" method,
                    // if you change some state outside this Doodle object.!!!
                    // !!!一定要在这里恢复你在onReady中改变的Doodle以外的状态~!!!
                    callback.run();
                }
            }

            // Both arguments are ignored; every error just sets RESULT_ERROR and closes the
            // screen.
            public void onError(int what, String message) {
                setResult(RESULT_ERROR);
                finish();
            }

            @Override
            public void onReady(IDoodle doodle) {
                // Initial size: mPaintUnitSize × unit size if that product is positive, otherwise
                // mPaintPixelSize if positive, otherwise the doodle's current size. With both
                // parameters at 0, for example, the current size is kept.
                float size;
                if (mDoodleParams.mPaintUnitSize > 0) {
                    size = mDoodleParams.mPaintUnitSize * mDoodle.getUnitSize();
                } else {
                    size = 0;
                }
                if (size <= 0) {
                    if (mDoodleParams.mPaintPixelSize > 0) {
                        size = mDoodleParams.mPaintPixelSize;
                    } else {
                        size = mDoodle.getSize();
                    }
                }
                mDoodle.setSize(size);
                // In mosaic mode the mosaic button is selected and the stored size overrides the
                // size just computed, on both the doodle and the seek bar.
                if (mDooleType == DOOLETYPE_MOSAIC) {
                    setPenColor(R.id.btn_code_mosaic);
                    mDoodle.setSize(AppSpUtil.getDooleSize());
                    mDoodleseekbarSize.setProgress(AppSpUtil.getDooleSize());
                } else if (mDooleType == DOOLETYPE_TEXT) {
                    mDoodle.setPen(DoodlePen.TEXT);
                }
                float zoomerScale = mDoodleParams.mZoomerScale;
                mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);
                mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);
                // BRUSH and ERASER keep the resolved size, while MOSAIC and COPY use unit size ×
                // 20.
                mPenSizeMap.put(DoodlePen.BRUSH, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.MOSAIC, mDoodle.getUnitSize() * DEFAULT_COPY_SIZE);
                mPenSizeMap.put(DoodlePen.COPY, mDoodle.getUnitSize() * DEFAULT_COPY_SIZE);
                mPenSizeMap.put(DoodlePen.ERASER, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.TEXT, mDoodle.getUnitSize() * DEFAULT_TEXT_SIZE);
                mPenSizeMap.put(DoodlePen.BITMAP, mDoodle.getUnitSize() * DEFAULT_BITMAP_SIZE);
            }
        });
        // Kept as the IDoodle alias used by all pen, color and undo calls.
        mDoodle = mDoodleView;

        // it's convenient to set Doodle properties which implement by IDoodleTouchDetector with the DoodleOnTouchGestureListener.
        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            // 以下4个变量用于临时保存
            // 临时保存前一个画笔的信息
            IDoodlePen mLastPen = null;
            // 临时保存前一个画笔颜色的信息
            IDoodleColor mLastColor = null;
            // 记录DoodleText临时大小
            Float mSize = null;
            // DoodleText属性变化时的监听
            IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
                // Property changes are ignored when no item is selected.
                @Override
                public void onPropertyChanged(int property) {
                    if (mTouchGestureListener.getSelectedItem() == null) return;

                }
            };

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                // when doodle create a text item, you can show dialog to input text
                // dodole创建一个文字item，你需要去让用户输入文字
                if (mDoodle.getPen() != DoodlePen.TEXT && mDoodle.getPen() != DoodlePen.BITMAP) {
                }
            }

                // Casts the selected item to DoodleText, so it requires a text item to be
                // selected. refresh redraws the new bounds.
                @Override
                public void resetReact(Rect rect) {
                     ((DoodleText) mTouchGestureListener.getSelectedItem()).resetBounds(rect);
                    mDoodle.refresh();
                }

                @Override
                public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                    // when your select a item, this item will show a border,
                    // if you want to change the border color,just do it.
                    // Of course, you can do
                    // anything you like(eg: make the border vertex smaller) when selecting a item.
                    // 选中一个item时，会有一个边框，如果你想改变颜色，你可以去改一下，你也可以做任何你想做的事，比如改变它的边角锚点等等。
            }
            }) {
                @Override
                public void setSupportScaleItem(boolean support) {
                    super.setSupportScaleItem(support);
                }
            };

            // The detector routes touches to mTouchGestureListener, which does the drawing,
            // selection and scaling on the view.
            DoodleTouchDetector detector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
            mDoodleView.setDefaultTouchDetector(detector);
            mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);
            // The view fills the container, so the bitmap is laid out over the whole doodle area.
            doodleContainer.addView(mDoodleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Edit mode is on here; tapEditCode and setPenColor turn it off again so that touches
            // draw.
            mDoodleView.setEditMode(true);
            if (mTouchGestureListener.getSelectedItem() != null) {
                mTouchGestureListener.getSelectedItem().setColor(mDoodle.getColor().copy());
            }
    }

    @OnClick({R.id.btn_ai_code, R.id.li_code_cancel, R.id.li_code_save, R.id.btn_crop, R.id.iv_recover, R.id.iv_undo, R.id.ly_commit, R.id.btn_add_text, R.id.li_edit_code,
            R.id.btn_code_mosaic, R.id.btn_code_red, R.id.btn_code_orange, R.id.btn_code_green, R.id.btn_code_blue, R.id.btn_code_black, R.id.btn_code_purple, R.id.btn_code_bg,
            R.id.btn_code_bold, R.id.btn_code_red_text, R.id.btn_code_orange_text, R.id.btn_code_green_text, R.id.btn_code_blue_text, R.id.btn_code_black_text, R.id.btn_code_white_text,
            R.id.btn_code_close, R.id.iv_doodle_cancel, R.id.iv_doodle_commit, R.id.btn_edit_cancel, R.id.btn_edit_commit, R.id.img_time_code, R.id.img_des_code,
            R.id.img_phone_code, R.id.iv_add_text_cancel, R.id.iv_add_text_commit, R.id.iv_close,R.id.iv_recover_main, R.id.iv_undo_main, R.id.btn_rotate})
    public void onViewClicked(View view) {
        // Click dispatch for every panel button. Each case below either edits one panel's state or
        // appends a result to the history.
        switch (view.getId()) {
            case R.id.btn_rotate:
                // 旋转图片
                rotateImage();
                break;
            case R.id.iv_recover_main:
                // Main redo: steps forward only when later history entries exist, then redisplays.
                if (mBitmapIndex < mBitmapList.size() - 1) {
                    mBitmapIndex++;
                }
                setMImgImg();
                break;
            case R.id.iv_undo_main:
                // Main undo: steps back but never below the original at index 0.
                if (mBitmapIndex > 0) {
                    mBitmapIndex--;
                }
                setMImgImg();
                break;
            case R.id.iv_close:
                // Asks for confirmation whenever the history holds more than the original, even
                // after undoing back to entry 0, because undo does not shrink the list.
                if (mBitmapList != null && mBitmapList.size() > 1) {
                    showCloseDialog();
                }else{
                    finish();
                }
                break;
            case R.id.li_code_cancel:
                mLiCropImage.setVisibility(View.GONE);
                break;
            case R.id.li_code_save:
                // Crops, scales and appends the result, then hides the crop panel.
                cropSave();
                break;
            case R.id.btn_ai_code:
                aiCode();
                break;
            case R.id.btn_crop:
                showCropView();
                break;
            case R.id.iv_recover:
                // Redoes one doodle step; the redo button hides when there was nothing left to
                // redo.
                boolean res = mDoodle.redo(1);
                if (!res) mIvRecover.setVisibility(View.GONE);
                break;
            case R.id.iv_undo:
                mDoodle.undo();
                break;
            case R.id.ly_commit:
                if (mShowReplace) {
                    // Local photos (album id 0) are overwritten in place without a request. Server
                    // photos ask whether to add a new copy or overwrite the original.
                    if (mAlbumId == 0) {
                        // 不用发给服务器 替换本图片
                        replaceLocalImgae();
                    } else {
                        showCommitDialog();
                    }
                } else {
                    // 拍后修改 保存到Local(Home)
                    showLoading("正在保存");
                    // Fresh captures are saved locally and NewEditEvent tells listeners to reload
                    // before the screen closes.
                    SaveImageLocalUtil.getInstance().saveCenterImage(mEditBitmap, getActivity());
                    EventBus.getDefault().post(new NewEditEvent());
                    finish();
                }
                break;
            case R.id.btn_add_text:
               tapAddText();
                break;
            case R.id.li_edit_code:
                tapEditCode();
                break;
            case R.id.btn_code_mosaic:
            case R.id.btn_code_red:
            case R.id.btn_code_orange:
            case R.id.btn_code_green:
            case R.id.btn_code_blue:
            case R.id.btn_code_black:
            case R.id.btn_code_purple:
                // The mosaic button and the six brush colors share one handler, which also picks
                // the pen.
                setPenColor(view.getId());
                break;
            case R.id.btn_code_red_text:
            case R.id.btn_code_orange_text:
            case R.id.btn_code_green_text:
            case R.id.btn_code_blue_text:
            case R.id.btn_code_black_text:
            case R.id.btn_code_white_text:
                // Text colors go to the text box, or to its background when the background toggle
                // is on.
                setTextPenColor(view.getId());
                break;
            case R.id.btn_code_bg:
                // Toggles the background state first, because setBgAction reads the new state.
                mBtnCodeBg.setSelected(!mBtnCodeBg.isSelected());
                setBgAction();
                break;

            case R.id.btn_code_bold:
                mBtnCodeBold.setSelected(!mBtnCodeBold.isSelected());
                setAddTextBold();
                break;
            case R.id.btn_edit_cancel:
                lyDes.setVisibility(View.GONE);
                break;
            case R.id.btn_edit_commit:
                // A description is required only while its switch is on. An empty field closes the
                // panel with a toast and leaves mContent unchanged.
                if (codeDes) {
                    if (etDes == null || etDes.length() == 0) {
                        ToastUtil.showToast("请输入车源描述");
                        lyDes.setVisibility(View.GONE);
                        return;
                    }
                }
                // mContent is the description sent as content by savePhoto.
                mContent = etDes.getText().toString();
                lyDes.setVisibility(View.GONE);
                lyDes.setVisibility(View.GONE);
                break;
            case R.id.btn_code_close:
                lyCode.setVisibility(View.GONE);
                break;
            case R.id.iv_doodle_cancel:
                mLyDoole.setVisibility(View.GONE);
                // Cancel drops the view and all its strokes; the history is not changed.
                doodleContainer.removeView(mDoodleView);
                mDoodle = null;
                mDoodleView = null;
                break;
            case R.id.iv_doodle_commit:
                // The rendered bitmap is read before the view is removed and the fields cleared,
                // then appended as a new history entry.
                Bitmap bitmap = mDoodle.getDoodleBitmap();
                //关闭 Doole 界面
                mLyDoole.setVisibility(View.GONE);
                doodleContainer.removeView(mDoodleView);
                mDoodle = null;
                mDoodleView = null;
                //再次叠加
                setmBitmapList(bitmap);
                break;
            case R.id.img_time_code:
                // Each switch flips its flag and redraws its row from that flag.
                codeTime = !codeTime;
                setCodeTimeView();
                break;
            case R.id.img_des_code:
                codeDes = !codeDes;
                setCodeDesView();
                break;
            case R.id.img_phone_code:
                codePhone = !codePhone;
                setCodePhoneView();
                break;

            case R.id.iv_add_text_cancel:
                mLyAddText.setVisibility(View.GONE);
                break;
            case R.id.iv_add_text_commit:
                mLyAddText.setVisibility(View.GONE);
                // Rasterizes the positioned text box onto the current image and appends the
                // result.
                Bitmap bitmapResul = getAddTextBitmap();
                setmBitmapList(bitmapResul);
                break;

        }
    }



    private void tapAddText() {
        // Resets the text panel on every entry: it shows the current image, the placeholder text,
        // white text on red, size 24 and the matching selected buttons.
        mLyAddText.setVisibility(View.VISIBLE);
        mAddTextBg.setImageBitmap(mEditBitmap);
        mAddTextTextView.setText("点击输入车源信息");
        mAddTextTextView.setTextSize(24f);
        mAddTextTextView.setBackgroundColor(Color.rgb(255, 0, 0));
        mAddTextTextView.setTextColor(Color.rgb(255, 255, 255));
        // 计算 TextView 和 Container 的大小
        ViewGroup.LayoutParams paramss = mAddTextTextView.getLayoutParams();
        // 计算额外的宽度和高度
        float density = getResources().getDisplayMetrics().density;
        // The TextView is inset 12 dp on each side inside the container. At density 3 that is 72
        // px, so the container is 682 × 242 px and the TextView is 610 × 170 px.
        float extraWidth = 12.0f * density * 2; // 12dp转换为像素值
        float extraHeight = extraWidth; // 假设额外的高度等于额外的宽度
        paramss.width = (int) (662 + 20 - extraWidth);
        paramss.height = (int) (232 + 10 - extraHeight);
        mAddTextTextView.setLayoutParams(paramss);
        ViewGroup.LayoutParams layoutParamsAddText = mAddTextContainer.getLayoutParams();
        layoutParamsAddText.width = 662 + 20;
        layoutParamsAddText.height = 232 + 10;
        mAddTextContainer.setLayoutParams(layoutParamsAddText);
        mBtnCodeBg.setSelected(true);
        mBtnCodeRedText.setSelected(true);
        mBtnCodeOrangeText.setSelected(false);
        mBtnCodeGreenText.setSelected(false);
        mBtnCodeBlackText.setSelected(false);
        mBtnCodeBlueText.setSelected(false);
        mBtnCodeWhiteText.setSelected(false);
        mBtnCodeBold.setSelected(false);
        // 拖动文字容器，点击则弹出输入框

        mAddTextContainer.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;
            private float lastX;
            private float lastY;
            private boolean isMove;
            private float startRotation;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        startRotation = mAddTextContainer.getRotation();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float move_x = event.getRawX() - lastX;
                        float move_y = event.getRawY() - lastY;
                        float newX = mAddTextContainer.getX() + move_x;
                        float newY = mAddTextContainer.getY() + move_y;
                        // Moves only when both axes changed in this event, and marks the gesture
                        // as a drag so the release will not count as a tap.
                        if (move_x != 0 && move_y != 0) {
                            mAddTextContainer.setX(newX);
                            mAddTextContainer.setY(newY);
                            mAddTextContainer.requestLayout();
                            isMove = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        move_x = event.getRawX() - lastX;
                        move_y = event.getRawY() - lastY;
                        // A release with no delta and no earlier drag counts as a tap and reopens
                        // the text dialog.
                        if (move_x == 0 && move_y == 0 && !isMove) {
                            createInputTextView();
                            isMove = false;
                            return true;
                        }
                        isMove = false;
                        break;
                }
                // Updated after every event, so each move delta is measured from the previous
                // event, not from the touch-down.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            }
        });

        // 拖动缩放手柄调整容器和 TextView 的大小
        GestureDetector gestureDetector = new GestureDetector(this, new ResizeGestureListener());
        // The resize handle passes its touches to a GestureDetector; ResizeGestureListener resizes
        // the container and TextView together.
        mAddTextResizeHandle.setOnTouchListener((v, event) -> {
            // 将触摸事件传递给 GestureDetector 处理
            gestureDetector.onTouchEvent(event);
            return true;
        });

        // The input dialog opens right away so the user can type before positioning.
        createInputTextView();
    }

    private void tapEditCode() {
        // 弹起 Doodle 界面
                mDooleType = DOOLETYPE_MOSAIC;
                // Must come before the edit-mode check, since it creates mDoodleView. With
                // DOOLETYPE_MOSAIC, onReady selects the mosaic pen.
                initDoodleView();
                mLyCodeUndoRe.setVisibility(View.VISIBLE);
                mLyDoole.setVisibility(View.VISIBLE);
                // Undo stays hidden until DoodleViewWrapper.addItem records a first stroke.
                mIvUndo.setVisibility(View.INVISIBLE);
                if (mDoodleView.isEditMode()) {
                    mDoodleView.setEditMode(false);
                }
    }


    private void rotateImage() {
        // Rotation is a normal history step, so it can be undone and redone like the other edits.
        Bitmap bitmapResul = rotateBitmap(mEditBitmap);
        setmBitmapList(bitmapResul);
    }

    /**
     * 旋转图片
     *
     * @param bitmap      原图
     * @return 旋转角度后的图片
     */
    private Bitmap rotateBitmap(final Bitmap bitmap) {
        // 顺时针旋转90度
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // A 90° matrix swaps the output dimensions, e.g. 4000 × 3000 becomes 3000 × 4000, and
        // filtering smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    private void cropSave() {
        mLiCropImage.setVisibility(View.GONE);
        // getCroppedImage returns the selected region at source resolution before it is scaled to
        // the preview.
        Bitmap sava = mCropImageView.getCroppedImage();
        int croppedWidth = sava.getWidth();
        int croppedHeight = sava.getHeight();
        // 计算缩放比例
        float scaleX = (float) mImgImg.getWidth() / croppedWidth;
        float scaleY = (float) mImgImg.getHeight() / croppedHeight;
        // Fits the crop inside mImgImg. A 2000 × 1000 crop in a 1000 × 800 view gives scaleX 0.5
        // and scaleY 0.8; the smaller, 0.5, yields 1000 × 500.
        float scale = Math.min(scaleX, scaleY); // 使用较小的缩放比例，以确保图片不会被拉伸
        // 创建缩放 Matrix
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 执行缩放操作
        Bitmap resizedBitmap = Bitmap.createBitmap(
                sava, 0, 0, croppedWidth, croppedHeight, matrix, false);
        // The scaled crop becomes the new current image, so its resolution now depends on the view
        // size.
        setmBitmapList(resizedBitmap);
    }


    private void showCropView() {
        mLiCropImage.setVisibility(View.VISIBLE);
        mCropImageView.setImageBitmap(mEditBitmap);
        // The crop frame starts at the full image, so saving without adjusting only rescales.
        Rect newRect = new Rect(0, 0, mEditBitmap.getWidth(), mEditBitmap.getHeight());
        mCropImageView.setCropRect(newRect);
    }


    private void showCloseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The negative button discards and finishes; the positive button only closes the dialog
        // and keeps editing.
        builder.setMessage("本照片您未确认保存，确认关闭后您所做的修改将会丢失?");
        //确定按钮
        builder.setNegativeButton("不保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                finish();
            }
        });
        //取消按钮
        builder.setPositiveButton("再考虑一下", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showCommitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The positive button uploads a new photo; the negative button replaces the original,
        // which also deletes it from the server.
        builder.setMessage("请选择覆盖原图，还是新增一张?");
        //确定按钮
        builder.setPositiveButton("新增照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                savePhoto(false);
            }
        });
        //取消按钮
        builder.setNegativeButton("覆盖原图", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                savePhoto(true);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void setPenColor(int id) {
        // Clears every pen button so that only the one chosen below stays selected.
        mBtnCodeMosaic.setSelected(false);
        mBtnCodeRed.setSelected(false);
        mBtnCodeOrange.setSelected(false);
        mBtnCodeGreen.setSelected(false);
        mBtnCodeBlack.setSelected(false);
        mBtnCodeBlue.setSelected(false);
        mBtnCodePurple.setSelected(false);
        switch (id) {
            case R.id.btn_code_mosaic:
                mBtnCodeMosaic.setSelected(true);
                // setColor must come after setPen, because DoodleViewWrapper.setPen overwrites the
                // color with a mosaic color.
                mDoodle.setPen(DoodlePen.MOSAIC);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                // The mosaic color is derived from the doodle at level 20.
                mDoodle.setColor(DoodlePath.getMosaicColor(mDoodle, DEFAULT_MOSAIC_SIZE));
                break;
            case R.id.btn_code_red:
                mBtnCodeRed.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.RED));
                break;
            case R.id.btn_code_orange:
                mBtnCodeOrange.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.rgb(245, 154, 35)));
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
            case R.id.btn_code_black:
                mBtnCodeBlack.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.BLACK));
                break;
            case R.id.btn_code_purple:
                mBtnCodePurple.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.rgb(132, 0, 225)));
                break;
            default:
                break;
        }
        // Leaves edit mode so that touches draw with the chosen pen instead of selecting items.
        if (mDoodleView.isEditMode()) {
            mDoodleView.setEditMode(false);
        }
    }

    private void setTextPenColor(int id) {
        // Text-color buttons are exclusive, so all of them are cleared before one is selected.
        mBtnCodeRedText.setSelected(false);
        mBtnCodeOrangeText.setSelected(false);
        mBtnCodeGreenText.setSelected(false);
        mBtnCodeBlackText.setSelected(false);
        mBtnCodeBlueText.setSelected(false);
        mBtnCodeWhiteText.setSelected(false);
        switch (id) {
            case R.id.btn_code_red_text:
                mBtnCodeRedText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.RED);
                } else {
                    setAddTextColor(Color.RED);
                }
                break;
            case R.id.btn_code_orange_text:
                mBtnCodeOrangeText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.rgb(245, 154, 35));
                } else {
                    setAddTextColor(Color.rgb(245, 154, 35));
                }
                break;
            case R.id.btn_code_green_text:
                mBtnCodeGreenText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.GREEN);
                } else {
                    setAddTextColor(Color.GREEN);
                }
                break;
            case R.id.btn_code_blue_text:
                mBtnCodeBlueText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.BLUE);
                } else {
                    setAddTextColor(Color.BLUE);
                }
                break;
            case R.id.btn_code_black_text:
                mBtnCodeBlackText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    // On a black or white background the text is also switched to a contrasting
                    // color. The other colors change only the background and keep the current text
                    // color.
                    setAddTextBackgroundColor(Color.BLACK);
                    setAddTextColor(Color.WHITE);
                } else {
                    setAddTextColor(Color.BLACK);
                }
                break;
            case R.id.btn_code_white_text:
                mBtnCodeWhiteText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.rgb(255, 255, 255));
                    setAddTextColor(Color.BLACK);
                } else {
                    setAddTextColor(Color.rgb(255, 255, 255));
                }
                break;
            default:
                break;
        }
    }


    private void setPenColorFromInput(int id) {
        // Negative codes from the input dialog are toggles: -1 switches the background and -2
        // switches bold; neither changes the color selection.
        if (id < 0) {
            if (id == -1) {
                mBtnCodeBg.setSelected(!mBtnCodeBg.isSelected());
                setBgAction();
            } else if (id == -2) {
                mBtnCodeBold.setSelected(!mBtnCodeBold.isSelected());
                setAddTextBold();
            }
            return;
        }
        mBtnCodeRedText.setSelected(false);
        mBtnCodeOrangeText.setSelected(false);
        mBtnCodeGreenText.setSelected(false);
        mBtnCodeBlackText.setSelected(false);
        mBtnCodeBlueText.setSelected(false);
        mBtnCodeWhiteText.setSelected(false);

        // Codes 0–5 map to red, orange, green, blue, white and black, the same order
        // createInputTextView uses to encode the selection.
        switch (id) {
            case 0:
                mBtnCodeRedText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.RED);
                } else {
                    setAddTextColor(Color.RED);
                }
                break;
            case 1:
                mBtnCodeOrangeText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.rgb(245, 154, 35));
                } else {
                    setAddTextColor(Color.rgb(245, 154, 35));
                }
                break;
            case 2:
                mBtnCodeGreenText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.GREEN);
                } else {
                    setAddTextColor(Color.GREEN);
                }
                break;
            case 3:
                mBtnCodeBlueText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.BLUE);
                } else {
                    setAddTextColor(Color.BLUE);
                }
                break;
            case 4:
                mBtnCodeWhiteText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.rgb(255, 255, 255));
                    setAddTextColor(Color.BLACK);
                } else {
                    setAddTextColor(Color.WHITE);
                }
                break;
            case 5:
                mBtnCodeBlackText.setSelected(true);
                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.BLACK);
                    setAddTextColor(Color.WHITE);
                } else {
                    setAddTextColor(Color.BLACK);
                }
                break;
            default:
                break;
        }

    }

    private void setBgAction() {
        // With the background on, the text goes white on the selected color, except that a white
        // background gets black text.
        if (mBtnCodeBg.isSelected()) {
            if (mBtnCodeRedText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE, Color.RED);
            } else if (mBtnCodeOrangeText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE, Color.rgb(245, 154, 35));
            } else if (mBtnCodeGreenText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE, Color.GREEN);
            } else if (mBtnCodeBlueText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE, Color.BLUE);
            } else if (mBtnCodeWhiteText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.BLACK, Color.WHITE);
            } else if (mBtnCodeBlackText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE, Color.BLACK);
            }
        } else {
            // Background off: color 0 is fully transparent, and setAddText restores the text to
            // the selected color.
            setAddTextBackgroundColor(0);
            setAddText();
        }
    }

    private void setAddTextBold() {
        // Rebuilds the span over the whole current text, so only text already in the box at toggle
        // time gets the style.
        SpannableString spannableString = new SpannableString(mAddTextTextView.getText().toString());
        spannableString.setSpan(new StyleSpan(mBtnCodeBold.isSelected() ? Typeface.BOLD
                : Typeface.NORMAL), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAddTextTextView.setText(spannableString);
    }

    private void setAddText() {
        // Stays 0 (transparent) if no color button is selected.
        int startColor = 0;
        if (mBtnCodeRedText.isSelected()) {
            startColor = Color.RED;
        } else if (mBtnCodeOrangeText.isSelected()) {
            startColor = Color.rgb(245, 154, 35);
        } else if (mBtnCodeGreenText.isSelected()) {
            startColor = Color.GREEN;
        } else if (mBtnCodeBlueText.isSelected()) {
            startColor = Color.BLUE;
        } else if (mBtnCodeWhiteText.isSelected()) {
            startColor = Color.WHITE;
        } else if (mBtnCodeBlackText.isSelected()) {
            startColor = Color.BLACK;
        }
        mAddTextTextView.setTextColor(startColor);
    }

    private void setAddTextColor(int color) {
        mAddTextTextView.setTextColor(color);
    }

    private void setAddTextBackgroundColor(int color) {
        mAddTextTextView.setBackgroundColor(color);
    }

    private void setAddTextColorAndBackgroundColor(int textColor, int backgroundColor) {
        mAddTextTextView.setBackgroundColor(backgroundColor);
        mAddTextTextView.setTextColor(textColor);

    }

    /**
     * 提示描述
     */
    private void setCodeDesView() {
        // The description is editable only while the switch is on. Turning it off clears the field
        // but leaves mContent unchanged.
        if (codeDes) {
            imgDesCode.setImageResource(R.mipmap.icon_swich_on);
            etDes.setText(mContent);
            etDes.setEnabled(true);
            etDes.setFocusable(true);
        } else {
            imgDesCode.setImageResource(R.mipmap.icon_swich_off);
            etDes.setText("");
            etDes.setEnabled(false);
        }

    }

    private void setCodeTimeView() {
        if (codeTime) {
            // The timestamp text is the PHOTO_DATE extra; turning the switch off blanks the text.
            imgTimeCode.setImageResource(R.mipmap.icon_swich_on);
            tvTimeCode.setText(mDateTime);
        } else {
            imgTimeCode.setImageResource(R.mipmap.icon_swich_off);
            tvTimeCode.setText("");
        }
    }

    private void setCodePhoneView() {
        if (codePhone) {
            imgPhoneCode.setImageResource(R.mipmap.icon_swich_on);
            tvPhoneCode.setText(mPhone);
        } else {
            imgPhoneCode.setImageResource(R.mipmap.icon_swich_off);
            tvPhoneCode.setText("");
        }
    }


    /**
     * Drawable转换成Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 获取 drawable 长宽
        int width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        // drawable的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应的bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        // 对应bitmap的画布
        Canvas canvas = new Canvas(bitmap);
        // 把drawable内容画到画布中
        drawable.setBounds(0, 0, width, height);
        // The bitmap takes the drawable's intrinsic size, so the drawable must report positive
        // dimensions. setBounds to that size makes it fill the canvas; opaque drawables use
        // RGB_565, the rest ARGB_8888.
        drawable.draw(canvas);

        return bitmap;
    }

    private void replaceLocalImgae() {
        showToast("正在保存...");
        // The temporary file is named after the last path segment, e.g. ".../DCIM/a.jpg" gives
        // a.jpg in getFilesDir().
        String[] fileArray = mPath.split("/");
        String fileName = "";
        // split drops trailing empty strings, so a path of only slashes gives an empty array and
        // goes straight to finish.
        if (fileArray.length > 0) {
            fileName = fileArray[fileArray.length - 1];
            mSaveFailed = false;
            // Writes the current image to internal storage, then copies its bytes over mPath only
            // if that write succeeded.
            saveBitmapToFile(mEditBitmap, fileName);
            String path = getFilesDir() + "/" + fileName;
            // 指定源文件路径，这里假设文件在内部存储中
            String sourceFilePath = path;
            if (!mSaveFailed) {
                copyFileToSystemDir(sourceFilePath, mPath);
            }
            // The temporary copy is deleted whether or not the overwrite worked.
            SaveImageLocalUtil.getInstance().deleteImage(path);
            if (mSaveFailed) {
                // On failure the screen stays open; the failing step has already shown a toast.
                return;
            }
            String[] filePaths = new String[]{mPath, path};
            // Scans both paths so the media store picks up the changed file and the removed
            // temporary one.
            MediaScannerConnection.scanFile(getActivity(), filePaths,
                    null, null
            );
            EventBus.getDefault().post(new RefreshPhoneAlbumEvent());
        }
        finish();
    }


    private void saveBitmapToFile(Bitmap mEditBitmap, String filename) {
        File file = new File(getFilesDir(), filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            mEditBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            // Marks the failure so that replaceLocalImgae skips the copy and returns early.
            mSaveFailed = true;
            showToast("保存失败");
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private void copyFileToSystemDir(String sourceFilePath, String targetFilePath) {
        File srcFile = new File(sourceFilePath);
        File dstFile = new File(targetFilePath);
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            // Opening the target with FileOutputStream truncates it, so the old image is replaced
            // byte for byte.
            out = new FileOutputStream(dstFile);

            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read signals end of stream.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // A failed copy, for example with no write permission on mPath, stops
            // replaceLocalImgae before the media scan.
            mSaveFailed = true;
            showToast("出错了，无修改权限");
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    private void savePhoto(boolean isCoverImg) {
        // Saves the image locally first; the request then sends that path and a perceptual hash of
        // the saved file.
        String imagePath = SaveImageLocalUtil.getInstance().saveImageLocal(mEditBitmap, getActivity());
        Map<String, Object> param = new HashMap<>();
        param.put("uid", AppSpUtil.getUid());
        param.put("path", imagePath);
        param.put("content", mContent);
        param.put("albumId", originalAlbumId);
        param.put("hash", ImagePHash.getSingleton().calculateHash(imagePath));
        param.put("type", 1);
        // Overwriting keeps the original's position mIndex, and a new photo sends -1.
        param.put("index", isCoverImg ? mIndex : -1);
        showLoading("正在保存");
        addDisposable(ApiManager.getApiService().savePhotoSec(param), new BaseObserver<BaseBean<CreatetAlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> baseBean) {
                if (baseBean != null && baseBean.data != null) {
                    showComplete();
                    CreatetAlbumBean bean = baseBean.data;
                    // Overwrite order: if the original was the cover, set the new photo as cover,
                    // then delete the old one; otherwise delete it directly. The screen closes
                    // only after the delete succeeds.
                    if (isCoverImg) {

                        if (mIsCoverImg == 1) {
                            setAlbumCoverImg(bean.getPhotoId());
                        } else {
                            uploadDeleltePhoto();
                        }

                    } else {
                        // A new copy needs no delete, so both album lists are refreshed and the
                        // screen closes.
                        EventBus.getDefault().post(new RefreshAlbumDetailEvent());
                        EventBus.getDefault().post(new RefreshAlbumListEvent());
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(String msg, ErrorType errorType) {
                showToast(msg);
                showComplete();
            }
        });
    }

    private void uploadDeleltePhoto() {
        // Deletes the original photoId from originalAlbumId. The ids are sent as a string, here
        // holding a single id.
        Map map = new HashMap();
        map.put("uid", AppSpUtil.getUid());
        map.put("photoIds", "" + photoId);
        map.put("albumId", originalAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().deletePhoto(map), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                showComplete();
                // Only rc == 1 counts as success; otherwise the screen stays open.
                if (bean != null && bean.rc == 1) {
                    EventBus.getDefault().post(new RefreshAlbumDetailEvent());
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                    finish();
                }
            }

            @Override
            public void onFailure(String msg, ErrorType errorType) {
                showComplete();
                showToast(msg);
            }
        });


    }

    /**
     * The photoId parameter is the new upload's id and hides the field with the same name. Only rc
     * == 1 continues to the delete.
     */
    private void setAlbumCoverImg(int photoId) {
        Map<String, Object> param = new HashMap<>();
        param.put("uid", AppSpUtil.getUid());
        param.put("albumId", mAlbumId);
        param.put("photoId", photoId);
        addDisposable(ApiManager.getApiService().setAlbumCoverImg(param), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null && baseBean.rc == 1) {
                    uploadDeleltePhoto();
                }
            }

            @Override
            public void onFailure(String msg, ErrorType errorType) {
                showToast(msg);
            }
        });

    }

    /**
     * 把图片 添车源文字 模仿 退后功能 防止点多次保存
     */
    private void setmBitmapList(Bitmap bitmap) {
        // Appending after an undo drops the redo entries: [A,B,C] at index 0 removes [B,C], adds D
        // and gives [A,D] at index 1.
        if (mBitmapIndex < mBitmapList.size() - 1) {
            // 删除当前位置之后的记录，再追加新图
            List<Bitmap> moveBitmaps = mBitmapList.subList(mBitmapIndex + 1, mBitmapList.size());
            mBitmapList.removeAll(moveBitmaps);
            mBitmapList.add(bitmap);
        } else {
            mBitmapList.add(bitmap);
        }
        // The index always moves to the entry just added, which setMImgImg then displays.
        mBitmapIndex++;
        setMImgImg();
    }

    private void setMImgImg() {
        // The bounds check keeps an out-of-range index from changing the displayed bitmap.
        if (mBitmapIndex >= 0 && mBitmapIndex < mBitmapList.size()) {
            mEditBitmap = mBitmapList.get(mBitmapIndex);
            mImgImg.setImageBitmap(mEditBitmap);
        }
        // Undo is shown only above entry 0, and redo only when later entries exist.
        if (mBitmapIndex > 0) {
            mIvUndoMain.setVisibility(View.VISIBLE);
        } else {
            mIvUndoMain.setVisibility(View.INVISIBLE);
        }

        if (mBitmapIndex < mBitmapList.size() - 1) {
            mIvRecoverMain.setVisibility(View.VISIBLE);
        } else {
            mIvRecoverMain.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 添加车源描述
     */
    private void createInputTextView() {
        // Encodes the selected color as 0–5 in the order setPenColorFromInput decodes it; red is
        // also the result when nothing is selected.
        int colorType = 0;
        if (mBtnCodeRedText.isSelected()) {
            colorType = 0;
        } else if (mBtnCodeOrangeText.isSelected()) {
            colorType = 1;
        } else if (mBtnCodeGreenText.isSelected()) {
            colorType = 2;
        } else if (mBtnCodeBlueText.isSelected()) {
            colorType = 3;
        } else if (mBtnCodeWhiteText.isSelected()) {
            colorType = 4;
        } else if (mBtnCodeBlackText.isSelected()) {
            colorType = 5;
        }
        String section = mAddTextTextView.getText().toString();
        // The placeholder counts as empty, so the dialog opens blank.
        if (section.equals("点击输入车源信息")) {
            section = "";
        }
        DooleInputDialog.showInputTextDialog(this, section,
                mBtnCodeBg.isSelected(), mBtnCodeBold.isSelected(),
                colorType, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first callback receives the typed text in the view's tag and trims
                        // it before display.
                        String msg = (v.getTag() + "").trim();
                        mAddTextTextView.setText(msg);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String msg = v.getTag() + "";
                        // The second callback's tag is a numeric code: a color 0–5, or -1 or -2
                        // for the toggles.
                        setPenColorFromInput(Integer.parseInt(msg));
                    }
                }
        );

    }

    // 获得编辑文字 返回的图片
    public Bitmap getAddTextBitmap() {
        // 获取文本框的坐标
        float x = mAddTextTextView.getX() + mAddTextContainer.getX();
        // Text position on screen as the TextView's offset inside the container plus the
        // container's own offset.
        float y = mAddTextTextView.getY() + mAddTextContainer.getY();
        float rotation = mAddTextTextView.getRotation();
        // 创建一个Bitmap，将TextView内容渲染到Bitmap上
        Bitmap bitmapTextView = Bitmap.createBitmap(mAddTextTextView.getWidth(),
                mAddTextTextView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasTextView = new Canvas(bitmapTextView);
        mAddTextTextView.draw(canvasTextView);
        Bitmap bitmapTemp =  mEditBitmap.copy(Bitmap.Config.ARGB_8888, true);
        float widthRatio = (float) bitmapTemp.getWidth() / mAddTextBg.getWidth();
        float heightRatio = (float)  bitmapTemp.getHeight() / mAddTextBg.getHeight();
        // The preview is treated as a centered fit-inside display whose scale is the larger ratio.
        // For a 4000 × 3000 image in a 1000 × 1000 view, the ratios are 4 and 3, so ratio is 4.
        float ratio = Math.max(widthRatio, heightRatio);

        // 减去图片在 ImageView 中居中显示时留出的边距
        if (widthRatio > heightRatio) {
            // Removes the centering margin. In that example the image shows as 1000 × 750, so y
            // loses (1000 − 750) / 2 = 125.
            y -= (mAddTextBg.getHeight() - (float) bitmapTemp.getHeight() / ratio) / 2f;
        } else {
            x -= (mAddTextBg.getWidth() - (float) bitmapTemp.getWidth() / ratio) / 2f;
        }
        // Enlarges the rendered text by the same ratio so it keeps its on-screen size relative to
        // the image.
        Bitmap bitmapScale = scaleBitmap(bitmapTextView,ratio);
        Bitmap copyImageBitmap = Bitmap.createBitmap(
                bitmapTemp.getWidth(), bitmapTemp.getHeight(), bitmapTemp.getConfig());
        Canvas canvas = new Canvas(copyImageBitmap);
        canvas.drawBitmap(bitmapTemp, 0, 0, null);
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        // preTranslate with setRotate moves the text to (x·ratio, y·ratio) in image pixels and
        // then rotates it about the image origin by the TextView's own rotation.
        matrix.preTranslate(x * ratio, y * ratio);
        canvas.drawBitmap(bitmapScale, matrix, null);

        // Returns a new bitmap; the current history entry is left unchanged.
        return copyImageBitmap;
    }

    // 辅助函数，用于根据scaleFactor缩放Bitmap
    public Bitmap scaleBitmap(Bitmap bm, float scaleFactor) {
        // Rounds the scaled size, e.g. 610 × 170 at factor 4 gives 2440 × 680. Filtering,
        // antialiasing and dithering smooth the enlarged text.
        int width = Math.round(bm.getWidth() * scaleFactor);
        int height = Math.round(bm.getHeight() * scaleFactor);
        Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleFactor, scaleFactor);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawBitmap(bm, matrix, paint);
        return scaledBitmap;
    }


    private float calculateAngle(float centerX, float centerY, float pointX, float pointY) {
        // atan2 gives −180 to 180 degrees, and negatives are moved up by 360. A point straight
        // above the center, with a smaller screen y, gives −90, which becomes 270.
        float angle = (float) Math.toDegrees(Math.atan2(pointY - centerY, pointX - centerX));
        // 确保角度为0~360范围
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }


    /**
     * 根据手势调整宽高
     */
    private class ResizeGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Records the start of a resize gesture; onScroll measures from these values, not from
            // the previous event.
            mInitialX = e.getRawX();
            mInitialY = e.getRawY();
            mInitialWidth = mAddTextContainer.getWidth();
            mInitialHeight = mAddTextContainer.getHeight();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float x = e2.getRawX();
            float y = e2.getRawY();
            // 调整Container的大小
            int newWidth = Math.round(mInitialWidth + (x - mInitialX));
            int newHeight = Math.round(mInitialHeight + (y - mInitialY));
            ViewGroup.LayoutParams layoutParams = mAddTextContainer.getLayoutParams();
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            mAddTextContainer.setLayoutParams(layoutParams);
            // 计算 TextView 和 Container 的大小
            ViewGroup.LayoutParams params = mAddTextTextView.getLayoutParams();
            // 计算额外的宽度和高度
            float density = getResources().getDisplayMetrics().density;
            float extraWidth = 12.0f * density * 2; // 12dp转换为像素值
            float extraHeight = extraWidth; // 假设额外的高度等于额外的宽度
            // Keeps the same 12 dp inset on each side as tapAddText, so the TextView tracks the
            // container.
            params.width = (int) (newWidth - extraWidth);
            params.height = (int) (newHeight - extraHeight);
            mAddTextTextView.setLayoutParams(params);
            return true;
        }
    }

    /**
     * Grid adapter for album photos: a selected item shows the blue check and the mask overlay.
     */
    class AlbumAPhotodapter extends BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder> {
        public AlbumAPhotodapter(int layoutResId, List<AlbumPhotoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AlbumPhotoBean item) {
            if (item.isSelect()) {
                holder.setImageResource(R.id.iv_select, R.mipmap.icon_selected_bule_react);
            } else {
                holder.setImageResource(R.id.iv_select, R.mipmap.icon_unselect_grey_react);

            }
            holder.setVisible(R.id.iv_select, item.isSelect());
            if (item.isSelect()) {
                holder.setImageResource(R.id.iv_select, R.mipmap.icon_selected_bule_react);
            }
            holder.setVisible(R.id.iv_img_mask, item.isSelect());
            // Glide loads the photo URL and shows the default image while loading and on error.
            Glide.with(mContext).load(item.getPhotoUrl()).apply(new RequestOptions().error(R.mipmap.icon_default_image).placeholder(R.mipmap.icon_default_image)).into((ImageView) holder.getView(R.id.iv_img));
        }
    }

    /**
     * 涂鸦 View，在撤销/添加操作后更新撤销与恢复按钮的显示
     */
    private class DoodleViewWrapper extends DoodleView {
        /**
         * Map from pen to button id, held by the wrapper.
         */
        private Map<IDoodlePen, Integer> mBtnPenIds = new HashMap<>();

        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
            super(context, bitmap, optimizeDrawing, listener);
        }


        @Override
        public void setPen(IDoodlePen pen) {
            // After every pen change the color is reset to a mosaic color at level 100, so a
            // different color must be set afterward.
            IDoodlePen oldPen = getPen();
            super.setPen(pen);
            mDoodle.setColor(DoodlePath.getMosaicColor(mDoodle, 100));
        }

        @Override
        public boolean undo() {
            // Clears the selection before undoing, then shows redo and undo based on the remaining
            // redo and item counts.
            mTouchGestureListener.setSelectedItem(null);
            boolean res = super.undo();
            if (getRedoItemCount() > 0) {
                mIvRecover.setVisibility(View.VISIBLE);
            } else {
                mIvRecover.setVisibility(View.INVISIBLE);
            }
            if (getItemCount() > 0) {
                mIvUndo.setVisibility(View.VISIBLE);
            } else {
                mIvUndo.setVisibility(View.INVISIBLE);
            }
            return res;
        }

        @Override
        public void clear() {
            // After clearing there is nothing to redo, so the redo button is hidden.
            super.clear();
            mTouchGestureListener.setSelectedItem(null);
            mIvRecover.setVisibility(View.INVISIBLE);
        }


        @Override
        public void addItem(IDoodleItem item) {
            // After each new stroke the undo and redo buttons are updated from the item counts,
            // which is what first reveals the undo hidden by tapEditCode.
            super.addItem(item);
            if (getRedoItemCount() > 0) {
                mIvRecover.setVisibility(View.VISIBLE);
            } else {
                mIvRecover.setVisibility(View.INVISIBLE);
            }
            if (getItemCount() > 0) {
                mIvUndo.setVisibility(View.VISIBLE);
            } else {
                mIvUndo.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void aiCode() {
    }
}
