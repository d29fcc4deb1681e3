/*
 * Loads every selected photo on a worker thread, optionally runs automatic masking on each one,
 * and then lets the user step through the photos and edit them. The edits are manual mosaic or
 * brush strokes, crop, a 90-degree rotation, a business-card watermark, an anti-theft text
 * watermark and a draggable text label. When the user is done, the shown version of every photo is
 * saved as a new file. Each photo owns a list of Bitmap versions in mBitmapAll, and mIndexLsit
 * holds which version is shown; every edit drops the versions after the shown one, appends its
 * result and advances the index, so the main undo and redo buttons only move that index.
 * mcurrentIndex picks the photo for the main view and the thumbnail strip, and setMImgImg re-syncs
 * both with the undo and redo buttons after any change. mLoadedSizeList keeps each photo's version
 * count right after loading, so leaving the screen can tell whether anything was edited.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.Util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.bean.event.BatchEditSaveEvent;
import com.zenvotec.truckcamera.bean.event.SaveWaterMarkEvent;
import com.zenvotec.truckcamera.camera.WatermarkBuilder;
import com.zenvotec.truckcamera.camera.WatermarkText;
import com.zenvotec.truckcamera.ui.dialog.DooleInputDialog;
import com.zenvotec.truckcamera.ui.popupwindow.HcPop;
import com.zenvotec.truckcamera.ui.popupwindow.ImageSaveSecPop;
import com.zenvotec.truckcamera.ui.view.WatermarkView;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.ImageModelUtils;
import com.zenvotec.truckcamera.util.PhotoUtil;
import com.zenvotec.truckcamera.util.SaveImageLocalUtil;
import com.zenvotec.truckcamera.util.UMUtil;
import com.zenvotec.truckcamera.util.WechatShareManager;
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

// 批量编辑图片：自动打码后显示所有图片，可进行打码修改或者保存图片
public class EditImageBatchActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_image_batch;
    }

    @BindView(R.id.rcv_selected)
    RecyclerView mRcvSelected;

    @BindView(R.id.rl_pen_size)
    RelativeLayout mRlPenSize;
    @BindView(R.id.iv_pen_size)
    ImageView mIvPenSize;

    @BindView(R.id.rl_auto_code)
    RelativeLayout mRlAutoCode;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.doodle_container)
    FrameLayout doodleContainer;
    @BindView(R.id.img_img)
    ImageView mImgImg;
    @BindView(R.id.tv_autocode_title)
    TextView mTvAutoCodeTitle;
    /**
     * Main-thread handler and runnable that hide the pen-size preview; the runnable is kept so the
     * next slider change can cancel the pending one before posting a new countdown.
     */
    private Handler penSizeHandler;
    private Runnable penSizerunnable;
    /**
     * Milliseconds left before the preview hides. Every slider change resets it to
     * INITIAL_COUNT_DOWN_TIME, and each 100 ms tick subtracts 100, so the preview hides after 15
     * ticks with no further movement.
     */
    private int countDownTime = 1500; //倒计时最大值
    private static final int INITIAL_COUNT_DOWN_TIME = 1500;
    private List<Bitmap> mBitmapChil; //每个图片的多个版本的集合
    /**
     * One list per selected photo, in the same order as mSelectedList. Entry 0 is the decoded
     * original, already turned by the degree PhotoUtil.readDegree reports, and each later entry is
     * the output of one edit.
     */
    private List<List<Bitmap>> mBitmapAll; //所有图片
    /**
     * Edits set an entry to the position of the bitmap they append; undo and redo only move it
     * between 0 and the list's last position, so it always names an existing version.
     */
    private List<Integer> mIndexLsit = new ArrayList<>(); //下标，记录每个图片的当前版本index
    /**
     * Filled in load order by startAutoCode: 2 when masking produced a new bitmap, otherwise 1.
     * pageBack compares current list sizes against these counts.
     */
    private List<Integer> mLoadedSizeList = new ArrayList<>(); //每个图片加载完成时的版本数
    /**
     * Replaced in initData by the list from the intent; its size fixes how many entries mIndexLsit
     * and mBitmapAll get.
     */
    private List<MediaItem> mSelectedList = new ArrayList<>();
    private MediaSelectedAdapter mSelectedAdapter;
    /**
     * Position of the photo shown in the main view and highlighted in the strip; it indexes
     * mBitmapAll, mIndexLsit and mSelectedList alike.
     */
    private int mcurrentIndex = 0;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.iv_undo_main)
    ImageView mIvUndoMain;
    @BindView(R.id.iv_recover_main)
    ImageView mIvRecoverMain;

    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.ly_code_undo_re)
    LinearLayout mLyCodeUndoRe;
    @BindView(R.id.rl_code)
    RelativeLayout mRlCode;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_progress_save)
    TextView mTvProgressSave;
    @BindView(R.id.rl_save)
    RelativeLayout mRlSave;
    @BindView(R.id.ly_doodle)
    RelativeLayout mLyDoole;

    @BindView(R.id.seekbar_steal_size)
    SeekBar mSeekbarStealSize;
    @BindView(R.id.seekbar_steal_transparency)
    SeekBar mSeekbarStealTransparency;
    @BindView(R.id.et_steal_name)
    EditText mEtStealName;
    @BindView(R.id.iv_add_steal)
    ImageView mIvAddSteal;
    @BindView(R.id.rl_steal)
    RelativeLayout mRlSteal;

    @BindView(R.id.add_text_textView)
    TextView mAddTextTextView;

    @BindView(R.id.ly_add_text)
    RelativeLayout mLyAddText;
    @BindView(R.id.add_text_container)
    FrameLayout mAddTextContainer;
    @BindView(R.id.add_text_bg)
    ImageView mAddTextBg;

    @BindView(R.id.btn_add_text_all)
    Button mBtnAddTextAll;

    /**
     * Multipliers for the doodle's unit size, used in onReady to fill mPenSizeMap with the default
     * size of each pen.
     */
    public static final int DEFAULT_COPY_SIZE = 20;
    public static final int DEFAULT_MOSAIC_SIZE = 20;
    public static final int DEFAULT_BITMAP_SIZE = 80;
    public static final int DEFAULT_TEXT_SIZE = 18;
    /**
     * Result code set when the doodle listener reports an error, just before the screen finishes.
     */
    public static final int RESULT_ERROR = -111;
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final String KEY_PARAMS = "key_doodle_params";
    /**
     * Values for mDooleType; onReady reads it to choose the mosaic pen with the saved size, or the
     * text pen.
     */
    public static int DOOLETYPE_MOSAIC = 0;
    public static int DOOLETYPE_TEXT = 1;
    private int mDooleType = DOOLETYPE_MOSAIC;
    /**
     * Snapshot of the shown version of the current photo, taken when a tool panel opens. The crop,
     * doodle, text and watermark panels draw from it, and the text placement math uses its pixel
     * size.
     */
    private Bitmap mEditBitmap; //当前编辑Bitmap
    private IDoodle mDoodle;
    private DoodleView mDoodleView;
    private DoodleOnTouchGestureListener mTouchGestureListener;
    /**
     * Default size for each pen, filled in onReady from the doodle's unit size and current size.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<>();
    /**
     * Source code from the intent. Values 1, 20 and 21 select an analytics event name in the tool
     * handlers; any other value leaves the name empty, and upUM then sends nothing.
     */
    private int mFromType;

    @BindView(R.id.btn_code_red)
    Button mBtnCodeRed;
    @BindView(R.id.btn_code_orange)
    Button mBtnCodeOrange;
    @BindView(R.id.btn_code_green)
    Button mBtnCodeGreen;
    @BindView(R.id.btn_code_blue)
    Button mBtnCodeBlue;
    @BindView(R.id.btn_code_purple)
    Button mBtnCodePurple;
    @BindView(R.id.btn_code_black)
    Button mBtnCodeBlack;
    @BindView(R.id.btn_code_mosaic)
    Button mBtnCodeMosaic;

    @BindView(R.id.ly_crop_image)
    RelativeLayout mLiCropImage;
    @BindView(R.id.cropImageView)
    CropImageView mCropImageView;

    @BindView(R.id.iv_recover)
    ImageView mIvRecover;
    //撤销
    @BindView(R.id.iv_undo)
    ImageView mIvUndo = null;

    /**
     * Preview objects for the anti-theft watermark panel. watermarkView is created once and reused
     * on every open, while watermarkText is rebuilt through WatermarkText.getInstance on each
     * change.
     */
    WatermarkText watermarkText;
    WatermarkView watermarkView;

    @BindView(R.id.ry_steal_bg)
    RelativeLayout mRyStealBg;

    @BindView(R.id.rl_add_steal_bg)
    RelativeLayout mRlAddStealBg;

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

    @BindView(R.id.add_text_resize_handle)
    ImageView mAddTextResizeHandle;

    @BindView(R.id.btn_code_bg)
    Button mBtnCodeBg;

    @BindView(R.id.btn_code_bold)
    Button mBtnCodeBold;

    @BindView(R.id.doodle_seekbar_size)
    SeekBar mDoodleseekbarSize;

    private GestureDetector gestureDetector;

    /**
     * Set by the stop button during saving. saveAsNew checks it before each photo, and when it is
     * set the completion popup and event are skipped.
     */
    private boolean mEndSave = false;
    /**
     * Paths returned by saveAsNew, appended in photo order; the save popup shows their count and
     * the share actions read them.
     */
    private List<String> mSavePathList = new ArrayList<>();

    @BindView(R.id.rl_guide4)
    RelativeLayout mRlGuide4;

    /**
     * Size of the watermark preview container, measured only the first time the panel is laid out.
     * The panel then resizes that container to the image, so measuring again on a later open would
     * fit the next photo into the shrunken box.
     */
    private int stealBgWo = 0;
    private int stealBgHo = 0;

    // 文字框缩放起始触点与尺寸
    private float mInitialX;
    private float mInitialY;
    private int mInitialWidth;
    private int mInitialHeight;

    /**
     * Reads the photos, the auto-mask flag and the source code from the intent, prepares the
     * per-photo state and sets up swipe navigation on the main image. The flag defaults to true
     * when the extra is missing.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mBitmapChil = new ArrayList<>();
        mBitmapAll = new ArrayList<>();
        mSelectedList = (List<MediaItem>) getIntent().getSerializableExtra("mSelectedList");
        mAutoCode = getIntent().getBooleanExtra("autoCode", true);
        mFromType = getIntent().getIntExtra("mFromType", 0);
        // One zero per photo, so startAutoCode can call set(index, ...) on a list of the right
        // length instead of appending.
        for (int i = 0; i < mSelectedList.size(); i++) {
            mIndexLsit.add(0);
        }
        // Prepares the model that ImageModelUtils.recognition uses in startAutoCode; it has to be
        // ready before autoCode runs that loop.
        ImageModelUtils.init(this);
        mTvCount.setText(mSelectedList.size() + "");
        if (!AppSpUtil.getIsFinishBatchGuide()) {
            mRlGuide4.setVisibility(View.VISIBLE);
        }
        // onDown returns true because a GestureDetector only gets the rest of the gesture, and so
        // a fling, when the down event is consumed.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                   float velocityY) {
                if ( e1 == null || e2 == null) return false;
                // horizontal swipe
                float x = e2.getX()-e1.getX() ;
                // A fling counts only when the horizontal travel passes 200 pixels; velocity and
                // vertical travel are ignored. Example: start x=100 and end x=350 gives 250, so
                // the previous photo is shown; start x=350 and end x=100 shows the next one.
                if(x > 200) { // left to right swipe
                    onSwipeRight();
                    return true;
                }
                else if(e1.getX()-e2.getX() > 200) {  // right to left swipe
                    onSwipeLeft();
                    return true;
                }
                return false;
            }
        });

        // Returns the detector's answer, which is true from the down event onward, so the image
        // consumes its touches and the fling is detected.
        mImgImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }
    /**
     * Steps to the next photo and refreshes both the strip highlight and the main image; at the
     * last photo nothing changes.
     */
    private void onSwipeLeft() {
        if(mcurrentIndex < mBitmapAll.size() -1){
            mcurrentIndex++;
            mSelectedAdapter.notifyDataSetChanged();
            setMImgImg();
        }
    }

    /**
     * Steps to the previous photo with the same refresh; at the first photo nothing changes.
     */
    private void onSwipeRight() {
        if(mcurrentIndex > 0){
            mcurrentIndex--;
            mSelectedAdapter.notifyDataSetChanged();
            setMImgImg();
        }
    }

    /**
     * Starts loading when at least one photo was passed, with a title that depends on whether
     * auto-masking was asked for, and wires the size slider of the manual masking panel.
     */
    @Override
    protected void initUI() {
        if (mSelectedList != null && mSelectedList.size() > 0) {
            if (mAutoCode){
                mTvAutoCodeTitle.setText("打码中...");
            }else {
                mTvAutoCodeTitle.setText("加载中...");
            }
            autoCode();
        }
        mDoodleseekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress of 0 is pushed back to 1; that setProgress call runs this listener
                // again with 1, so no pen ever gets size 0.
                if (progress <= 0) {
                    mDoodleseekbarSize.setProgress(1);
                    return;
                }
                // The progress is compared with the doodle's current size so that the echo call
                // from onReady, which sets the pen size and then the slider to the same saved
                // value, returns here without showing the preview.
                int dp2 = (int) mDoodle.getSize();

                if (dp2 == progress) return;

                if (mRlPenSize.getVisibility() == View.GONE) {
                    mRlPenSize.setVisibility(View.VISIBLE);
                }

                // The preview circle is sized to the slider value in pixels, e.g. progress 40
                // gives a 40 by 40 view, and it stays visible until the countdown ends.
                ViewGroup.LayoutParams layoutParams = mIvPenSize.getLayoutParams();
                layoutParams.width = progress;
                layoutParams.height = progress;
                mIvPenSize.setLayoutParams(layoutParams);

                penSizeHandler = new Handler(Looper.getMainLooper());
                startCountDown(); // 开始倒计时
                int i = mDoodleView.getWidth() / 320;

                // Applies the size to the pen, saves it so onReady restores it the next time the
                // panel opens, and resizes the selected doodle item as well when there is one.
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
     * Restarts the hide timer on each slider change. It ticks every 100 ms from 1500, so after 15
     * ticks (1500 - 15 x 100 = 0) without new movement performOperation hides the preview.
     */
    private void startCountDown() {
        if (penSizerunnable != null) {
            penSizeHandler.removeCallbacks(penSizerunnable); // 取消之前的倒计时线程
        }

        countDownTime = INITIAL_COUNT_DOWN_TIME; // 设置初始倒计时时间
        penSizerunnable = new Runnable() {
            @Override
            public void run() {
                countDownTime -= 100; // 每次减少100毫秒
                if (countDownTime > 0) {
                    penSizeHandler.postDelayed(this, 100); // 继续倒计时
                } else {
                    performOperation(); // 执行操作
                }
            }
        };

        penSizeHandler.postDelayed(penSizerunnable, 100); // 开始倒计时
    }
    private void performOperation() {
        // 倒计时结束后隐藏画笔大小预览
        if (mRlPenSize.getVisibility() == View.VISIBLE) {
            mRlPenSize.setVisibility(View.GONE);
        }
    }

    /*打码相关*/
    private Boolean mAutoCode;

    /**
     * Runs the whole load-and-mask loop on a plain worker thread, then hides the progress overlay
     * and builds the strip on the UI thread. The adapter and the first preview exist only after
     * every photo is in mBitmapAll.
     */
    private void autoCode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                startAutoCode(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRlAutoCode.setVisibility(View.GONE);
                        initRcyView();
                    }
                });
            }
        }).start();

    }


    /**
     * Loads the photo at index and then calls itself for index + 1, on success and on failure
     * alike, so mBitmapAll and mLoadedSizeList line up with mSelectedList. The call depth grows
     * with the number of photos.
     */
    private void startAutoCode(int index) {
        if (index < mSelectedList.size()) {
            // Runs on the worker thread, so the progress text such as 3/10 is posted to the main
            // looper instead of being set directly.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mTvProgress.setText((index + 1) + "/" + mSelectedList.size());
                }
            });
            List<Bitmap> tem = new ArrayList<>();
            MediaItem mediaItem = mSelectedList.get(index);
            Bitmap bitmap = BitmapFactory.decodeFile(mediaItem.getPath());
            int degree = PhotoUtil.readDegree(mediaItem.getPath());
            if (degree != 0) {
                bitmap = PhotoUtil.rotateBitmap(bitmap, degree);
            }
            tem.add(bitmap);
            // Assumes the masked version (index 1) will be shown; the next steps drop it back to 0
            // when masking is off or produces nothing new.
            mIndexLsit.set(index, 1); // 默认显示更改后图片
            try {
                Bitmap newBmp = bitmap;
                if (mAutoCode) {
                    newBmp = ImageModelUtils.recognition(bitmap);
                }
                // A masked result counts only when recognition returns a different object.
                // Example: success stores [original, masked] with index 1 and a loaded size of 2;
                // auto-masking off or the same object back stores [original] with index 0 and a
                // loaded size of 1.
                if (bitmap != newBmp && mAutoCode) {
                    tem.add(newBmp);
                } else {
                    mIndexLsit.set(index, 0); // 打码失败，默认显示原图
                }
                mLoadedSizeList.add(tem.size());
                mBitmapAll.add(tem);
                startAutoCode(index + 1);
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception the bitmaps already added are kept and the index points at the
                // last of them, which is 0 when only the original made it in.
                mIndexLsit.set(index, tem.size() - 1);
                mLoadedSizeList.add(tem.size());
                mBitmapAll.add(tem);
                startAutoCode(index + 1);
            }
        }
    }
    /*打码相关*/

    private void initRcyView() {
        // The adapter is built over mBitmapAll itself, so edits that change a photo's version list
        // show up in the strip after notifyDataSetChanged. The LinearLayoutManager set first is
        // replaced right away by a one-row horizontal GridLayoutManager.
        mSelectedAdapter = new MediaSelectedAdapter(R.layout.item_batch_edit_image, mBitmapAll);
        mRcvSelected.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mRcvSelected.setLayoutManager(layoutManager);

        mRcvSelected.setAdapter(mSelectedAdapter);

        mSelectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                // Tapping a thumbnail makes that photo current; setMImgImg then redraws the main
                // image, the undo and redo buttons and the strip highlight.
                mcurrentIndex = position;
                setMImgImg();
            }
        });

        setMImgImg();
    }

    /**
     * Single click handler for every toolbar and panel button. Tools that create a new image
     * version go through setmBitmapList or the batch loops; panel close buttons only hide views.
     */
    @OnClick({R.id.btn_code_red, R.id.btn_code_orange, R.id.btn_code_green,
            R.id.btn_code_blue, R.id.btn_code_purple, R.id.btn_code_close, R.id.btn_code_commit,
            R.id.li_code_save, R.id.li_code_cancel, R.id.iv_close, R.id.iv_undo_main, R.id.iv_recover_main,
            R.id.li_edit_water, R.id.li_edit_code, R.id.li_steal, R.id.btn_steal_close, R.id.btn_steal_commit, R.id.btn_code_black,
            R.id.btn_code_mosaic, R.id.iv_save_end, R.id.btn_crop, R.id.btn_rotate, R.id.ly_commit, R.id.btn_code_red_text, R.id.btn_code_orange_text,
            R.id.btn_code_green_text, R.id.btn_code_blue_text, R.id.btn_code_black_text, R.id.btn_code_white_text,
            R.id.btn_add_text, R.id.iv_add_text_cancel, R.id.iv_add_text_commit, R.id.rl_guide4, R.id.btn_add_text_all,
            R.id.iv_undo, R.id.iv_recover, R.id.btn_code_bg,R.id.btn_code_bold,R.id.iv_doodle_commit,R.id.iv_doodle_cancel
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_text_all:
                // The apply-to-all toggle has no flag of its own: its state is read by comparing
                // the button's current background with the icon_use_all drawable, and
                // saveAddTextBitmap checks the same comparison to decide whether to apply the
                // label to every photo.
                if (mBtnAddTextAll.getBackground().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_use_all).getConstantState())){
                    mBtnAddTextAll.setBackgroundResource(R.mipmap.icon_use_all_cancel);
                }else {
                    mBtnAddTextAll.setBackgroundResource(R.mipmap.icon_use_all);
                }
                break;
            case R.id.iv_doodle_commit: {
                // The doodled bitmap is taken before the doodle view is released and is stored as
                // a new version of the current photo. Cancel below releases the view without
                // touching the version list.
                Bitmap mosaicBitmap = mDoodle.getDoodleBitmap();
                mLyDoole.setVisibility(View.GONE);
                mDoodle = null;
                doodleContainer.removeView(mDoodleView);
                mDoodleView = null;
                setmBitmapList(mosaicBitmap);
                break;
            }
            case R.id.iv_doodle_cancel: {
                mLyDoole.setVisibility(View.GONE);
                mDoodle = null;
                doodleContainer.removeView(mDoodleView);
                mDoodleView = null;
                break;
            }
            case R.id.iv_save_end:
                mRlSave.setVisibility(View.GONE);
                // Hides the save overlay and raises the stop flag; the save thread stops before
                // its next photo and skips the completion popup.
                mEndSave = true;
                break;
            case R.id.btn_crop:
                showCropView();
                break;
            case R.id.btn_rotate:
                rotateImage();
                break;
            case R.id.btn_code_mosaic:
                setPenColor(R.id.btn_code_mosaic);
                break;
            case R.id.btn_code_black:
                setPenColor(R.id.btn_code_black);
                break;
            case R.id.btn_code_red:
            case R.id.btn_code_orange:
            case R.id.btn_code_green:
            case R.id.btn_code_blue:
            case R.id.btn_code_purple:
                setPenColor(view.getId());
                break;
            case R.id.btn_code_bg:
                // Flips the background toggle first, because setBgAction reads the new selected
                // state to choose between colored-background and plain-text styling.
                mBtnCodeBg.setSelected(!mBtnCodeBg.isSelected());
                setBgAction();
                break;
            case R.id.btn_code_bold:
                mBtnCodeBold.setSelected(!mBtnCodeBold.isSelected());
                setAddTextBold();
                break;
            case R.id.btn_code_red_text:
            case R.id.btn_code_orange_text:
            case R.id.btn_code_green_text:
            case R.id.btn_code_blue_text:
            case R.id.btn_code_black_text:
            case R.id.btn_code_white_text:
                setTextPenColor(view.getId());
                break;
            case R.id.btn_code_commit:
                // Joining with an empty string turns each Editable into a String, so the checks
                // come down to rejecting an empty name or an empty phone before anything is
                // stored.
                String userName = mEtName.getText() + "";
                String phone = mEtPhone.getText() + "";
                if (userName == null || userName.length() == 0) {
                    showToast("名称不能为空");
                    return;
                } else if (phone == null || phone.length() == 0) {
                    showToast("电话不能为空");
                    return;
                }
                showToast("名片水印信息保存成功");
                AppSpUtil.setUserName(userName);
                AppSpUtil.setPhone(phone);
                mRlCode.setVisibility(View.GONE);
                // The stored name and phone are what showSingleBatch reads, so they are saved
                // before the watermark is applied to the current photo or to all of them.
                EventBus.getDefault().post(new SaveWaterMarkEvent());
                showSingleBatch();
                hideKeyboard();
                break;
            case R.id.btn_code_close:
                mRlCode.setVisibility(View.GONE);
                hideKeyboard();
                break;
            case R.id.ly_commit: //完成，显示保存进度
                showCommitDialog();
                break;
            case R.id.btn_steal_commit:
                commitSteal();
                break;
            case R.id.btn_steal_close:
                hideKeyboard();
                mRlSteal.setVisibility(View.GONE);
                break;
            case R.id.li_code_save:
                cropSave();
                break;
            case R.id.li_code_cancel:
                mLiCropImage.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                //退出
                pageBack();
                break;
            case R.id.iv_undo_main:
                undoMain();
                break;
            case R.id.iv_recover_main:
                //重做
                recoverMain();
                break;
            case R.id.iv_undo:
                // Goes through DoodleViewWrapper.undo, which also clears the selection and updates
                // the panel's undo and redo buttons.
                mDoodle.undo();
                break;
            case R.id.iv_recover:
                // redo(1) goes through the wrapper, which already updates both buttons; a false
                // result disables redo here as well.
                if (!mDoodle.redo(1)) {
                    mIvRecover.setEnabled(false);
                }
                break;
            case R.id.btn_add_text:
                tapAddText();
                break;
            case R.id.iv_add_text_commit:
                // The label is burned in while the panel is still visible, because
                // saveAddTextBitmap reads the on-screen positions and sizes of the label, its
                // container and the background image.
                saveAddTextBitmap();
                mLyAddText.setVisibility(View.GONE);
                break;
            case R.id.iv_add_text_cancel:
                mLyAddText.setVisibility(View.GONE);
                break;
            case R.id.li_edit_water:
                String editType = "";
                // The same three source codes select the analytics event name in each tool
                // handler; any other code leaves it empty and nothing is sent.
                if (mFromType == 1) {
                    editType = "Multi_multiphoto_edit_card";
                } else if (mFromType == 20) {
                    editType = "Photobrowse_edit_card";
                } else if (mFromType == 21) {
                    editType = "Photobrowse_album_multi_edit_card";
                }
                upUM(editType);
                // The card watermark is applied straight away when a name or a phone is stored;
                // only when both are empty does the input panel open, prefilled and focused.
                if ((AppSpUtil.getUserName() != null && AppSpUtil.getUserName().length() != 0) || (AppSpUtil.getPhone() != null && AppSpUtil.getPhone().length() != 0)) {
                    showSingleBatch();
                } else {
                    mRlCode.setVisibility(View.VISIBLE);
                    mEtName.setText(AppSpUtil.getUserName());
                    mEtPhone.setText(AppSpUtil.getPhone());
                    mEtName.requestFocus();
                    showKeyborad();
                }
                break;
            case R.id.rl_guide4:
                mRlGuide4.setVisibility(View.GONE);
                // Dismissing the guide overlay saves the flag, so initData does not show it on
                // later visits.
                AppSpUtil.setIsFinishBaatchGuide(true);
                break;
            case R.id.li_edit_code:
                tapEditCode();
                break;
            case R.id.li_steal:
                showSteal();
                break;
        }
    }

    /**
     * Saves the panel's text, size and transparency before applying them, since both apply paths
     * read the values back from AppSpUtil. With a single photo the watermark goes on directly;
     * otherwise the popup's confirm applies it to all photos and its cancel to the current one
     * only.
     */
    private void commitSteal() {
        hideKeyboard();
        AppSpUtil.setStealTContent(mEtStealName.getText().toString().trim());
        AppSpUtil.setStealSize(mSeekbarStealSize.getProgress());
        AppSpUtil.setStealTransparency(mSeekbarStealTransparency.getProgress());
        mRlSteal.setVisibility(View.GONE);
        if (mBitmapAll.size() == 1) {
            singleSteal();
        } else {
            HcPop hcPop = new HcPop(this, "温馨提示",
                    "防盗水印是否应用到全部照片？", "当前照片", "应用全部");
            hcPop.showPopupWindow();
            hcPop.setOnBtnClickListener(new HcPop.OnBtnClickListener() {
                @Override
                public void confirmBtn() {
                    batchSteal();
                }

                @Override
                public void cancelBtn() {
                    singleSteal();
                }
            });

        }
    }

    /**
     * Adds the anti-theft watermark to the shown version of every photo as a new version, using
     * getWatermarkByPic, and redraws the main view only for the current photo.
     */
    private void batchSteal() {
        AppSpUtil.setStealSize(mSeekbarStealSize.getProgress());
        WatermarkText watermarkText = WatermarkText.getInstance()
                .setText(AppSpUtil.getStealTContent()).setTextSize(AppSpUtil.getStealSize()).setTextAlpha(AppSpUtil.getStealTransparency());

        for (int i = 0; i < mBitmapAll.size(); i++) {
            int index = mIndexLsit.get(i);
            Bitmap bmp = mBitmapAll.get(i).get(index); //原图
            // A mutable ARGB_8888 copy is passed to the builder, so the stored version object
            // itself is not handed over.
            Bitmap retBmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap bitmap = WatermarkBuilder.create(retBmp).loadWatermarkText(watermarkText).getWatermarkByPic();
            List<Bitmap> tem = mBitmapAll.get(i);
            // The same truncate-then-append step as setmBitmapList: versions after the shown one
            // are dropped first. Example: [a, b, c] shown at 0 becomes [a, new] with index 1.
            if (index < tem.size() - 1) {
                List<Bitmap> removeList = tem.subList(index + 1, tem.size());
                tem.removeAll(removeList);
                tem.add(bitmap);
            } else {
                tem.add(bitmap);
            }
            index = index + 1;
            mIndexLsit.set(i, index);
            if (i == mcurrentIndex) setMImgImg();
            mSelectedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Watermarks only the current photo's shown version, with the saved settings, using
     * getWatermark rather than the batch path's getWatermarkByPic, and stores the result through
     * setmBitmapList.
     */
    private void singleSteal() {
        WatermarkText watermarkText = WatermarkText.getInstance()
                .setText(AppSpUtil.getStealTContent()).setTextSize(AppSpUtil.getStealSize()).setTextAlpha(AppSpUtil.getStealTransparency());
        Bitmap bmp = mBitmapAll.get(mcurrentIndex).get(mIndexLsit.get(mcurrentIndex)); //原图
        Bitmap retBmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bitmap = WatermarkBuilder.create(retBmp).loadWatermarkText(watermarkText).getWatermark();
        setmBitmapList(bitmap);
    }

    /**
     * Opens the anti-theft watermark panel for the current photo. After its first layout the
     * preview image is fitted to the container, and then the saved text, size and transparency are
     * loaded into the controls and the live overlay.
     */
    private void showSteal() {
        String type = "";
        if (mFromType == 1) {
            type = "Multi_multiphoto_edit_watermark";
        } else if (mFromType == 20) {
            type = "Photobrowse_edit_watermark";
        } else if (mFromType == 21) {
            type = "Photobrowse_album_multi_edit_watermark";
        }
        upUM(type);
        int index = mcurrentIndex;
        mEditBitmap = mBitmapAll.get(index).get(mIndexLsit.get(index));

        mRlSteal.setVisibility(View.VISIBLE);
        mRlAddStealBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the fitting below runs once for each time the
                // panel is opened.
                mRlAddStealBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int h = 0;
                int w = 0;

                if(stealBgHo == 0 || stealBgWo == 0) {
                    stealBgHo = mRlAddStealBg.getHeight();
                    stealBgWo = mRlAddStealBg.getWidth();
                }
                h = stealBgHo;
                w = stealBgWo;

                int wo = mEditBitmap.getWidth();
                int ho = mEditBitmap.getHeight();

                ViewGroup.LayoutParams layoutParams = mIvAddSteal.getLayoutParams();
                // Fits the image inside the container while keeping its aspect ratio. Example:
                // container 1000x800 (ratio 0.8) and image 4000x3000 (ratio 0.75): 0.8 > 0.75, so
                // width 1000 and height 1000 x 3000 / 4000 = 750.
                if ((float) h / w > (float) ho / wo) {
                    layoutParams.width = w;
                    layoutParams.height = w * ho / wo;
                } else {
                    layoutParams.height = h;
                    layoutParams.width = h * wo / ho;
                }
                mIvAddSteal.setLayoutParams(layoutParams);

                // The container shrinks to the fitted image, so the overlay covers only the
                // picture and not the empty bars around it.
                RelativeLayout.LayoutParams lpForBg = (RelativeLayout.LayoutParams) mRlAddStealBg.getLayoutParams();
                lpForBg.width = layoutParams.width;
                lpForBg.height = layoutParams.height;
                mRlAddStealBg.setLayoutParams(lpForBg);

                // The overlay view is added to the container only once and then reused on later
                // opens.
                if (watermarkView == null) {
                    watermarkView = new WatermarkView(getActivity());
                    mRlAddStealBg.addView(watermarkView);
                }
                mIvAddSteal.setImageBitmap(mEditBitmap);
                mEtStealName.setText(AppSpUtil.getStealTContent());
                mSeekbarStealSize.setProgress(AppSpUtil.getStealSize());
                mSeekbarStealTransparency.setProgress(AppSpUtil.getStealTransparency());

                // The watermark text object is built only on the first open, seeded with the
                // snapshot's width; later opens keep the existing object.
                if (watermarkText == null) {
                    watermarkText = WatermarkText.getInstance()
                            .setCameraPreviewWidth(mEditBitmap.getWidth())
                            .setPictureWidth(mEditBitmap.getWidth())
                            .setText(AppSpUtil.getStealTContent())
                            .setTextSize(AppSpUtil.getStealSize()).setTextAlpha(AppSpUtil.getStealTransparency());
                    watermarkView.loadWatermarkText(watermarkText).setShow(true);
                }
                mEtStealName.requestFocus();
                mEtStealName.setSelection(mEtStealName.getText().length()); //滑到最后一位
                showKeyborad();
            }
        });

        // Size changes redraw the live overlay with the new text size; the value is saved only
        // when the panel is committed.
        mSeekbarStealSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                watermarkText = WatermarkText.getInstance().setTextSize(progress);
                watermarkView.loadWatermarkText(watermarkText).setShow(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Transparency changes redraw the live overlay in the same way; commitSteal saves the
        // final value.
        mSeekbarStealTransparency.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                watermarkText = WatermarkText.getInstance().setTextAlpha(progress);
                watermarkView.loadWatermarkText(watermarkText).setShow(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mEtStealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit of the text field redraws the overlay with the full current text.
            @Override
            public void afterTextChanged(Editable s) {
                watermarkText = WatermarkText.getInstance().setText(mEtStealName.getText().toString());
                watermarkView.loadWatermarkText(watermarkText).setShow(true);
            }
        });

        //设置布局高度
        mRyStealBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This listener stays registered and runs on every layout pass, but it resizes the
                // overlay only while the panel is visible: to the container height minus the
                // height of mRyStealBg.
                if (mRlSteal.getVisibility() == View.VISIBLE) {
                    setWatermarkViewHeight(mRlAddStealBg.getHeight() - mRyStealBg.getHeight());
                }
            }
        });
    }

    /**
     * A negative height is clamped to 1 pixel, e.g. a 600 pixel container with a 650 pixel
     * mRyStealBg gives -50, which becomes 1.
     */
    private void setWatermarkViewHeight(int height) {
        if (height < 0) height = 1;
        ViewGroup.LayoutParams params = watermarkView.getLayoutParams();
        if (params.height == height) return; // 高度未变时不再请求布局，否则每次布局都会触发下一次
        params.height = height;
        watermarkView.setLayoutParams(params);
    }

    /**
     * Clears focus from all three input fields and hides the keyboard for each window token, since
     * any one of them may have opened it.
     */
    private void hideKeyboard() {
        mEtName.clearFocus();
        mEtPhone.clearFocus();
        mEtStealName.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtName.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mEtPhone.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mEtStealName.getWindowToken(), 0);
    }

    /**
     * Asks for the soft keyboard for both the card-name field and the watermark-text field; each
     * caller requests focus on one of them first.
     */
    private void showKeyborad() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtName, InputMethodManager.SHOW_IMPLICIT);
        imm.showSoftInput(mEtStealName, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 撤销多图水印
     */
    private void undoMain() {
        int index = mIndexLsit.get(mcurrentIndex);
        // The index stops at 0, the first stored version. The list keeps its later entries, so
        // recoverMain can step forward again.
        if (index > 0) {
            index = index - 1;
        }
        mIndexLsit.set(mcurrentIndex, index);
        setMImgImg();
    }

    /**
     * 重做多图水印
     */
    private void recoverMain() {

        int index = mIndexLsit.get(mcurrentIndex);
        // The index stops at the last version; the list itself never changes here.
        if (index < mBitmapAll.get(mcurrentIndex).size() - 1) {
            index = index + 1;
        }
        mIndexLsit.set(mcurrentIndex, index);
        setMImgImg();
    }

    /**
     * 设置多图水印图片
     */
    private void setMImgImg() {
        int index = mIndexLsit.get(mcurrentIndex);
        List<Bitmap> tem = mBitmapAll.get(mcurrentIndex);
        // The bounds check guards the image update only; the button states below are still
        // computed from the index.
        if (index >= 0 && index < tem.size()) {
            Bitmap bitmap = tem.get(index);
            mImgImg.setImageBitmap(bitmap);
        }

        // Undo is enabled only above version 0 and redo only below the last version. Example: 3
        // versions shown at 1 enables both; shown at 2 enables only undo.
        if (index > 0) {
            mIvUndoMain.setEnabled(true);
        } else {
            mIvUndoMain.setEnabled(false);
        }

        if (index < tem.size() - 1) {
            mIvRecoverMain.setEnabled(true);
        } else {
            mIvRecoverMain.setEnabled(false);
        }
        mSelectedAdapter.notifyDataSetChanged();
        mTvIndex.setText((mcurrentIndex + 1) + "");
    }

    /**
     * Resizes the text label while its corner handle is dragged. onDown saves the raw touch point
     * and the container size, and onScroll sets the new size from the total movement since that
     * down, not from the per-event distances.
     */
    private class ResizeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Save initial touch point
            mInitialX = e.getRawX();
            mInitialY = e.getRawY();

            // Save initial dimensions
            mInitialWidth = mAddTextContainer.getWidth();
            mInitialHeight = mAddTextContainer.getHeight();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float x = e2.getRawX();
            float y = e2.getRawY();

            //水平
            int newWidth = Math.round(mInitialWidth + (x - mInitialX));
            //垂直
            int newHeight = Math.round(mInitialHeight + (y - mInitialY));

            //设置container宽度
            ViewGroup.LayoutParams layoutParams = mAddTextContainer.getLayoutParams();
            // Example: a 682x242 container dragged by +100 and -42 becomes 782x200; nothing
            // enforces a minimum size.
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            mAddTextContainer.setLayoutParams(layoutParams);

            //设置text宽度
            layoutParams = mAddTextTextView.getLayoutParams();
            // The label stays 24 dp smaller than the container on each axis, the same margin
            // tapAddText uses when it sizes them.
            layoutParams.width = (int) (newWidth - getResources().getDisplayMetrics().density * 24);
            layoutParams.height = (int) (newHeight - getResources().getDisplayMetrics().density * 24);
            mAddTextTextView.setLayoutParams(layoutParams);

            return true;
        }
    }


    /**
     * Burns the on-screen text label into the current photo. The label is rendered to a bitmap,
     * its position is mapped from view pixels to image pixels, and it is scaled up and drawn with
     * its rotation over a copy of mEditBitmap, which becomes a new version.
     */
    private void saveAddTextBitmap() {
        // The label's position within the background area is the container's offset plus the
        // label's offset inside the container.
        float textX = mAddTextTextView.getX()+mAddTextContainer.getX();
        float textY = mAddTextTextView.getY()+mAddTextContainer.getY();

        // 原始文字bitmap，用于旋转
        Bitmap originalTextView = Bitmap.createBitmap(mAddTextTextView.getWidth(),
                mAddTextTextView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas textViewCanvas = new Canvas(originalTextView);
        mAddTextTextView.draw(textViewCanvas);

        // 原始图片宽高
        Bitmap ogBitmap = mEditBitmap.copy(Bitmap.Config.ARGB_8888, true);//新复制的一份
        int ogWidth = ogBitmap.getWidth();
        int ogHeight = ogBitmap.getHeight();
        // 显示图片宽高
        int displayWidth = mAddTextBg.getWidth();
        int displayHeight = mAddTextBg.getHeight();
        // 计算放大系数
        float widthScale = (float) ogWidth / (float) displayWidth;
        float heightScale = (float) ogHeight / (float) displayHeight;
        float scaleAmount = Math.max(widthScale, heightScale);
        // 计算textview偏移量
        if (widthScale > heightScale) {
            float invisibleH = ogHeight / scaleAmount;
            float skipY = (displayHeight - invisibleH) / 2;
            textY -= skipY;
        } else {
            float invisibleW = ogWidth / scaleAmount;
            float skipX = (displayWidth - invisibleW) / 2;
            textX -= skipX;
        }

        float scale = scaleAmount;
        // 缩放文字bitmap
        Bitmap scaledBitmap = scaleBitmap(originalTextView, scale);

        // 将两张bitmap混合到一起
        Bitmap bitmap = Bitmap.createBitmap(ogBitmap.getWidth(), ogBitmap.getHeight(), ogBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        // 放置原图
        canvas.drawBitmap(ogBitmap, 0, 0, null);
        Matrix mt = new Matrix();
        // setRotate followed by preTranslate means the translation is applied first and the
        // rotation second, about the image's origin; the angle comes from the label view's own
        // rotation.
        mt.setRotate(mAddTextTextView.getRotation());//设置旋转
        mt.preTranslate(textX * scale, textY * scale);//设置位移
        // 再放文字
        canvas.drawBitmap(scaledBitmap, mt, null);

        setmBitmapList(bitmap); //应用到当前图片

        // Only when the apply-to-all background is showing are the image-pixel position and the
        // scaled label passed on to the other photos.
        if (mBtnAddTextAll.getBackground().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_use_all).getConstantState())) {
            saveAddTextToAll(textX * scale, textY * scale, scaledBitmap);
        }
    }

    /**
     * Puts the already-scaled label on the shown version of every photo except the current one,
     * adapting its position and size to each photo's pixel size, and stores each result as a new
     * version.
     */
    private void saveAddTextToAll(float textX, float textY, Bitmap scaledBitmap) {
        for (int i = 0; i < mBitmapAll.size(); i++) {
            if (i == mcurrentIndex) continue;

            int index = mIndexLsit.get(i);
            Bitmap tem = mBitmapAll.get(i).get(index); //原图
            Bitmap ogBitmap = tem.copy(Bitmap.Config.ARGB_8888, true);

            // x and y keep the given position unless the label's far edge reaches past
            // mEditBitmap's width or height minus the label size; only then are they recomputed
            // from those sizes.
            float x = textX;
            float y = textY;
            if(textX < mEditBitmap.getWidth() - scaledBitmap.getWidth()) {//左边离
                if(!(textY < mEditBitmap.getHeight() - scaledBitmap.getHeight())) { //上面离
                    y = mEditBitmap.getHeight()- scaledBitmap.getHeight() +textY;//与下面距离相同 y--
                }
            } else {//右边离
                x = mEditBitmap.getWidth() - scaledBitmap.getWidth() + textX; //与右边距离相同 x--
                if(!(textY < mEditBitmap.getHeight() - scaledBitmap.getHeight())) { //上面离
                    y = mEditBitmap.getHeight()- scaledBitmap.getHeight() +textY;//与下面距离相同 y--
                }
            }

            // 计算放大系数
            float widthScale = (float) ogBitmap.getWidth() / (float) mEditBitmap.getWidth();
            float heightScale = (float) ogBitmap.getHeight() / (float) mEditBitmap.getHeight();
            float scaleAmount = Math.max(widthScale, heightScale);

            if(widthScale < 1 || heightScale < 1) {
                scaleAmount = Math.min(widthScale, heightScale);
            }

            // 缩放文字bitmap
            Bitmap newBitmap = scaleBitmap(scaledBitmap, scaleAmount);

            Bitmap bitmap = Bitmap.createBitmap(ogBitmap.getWidth(), ogBitmap.getHeight(), ogBitmap.getConfig());

            Canvas canvas = new Canvas(bitmap);
            // 放置原图
            canvas.drawBitmap(ogBitmap, 0, 0, null);
            Matrix mt = new Matrix();
            mt.setRotate(mAddTextTextView.getRotation());//设置旋转
            // Unlike the label's size, the position is scaled separately on each axis, so it keeps
            // its relative place on photos of a different shape.
            mt.preTranslate(x * widthScale, y * heightScale);//设置位移
            // 再放文字
            canvas.drawBitmap(newBitmap, mt, null);

            // Same truncate-then-append step as setmBitmapList. The main view is not redrawn,
            // because the current photo is skipped in this loop.
            List<Bitmap> tem1 = mBitmapAll.get(i);
            if (index < tem1.size() - 1) {
                List<Bitmap> removeList = tem1.subList(index + 1, tem1.size());
                tem1.removeAll(removeList);
                tem1.add(bitmap);
            } else {
                tem1.add(bitmap);
            }
            index = index + 1;
            mIndexLsit.set(i, index);
            mSelectedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With the background toggle on, the selected color becomes the label background, with white
     * text, or black text on white. With it off, the background turns transparent and setAddText
     * puts the selected color back on the text.
     */
    private void setBgAction() {
        if (mBtnCodeBg.isSelected()) {
            if(mBtnCodeRedText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE, Color.RED);
            } else if (mBtnCodeOrangeText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE,  Color.rgb(245, 154 ,35));
            }else if (mBtnCodeGreenText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE,  Color.GREEN);
            }else if (mBtnCodeBlueText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE,  Color.BLUE);
            }else if (mBtnCodeWhiteText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.BLACK,  Color.WHITE);
            }else if (mBtnCodeBlackText.isSelected()) {
                setAddTextColorAndBackgroundColor(Color.WHITE,  Color.BLACK);
            }
        } else {
            setAddTextBackgroundColor(Color.TRANSPARENT);
            setAddText();
        }
    }

    /**
     * Clears all six color buttons and selects the pressed one. With the background toggle on, the
     * color goes to the background, and white or black also switch the text to black or white; the
     * other colors keep the current text color.
     */
    private void setTextPenColor(int buttonId) {
        mBtnCodeRedText.setSelected(false);
        mBtnCodeOrangeText.setSelected(false);
        mBtnCodeGreenText.setSelected(false);
        mBtnCodeBlackText.setSelected(false);
        mBtnCodeBlueText.setSelected(false);
        mBtnCodeWhiteText.setSelected(false);

        switch (buttonId) {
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
                    setAddTextBackgroundColor(Color.rgb(245, 154 ,35));
                } else {
                    setAddTextColor(Color.rgb(245, 154 ,35));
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
            case R.id.btn_code_white_text:
                mBtnCodeWhiteText.setSelected(true);

                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.rgb(255, 255 ,255));
                    setAddTextColor(Color.BLACK);
                } else {
                    setAddTextColor(Color.rgb(255, 255 ,255));
                }
                break;
            case R.id.btn_code_black_text:
                mBtnCodeBlackText.setSelected(true);

                if (mBtnCodeBg.isSelected()) {
                    setAddTextBackgroundColor(Color.BLACK);
                    setAddTextColor(Color.WHITE);
                } else {
                    setAddTextColor(Color.BLACK);
                }
                break;
        }
    }

    private void setAddTextColor(int color) {
        mAddTextTextView.setTextColor(color);
    }

    /**
     * Handles the tag numbers sent by the input dialog: -1 flips the background toggle and -2 the
     * bold toggle, and 0 to 5 select red, orange, green, blue, white and black, the same order
     * createInputTextView uses for selectedPosition.
     */
    private void setPenColorFromInput(int colorID) {
        if (colorID < 0) {
            if (colorID == -1) {
                mBtnCodeBg.setSelected(!mBtnCodeBg.isSelected());
                setBgAction();
            } else if (colorID == -2) {
                mBtnCodeBold.setSelected(!mBtnCodeBold.isSelected());
                setAddTextBold();
            }
        } else {
            mBtnCodeRedText.setSelected(false);
            mBtnCodeOrangeText.setSelected(false);
            mBtnCodeGreenText.setSelected(false);
            mBtnCodeBlackText.setSelected(false);
            mBtnCodeBlueText.setSelected(false);
            mBtnCodeWhiteText.setSelected(false);

            switch (colorID) {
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
                        setAddTextBackgroundColor(Color.rgb(245, 154 ,35));
                    } else {
                        setAddTextColor(Color.rgb(245, 154 ,35));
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
                        setAddTextBackgroundColor(Color.rgb(255, 255 ,255));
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
            }
        }
    }

    private void setAddTextBackgroundColor(int color) {
        mAddTextTextView.setBackgroundColor(color);
    }

    private void setAddTextColorAndBackgroundColor(int textColor, int backgroundColor) {
        mAddTextTextView.setBackgroundColor(backgroundColor);

        mAddTextTextView.setTextColor(textColor);
    }

    /**
     * Rebuilds the text as a SpannableString with a single bold or normal span over its whole
     * length, following the bold button's current state.
     */
    private void setAddTextBold() {
        SpannableString spannableString = new SpannableString(mAddTextTextView.getText().toString());
        StyleSpan boldSpan = new StyleSpan(mBtnCodeBold.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAddTextTextView.setText(spannableString);
    }

    /**
     * Sets the text color from whichever color button is selected; if none is selected the color
     * stays 0, which is fully transparent.
     */
    private void setAddText() {
        int color = 0;
        if (mBtnCodeRedText.isSelected()) {
            color = Color.RED;
        } else if (mBtnCodeOrangeText.isSelected()) {
            color = Color.rgb(245, 154 ,35);
        } else if (mBtnCodeGreenText.isSelected()) {
            color = Color.GREEN;
        } else if (mBtnCodeBlueText.isSelected()) {
            color = Color.BLUE;
        } else if (mBtnCodeWhiteText.isSelected()) {
            color = Color.WHITE;
        } else if (mBtnCodeBlackText.isSelected()) {
            color = Color.BLACK;
        }
        mAddTextTextView.setTextColor(color);
    }

    /**
     * Opens the text panel for the current photo with a fixed starting label: placeholder text,
     * size 24, white on red, background toggle on, red selected and bold off. It then attaches the
     * drag and resize handlers and opens the input dialog at once.
     */
    private void tapAddText() {
        String addType = "";
        if (mFromType == 1) {
            addType = "Multi_multiphoto_edit_text";
        } else if (mFromType == 20) {
            addType = "Photobrowse_edit_addtxt";
        } else if (mFromType == 21) {
            addType = "Photobrowse_album_multi_edit_text";
        }
        upUM(addType);

        //显示lyAddText
        int index = mcurrentIndex;
        mEditBitmap = mBitmapAll.get(index).get(mIndexLsit.get(index));
        mLyAddText.setVisibility(View.VISIBLE);
        mAddTextBg.setImageBitmap(mEditBitmap);

        // 初始化文字
        mAddTextTextView.setText("点击输入车源信息");
        mAddTextTextView.setTextSize(24);
        mAddTextTextView.setBackgroundColor(Color.RED);
        mAddTextTextView.setTextColor(Color.WHITE);
        // 重设textview大小
        ViewGroup.LayoutParams layoutParams = mAddTextTextView.getLayoutParams();
        // The container gets a fixed 682x242 size in raw pixels, not dp, and the label is 24 dp
        // smaller on each axis, matching the margin the resize handle keeps.
        layoutParams.width = (int) (682 - getResources().getDisplayMetrics().density*24);
        layoutParams.height = (int) (242 - getResources().getDisplayMetrics().density*24);
        mAddTextTextView.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams vlayout = mAddTextContainer.getLayoutParams();
        vlayout.width = 682;
        vlayout.height = 242;
        mAddTextContainer.setLayoutParams(vlayout);

        // 选中按钮
        mBtnCodeBg.setSelected(true);
        mBtnCodeOrangeText.setSelected(false);
        mBtnCodeGreenText.setSelected(false);
        mBtnCodeBlackText.setSelected(false);
        mBtnCodeBlueText.setSelected(false);
        mBtnCodeWhiteText.setSelected(false);
        mBtnCodeRedText.setSelected(true);
        mBtnCodeBold.setSelected(false);

        // Dragging the container moves it by the change in raw screen position between events; a
        // touch that ends without any movement counts as a tap and opens the input dialog.
        mAddTextContainer.setOnTouchListener(new View.OnTouchListener() {
            private boolean isMove;
            private float startX;
            private float startY;
            private float lastX;
            private float lastY;
            private float startRotation;
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        startRotation = mAddTextContainer.getRotation();

                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = event.getRawX() - lastX;
                        float deltaY = event.getRawY() - lastY;
                        float newX = mAddTextContainer.getX() + deltaX;
                        float newY = mAddTextContainer.getY() + deltaY;
                        // A move is applied only when both axes changed. Because lastX and lastY
                        // are still updated after the switch, a purely horizontal or vertical step
                        // is dropped and not carried into the next event.
                        if (deltaX != 0 && deltaY != 0) {
                            mAddTextContainer.setX(newX);
                            mAddTextContainer.setY(newY);
                            mAddTextContainer.requestLayout();
                            isMove = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        float deltaX1 = event.getRawX() - lastX;
                        float deltaY1 = event.getRawY() - lastY;
                        // A tap needs no change since the last event and no earlier move in this
                        // gesture; isMove is then reset, ready for the next touch.
                        if(deltaX1 == 0 && deltaY1 == 0 && !isMove) { //点击
                            createInputTextView();
                            isMove = false;
                            return true;
                        }
                        isMove = false;
                        break;
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            }
        });

        // A new resize detector is created each time the panel opens, replacing the handle's
        // previous touch listener.
        GestureDetector mResizeDetector = new GestureDetector(this, new ResizeGestureListener());
        mAddTextResizeHandle.setOnTouchListener((view, event) -> {
            mResizeDetector.onTouchEvent(event);
            return true;
        });

        createInputTextView();
    }

    /**
     * Opens the manual masking panel on the current photo's shown version. mEditBitmap must be set
     * before initDoodleView, whose doodle view is built on it, and the panel starts with mosaic as
     * the pen.
     */
    private void tapEditCode() {
        String editCodetype = "";
        if (mFromType == 1) {
            editCodetype = "Multi_multiphoto_edit_manualcoding";
        } else if (mFromType == 20) {
            editCodetype = "Photobrowse_edit_manualcoding";
        } else if (mFromType == 21) {
            editCodetype = "Photobrowse_album_multi_edit_manualcoding";
        }
        upUM(editCodetype);

        int index = mcurrentIndex;
        mEditBitmap = mBitmapAll.get(index).get(mIndexLsit.get(index));//进入前获取原图
        mDooleType = DOOLETYPE_MOSAIC; //直接显示打码模式
        initDoodleView();
        mLyCodeUndoRe.setVisibility(View.VISIBLE);
        mLyDoole.setVisibility(View.VISIBLE);
        // A fresh doodle view has no strokes, so undo starts disabled; the wrapper's addItem
        // enables it after the first stroke.
        mIvUndo.setEnabled(false);
        if (mDoodleView.isEditMode()) {
            mDoodleView.setEditMode(false);
        }
    }

    /**
     * Shows the save overlay and saves every photo on a worker thread. Unless the stop button was
     * pressed, the UI thread then shows the completion message, posts BatchEditSaveEvent and
     * offers the share popup.
     */
    private void showCommitDialog() {
        mEndSave = false;
        mRlSave.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveAsNew(0);
                if (!mEndSave) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showComplete();
                            EventBus.getDefault().post(new BatchEditSaveEvent());
                            showSecPop();
                        }
                    });
                }
            }
        }).start();
    }

    private void saveAsNew(int index) {
        // Saves the shown version of photo index as a new file and then calls itself for the next
        // one, stopping once the photos run out or the stop flag is set; a photo already being
        // saved still finishes.
        if (index < mBitmapAll.size() && !mEndSave) {
            List<Bitmap> tem = mBitmapAll.get(index);
            int imgIndex = mIndexLsit.get(index);
            int finalIndexAdd = index+1;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mTvProgressSave.setText(finalIndexAdd + "/" + mBitmapAll.size());
                }
            });
            String path = SaveImageLocalUtil.getInstance().saveEditImageLocal(tem.get(imgIndex), getActivity());
            // Each new file is handed to the media scanner so the system gallery lists it; the
            // path is also kept for sharing.
            MediaScannerConnection.scanFile(getActivity(), new String[]{path}, null, null);
            mSavePathList.add(path);
            saveAsNew(finalIndexAdd);
        }
    }

    private void replaceLocalImgae(int index) {
        if (index < mBitmapAll.size() && !mEndSave) {
            MediaItem mediaItem = mSelectedList.get(index);
            List<Bitmap> tem = mBitmapAll.get(index);
            int imgIndex = mIndexLsit.get(index);
            String localPath = mediaItem.getPath();
            Bitmap retainBitmap = tem.get(imgIndex);
            String[] strings = localPath.split("/");
            int finalIndexAdd1 = index+1;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                     mTvProgressSave.setText(finalIndexAdd1 + "/" + mBitmapAll.size());
                }
            });
            if (strings.length > 0) {
                String fileName = strings[strings.length - 1]; // 获取文件名
                saveBitmapToFile(retainBitmap, fileName);
                String localPath1 = getFilesDir() + "/" + fileName;
                copyFileToSystemDir(localPath1, mediaItem.getPath());
                SaveImageLocalUtil.getInstance().deleteImage(localPath1);
                MediaScannerConnection.scanFile(getActivity(), new String[]{mediaItem.getPath(), localPath1}, null, null);
            }
            replaceLocalImgae(finalIndexAdd1);
        }
    }
    private void copyFileToSystemDir(String sourcePath, String destinationPath) {
        File sourceFile = new File(sourcePath);
        File destinationFile = new File(destinationPath);

        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(sourceFile);
            outputStream = new FileOutputStream(destinationFile);

            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies in 1 KB chunks until read returns -1 at the end of the file.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            // Runs off the main thread when called from the save loop, so the failure message is
            // posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast("出错了，无修改权限");
                }
            });
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void saveBitmapToFile(Bitmap bitmap, String fileName) {
        File file = new File(getFilesDir(), fileName);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (IOException e) {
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
     * Leaving straight away is allowed only while no image has more versions than it had after
     * loading (original, plus the auto-masked copy when there is one). Anything longer means the
     * user edited, so a confirmation is shown instead.
     */
    private void pageBack() {
        boolean canBack = true;
        for (int i = 0; i < mBitmapAll.size(); i++) {
            List<Bitmap> list = mBitmapAll.get(i);
            // Example: a photo loaded as [original, masked] has a loaded size of 2; one crop makes
            // it 3 and the confirmation is shown. Undo does not bring back the direct exit,
            // because it moves only the index and the list keeps its length.
            if (list != null && list.size() > mLoadedSizeList.get(i)) {
                canBack = false;
                break;
            }
        }

        if (canBack) {
            finish();
        } else {
            showCloseDialog();
        }

    }

    /**
     * Only the cancelBtn callback closes the screen, dropping every unsaved version; confirmBtn
     * does nothing here.
     */
    private void showCloseDialog() {
        HcPop hcPop = new HcPop(EditImageBatchActivity.this, "温馨提示", "取消，将不保存已修改的内容", "确认取消", "我再想想");
        hcPop.showPopupWindow();
        hcPop.setOnBtnClickListener(new HcPop.OnBtnClickListener() {
            @Override
            public void confirmBtn() {
            }

            @Override
            public void cancelBtn() {
                finish();
            }
        });
    }
    /**
     * Builds the doodle view over mEditBitmap and places it in doodleContainer. Its listener sets
     * the pen size once the view is ready, and a touch listener routes gestures to it; the view
     * stays in the container until the panel's commit or cancel removes it.
     */
    private void initDoodleView() {
        //画笔参数
        final DoodleParams mDoodleParams = new DoodleParams();
        mDoodleParams.mOptimizeDrawing = true;
        mDoodleView = new DoodleViewWrapper(this, mEditBitmap, mDoodleParams.mOptimizeDrawing, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                File result = null;
                String savePath = mDoodleParams.mSavePath;
                boolean savePathIsDir = mDoodleParams.mSavePathIsDir;
                File dir = null;
                // With no save path in the params, the image goes to DCIM/Doodle under the
                // external storage root, named by the current time in milliseconds; a directory
                // path gets a timestamped file inside it, and any other path is used as is.
                if (TextUtils.isEmpty(savePath)) {
                    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
                    dir = new File(dcim, "Doodle");
                    result = new File(dir, System.currentTimeMillis() + ".jpg");
                } else {
                    if (savePathIsDir) {
                        dir = new File(savePath);
                        result = new File(dir, System.currentTimeMillis() + ".jpg");
                    } else {
                        result = new File(savePath);
                        dir = result.getParentFile();
                    }
                }
                // The target directory is created first so that the FileOutputStream below can
                // open the file.
                dir.mkdirs();

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(result);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
                    ImageUtils.addImage(getContentResolver(), result.getAbsolutePath());
                    Intent intent = new Intent();
                    intent.putExtra(KEY_IMAGE_PATH, result.getAbsolutePath());

                    // A successful save returns the file path as the activity result and closes
                    // the screen; any failure goes to onError, which closes it with RESULT_ERROR.
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(-2, e.getMessage());
                } finally {
                    Util.closeQuietly(fos);
                    callback.run();
                }
            }

            public void onError(int errorCode, String message) {
                setResult(RESULT_ERROR);
                finish();
            }

            @Override
            public void onReady(IDoodle doodle) {
                // Size precedence: the unit size times the doodle's unit size when positive, then
                // the pixel size when positive, else the view's own size.
                float pSize = 0;
                if (mDoodleParams.mPaintUnitSize > 0) {
                    pSize = mDoodleParams.mPaintUnitSize * mDoodle.getUnitSize();
                }
                if (pSize <= 0) {
                    if (mDoodleParams.mPaintPixelSize > 0) {
                        pSize = mDoodleParams.mPaintPixelSize;
                    } else {
                        pSize = mDoodle.getSize();
                    }
                }
                mDoodle.setSize(pSize); //获取原始大小并设置
                // In mosaic mode the saved slider size replaces the size chosen above, and the
                // slider is moved to match. The slider listener sees that value already equals the
                // pen size and returns early.
                if (mDooleType == DOOLETYPE_MOSAIC) {
                    setPenColor(R.id.btn_code_mosaic); //打码打开后默认为打码
                    mDoodle.setSize(AppSpUtil.getDooleSize());
                    mDoodleseekbarSize.setProgress(AppSpUtil.getDooleSize());
                } else if (mDooleType == DOOLETYPE_TEXT) {
                    mDoodle.setPen(DoodlePen.TEXT);
                }

                float scale = mDoodleParams.mZoomerScale;
                mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);

                mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);

                // Default sizes per pen, derived from the doodle's current size or its unit size
                // times the DEFAULT_* multipliers.
                mPenSizeMap.put(DoodlePen.BRUSH, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.MOSAIC, mDoodle.getUnitSize() * DEFAULT_MOSAIC_SIZE);
                mPenSizeMap.put(DoodlePen.COPY, mDoodle.getUnitSize() * DEFAULT_COPY_SIZE);
                mPenSizeMap.put(DoodlePen.ERASER, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.TEXT, mDoodle.getUnitSize() * DEFAULT_TEXT_SIZE);
                mPenSizeMap.put(DoodlePen.BITMAP, mDoodle.getUnitSize() * DEFAULT_BITMAP_SIZE);
            }
        });
        final DoodleViewWrapper mDoodleViewWrapper = (DoodleViewWrapper) mDoodleView;
        mDoodle = mDoodleView;
        mTouchGestureListener = new DoodleOnTouchGestureListener(mDoodleView,
                new DoodleOnTouchGestureListener.ISelectionListener() {
                    IDoodlePen mLastPen = null;
                    IDoodleColor mLastColor = null;
                    Float mSize = null;
                    IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
                        @Override
                        public void onPropertyChanged(int property) {
                            if (mTouchGestureListener.getSelectedItem() == null) {
                                return;
                            }
                        }
                    };

                    @Override
                    public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                        // 不创建新的可选中项
                        if (mDoodle.getPen() != DoodlePen.TEXT) {
                            mDoodle.getPen();
                        }
                    }

                    @Override
                    public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                    }

                    @Override
                    public void resetReact(Rect rect) {
                        // The selected item is cast to DoodleText, so this callback expects a text
                        // item to be selected when it runs.
                        DoodleText doodleText = (DoodleText) mTouchGestureListener.getSelectedItem();
                        doodleText.resetBounds(rect);
                        mDoodle.refresh();
                    }
                }) {
            @Override
            public void setSupportScaleItem(boolean support) {
                super.setSupportScaleItem(support);
            }
        };
        // The detector turns touches on the doodle view into the gesture listener's callbacks; -1,
        // -1 below is MATCH_PARENT, so the view fills its container.
        DoodleTouchDetector detector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        mDoodleViewWrapper.setDefaultTouchDetector(detector);
        mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);
        doodleContainer.addView(mDoodleViewWrapper, -1, -1);
        // The view starts in edit mode; tapEditCode and setPenColor switch edit mode off so that
        // touches draw strokes.
        mDoodleViewWrapper.setEditMode(true);
        if (mTouchGestureListener.getSelectedItem() != null) {
            mTouchGestureListener.getSelectedItem().setColor(mDoodle.getColor().copy());
        }
    }

    /**
     * Doodle view that keeps the panel's undo and redo buttons in step with its item and redo
     * counts after each add, undo, redo or clear.
     */
    private class DoodleViewWrapper extends DoodleView {

        private Map<IDoodlePen, Integer> mBtnPenIds = new HashMap<>();

        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
            super(context, bitmap, optimizeDrawing, listener);
        }

        /**
         * 设置画笔
         */
        @Override
        public void setPen(IDoodlePen pen) {
            IDoodlePen oldPen = getPen();
            super.setPen(pen);
            // Every pen change also resets the color to the mosaic color. setPenColor calls setPen
            // before setColor, so the color it sets afterwards is the one that stays.
            mDoodle.setColor(DoodlePath.getMosaicColor(mDoodle, 100));

        }

        @Override
        public boolean undo() {
            // The selection is cleared before undoing, so no selected item remains that may have
            // been removed.
            mTouchGestureListener.setSelectedItem(null);
            boolean result = super.undo();
            if (getRedoItemCount() > 0) {
                mIvRecover.setEnabled(true);
            } else {
                mIvRecover.setEnabled(false);
            }
            if (getItemCount() > 0) {
                mIvUndo.setEnabled(true);
            } else {
                mIvUndo.setEnabled(false);
            }
            return result;
        }

        @Override
        public boolean redo(int flag) {
            boolean result = super.redo(flag);
            if (getRedoItemCount() > 0) {
                mIvRecover.setEnabled(true);
            } else {
                mIvRecover.setEnabled(false);
            }
            if (getItemCount() > 0) {
                mIvUndo.setEnabled(true);
            } else {
                mIvUndo.setEnabled(false);
            }
            return result;
        }

        @Override
        public void clear() {
            super.clear();
            mTouchGestureListener.setSelectedItem(null);
            mIvRecover.setEnabled(false);
        }

        @Override
        public void addItem(IDoodleItem item) {
            super.addItem(item);
            if (getRedoItemCount() > 0) {
                mIvRecover.setEnabled(true);
            } else {
                mIvRecover.setEnabled(false);
            }
            if (getItemCount() > 0) {
                mIvUndo.setEnabled(true);
            } else {
                mIvUndo.setEnabled(false);
            }
        }
    }

    /**
     * Clears all seven pen buttons, selects the pressed one and configures the doodle: mosaic uses
     * the mosaic pen and color, the others a hand-drawn brush in a fixed color.
     */
    private void setPenColor(int buttonId) {
        mBtnCodeMosaic.setSelected(false);
        mBtnCodeRed.setSelected(false);
        mBtnCodeOrange.setSelected(false);
        mBtnCodeGreen.setSelected(false);
        mBtnCodeBlack.setSelected(false);
        mBtnCodeBlue.setSelected(false);
        mBtnCodePurple.setSelected(false);

        switch (buttonId) {
            case R.id.btn_code_mosaic:
                mBtnCodeMosaic.setSelected(true);
                mDoodle.setPen(DoodlePen.MOSAIC);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(DoodlePath.getMosaicColor(mDoodle, 20));
                break;
            case R.id.btn_code_black:
                mBtnCodeBlack.setSelected(true);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(Color.BLACK));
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
                mDoodle.setColor(new DoodleColor(Color.rgb(245, 154 ,35)));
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
                mDoodle.setColor(new DoodleColor(Color.rgb(132, 0 ,225)));
                break;
        }

        // Leaves edit mode so that the next touches draw with the chosen pen.
        if (mDoodleView.isEditMode()) {
            mDoodleView.setEditMode(false);
        }
    }

    private void createInputTextView() {
        // Maps the selected color button to the dialog's position, 0 to 5 for red, orange, green,
        // blue, white and black, with red as the fallback when none is selected.
        int selectedPosition = 0;
        if(mBtnCodeRedText.isSelected()){
            selectedPosition =0;
        }else if(mBtnCodeOrangeText.isSelected()){
            selectedPosition =1;
        }else if(mBtnCodeGreenText.isSelected()){
            selectedPosition =2;
        }
        else if(mBtnCodeBlueText.isSelected()){
            selectedPosition =3;
        }
        else if(mBtnCodeWhiteText.isSelected()){
            selectedPosition =4;
        }
        else if(mBtnCodeBlackText.isSelected()){
            selectedPosition =5;
        }else{
            selectedPosition =0;
        }
        String inputText = mAddTextTextView.getText().toString();
        boolean isBg = mBtnCodeBg.isSelected();
        // The placeholder text is sent as empty, so the dialog opens with an empty field instead
        // of the prompt.
        if (inputText.equals("点击输入车源信息")) inputText = "";
        DooleInputDialog.showInputTextDialog(EditImageBatchActivity.this, inputText,isBg,mBtnCodeBold.isSelected(), selectedPosition,  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog sends the entered text in the clicked view's tag; it is trimmed and
                // replaces the label text.
                String value = (v.getTag() + "").trim();
                // 设置编辑框的文本
                mAddTextTextView.setText(value);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second callback's tag holds a number that setPenColorFromInput turns into a
                // toggle or a color change.
                int colorID = Integer.parseInt(v.getTag() + "");
                setPenColorFromInput(colorID);
            }
        });
    }

    /**
     * With one photo the card watermark goes on directly; otherwise the popup's confirm applies it
     * to all photos and its cancel to the current photo only, through setmBitmapList.
     */
    private void showSingleBatch() {
        if (mBitmapAll.size() == 1) {
            batchAddWater();
        } else {
            HcPop hcPop = new HcPop(this, "温馨提示",
                    "名片水印是否应用全部照片？", "当前照片", "应用全部");
            hcPop.showPopupWindow();
            hcPop.setOnBtnClickListener(new HcPop.OnBtnClickListener() {
                @Override
                public void confirmBtn() {
                    batchAddWater();
                }

                @Override
                public void cancelBtn() {
                    Bitmap bmp = mBitmapAll.get(mcurrentIndex).get(mIndexLsit.get(mcurrentIndex)); //原图
                    Bitmap bmpRet = PhotoUtil.getInstance().setWatermarkWithXY
                            (bmp, AppSpUtil.getPhone(), AppSpUtil.getUserName(),
                                    0, 0, getActivity(), 3);
                    setmBitmapList(bmpRet);
                }
            });

        }
    }

    /**
     * Adds the card watermark with the stored phone and name to the shown version of every photo
     * as a new version, redrawing the main view for the current photo.
     */
    private void batchAddWater() {
        for (int i = 0; i < mBitmapAll.size(); i++) {
            int index = mIndexLsit.get(i);
            Bitmap bmp = mBitmapAll.get(i).get(index); //原图
            Bitmap bitmap = PhotoUtil.getInstance().setWatermarkWithXY
                    (bmp, AppSpUtil.getPhone(), AppSpUtil.getUserName(),
                            0, 0, getActivity(), 3);
            List<Bitmap> tem = mBitmapAll.get(i);
            // Same truncate-then-append step as the other batch loops; the shown bitmap is passed
            // to PhotoUtil without a copy.
            if (index < tem.size() - 1) {
                List<Bitmap> removeList = tem.subList(index + 1, tem.size());
                tem.removeAll(removeList);
                tem.add(bitmap);
            } else {
                tem.add(bitmap);
            }
            index = index + 1;
            mIndexLsit.set(i, index);
            if (i == mcurrentIndex) setMImgImg();
            mSelectedAdapter.notifyDataSetChanged();
        }
    }

    private void showCommitDialogText() {
        HcPop hcPop = new HcPop(this, "温馨提示",
                "开启照片水印前\n请先设置您的水印信息", "下次再说", "立即设置");
        hcPop.showPopupWindow();
        hcPop.setOnBtnClickListener(new HcPop.OnBtnClickListener() {
            @Override
            public void confirmBtn() {
                mRlCode.setVisibility(View.VISIBLE);
                mEtName.setText(AppSpUtil.getUserName());
                mEtPhone.setText(AppSpUtil.getPhone());
            }

            @Override
            public void cancelBtn() {

            }
        });
    }

    /**
     * Stores the cropped area as a new version after rescaling it to fit the main image view.
     * Example: a 2000x1000 crop in a 1080x1200 view gives ratios 0.54 and 1.2, so 0.54 and a
     * stored size of 1080x540; a crop smaller than the view is enlarged instead.
     */
    private void cropSave() {
        mLiCropImage.setVisibility(View.GONE);
        Bitmap outBmp = mCropImageView.getCroppedImage();
        int bWidth = outBmp.getWidth();
        int bHeight = outBmp.getHeight();


        float widthScale = (float) mImgImg.getWidth() / bWidth;
        float heightScale = (float) mImgImg.getHeight() / bHeight;
        float fixScale = Math.min(widthScale, heightScale);
        Matrix matrix = new Matrix();
        matrix.postScale(fixScale, fixScale);
        Bitmap resultBitmap = Bitmap.createBitmap(outBmp, 0, 0, bWidth, bHeight, matrix, false);

        setmBitmapList(resultBitmap);
    }

    /**
     * Opens the crop panel on the current photo's shown version, with the crop rectangle starting
     * at the full image.
     */
    private void showCropView() {
        String clipType = "";
        if (mFromType == 1) {
            clipType = "Multi_multiphoto_edit_cropping";
        } else if (mFromType == 20) {
            clipType = "Photobrowse_edit_cropping";
        } else if (mFromType == 21) {
            clipType = "Photobrowse_album_multi_edit_cropping";
        }
        upUM(clipType);
        int index = mcurrentIndex;
        mEditBitmap = mBitmapAll.get(index).get(mIndexLsit.get(index));
        mLiCropImage.setVisibility(View.VISIBLE);
        mCropImageView.setImageBitmap(mEditBitmap);
        mCropImageView.setCropRect(new Rect(0, 0, mEditBitmap.getWidth(), mEditBitmap.getHeight()));//select full image
    }

    private void rotateImage() {
        String rotateType = "";
        if (mFromType == 1) {
            rotateType = "Multi_multiphoto_edit_cropping";
        } else if (mFromType == 20) {
            rotateType = "Photobrowse_edit_rotate";
        } else if (mFromType == 21) {
            rotateType = "Multi_multiphoto_edit_rotate";
        }
        upUM(rotateType);
        int index = mcurrentIndex;
        Bitmap bitmap = mBitmapAll.get(index).get(mIndexLsit.get(index));
        // Each tap stores a version turned 90 degrees clockwise, so four taps add four versions
        // and end at the starting orientation.
        bitmap = rotateBitmap(bitmap);
        setmBitmapList(bitmap);
    }

    /**
     * Core step behind most edits. Versions after the shown one are dropped, the new bitmap is
     * appended and shown, and the index points at it. Example: [a, b, c] shown at 1 becomes [a, b,
     * new] at index 2, and c can no longer be redone.
     */
    private void setmBitmapList(Bitmap bitmap) {
        int index = mIndexLsit.get(mcurrentIndex);
        List<Bitmap> tem = mBitmapAll.get(mcurrentIndex);
        if (index < tem.size() - 1) {
            List<Bitmap> removeList = tem.subList(index + 1, tem.size());
            tem.removeAll(removeList);
            tem.add(bitmap);
        } else {
            tem.add(bitmap);
        }
        index = index + 1;
        mIndexLsit.set(mcurrentIndex, index);
        setMImgImg();
    }

    private Bitmap rotateBitmap(Bitmap originalBitmap ){
        Matrix matrix = new Matrix();
        // 顺时针旋转90度
        matrix.postRotate(90);

        // Passing true turns on filtering while the pixels are transformed; width and height swap
        // in the result.
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }
    /**
     * Thumbnail strip over mBitmapAll; each item shows its photo's shown version and marks the
     * current photo.
     */
    class MediaSelectedAdapter extends BaseQuickAdapter<List<Bitmap>, BaseViewHolder> {
        public MediaSelectedAdapter(int layoutResId, List<List<Bitmap>> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<Bitmap> item) {
            // The position is looked up again to read that photo's version index from mIndexLsit,
            // since the item itself is only the list of versions.
            int position = helper.getAdapterPosition();
            int index = mIndexLsit.get(position);
            Bitmap bitmap = item.get(index);
            ImageView image = (ImageView) helper.getView(R.id.imageView);
            image.setImageBitmap(bitmap);
            if (position == mcurrentIndex) //选中状态
                helper.setVisible(R.id.rv_shape, true);
            else helper.setVisible(R.id.rv_shape, false);
        }
    }

    private float calculateAngle(float centerX, float centerY, float touchX, float touchY) {
        float angle = (float) Math.toDegrees(Math.atan2(touchY - centerY, touchX - centerX));
        return angle < 0 ? angle + 360 : angle;
    }

    /**
     * Returns a new ARGB_8888 bitmap scaled with filtering and antialiasing, with each side
     * rounded. Example: 300x100 at 4 gives 1200x400; a factor that rounds either side to 0 makes
     * createBitmap throw.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, float scaleAmount) {
        // 计算缩放后的宽度和高度
        int width = Math.round(bitmap.getWidth() * scaleAmount);
        int height = Math.round(bitmap.getHeight() * scaleAmount);

        // 创建一个新的Bitmap对象
        Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 创建一个画布
        Canvas canvas = new Canvas(scaledBitmap);

        // 创建一个矩阵对象用于缩放
        Matrix matrix = new Matrix();

        // 设置矩阵的缩放比例
        matrix.setScale(scaleAmount, scaleAmount);

        // 创建一个绘制对象
        Paint paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setFilterBitmap(true); // 启用位图过滤
        paint.setDither(true); // 启用图像抖动

        // 在画布上绘制位图，并应用矩阵变换
        canvas.drawBitmap(bitmap, matrix, paint);

        return scaledBitmap;
    }

    /**
     * The popup shows how many files were saved; its view and close buttons both close the screen,
     * and the share buttons start the two share paths.
     */
    private void showSecPop() {
        ImageSaveSecPop imageSaveSecPop = new ImageSaveSecPop(getActivity(), mSavePathList.size());
        imageSaveSecPop.setOnBtnClickListener(new ImageSaveSecPop.OnBtnClickListener() {
            @Override
            public void confirmBtn() { //查看相册
                finish();
            }

            @Override
            public void wechatBtn() { //微信群，微信好友
                shareWechat();
            }

            @Override
            public void momentBtn() {
                shareMoment();
            }

            @Override
            public void closeBtn() {
                finish();
            }
        });
        imageSaveSecPop.showPopupWindow();
    }

    private void shareWechat() {
        String shareType = "";
        if (mFromType == 1) {
            shareType = "Multi_edit_wechat";
        } else if (mFromType == 20 || mFromType == 21) {
            shareType = "Photobrowse_edit_wechat";
        }
        upUM(shareType);

        if (!WechatShareManager.getInstance(getActivity()).isWeChatInstalled()) {
            showToast("请先安装微信");
            return;
        }

        // File URIs are built on a worker thread through FileProvider; a path that fails is logged
        // and skipped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Uri> uris = new ArrayList<>();
                for (int i = 0; i < mSavePathList.size(); i++) {
                    String imageUris = mSavePathList.get(i);
                    Uri imageUri;
                    File file = new File(imageUris);
                    try {
                        imageUri = FileProvider.getUriForFile(
                                getActivity(),
                                "com.zenvotec.truckcamera.provider",//这里的包名需要与清单文件中的注册一致
                                file
                        );
                        if (imageUri != null) {
                            uris.add(imageUri);
                        }
                    } catch (Exception e) {
                        Log.e("imageUri", e.toString());
                    }
                }
                Intent wechatIntent = new Intent();
                ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                // When no file could be turned into a URI, nothing is shared and the screen stays
                // open.
                if (uris.size() == 0) return;
                wechatIntent.setComponent(cop);
                // All saved photos go out in one multi-image send intent to the share component
                // named above, and the screen then closes.
                wechatIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                wechatIntent.setType("image/*");
                wechatIntent.putExtra(Intent.EXTRA_STREAM, uris);
                startActivity(wechatIntent);
                showComplete();
                finish();
            }
        }).start();
    }

    private void shareMoment() {
        String shareType = "";
        if (mFromType == 1) {
            shareType = "Multi_edit_wechatmoments";
        } else if (mFromType == 20 || mFromType == 21) {
            shareType = "Photobrowse_edit_wechatmoments";
        }
        upUM(shareType);
        if (!WechatShareManager.getInstance(getActivity()).isWeChatInstalled()) {
            showToast("请先安装微信");
            return;
        }


        // Only the first saved file is shared; with no saved path a message is shown and the
        // screen stays open.
        String path = (mSavePathList != null && mSavePathList.size() > 0) ? mSavePathList.get(0) : "";
        if (path == null || path.length() == 0) {
            showToast("图片路劲有误");
            return;
        }

        // The file is decoded again and compressed to JPEG at quality 80 before being passed to
        // WechatShareManager.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        WechatShareManager wechatShareManager = WechatShareManager.getInstance(getActivity());
        wechatShareManager.shareByWebchat((WechatShareManager.ShareContentPicture) wechatShareManager.getShareContentPicture(bitmap, path), 1);
        finish();
    }

    /**
     * Empty event names are skipped, so a source code with no matching name sends no analytics
     * event.
     */
    private void upUM(String event) {
        if (event == null || event.length() == 0) return;
        UMUtil.onEventObject(event, null);
    }
}
