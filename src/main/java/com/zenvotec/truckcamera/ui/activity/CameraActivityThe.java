/*
 * Runs a portrait camera screen on the legacy android.hardware.Camera API and an accelerometer,
 * and turns each shot into a rotated JPEG at Config.CAMERA_CENTER_PATH. The lifecycle drives the
 * camera: onResume checks permissions and calls openCamera, the TextureView listener and
 * openCamera both call startPreview, and onPause or a destroyed surface calls releaseCamera.
 * Watermark, code and flash switches live in AppSpUtil preferences, and each set* method redraws
 * the controls from them. A shot either opens ImagePreviewActivity and posts SaveTakePhotoEvent
 * when the file is written, or, when mIsAdd is set, is saved locally and uploaded through
 * addToAlbum. addToAlbum queues shots while a first upload that creates the album is still
 * pending.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.CreatetAlbumBean;
import com.zenvotec.truckcamera.bean.NewVersionBean;
import com.zenvotec.truckcamera.bean.event.ExistAppEvent;
import com.zenvotec.truckcamera.bean.event.SaveImageEvent;
import com.zenvotec.truckcamera.bean.event.SaveTakePhotoEvent;
import com.zenvotec.truckcamera.bean.event.TakePhotoEvent;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.dowload.DownloadUtil;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.view.AutoFitTextureView;
import com.zenvotec.truckcamera.ui.view.SlantedTextView;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.CommonUtil;
import com.zenvotec.truckcamera.util.ImageLoader;
import com.zenvotec.truckcamera.util.ImagePHash;
import com.zenvotec.truckcamera.util.SaveImageLocalUtil;
import com.zenvotec.truckcamera.util.ToastUtil;
import com.zenvotec.truckcamera.util.UMUtil;
import com.zenvotec.truckcamera.util.permission.OnPermission;
import com.zenvotec.truckcamera.util.permission.XXPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍照主页面：预览、拍照（照片写到 Config.CAMERA_CENTER_PATH 后打开 ImagePreviewActivity）、闪光灯、前后摄像头、
 * 变焦、名片水印、自动打码、防盗水印、相册入口、权限提示、首次引导和新版本提示。
 * 从相册页面进入时（mIsAdd）拍下的照片直接保存并加入 ALBUM_ID 的相册（为 0 时加入第一张照片新建的相册），用 TakePhotoEvent 通知。
 */
public class CameraActivityThe extends BaseActivity {

    /**
     * Runtime permissions the camera needs. onResume and requestPermission check them together, so
     * the camera opens only when all three are granted.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 持握方向，取值与 PhotoUtil.setWatermarkWithXY 的 direction 一致（0 不转，1 转90，2 转270，4 转180）
     */
    private static final int TACK_DIRECATION_H_L = 0;  //横向持握，头朝左
    private static final int TACK_DIRECATION_V_U = 1;  //竖向持握，头朝上
    private static final int TACK_DIRECATION_V_D = 2;  //竖向持握，头朝下
    private static final int TACK_DIRECATION_H_R = 4;  //横向持握，头朝右

    @BindView(R.id.img_flash)
    ImageView imgFlash;
    @BindView(R.id.tv_flash)
    TextView mTvFlash;
    @BindView(R.id.li_album_y)
    ImageView mIvAlbumy;
    @BindView(R.id.rl_album_y)
    RelativeLayout mRlAlbumy;
    @BindView(R.id.li_album)
    Button mIvAlbum;
    @BindView(R.id.btn_swich)
    Button mLiSwich;
    @BindView(R.id.img_code)
    ImageView mImgCode;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.img_text)
    ImageView mImgText;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.li_text)
    LinearLayout mLiText;
    @BindView(R.id.li_code)
    LinearLayout mLiCode;
    @BindView(R.id.ly_preview_text)
    LinearLayout mLyPreViewText;
    @BindView(R.id.tv_preview_name)
    TextView mTvPreviewName;
    @BindView(R.id.tv_preview_phone)
    TextView mTvPreviewPhone;
    @BindView(R.id.ly_preview_text_hl)
    LinearLayout mLyPreViewTextHL;
    @BindView(R.id.tv_preview_name_hl)
    TextView mTvPreviewNameHL;
    @BindView(R.id.tv_preview_phone_hl)
    TextView mTvPreviewPhoneHL;
    @BindView(R.id.ly_preview_text_hr)
    LinearLayout mLyPreViewTextHR;
    @BindView(R.id.tv_preview_name_hr)
    TextView mTvPreviewNameHR;
    @BindView(R.id.tv_preview_phone_hr)
    TextView mTvPreviewPhoneHR;
    @BindView(R.id.ly_preview_text_vd)
    LinearLayout mLyPreViewTextVD;
    @BindView(R.id.tv_preview_name_vd)
    TextView mTvPreviewNameVD;
    @BindView(R.id.tv_preview_phone_vd)
    TextView mTvPreviewPhoneVD;
    @BindView(R.id.slantedTextView)
    SlantedTextView mSlantedTextView;
    @BindView(R.id.cy_type)
    RecyclerView mCyType;
    @BindView(R.id.btn_take)
    Button mBtnTake;
    @BindView(R.id.btn_focus05)
    Button mBtnFocus05;
    @BindView(R.id.btn_focus10)
    Button mBtnFocus10;
    @BindView(R.id.btn_focus15)
    Button mBtnFocus15;
    @BindView(R.id.btn_focus20)
    Button mBtnFocus20;
    @BindView(R.id.ry_permission)
    RelativeLayout mRyPermission;
    @BindView(R.id.ry_all_permission)
    RelativeLayout mRyAllPermission;
    @BindView(R.id.ry_permission_pop)
    RelativeLayout mRyAllPermissionPop;
    @BindView(R.id.rl_code)
    RelativeLayout mRlCode;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.rl_guide1)
    RelativeLayout mRlGuide1;
    @BindView(R.id.rl_guide2)
    RelativeLayout mRlGuide2;
    @BindView(R.id.rl_guide3)
    RelativeLayout mRlGuide3;
    @BindView(R.id.rl_camera_bg)
    RelativeLayout mRlCameraBg;
    @BindView(R.id.img_steal)
    ImageView mIvSetal;
    @BindView(R.id.tv_steal)
    TextView mTvSetal;
    @BindView(R.id.rl_steal)
    RelativeLayout mRlSteal;
    @BindView(R.id.et_steal_name)
    EditText mEtStealName;
    @BindView(R.id.seekbar_steal_size)
    SeekBar mSeekbarStealSize;
    @BindView(R.id.seekbar_steal_transparency)
    SeekBar mSeekbarStealTransparency;
    @BindView(R.id.iv_edit_code_state)
    ImageView mIvEditCodeState;
    @BindView(R.id.flashView)
    View mFlashView;
    @BindView(R.id.li_bottom)
    LinearLayout mLiBottom;
    @BindView(R.id.ly_code_bg)
    LinearLayout mLyCodeBg;
    @BindView(R.id.ly_steal_bg)
    LinearLayout mLyStealBg;
    @BindView(R.id.rl_code_steal)
    RelativeLayout mRlCodeSteal;
    @BindView(R.id.btn_menu_code)
    Button mBtnMenuCode;
    @BindView(R.id.btn_menu_steal)
    Button mBtnMenuSteal;
    @BindView(R.id.li_code_item)
    LinearLayout mLiCodeItem;
    @BindView(R.id.li_steal_item)
    LinearLayout mLiStealItem;
    @BindView(R.id.et_steal_name_2)
    EditText mEtStealName2;
    @BindView(R.id.seekbar_steal_size_2)
    SeekBar mSeekbarStealSize2;
    @BindView(R.id.seekbar_steal_transparency_2)
    SeekBar mSeekbarStealTransparency2;
    @BindView(R.id.iv_edit_code_state_2)
    ImageView mIvEditCodeState2;
    @BindView(R.id.iv_edit_steal_state_2)
    ImageView mIvEditStealState2;
    @BindView(R.id.et_name_2)
    EditText mEtName2;
    @BindView(R.id.et_phone_2)
    EditText mEtPhone2;
    @BindView(R.id.ly_code_steal_bg)
    LinearLayout mLyCodeStealBg;
    @BindView(R.id.tv_upgrade_content)
    TextView mTvUpgradeContent;
    @BindView(R.id.ry_upgrade)
    RelativeLayout mRyUpgrade;
    @BindView(R.id.tv_new_version)
    TextView mTvNewVersion;
    @BindView(R.id.texture)
    AutoFitTextureView mTextureView;

    /**
     * Null whenever no camera is open. openCamera sets it, and releaseCamera clears it on pause,
     * on surface loss and on a front/back switch; every camera call checks for null first.
     */
    private Camera mCamera;
    // 前置或后置
    private int camareDirection = 0;
    /**
     * Starts as upright portrait and is updated only by mSensorListener. setPreviewText reads it
     * to choose a preview layout, and onPictureTaken copies it at capture time.
     */
    private int tackDirection = TACK_DIRECATION_V_U;
    /**
     * sm and mSensor are looked up once in initData. mSensor may be null on a device with no
     * accelerometer, and registering and unregistering are skipped in that case.
     */
    private SensorManager sm;
    private Sensor mSensor;
    // 相册页面进入时的参数（本页只拍照片；mSetType 2 要的录像这里没有录制控件）
    private boolean mIsAdd;
    /**
     * Zero means no album yet. addToAlbum then sends albumId 0 and takes the albumId from the
     * first successful response, so later shots join that album.
     */
    private int mAlbumId;
    // 新建相册的请求未返回时，之后拍下的照片先排队
    private boolean mCreatingAlbum;
    /**
     * Paths shot while mCreatingAlbum is true. sendPendingPaths copies and clears the list before
     * it resubmits them.
     */
    private final List<String> mPendingPaths = new ArrayList<>();
    // 权限被永久拒绝
    private boolean mPermissionNever;
    /**
     * Makes checkAllFilesPermission show its panel at most once for each instance of this
     * activity.
     */
    private boolean mAllPermissionShown;
    // 弹窗中还未提交的开关状态
    private boolean mEditCodeState;
    /**
     * mEditCodeState is shared by the single card dialog and the combined panel, and each dialog
     * resets it when it opens: li_text sets it to true, and showCodeSteal reloads it from
     * preferences.
     */
    private boolean mEditStealState;
    /**
     * Filled only by getNewVersion when a newer version is reported, and read by downloadApk.
     */
    private String mDownloadUrl;

    /**
     * Only x and y of the accelerometer are used, and z is ignored. Example: x = 8.5 and y = 2.0
     * give |x| > |y| with x > 0, so H_L; x = 1.0 and y = -9.0 give V_D. The preview redraws only
     * when the direction actually changes.
     */
    private final SensorEventListener mSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // x 以向右为正，y 以向上为正；绝对值大的轴决定持握方向
            float x = event.values[0];
            float y = event.values[1];
            int direction;
            // When |x| equals |y|, the else branch decides, so an exact diagonal counts as
            // portrait.
            if (Math.abs(x) > Math.abs(y)) {
                direction = x > 0 ? TACK_DIRECATION_H_L : TACK_DIRECATION_H_R;
            } else {
                direction = y > 0 ? TACK_DIRECATION_V_U : TACK_DIRECATION_V_D;
            }
            if (direction != tackDirection) {
                tackDirection = direction;
                setPreviewText();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.act_camera;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Reads the entry mode from the intent. With no extras, mIsAdd is false and ALBUM_ID is 0.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mIsAdd = getIntent().getBooleanExtra("mIsAdd", false);
        mAlbumId = getIntent().getIntExtra("ALBUM_ID", 0);
        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // the days of use: the phone album's rating prompt compares today with the last other day
        if (!CommonUtil.getDate().equals(AppSpUtil.getLoginDate())) {
            AppSpUtil.setUnTodayLoginDate(AppSpUtil.getLoginDate());
            AppSpUtil.setLoginDate(CommonUtil.getDate());
        }
        // The version check starts here, once per creation, not on each resume.
        getNewVersion();
    }

    @Override
    protected void initUI() {
        // startPreview needs both an open camera and an available texture. It is called from here
        // and from openCamera, so whichever of the two finishes last actually starts the preview.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true tells TextureView the SurfaceTexture can be released. The camera
                // is freed first so it no longer renders into the texture.
                releaseCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mTextureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCamera != null) {
                    // A tap runs a single autofocus pass with no callback. Nothing happens while
                    // the camera is closed.
                    mCamera.autoFocus(null);
                }
            }
        });
        // 点预览上的水印可修改名片和防盗水印
        View.OnClickListener editCode = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCodeSteal(true);
            }
        };
        // All four card-preview layouts share one listener, so a tap on whichever one is visible
        // opens the combined panel on the card tab. A tap on the slanted text opens it on the
        // anti-theft tab.
        mLyPreViewText.setOnClickListener(editCode);
        mLyPreViewTextHL.setOnClickListener(editCode);
        mLyPreViewTextHR.setOnClickListener(editCode);
        mLyPreViewTextVD.setOnClickListener(editCode);
        mSlantedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCodeSteal(false);
            }
        });
        mSlantedTextView.setTextAngle();
        mCyType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds one photo type only, so the list always shows a single entry.
        mCyType.setAdapter(new TypeAdapter(new String[]{"拍照"}));
        // The first guide page shows only while the first-install flag is set. The guide clicks
        // clear the flag once the guide is finished or skipped.
        mRlGuide1.setVisibility(AppSpUtil.getIsFirstInstall() ? View.VISIBLE : View.GONE);
        setFlashView();
        setCode();
        setPreviewText();
        setSteal();
        // Highlights the 1.0x button without calling setZoom, so no zoom value is sent to the
        // camera here.
        setFocusButton(mBtnFocus10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sensor listener is registered here and removed in onPause, so orientation updates
        // stop while the screen is not in front.
        if (mSensor != null) {
            sm.registerListener(mSensorListener, mSensor, SensorManager.SENSOR_DELAY_UI);
        }
        // When permissions are granted, the camera opens on every resume, because onPause released
        // it. Otherwise the explanation popup shows, unless the denied-permission panel is already
        // up.
        if (XXPermissions.isHasPermission(this, PERMISSIONS)) {
            mRyPermission.setVisibility(View.GONE);
            openCamera();
        } else if (mRyPermission.getVisibility() != View.VISIBLE) {
            // 先说明用途，再向系统申请
            mRyAllPermissionPop.setVisibility(View.VISIBLE);
        }
        // The album thumbnail is refreshed on every resume, so photos saved by other screens
        // appear on return.
        loadNewestPhoto();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSensor != null) {
            sm.unregisterListener(mSensorListener);
        }
        releaseCamera();
    }

    /**
     * On a full grant, the camera opens and the all-files check runs. On a partial grant, isAll is
     * false and nothing happens. On denial, the quick flag decides whether the panel's button
     * later opens system settings or asks again.
     */
    private void requestPermission() {
        XXPermissions.with(this).permission(PERMISSIONS).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                if (isAll) {
                    mRyPermission.setVisibility(View.GONE);
                    openCamera();
                    checkAllFilesPermission();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                mPermissionNever = quick;
                mRyPermission.setVisibility(View.VISIBLE);
                ToastUtil.showToast("获取权限失败");
            }
        });
    }

    /**
     * Android 11 起管理手机相册中的照片需要“所有文件访问权限”，没有时提示一次
     */
    private void checkAllFilesPermission() {
        // All three conditions must hold: API level R or newer, no all-files access yet, and no
        // earlier display. The flag is set before the panel shows, so later grants do not show it
        // again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()
                && !mAllPermissionShown) {
            mAllPermissionShown = true;
            mRyAllPermission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns early when a camera is already open, so repeated onResume or requestPermission calls
     * do not open it twice.
     */
    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open throws when the camera is busy or unavailable. The catch sets mCamera to
            // null and falls into the toast path below.
            mCamera = Camera.open(camareDirection);
        } catch (Exception e) {
            e.printStackTrace();
            mCamera = null;
        }
        if (mCamera == null) {
            showToast("打开相机失败");
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // 预览区域为竖屏，相机尺寸为横向，按 高/宽 取最接近的尺寸
        int width = getResources().getDisplayMetrics().widthPixels;
        // Integer math for a 3:4 portrait area. For example, 1080 * 4 / 3 gives 1440, so the
        // target ratio is 1440 / 1080, about 1.333.
        int height = width * 4 / 3;
        Camera.Size previewSize = getBestSize(width, height, parameters.getSupportedPreviewSizes());
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        // The preview and picture sizes are chosen from separate lists with the same target ratio,
        // so a shot keeps roughly the framing seen in the preview.
        mTextureView.setAspectRatio(previewSize.width, previewSize.height);
        Camera.Size pictureSize = getBestSize(width, height, parameters.getSupportedPictureSizes());
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        // Continuous picture focus is set only for camera id 0 and only when that mode is listed.
        if (camareDirection == 0 && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.setParameters(parameters);
        // Applies the stored flash mode to the new camera and resets the zoom highlight to 1.0x,
        // then hides the placeholder background before the preview starts.
        setFlash();
        setFocusButton(mBtnFocus10);
        mRlCameraBg.setVisibility(View.GONE);
        startPreview();
    }

    private void startPreview() {
        if (mCamera == null || !mTextureView.isAvailable()) {
            return;
        }
        try {
            // Camera.setDisplayOrientation(90) rotates only the on-screen preview. The captured
            // JPEG is not rotated, which is why savePicture rotates it by itself.
            mCamera.setPreviewTexture(mTextureView.getSurfaceTexture());
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call more than once. The second call finds mCamera null and does nothing.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 宽高比（横向）与 height/width 最接近的尺寸，同样接近时取面积大的
     */
    private Camera.Size getBestSize(int width, int height, List<Camera.Size> sizes) {
        // Camera sizes are landscape, so size.width / size.height is compared with height / width.
        // Example with rate 1.333: 1920x1080 (1.778) has gap 0.444, while 1440x1080 and 640x480
        // both have gap 0, and 1440x1080 wins the tie by area. The first element always replaces
        // the start value, because every gap is below Float.MAX_VALUE. The list must not be empty,
        // since sizes.get(0) would throw.
        float rate = (float) height / width;
        Camera.Size bestSize = sizes.get(0);
        float minGap = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float gap = Math.abs((float) size.width / size.height - rate);
            if (gap < minGap || (gap == minGap && size.width * size.height > bestSize.width * bestSize.height)) {
                bestSize = size;
                minGap = gap;
            }
        }
        return bestSize;
    }

    @OnClick({R.id.li_album_y, R.id.li_album, R.id.btn_swich, R.id.li_text, R.id.li_code, R.id.btn_take,
            R.id.btn_focus05, R.id.btn_focus10, R.id.btn_focus15, R.id.btn_focus20, R.id.rl_guide1,
            R.id.rl_guide2, R.id.rl_guide3, R.id.iv_edit_code_state, R.id.btn_menu_code, R.id.btn_menu_steal,
            R.id.iv_edit_code_state_2, R.id.iv_edit_steal_state_2, R.id.ry_upgrade, R.id.li_set, R.id.li_flash,
            R.id.ly_set, R.id.btn_permission_cancel, R.id.btn_permission, R.id.btn_permission_pop,
            R.id.btn_code_close, R.id.btn_code_commit, R.id.btn_all_permission, R.id.btn_all_permission_cancel,
            R.id.li_steal, R.id.btn_steal_close, R.id.btn_steal_commit, R.id.btn_carsource, R.id.iv_skip2,
            R.id.iv_skip1, R.id.btn_code_steal_close, R.id.btn_code_steal_commit, R.id.btn_upgrade,
            R.id.iv_close_upgrade})
    public void onViewClicked(View view) {
        // One handler serves every button bound through @OnClick. An id listed there with no case
        // here falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.btn_take:
                UMUtil.onEventObject("Camera_take", null);
                takePicture();
                break;
            case R.id.li_flash:
                setFlashVaule();
                break;
            case R.id.btn_swich:
                // 前后置摄像机切换
                camareDirection = camareDirection == 0 ? 1 : 0;
                releaseCamera();
                openCamera();
                break;
            case R.id.btn_focus05:
                // The four zoom buttons pass target multiples, and setZoom maps each one to the
                // nearest zoom step the device supports.
                setZoom(0.5f, mBtnFocus05);
                break;
            case R.id.btn_focus10:
                setZoom(1.0f, mBtnFocus10);
                break;
            case R.id.btn_focus15:
                setZoom(1.5f, mBtnFocus15);
                break;
            case R.id.btn_focus20:
                setZoom(2.0f, mBtnFocus20);
                break;
            case R.id.li_text:
                // 名片水印：已开则关；未填名字电话时先填写
                if (AppSpUtil.getCamareText() == 1) {
                    AppSpUtil.setCamareText(0);
                    setPreviewText();
                } else if (AppSpUtil.getUserName().length() == 0 && AppSpUtil.getPhone().length() == 0) {
                    mEditCodeState = true;
                    mEtName.setText(AppSpUtil.getUserName());
                    mEtPhone.setText(AppSpUtil.getPhone());
                    setStateIcon(mIvEditCodeState, mEditCodeState);
                    mRlCode.setVisibility(View.VISIBLE);
                } else {
                    AppSpUtil.setCamareText(1);
                    setPreviewText();
                }
                break;
            case R.id.iv_edit_code_state:
                mEditCodeState = !mEditCodeState;
                setStateIcon(mIvEditCodeState, mEditCodeState);
                break;
            case R.id.btn_code_commit:
                // cardRefused already showed a toast on refusal, so breaking here keeps the dialog
                // open and leaves the preferences unchanged.
                if (cardRefused(mEtName, mEtPhone)) {
                    break;
                }
                AppSpUtil.setUserName(mEtName.getText().toString().trim());
                AppSpUtil.setPhone(mEtPhone.getText().toString().trim());
                // The switch in the dialog decides the final state, so a user can save card
                // details and still leave the watermark off.
                AppSpUtil.setCamareText(mEditCodeState ? 1 : 0);
                mRlCode.setVisibility(View.GONE);
                setPreviewText();
                break;
            case R.id.btn_code_close:
                mRlCode.setVisibility(View.GONE);
                break;
            case R.id.li_code:
                // 自动打码 0不设置 1自动打码
                AppSpUtil.setCamareCode(AppSpUtil.getCamareCode() == 0 ? 1 : 0);
                setCode();
                break;
            case R.id.li_steal:
                // 防盗水印：已开则关；没有水印文字时先填写
                if (AppSpUtil.getStealState()) {
                    AppSpUtil.setStealState(false);
                    setSteal();
                } else if (AppSpUtil.getStealTContent().length() == 0) {
                    mEtStealName.setText(AppSpUtil.getStealTContent());
                    mSeekbarStealSize.setProgress(AppSpUtil.getStealSize());
                    mSeekbarStealTransparency.setProgress(AppSpUtil.getStealTransparency());
                    mRlSteal.setVisibility(View.VISIBLE);
                } else {
                    AppSpUtil.setStealState(true);
                    setSteal();
                }
                break;
            case R.id.btn_steal_commit:
                AppSpUtil.setStealTContent(mEtStealName.getText().toString().trim());
                AppSpUtil.setStealSize(mSeekbarStealSize.getProgress());
                AppSpUtil.setStealTransparency(mSeekbarStealTransparency.getProgress());
                // The watermark turns on only when the saved text is not empty, so committing a
                // blank text switches it off.
                AppSpUtil.setStealState(AppSpUtil.getStealTContent().length() > 0);
                mRlSteal.setVisibility(View.GONE);
                setSteal();
                break;
            case R.id.btn_steal_close:
                mRlSteal.setVisibility(View.GONE);
                break;
            case R.id.btn_menu_code:
                setCodeStealMenu(true);
                break;
            case R.id.btn_menu_steal:
                setCodeStealMenu(false);
                break;
            case R.id.iv_edit_code_state_2:
                mEditCodeState = !mEditCodeState;
                setStateIcon(mIvEditCodeState2, mEditCodeState);
                break;
            case R.id.iv_edit_steal_state_2:
                mEditStealState = !mEditStealState;
                setStateIcon(mIvEditStealState2, mEditStealState);
                break;
            case R.id.btn_code_steal_commit:
                // The card fields are checked only when the card switch is on. A blank name or
                // phone can still be saved while the card watermark is switched off.
                if (mEditCodeState && cardRefused(mEtName2, mEtPhone2)) {
                    break;
                }
                AppSpUtil.setUserName(mEtName2.getText().toString().trim());
                AppSpUtil.setPhone(mEtPhone2.getText().toString().trim());
                AppSpUtil.setCamareText(mEditCodeState ? 1 : 0);
                AppSpUtil.setStealTContent(mEtStealName2.getText().toString().trim());
                AppSpUtil.setStealSize(mSeekbarStealSize2.getProgress());
                AppSpUtil.setStealTransparency(mSeekbarStealTransparency2.getProgress());
                // Anti-theft turns on only when its switch is on and the text is not empty, the
                // same rule btn_steal_commit applies.
                AppSpUtil.setStealState(mEditStealState && AppSpUtil.getStealTContent().length() > 0);
                mRlCodeSteal.setVisibility(View.GONE);
                setPreviewText();
                setSteal();
                break;
            case R.id.btn_code_steal_close:
                mRlCodeSteal.setVisibility(View.GONE);
                break;
            case R.id.li_album_y:
                // 最新照片
                Intent preview = new Intent(this, SingleImagePreviewMenuActivity.class);
                // Position 0 is passed as the index of the newest photo for the preview screen.
                preview.putExtra("position", 0);
                startActivity(preview);
                break;
            case R.id.li_album:
                // 手机相册（多选）
                Intent album = new Intent(this, AlbumForCollectActivity.class);
                album.putExtra("mFromType", 1);
                startActivity(album);
                break;
            case R.id.btn_carsource:
                startActivity(CollectListAcitivity.class);
                break;
            case R.id.li_set:
            case R.id.ly_set:
                startActivity(SettingActivity.class);
                break;
            case R.id.btn_permission_pop:
                mRyAllPermissionPop.setVisibility(View.GONE);
                requestPermission();
                break;
            case R.id.btn_permission:
                // mPermissionNever comes from the last denial. When it is true, asking again would
                // not show the system dialog, so the app settings page opens instead.
                if (mPermissionNever) {
                    XXPermissions.gotoPermissionSettings(this);
                } else {
                    requestPermission();
                }
                break;
            case R.id.btn_permission_cancel:
                mRyPermission.setVisibility(View.GONE);
                break;
            case R.id.btn_all_permission:
                mRyAllPermission.setVisibility(View.GONE);
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI opens the all-files access page for this app.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                break;
            case R.id.btn_all_permission_cancel:
                mRyAllPermission.setVisibility(View.GONE);
                break;
            // The guide pages advance 1 to 2 to 3 on each tap. Tapping the last page or either
            // skip button hides all three and clears the first-install flag.
            case R.id.rl_guide1:
                mRlGuide1.setVisibility(View.GONE);
                mRlGuide2.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_guide2:
                mRlGuide2.setVisibility(View.GONE);
                mRlGuide3.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_guide3:
            case R.id.iv_skip1:
            case R.id.iv_skip2:
                mRlGuide1.setVisibility(View.GONE);
                mRlGuide2.setVisibility(View.GONE);
                mRlGuide3.setVisibility(View.GONE);
                AppSpUtil.setIsFirstInstall(false);
                break;
            case R.id.btn_upgrade:
                mRyUpgrade.setVisibility(View.GONE);
                downloadApk();
                break;
            case R.id.iv_close_upgrade:
                mRyUpgrade.setVisibility(View.GONE);
                break;
            // Listed in @OnClick only so that taps on the overlay are consumed here and do not
            // reach the views beneath it.
            case R.id.ry_upgrade:
                // 遮罩，点击不穿透到预览
                break;
        }
    }

    /**
     * 名片水印要有名称和电话，缺一个就提示并不保存
     */
    private boolean cardRefused(EditText name, EditText phone) {
        // The name is checked before the phone, so with both empty only the name toast shows. The
        // success toast is shown here, before the caller saves.
        if (name.getText().toString().trim().length() == 0) {
            showToast("名称不能为空");
            return true;
        } else if (phone.getText().toString().trim().length() == 0) {
            showToast("电话不能为空");
            return true;
        }
        showToast("名片水印信息保存成功");
        return false;
    }

    @Override
    public void onBackPressed() {
        // 从相册页面进入时回到相册，否则退出应用
        if (mIsAdd) {
            super.onBackPressed();
        } else {
            App.getInstance().exitApp();
        }
    }

    private void takePicture() {
        // Without an open camera, a tap does nothing, and the flash overlay does not show.
        if (mCamera == null) {
            return;
        }
        // The white overlay blinks for 150 ms as feedback that the shutter fired, independent of
        // when the picture callback arrives.
        mFlashView.setVisibility(View.VISIBLE);
        mFlashView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mFlashView.setVisibility(View.GONE);
            }
        }, 150);
        try {
            mCamera.takePicture(null, null, mPictureCallback);
        } catch (RuntimeException e) {
            // 上一张还在拍摄中
            e.printStackTrace();
        }
    }

    private final Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            // 拍照后预览停止，重新开始
            camera.startPreview();
            // Direction and camera id are copied when the picture arrives, so a rotation or a
            // camera switch during the background save cannot change how this shot is rotated.
            final int direction = tackDirection;
            final int cameraId = camareDirection;
            if (!mIsAdd) {
                // ImagePreviewActivity opens before the file exists. It learns that the file is
                // ready from the SaveTakePhotoEvent posted after the write.
                Intent intent = new Intent(CameraActivityThe.this, ImagePreviewActivity.class);
                // 名片水印在预览的左下角，0,0 即由 PhotoUtil 放到照片左下角
                intent.putExtra("waterX", 0);
                intent.putExtra("waterY", 0);
                intent.putExtra("stealW", mSlantedTextView.getWidth());
                intent.putExtra("stealH", mSlantedTextView.getHeight());
                intent.putExtra("direction", direction);
                startActivity(intent);
            }
            // 解码、旋转、写文件较慢，放到子线程，写完后通知预览页
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = savePicture(data, direction, cameraId);
                    // Only in album mode is the bitmap also saved through SaveImageLocalUtil, and
                    // its returned path goes to addToAlbum. Otherwise the path stays null and the
                    // file at CAMERA_CENTER_PATH is the result.
                    final String path = mIsAdd ? SaveImageLocalUtil.getInstance().saveImageLocal(bitmap, CameraActivityThe.this) : null;
                    // Event posting and the upload happen back on the UI thread, where
                    // addToAlbum's pending queue and flags are always touched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mIsAdd) {
                                addToAlbum(path);
                            } else {
                                EventBus.getDefault().post(new SaveTakePhotoEvent());
                            }
                        }
                    });
                }
            }).start();
        }
    };

    /**
     * 按持握方向旋转（前置再做镜像），写到 Config.CAMERA_CENTER_PATH
     */
    private Bitmap savePicture(byte[] data, int direction, int cameraId) {
        // Rotation for each case: upright portrait is 90 for id 0 and -90 for id 1, head-down
        // portrait is the opposite, head-right landscape is 180, and head-left landscape (and any
        // other value) is 0. Example: id 1 upright gives -90 and then a horizontal mirror.
        float jiaodu;
        if (direction == TACK_DIRECATION_V_U) {
            jiaodu = cameraId == 0 ? 90 : -90;
        } else if (direction == TACK_DIRECATION_H_R) {
            jiaodu = 180;
        } else if (direction == TACK_DIRECATION_V_D) {
            jiaodu = cameraId == 0 ? -90 : 90;
        } else {
            jiaodu = 0;
        }
        Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
        Matrix matrix = new Matrix();
        matrix.postRotate(jiaodu);
        if (cameraId == 1) {
            // 镜像处理
            matrix.postScale(-1, 1);
        }
        // The rotated copy replaces b, and filtering is on so rotated edges are smoothed.
        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        // Every shot overwrites the same file. loadNewestPhoto skips this path so the working file
        // never becomes the album thumbnail.
        File f = new File(Config.CAMERA_CENTER_PATH);
        f.getParentFile().mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(f);
            // JPEG at quality 100. A failed write is only logged, and the bitmap is still
            // returned.
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 从相册页面进入：已存到本地的照片加入该相册
     */
    private void addToAlbum(final String path) {
        // creating is final so the callbacks know whether this request owns the album-creation
        // lock. Example: with mAlbumId 0 and three quick shots, the first shot uploads while the
        // second and third are queued; when the first response sets mAlbumId, sendPendingPaths
        // sends the other two into that album.
        final boolean creating = mAlbumId == 0;
        if (creating) {
            if (mCreatingAlbum) {
                mPendingPaths.add(path);
                return;
            }
            mCreatingAlbum = true;
        }
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("uid", AppSpUtil.getUid());
        bodyParams.put("path", path);
        bodyParams.put("name", "");
        bodyParams.put("content", "");
        bodyParams.put("albumId", mAlbumId);
        // Each photo is sent with its uid, local path, a hash from ImagePHash, type 1 and index
        // -1, plus the current album id, which is 0 when no album exists yet.
        bodyParams.put("hash", ImagePHash.getSingleton().calculateHash(path));
        bodyParams.put("type", 1);
        bodyParams.put("index", -1);
        addDisposable(ApiManager.getApiService().savePhotoSec(bodyParams), new BaseObserver<BaseBean<CreatetAlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> resp) {
                if (resp.data != null) {
                    // The album id is taken only while it is still 0, so later responses never
                    // move shots to another album.
                    if (mAlbumId == 0) {
                        // 新车源拍摄：第一张照片新建的相册就是本次拍摄的相册，之后的照片都加入它
                        mAlbumId = resp.data.getAlbumId();
                        AppSpUtil.setCurrentNewAlbumId(mAlbumId);
                    }
                    TakePhotoEvent event = new TakePhotoEvent();
                    // Type 1, the path and the server photo id tell the album screen which photo
                    // to add.
                    event.setType(1);
                    event.setPath(path);
                    event.setPhotoId(resp.data.getPhotoId());
                    EventBus.getDefault().post(event);
                    showToast("已加入相册");
                }
                // Whether the request succeeds, fails, or returns no data, the queue is drained,
                // so queued shots are never stuck.
                if (creating) {
                    sendPendingPaths();
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showToast(message);
                if (creating) {
                    sendPendingPaths();
                }
            }
        });
    }

    /**
     * The flag is cleared before resubmitting. If the album id is still 0 after a failure, the
     * first queued path starts a new creating request, and the rest queue behind it again.
     */
    private void sendPendingPaths() {
        mCreatingAlbum = false;
        List<String> paths = new ArrayList<>(mPendingPaths);
        mPendingPaths.clear();
        for (String p : paths) {
            addToAlbum(p);
        }
    }

    /**
     * Flash cycles 0, 1, 2, 0: (2 + 1) % 3 gives 0. A tap while camera id 1 is active changes
     * nothing.
     */
    private void setFlashVaule() {
        // 仅后置摄像头可用闪光灯，依次 关闭 -> 打开 -> 自动
        if (camareDirection == 1) {
            return;
        }
        AppSpUtil.setCamareFlash((AppSpUtil.getCamareFlash() + 1) % 3);
        setFlash();
    }

    /**
     * The icon always follows the stored mode, but the mode goes to the camera only for id 0.
     * Stored 1 maps to ON, 2 to AUTO, and anything else to OFF.
     */
    private void setFlash() {
        setFlashView();
        if (mCamera == null || camareDirection == 1) {
            return;
        }
        Camera.Parameters param = mCamera.getParameters();
        int flash = AppSpUtil.getCamareFlash();
        param.setFlashMode(flash == 1 ? Camera.Parameters.FLASH_MODE_ON
                : flash == 2 ? Camera.Parameters.FLASH_MODE_AUTO : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(param);
    }

    private void setFlashView() {
        int flash = AppSpUtil.getCamareFlash();
        if (flash == 1) {
            imgFlash.setImageResource(R.mipmap.icon_flash_on);
            mTvFlash.setText("打开");
        } else if (flash == 2) {
            imgFlash.setImageResource(R.mipmap.icon_flash_auto);
            mTvFlash.setText("自动");
        } else {
            imgFlash.setImageResource(R.mipmap.icon_flash_off);
            mTvFlash.setText("关闭");
        }
    }

    /**
     * The highlight moves even when the camera is closed or cannot zoom, so the button may not
     * match the actual zoom.
     */
    private void setZoom(float rate, Button button) {
        setFocusButton(button);
        if (mCamera == null) {
            return;
        }
        Camera.Parameters param = mCamera.getParameters();
        if (!param.isZoomSupported()) {
            return;
        }
        // 缩放比例以 100 为 1 倍，取最接近的一档
        List<Integer> ratios = param.getZoomRatios();
        int best = 0;
        for (int i = 0; i < ratios.size(); i++) {
            if (Math.abs(ratios.get(i) - rate * 100) < Math.abs(ratios.get(best) - rate * 100)) {
                best = i;
            }
        }
        param.setZoom(best);
        mCamera.setParameters(param);
    }

    private void setFocusButton(Button button) {
        // Exactly one of the four buttons is selected and tinted with the accent color, and the
        // rest turn white.
        for (Button b : new Button[]{mBtnFocus05, mBtnFocus10, mBtnFocus15, mBtnFocus20}) {
            b.setSelected(b == button);
            b.setTextColor(b == button ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
        }
    }

    private void setCode() {
        boolean on = AppSpUtil.getCamareCode() == 1;
        mImgCode.setImageResource(on ? R.mipmap.icon_swich_on : R.mipmap.icon_swich_off);
        mTvCode.setTextColor(on ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
    }

    /**
     * 名片水印：开关图标，以及按持握方向显示的四个预览之一
     */
    private void setPreviewText() {
        // The switch shows as on only when the stored value is 1.
        boolean on = AppSpUtil.getCamareText() == 1;
        mImgText.setImageResource(on ? R.mipmap.icon_swich_on : R.mipmap.icon_swich_off);
        mTvText.setTextColor(on ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
        String name = AppSpUtil.getUserName();
        String phone = AppSpUtil.getPhone();
        // All four layouts get the text each time, so a later orientation change only has to
        // switch visibility.
        mTvPreviewName.setText(name);
        mTvPreviewPhone.setText(phone);
        mTvPreviewNameHL.setText(name);
        mTvPreviewPhoneHL.setText(phone);
        mTvPreviewNameHR.setText(name);
        mTvPreviewPhoneHR.setText(phone);
        mTvPreviewNameVD.setText(name);
        mTvPreviewPhoneVD.setText(phone);
        // At most one layout is visible: the one matching tackDirection, and only while the switch
        // is on and the name or the phone is not empty.
        boolean show = on && (name.length() > 0 || phone.length() > 0);
        mLyPreViewText.setVisibility(show && tackDirection == TACK_DIRECATION_V_U ? View.VISIBLE : View.GONE);
        mLyPreViewTextHL.setVisibility(show && tackDirection == TACK_DIRECATION_H_L ? View.VISIBLE : View.GONE);
        mLyPreViewTextHR.setVisibility(show && tackDirection == TACK_DIRECATION_H_R ? View.VISIBLE : View.GONE);
        mLyPreViewTextVD.setVisibility(show && tackDirection == TACK_DIRECATION_V_D ? View.VISIBLE : View.GONE);
    }

    /**
     * 防盗水印：开关图标和预览上倾斜铺满的文字
     */
    private void setSteal() {
        // The switch icon shows the stored state; the slanted text is configured and shown only
        // while that state is on.
        boolean on = AppSpUtil.getStealState();
        mIvSetal.setImageResource(on ? R.mipmap.icon_swich_on : R.mipmap.icon_swich_off);
        mTvSetal.setTextColor(on ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
        if (on) {
            mSlantedTextView.setTextSize(AppSpUtil.getStealSize());
            // The stored transparency becomes the alpha component of white text, so a larger value
            // makes the watermark more opaque.
            mSlantedTextView.setTextColor(Color.argb(AppSpUtil.getStealTransparency(), 255, 255, 255));
            mSlantedTextView.setText(AppSpUtil.getStealTContent());
            mSlantedTextView.setLoopText(AppSpUtil.getStealTContent(), 50);
            mSlantedTextView.setVisibility(View.VISIBLE);
        } else {
            mSlantedTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 名片和防盗水印一起修改的面板
     */
    private void showCodeSteal(boolean codeTab) {
        // The panel's pending switches and fields are reloaded from preferences each time it
        // opens, so edits left uncommitted by closing are dropped.
        mEditCodeState = AppSpUtil.getCamareText() == 1;
        mEditStealState = AppSpUtil.getStealState();
        mEtName2.setText(AppSpUtil.getUserName());
        mEtPhone2.setText(AppSpUtil.getPhone());
        mEtStealName2.setText(AppSpUtil.getStealTContent());
        mSeekbarStealSize2.setProgress(AppSpUtil.getStealSize());
        mSeekbarStealTransparency2.setProgress(AppSpUtil.getStealTransparency());
        setStateIcon(mIvEditCodeState2, mEditCodeState);
        setStateIcon(mIvEditStealState2, mEditStealState);
        setCodeStealMenu(codeTab);
        mRlCodeSteal.setVisibility(View.VISIBLE);
    }

    /**
     * Only the chosen tab's items are visible, and its button is selected and accent-colored while
     * the other turns gray.
     */
    private void setCodeStealMenu(boolean codeTab) {
        mLiCodeItem.setVisibility(codeTab ? View.VISIBLE : View.GONE);
        mLiStealItem.setVisibility(codeTab ? View.GONE : View.VISIBLE);
        mBtnMenuCode.setSelected(codeTab);
        mBtnMenuSteal.setSelected(!codeTab);
        mBtnMenuCode.setTextColor(codeTab ? getResources().getColor(R.color.colorAccent) : Color.GRAY);
        mBtnMenuSteal.setTextColor(codeTab ? Color.GRAY : getResources().getColor(R.color.colorAccent));
    }

    private void setStateIcon(ImageView imageView, boolean on) {
        imageView.setImageResource(on ? R.mipmap.icon_swich_on : R.mipmap.icon_swich_off);
    }

    /**
     * 相册入口显示手机里最新的一张照片
     */
    private void loadNewestPhoto() {
        // Only read access is checked. Without it, the thumbnail is left as it was.
        if (!XXPermissions.isHasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }
        String path = null;
        // All image rows in external storage are read, newest _ID first. The first path that is
        // not the working file becomes the thumbnail.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA},
                MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?",
                new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)},
                MediaStore.Files.FileColumns._ID + " DESC");
        if (cursor != null) {
            // The loop stops at the first usable row, so it reads more than one row only when the
            // newest rows are the working file.
            while (path == null && cursor.moveToNext()) {
                if (!cursor.getString(0).equals(Config.CAMERA_CENTER_PATH)) {
                    path = cursor.getString(0);
                }
            }
            cursor.close();
        }
        if (path != null) {
            ImageLoader.LoadCircleImage(this, path, mIvAlbumy);
        } else {
            // With no cursor or no usable row, the default image is shown.
            mIvAlbumy.setImageResource(R.mipmap.icon_default_image);
        }
    }

    /**
     * 查询新版本，有比当前版本新的就显示升级提示
     */
    private void getNewVersion() {
        // Sends uid and the installed version code. Failures are ignored, so no prompt appears
        // when the check fails.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("versionCode", CommonUtil.getBuildVersionCode(this));
        addDisposable(ApiManager.getApiService().getNewVersion(map), new BaseObserver<BaseBean<NewVersionBean>>() {
            @Override
            public void onSuccess(BaseBean<NewVersionBean> resp) {
                NewVersionBean bean = resp.data;
                // The prompt shows only when the reported version code is greater than the
                // installed one, and the download URL is kept for downloadApk.
                if (bean != null && bean.getVersionCode() > CommonUtil.getBuildVersionCode(CameraActivityThe.this)) {
                    mDownloadUrl = bean.getUrl();
                    mTvNewVersion.setText(getString(R.string.updateactivity_ver) + bean.getVersion());
                    mTvUpgradeContent.setText(bean.getContent());
                    mRyUpgrade.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
            }
        });
    }

    /**
     * Uses mDownloadUrl from the last successful version check. On success,
     * DownloadUtil.installApk is called with the file; failure only shows a toast.
     */
    private void downloadApk() {
        showToast("开始下载新版本");
        DownloadUtil.get().download(mDownloadUrl, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadStar() {
            }

            @Override
            public void onDownloadSuccess(File file) {
                DownloadUtil.installApk(CameraActivityThe.this, file);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                showToast("下载失败");
            }
        });
    }

    /**
     * A SaveImageEvent refreshes the thumbnail so it shows a photo saved elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveImageEvent(SaveImageEvent event) {
        loadNewestPhoto();
    }

    /**
     * An ExistAppEvent finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExistAppEvent(ExistAppEvent event) {
        finish();
    }

    /**
     * 拍摄类型列表
     */
    class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * mSelected is the index of the highlighted type and starts at the first entry.
         */
        private final String[] mTypes;
        private int mSelected = 0;

        TypeAdapter(String[] types) {
            mTypes = types;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera_type, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            TextView tv = holder.itemView.findViewById(R.id.tv);
            tv.setText(mTypes[position]);
            // The selected row is accent-colored and the others white; colors are set on every
            // bind so recycled views stay correct.
            tv.setTextColor(position == mSelected ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position, because the bound
                    // position may be stale by click time. The full refresh then repaints both old
                    // and new selections.
                    mSelected = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mTypes.length;
        }
    }
}
