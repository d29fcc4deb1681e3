/*
 * Shows a freshly captured photo, lets the user automatically code it or hand-paint a mosaic over
 * it, and then saves it. The flow starts when a SaveTakePhotoEvent arrives. The handler decodes
 * the temporary capture file into oBitmap. setmIvImage then, on a worker thread, runs recognition,
 * name/phone watermarking and the secondary text watermark, and shows the result as mBitmap.
 * Entering edit mode builds a DoodleViewWrapper over mBitmap, and its undo/redo/add overrides keep
 * the recover and undo buttons in step. commit writes the watermarked original and, only when
 * haveCoded is true, mBitmap as a separate edited copy. It then deletes the temporary file, asks
 * the media scanner to index the paths, and finishes the activity.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.Util;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.event.NewEditEvent;
import com.zenvotec.truckcamera.bean.event.SaveImageEvent;
import com.zenvotec.truckcamera.bean.event.SaveTakePhotoEvent;
import com.zenvotec.truckcamera.camera.WatermarkBuilder;
import com.zenvotec.truckcamera.camera.WatermarkText;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.ImageModelUtils;
import com.zenvotec.truckcamera.util.LogUtil;
import com.zenvotec.truckcamera.util.PhotoUtil;
import com.zenvotec.truckcamera.util.SaveImageLocalUtil;
import com.zenvotec.truckcamera.util.UMUtil;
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
import com.zenvotec.truckcamera.util.photoView.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImagePreviewActivity extends BaseActivity {
    /**
     * Total life of the brush-size preview in milliseconds; startCountDown spends it in 100 ms
     * ticks, so 15 ticks pass before the preview hides.
     */
    private static final int INITIAL_COUNT_DOWN_TIME=1500;

    @BindView(R.id.iv_image)
    PhotoView mIvImage;
    @BindView(R.id.rl_wait)
    LinearLayout mRlWait;
    @BindView(R.id.rl_load)
    LinearLayout mRlLoad;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.iv_recover)
    ImageView mIvRecover;
    @BindView(R.id.iv_undo)
    ImageView mIvUndo;
    @BindView(R.id.rl_code)
    RelativeLayout mRlCode;
    /**
     * True when mBitmap differs from the original and must also be saved as an edited copy in
     * commit; it is set by recognition, by the manual save button and by NewEditEvent.
     */
    private boolean haveCoded;
    /**
     * The image currently shown, after coding and watermarks; initDoodleView paints over it and
     * commit saves it as the edited copy.
     */
    private Bitmap mBitmap;
    /**
     * The decoded original capture; setmIvImage always restarts from it, so toggling coding never
     * stacks watermarks, and commit watermarks it in place just before saving.
     */
    private Bitmap oBitmap;
    private Bitmap mStealBitmap;
    @BindView(R.id.doodle_seekbar_size)
    SeekBar mDoodleseekbarSize;
    @BindView(R.id.iv_pen_size)
    ImageView mIvPenSize;
    @BindView(R.id.rl_pen_size)
    RelativeLayout mRlPenSize;
    /**
     * Watermark position and photo direction from the launching intent, defaulting to 0, handed
     * unchanged to PhotoUtil.setWatermarkWithXY.
     */
    private int waterX;
    private int waterY;
    private int stealW;
    private int stealH;
    private int mDirection;
    /**
     * Recreated on every seek bar change; startCountDown posts the hide countdown on it.
     */
    private Handler penSizeHandler;
    private Runnable penSizerunnable;

    /**
     * 编辑参数
     */
    public static final String KEY_PARAMS = "key_doodle_params";
    /**
     * 结果图片路径
     */
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final int RESULT_ERROR = -111;

    @BindView(R.id.doodle_container)
    FrameLayout doodleContainer;

    /**
     * 涂鸦
     */
    private IDoodle mDoodle;

    private Date mDate = new Date();

    /**
     * Holds the mosaic pen size, which onReady computes as DEFAULT_MOSAIC_SIZE times the doodle
     * unit size.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<IDoodlePen, Float>();

    private DoodleView mDoodleView;
    private DoodleOnTouchGestureListener mTouchGestureListener;

    public static int DOOLETYPE_MOSAIC = 0;
    public static int DOOLETYPE_TEXT = 1;
    /**
     * Starts as the mosaic type, matching the mosaic pen that onReady selects.
     */
    private int mDooleType = DOOLETYPE_MOSAIC;
    /**
     * 默认马赛克大小
     */
    public static final int DEFAULT_MOSAIC_SIZE = 20;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The loading overlay stays up until onSaveTakePhotoEvent has a decoded capture to show.
        mRlLoad.setVisibility(View.VISIBLE);
        // Prepares the recognizer that setmIvImage calls on its worker thread.
        ImageModelUtils.init(this);
        waterX=getIntent().getIntExtra("waterX",0);
        waterY=getIntent().getIntExtra("waterY",0);
        stealW=getIntent().getIntExtra("stealW",0);
        stealH=getIntent().getIntExtra("stealH",0);
        mDirection=getIntent().getIntExtra("direction",0);
    }


    @Override
    protected void initUI() {
        // The icon mirrors the stored coding preference; from here on the icon itself is the
        // on/off switch, because setmIvImage and the click handler compare its drawable state.
        if(AppSpUtil.getCamareCode()==1){
            mIvCode.setImageResource(R.mipmap.icon_preview_code_on);
        }else{
            mIvCode.setImageResource(R.mipmap.icon_preview_code_off);
        }
        mDoodleseekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress of 0 is bumped to 1 so the brush never has zero width; setProgress
                // re-enters this listener with 1.
                if(progress<=0){
                    mDoodleseekbarSize.setProgress(1);
                    return;
                }
                // Skips when the doodle already has this size, for example when onReady sets the
                // bar to the stored size, so no preview pops up then.
                if (((int) mDoodle.getSize()) == (progress)) {
                    return;
                }
                if (mRlPenSize.getVisibility() == View.GONE) {
                    mRlPenSize.setVisibility(View.VISIBLE);
                }
                // The preview image is sized in pixels straight from the progress, so a progress
                // of 30 gives a 30 by 30 dot.
                ViewGroup.LayoutParams layoutParams = mIvPenSize.getLayoutParams();
                layoutParams.width = progress;
                layoutParams.height = progress;
                mIvPenSize.setLayoutParams(layoutParams);


                penSizeHandler = new Handler(Looper.getMainLooper());
                // Each change restarts the countdown, so the preview hides about 1.5 s after the
                // last movement.
                startCountDown();
                int pen_size=mDoodleView.getWidth()/320;
                mDoodle.setSize(progress);
                // Persisted so that the next editing session's onReady starts with this size.
                AppSpUtil.setDooleSize(progress);
                // A selected item, if any, is resized along with the active brush.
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
     * Rebuilds the preview from oBitmap. The wait overlay follows the stored preference, while the
     * worker thread decides from the icon whether to run recognition; watermarking then runs
     * whether or not coding happened.
     */
    private void setmIvImage() {
        final Bitmap finalBitmapo = oBitmap;
        mBitmap=finalBitmapo;
        haveCoded=false;
        mIvImage.setImageBitmap(finalBitmapo);
        if(AppSpUtil.getCamareCode()==1){
            mRlWait.setVisibility(View.VISIBLE);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap=finalBitmapo;
                // Recognition runs only while the icon shows the "on" drawable. If recognition
                // hands back the same bitmap instance, nothing was coded and haveCoded stays
                // false.
                if(mIvCode.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_preview_code_on).getConstantState())){
                    try {
                        bitmap=ImageModelUtils.recognition(bitmap);
                        if(finalBitmapo==bitmap){
                            haveCoded=false;
                        }else{
                            haveCoded=true;
                        }
                        showComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // If recognition yields null, the worker stops without replacing the preview.
                if(bitmap==null){
                    return;
                }
                // Watermarks are drawn on a mutable ARGB_8888 copy, so neither oBitmap nor the
                // recognition result is painted on.
                Bitmap newBitmap=bitmap.copy(Bitmap.Config.ARGB_8888, true);
                // The name/phone watermark is added only when the camera-text preference is 1 and
                // a non-empty user name is stored.
                if(AppSpUtil.getCamareText()==1 && AppSpUtil.getUserName()!=null && AppSpUtil.getUserName().length()>0){
                    newBitmap=PhotoUtil.getInstance().setWatermarkWithXY(newBitmap,AppSpUtil.getPhone()
                            ,AppSpUtil.getUserName(),waterX,waterY,getActivity(),mDirection);//添加水印
                }
                // The secondary text watermark uses the stored content, text size and
                // transparency.
                if(AppSpUtil.getStealState()){
                    WatermarkText watermarkText = WatermarkText.getInstance().setText(AppSpUtil.getStealTContent())
                            .setTextSize(AppSpUtil.getStealSize())
                            .setTextAlpha(AppSpUtil.getStealTransparency());
                    newBitmap = WatermarkBuilder
                            .create(newBitmap)
                            .loadWatermarkText(watermarkText)
                            .getWatermark();
                }
                // mBitmap is assigned here on the worker thread, before the UI update is posted.
                mBitmap=newBitmap;
                final Bitmap finalBitmap = newBitmap;
                // View changes must happen on the main thread, so hiding the overlay and showing
                // the final image are posted there.
                ImagePreviewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(mRlWait!=null){
                            if(mRlWait.getVisibility()==View.VISIBLE){
                                mRlWait.setVisibility(View.GONE);
                            }
                        }
                        if(mIvImage!=null){
                            mIvImage.setImageBitmap(finalBitmap);
                        }
                    }
                });
            }
        }).start();
    }

    @OnClick({R.id.btn_commit, R.id.btn_commit_code, R.id.ly_back, R.id.iv_recover, R.id.ly_back_code, R.id.iv_undo, R.id.iv_code, R.id.ly_eidt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:// 保存
                UMUtil.onEventObject("Preview_save",null);
                commit();
                break;
            case R.id.btn_commit_code: // 编辑中保存按钮
                UMUtil.onEventObject("Preview_manualcoding_save",null);
                // Manual save takes the doodle's rendered bitmap as the edited image and forces
                // haveCoded, so commit saves it alongside the original.
                Bitmap tBitmap = mDoodle.getDoodleBitmap();
                haveCoded=true;
                mBitmap=tBitmap;
                commit();
                break;
            case R.id.iv_code: //智能编码
                UMUtil.onEventObject("Preview_manualcoding",null);
                // Flips the icon between on and off and then recomputes the preview; the stored
                // preference is not changed here.
                if(mIvCode.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.mipmap.icon_preview_code_on).getConstantState())){
                    mIvCode.setImageResource(R.mipmap.icon_preview_code_off);
                    UMUtil.onEventObject("Preview_closeautocoding",null);
                }else{
                    mIvCode.setImageResource(R.mipmap.icon_preview_code_on);
                    UMUtil.onEventObject("Preview_openautocoding",null);
                }
                setmIvImage();
                break;
            case R.id.ly_eidt:
                navToEdit();
                break;

            case R.id.iv_recover:
                // Redoes one step; a false result means nothing was left to redo, so recover is
                // disabled.
                if (!mDoodle.redo(1)) {
                    mIvRecover.setEnabled(false);
                }
                break;
            case R.id.iv_undo: //撤销
            UMUtil.onEventObject("Preview_manualcoding_redo",null);
                mDoodle.undo();
                break;
            case R.id.ly_back_code://编辑中返回按钮
                UMUtil.onEventObject("Preview_manualcoding_redo",null);
                finish();
                break;
            case R.id.ly_back:
                UMUtil.onEventObject("Preview_retake",null);
                finish();
                break;
        }
    }

    /**
     * 进入编辑界面
     */
    private void navToEdit() {
        // Each entry builds a fresh doodle view over the current mBitmap and adds it to the
        // container.
        initDoodleView();
        mRlCode.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the capture. oBitmap gets its own watermarks here because it is still the unmarked
     * original, unlike mBitmap. The scan covers the temp path, the edited path (an empty string
     * when nothing was coded) and the original path. The completion listener posts a
     * SaveImageEvent for each scanned path, and the activity finishes without waiting for the
     * scan.
     */
    private void commit() {
        String s1 = "";

        if(AppSpUtil.getCamareText()==1 && AppSpUtil.getUserName()!=null && AppSpUtil.getUserName().length()>0){
            LogUtil.i("takeDirection",""+mDirection);
            oBitmap=PhotoUtil.getInstance().setWatermarkWithXY(oBitmap,AppSpUtil.getPhone()
                    ,AppSpUtil.getUserName(),waterX,waterY,getActivity(),mDirection);//添加水印
        }
        if(AppSpUtil.getStealState()){
            WatermarkText watermarkText = WatermarkText.getInstance().setText(AppSpUtil.getStealTContent())
                    .setTextSize(AppSpUtil.getStealSize())
                    .setTextAlpha(AppSpUtil.getStealTransparency());
            // BitmapFactory returns immutable bitmaps by default, so the watermark is drawn on a
            // mutable ARGB_8888 copy.
            oBitmap = WatermarkBuilder
                    .create(oBitmap.copy(Bitmap.Config.ARGB_8888, true))
                    .loadWatermarkText(watermarkText)
                    .getWatermark();
        }
        String s = SaveImageLocalUtil.getInstance().saveImageLocal(oBitmap, getActivity());//保存原文件
        if(haveCoded){
            Bitmap bitmap = mBitmap;
            s1 = SaveImageLocalUtil.getInstance().saveEditImageLocal(bitmap, getActivity());//保存到编辑文件夹
        }
        // Runs after both saves, because the temp file was only the source of oBitmap.
        SaveImageLocalUtil.getInstance().deleteImage(Config.CAMERA_CENTER_PATH);//删除临时文件
        //告诉媒体库更新
        MediaScannerConnection.scanFile(getActivity(), new String[]{
                Config.CAMERA_CENTER_PATH, s1, s}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                EventBus.getDefault().post(new SaveImageEvent());
            }
        });
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEditEvent(NewEditEvent event) {
        // The capture file at the temp path is treated as the edited image, while oBitmap still
        // holds the original decoded earlier; both are then committed.
        mBitmap = BitmapFactory.decodeFile(Config.CAMERA_CENTER_PATH);
        haveCoded=true;
        commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveTakePhotoEvent(SaveTakePhotoEvent event) {
        mRlLoad.setVisibility(View.GONE);
        // The original capture is read from the shared temp path, and setmIvImage builds the
        // preview from it.
        oBitmap = BitmapFactory.decodeFile(Config.CAMERA_CENTER_PATH);
        setmIvImage();
    }

    @Override
    protected boolean isUseEventBus(){
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_preview;
    }

    /**
     * 初始化DoodleView
     */
    private void initDoodleView() {
        // Default params are used, with optimized drawing turned on; the listener below reads them
        // for save paths and sizes.
        DoodleParams mDoodleParams = new DoodleParams();
        mDoodleParams.mOptimizeDrawing = true;
        DoodleViewWrapper view = new DoodleViewWrapper(this, mBitmap, mDoodleParams.mOptimizeDrawing, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                // The output path is chosen in one of three ways: with no save path it is
                // DCIM/Doodle/<millis>.jpg on external storage; with a directory it is
                // <dir>/<millis>.jpg; otherwise the path is used as given.
                String savePath = mDoodleParams.mSavePath;
                boolean savePathIsDir = mDoodleParams.mSavePathIsDir;
                File file;
                if (TextUtils.isEmpty(savePath)) {
                    file = new File(new File(Environment.getExternalStorageDirectory(), "DCIM"), "Doodle");
                    file = new File(file, System.currentTimeMillis() + ".jpg");

                } else {
                    if (savePathIsDir) {
                        file = new File(savePath);
                        file = new File(file, System.currentTimeMillis() + ".jpg");

                    } else {
                        file = new File(savePath);
                    }
                }
                // Parent folders are created before the stream opens, so a new directory does not
                // make the write fail.
                file.getParentFile().mkdirs();

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // Compressed as JPEG at quality 95, then registered with the content resolver.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
                    ImageUtils.addImage(getContentResolver(), file.getAbsolutePath());

                    Intent intent = new Intent();
                    intent.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
                    // Returns the saved path to the caller with RESULT_OK and closes the screen.
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(-2, e.getMessage());
                } finally {
                    Util.closeQuietly(fos);
                    // The stream is closed and the callback runs whether or not the write
                    // succeeded.
                    callback.run();
                }
            }

            public void onError(int i, String s) {
                setResult(RESULT_ERROR);
                finish();
            }

            @Override
            public void onReady(IDoodle doodle) {
                float paintSize = mDoodleParams.mPaintUnitSize > 0 ? mDoodleParams.mPaintUnitSize * mDoodle.getUnitSize() : 0;
                if (paintSize <= 0) {
                    paintSize = mDoodleParams.mPaintPixelSize > 0 ? mDoodleParams.mPaintPixelSize : mDoodle.getSize();
                }
                mDoodle.setSize(paintSize);
                // setPen in the wrapper resets the color to mosaic level 100, so the level 20
                // color set next is what the brush ends with.
                mDoodle.setPen(DoodlePen.MOSAIC);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(DoodlePath.getMosaicColor(mDoodle,DEFAULT_MOSAIC_SIZE));
                mDoodle.setSize(AppSpUtil.getDooleSize());
                // Syncs the bar to the stored size; the listener returns early because the size
                // already matches.
                mDoodleseekbarSize.setProgress(AppSpUtil.getDooleSize());

                float scale = mDoodleParams.mZoomerScale;
                mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);

                mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);

                // Records the mosaic pen size as 20 times the doodle unit size.
                mPenSizeMap.put(DoodlePen.MOSAIC,DEFAULT_MOSAIC_SIZE * mDoodle.getUnitSize());
            }
        });
        mDoodleView =view;
        mDoodle = view;

        // Routes touch selection to the doodle; creating selectable items is skipped for the text
        // and bitmap pens.
        mTouchGestureListener = new DoodleOnTouchGestureListener(view, new DoodleOnTouchGestureListener.ISelectionListener() {
            IDoodlePen mLastPen = null;
            IDoodleColor mLastColor = null;
            Float mSize = null;
            IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
                @Override
                public void onPropertyChanged(int property) {
                    if (mTouchGestureListener.getSelectedItem() == null) {
                    }
                }
            };

            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float touchX, float touchY) {
                if (mDoodle.getPen() == DoodlePen.TEXT || mDoodle.getPen() == DoodlePen.BITMAP) {
                    return;
                }
            }

            @Override
            public void resetReact(Rect bounds) {
                ((DoodleText) mTouchGestureListener.getSelectedItem()).resetBounds(bounds);
                mDoodle.refresh();
            }
        });
        // Touches on the doodle view are turned into gestures by this detector and passed to
        // mTouchGestureListener.
        DoodleTouchDetector defaultTouchDetector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        mDoodleView.setDefaultTouchDetector(defaultTouchDetector);

        mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);
        // The doodle view fills the container above the preview.
        doodleContainer.addView(mDoodleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDoodleView.setEditMode(false);
        if (mTouchGestureListener.getSelectedItem() != null) {
            mTouchGestureListener.getSelectedItem().setColor(mDoodle.getColor().copy());
        }

        // Both history buttons start disabled; the first stroke added through addItem enables
        // undo.
        mIvRecover.setEnabled(false);
        mIvUndo.setEnabled(false);
    }

    /**
     * Cancels any pending countdown, resets it to 1500 ms and ticks every 100 ms. For example, a
     * change at 0 ms followed by another at 700 ms hides the preview at about 2200 ms.
     */
    private void startCountDown() {
        if(penSizerunnable !=null){
            penSizeHandler.removeCallbacks(penSizerunnable);
        }
        countDownTime=INITIAL_COUNT_DOWN_TIME;
        penSizerunnable =new Runnable() {
            @Override
            public void run() {
                countDownTime-=100;
                if(countDownTime>0) {
                    penSizeHandler.postDelayed(this, 100);
                }else{
                    performOperation();
                }
            }
        };
        penSizeHandler.postDelayed(penSizerunnable,100);

    }

    private int countDownTime=INITIAL_COUNT_DOWN_TIME;


    /**
     * Hides the preview and logs the brush-size event only if the preview is still showing.
     */
    private void performOperation() {
        if(mRlPenSize.getVisibility()==View.VISIBLE){
            UMUtil.onEventObject("Preview_manualcoding_brushsize",null);
            mRlPenSize.setVisibility(View.GONE);
        }
    }

    /**
     * DoodleView 与 容器的包装类.
     * <p>
     * 下面这些操作, 都直接反应到 DoodleView, 不需要包装
     * <p>
     * {@link DoodleView#setColor(IDoodleColor)}
     * <p>
     * {@link DoodleView#setSize(float)}
     */
    private class DoodleViewWrapper extends DoodleView {

        private Map<IDoodlePen, Integer> mBtnPenIds = new HashMap<IDoodlePen, Integer>();

        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
            super(context, bitmap, optimizeDrawing, listener);
        }

        @Override
        public void setPen(IDoodlePen pen) {
            IDoodlePen oldPen = getPen();
            super.setPen(pen);

            // 设置默认颜色
            mDoodle.setColor(DoodlePath.getMosaicColor(mDoodle,100));
        }

        /**
         * 撤销
         */
        @Override
        public boolean undo() {
            // 取消item的选中状态
            mTouchGestureListener.setSelectedItem(null);
            // The selection is cleared first, so the undone item is not left selected.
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

        /**
         * 恢复
         */
        @Override
        public boolean redo(int stepCount) {
            // Button states are refreshed from the counts after the redo, whether or not it moved
            // anything.
            boolean result = super.redo(stepCount);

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

        /**
         * 清屏
         */
        @Override
        public void clear() {
            // After clearing, the selection is dropped and recover is disabled; the undo button
            // state is left as it was.
            super.clear();

            // 取消item的选中状态
            mTouchGestureListener.setSelectedItem(null);

            mIvRecover.setEnabled(false);
        }

        /**
         * 增加一个item, 可撤销清除, 可用于插入图片
         */
        @Override
        public void addItem(IDoodleItem item) {
            // A new stroke usually empties the redo history and raises the item count, so recover
            // and undo are re-evaluated after each addition.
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
}
