/*
 * Runs a portrait camera screen. On each resume it asks for camera and storage permissions, opens
 * the camera whose id is camareDirection, sizes the preview to the display and starts it on the
 * surface holder; pause and surface destruction release the camera again. An accelerometer
 * listener keeps tackDirection current, and the picture callback reads it to rotate the decoded
 * shot (mirroring it for camera 1), writes it as JPEG to Config.CAMERA_CENTER_PATH and opens
 * EditImageActivity with that path. Toolbar clicks cycle the flash mode, switch cameras by
 * release-and-reopen, and toggle a code flag stored through AppSpUtil; mCamera, mHolder,
 * camareDirection and flashFlag are the state these paths share.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.event.RepeatLoginEvent;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.ui.view.ResizeAbleSurfaceView;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.CommonUtil;
import com.zenvotec.truckcamera.util.ToastUtil;
import com.zenvotec.truckcamera.util.permission.OnPermission;
import com.zenvotec.truckcamera.util.permission.XXPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback{

    /**
     * Null whenever no camera is open: releaseCamera nulls it, and onResume opens one only when it
     * is null, so each pause/resume cycle reopens it.
     */
    private Camera mCamera;
    private ResizeAbleSurfaceView mPreview;
    // 前置或后置
    private Integer camareDirection = 0;
    // 闪光灯模式
    private Integer flashFlag = 0;
    private SurfaceHolder mHolder;

    Camera.Size mSupportSize;
    @BindView(R.id.img_flash)
    ImageView imgFlash;
    @BindView(R.id.img_code)
    ImageView imgCode;
    private Uri imageUri;
    private SensorManager sm;
    Sensor mSensor;
    private SensorEventListener listener;

    /**
     * These four values are written by the sensor listener according to which axis dominates, and
     * the picture callback maps each of them to a rotation angle.
     */
    private int TACK_DIRECATION_H_L = 0;  //横向持握，头朝左
    private int TACK_DIRECATION_H_R = 2; // 横向持握， 头选右
    private int TACK_DIRECATION_V_U = 1; // 横向拍摄，头朝上
    private int TACK_DIRECATION_V_D = 3; // 横向拍摄，头朝下

    /**
     * Holds the latest reading; it stays at H_L until the first sensor event arrives.
     */
    private int tackDirection = TACK_DIRECATION_H_L;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_camera;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传感器管理服务
        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        //加速传感器
        mSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        //注册事件
        listener = new SensorEventListener() {
            //sensor的值发生改变的时候调用的方法
            @Override
            public void onSensorChanged(SensorEvent event) {
                float[] values = event.values; //values数组里面存放的是x,y,z周的加速度 x,以向右为正，y,以向上为正,z，以向外（屏幕）为正
                float x = values[0];
                float y = values[1];
                // Example: held upright, gravity gives x≈0.2 and y≈9.8, so the y branch picks V_U.
                // Lying on its side with x≈9.8 and y≈0.3 picks H_L. When |x| equals |y|, the y
                // branch decides.
                if (Math.abs(x) > Math.abs(y)) {
                    if (x > 0.0) {
                        tackDirection = TACK_DIRECATION_H_L;

                    } else {
                        tackDirection = TACK_DIRECATION_H_R;
                    }
                } else {
                    if (y > 0.0) {
                        tackDirection = TACK_DIRECATION_V_U ;
                    } else {
                        tackDirection = TACK_DIRECATION_V_D;
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        // Registered here and unregistered in onDestroy. SENSOR_DELAY_GAME gives frequent updates.
        sm.registerListener(listener,mSensor,SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void initData(Bundle bundle) {

    }
    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        mPreview = findViewById(R.id.preview);

        mHolder = mPreview.getHolder();
        // Registering the activity makes surfaceCreated, surfaceChanged and surfaceDestroyed drive
        // when the preview starts and when the camera is released.
        mHolder.addCallback(this);


        mPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tap-to-focus; a null callback means the focus result is ignored.
                mCamera.autoFocus(null);
            }
        });
    }

    /**
     * Converts using the display density. For example, at density 3.0, 220 dp becomes 660 px.
     */
    public int dpToPx( float dp)
    {
        Display d = getWindowManager().getDefaultDisplay();
        DisplayMetrics m = new DisplayMetrics();
        d.getMetrics(m);
        return Math.round(dp * m.density);
    }


    /**
     * Capture happens only after a successful autofocus. When success is false no picture is taken
     * and a message is shown. The param value read here is not used.
     */
    public void btnCapture()
    {
        Camera.Parameters param;
        param = mCamera.getParameters();

        // takePicture runs inside the focus callback, so focusing always comes first.
        mCamera.autoFocus(new Camera.AutoFocusCallback()
        {
            public void onAutoFocus(boolean success, Camera camera)
            {
                // 对焦成功后拍照
                if (success)
                {
                    mCamera.takePicture(null, null, mPictureCallback);
                }
                else
                {
                    ToastUtil.showToast("对焦失败，请重试");
                }
            }
        });
    }

    /**
     * Delivers the JPEG bytes of the shot taken in btnCapture. It turns them into an oriented
     * bitmap, re-encodes that bitmap to the fixed path, and then hands the path to the editor.
     */
    private final Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
        // Copied once, so that sensor events arriving during the slow bitmap work cannot change
        // the angle partway through.
        int direction = tackDirection;
        Log.i("压缩开始", CommonUtil.getDateTime());
            Log.i("压缩结束", CommonUtil.getDateTime());

            float jiaodu = 0.0f;

            // Rear camera (0): V_U gives 90, H_R gives 180, V_D gives -90, and H_L gives 0. The
            // front camera reverses the sign of the two ±90 cases. For example, front camera held
            // V_U gives -90.
            if (camareDirection == 0) {
                if (direction == TACK_DIRECATION_V_U) {
                    jiaodu = 90;
                } else if (direction == TACK_DIRECATION_H_R) {
                    jiaodu = 180;
                } else if (direction == TACK_DIRECATION_V_D) {
                    jiaodu = -90;
                } else {
                    jiaodu = 0;
                }
            } else {
                if (direction == TACK_DIRECATION_V_U) {
                    jiaodu = -90;
                } else if (direction == TACK_DIRECATION_H_R) {
                    jiaodu = 180;
                } else if (direction == TACK_DIRECATION_V_D) {
                    jiaodu = 90;
                } else {
                    jiaodu = 0;
                }
            }

            Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
            // Skipping a 0° rotation avoids building an extra bitmap copy.
            if (jiaodu != 0.0f) {
                b = rotateImage(b, jiaodu);
            }
            // Mirroring runs after the rotation, so the flip is applied to the already oriented
            // image.
            if (camareDirection == 1) {
                // 镜像处理
                Matrix matrix = new Matrix();
                matrix.postScale(-1, 1); // 镜像水平翻转

                Bitmap bmp2 = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
                b = bmp2;
            }

            if ((int) AppSpUtil.getCamareCode() == 1) {
                // 自动生成 二维码
                showLoading();
                showComplete();
            }
            // The editor is given only the file path, not the image bytes, so it relies on the
            // write below having completed.
            Intent intent = new Intent(CameraActivity.this, EditImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("MODIFY_PHOTO_PATH", Config.CAMERA_CENTER_PATH);
            intent.putExtras(bundle);

            // 压缩
            Log.i("转码开始", CommonUtil.getDateTime());

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

                // Quality 100 re-encodes at the highest JPEG quality, which gives the largest
                // file.
                b.compress(Bitmap.CompressFormat.JPEG, 100, bos);

            byte[] baos = bos.toByteArray();

            Log.i("转码结束", CommonUtil.getDateTime());
            String filePath = Config.CAMERA_CENTER_PATH;
            File f = new File(filePath);
            try
            {
                Log.i("写入开始", CommonUtil.getDateTime());
                // Any previous shot at the same path is replaced, and the parent directories are
                // created first so that createNewFile does not fail on a fresh install.
                if(f.exists())
                    f.delete();
                f.getParentFile().mkdirs();
                f.createNewFile();

                FileOutputStream fos = new FileOutputStream(f);
                fos.write(baos);
                fos.close();
                    Log.i("写入结束", CommonUtil.getDateTime());
            }
            catch (IOException e)
            {
                // On a write failure the stack trace is printed and the editor is still started
                // below.
                e.printStackTrace();
            }

            startActivity(intent);
        }
    };

    /**
     * Permissions are requested on every resume. The camera is opened only when none is held,
     * while setCode runs on every grant so the code icon matches the stored flag.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // 申请权限
        XXPermissions.with(CameraActivity.this)
                .permission(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (mCamera == null) {
                            mCamera = getCamera();
                            // If the holder is not available yet, surfaceCreated starts the
                            // preview later instead.
                            if (mHolder != null) {
                                setStartPreview(mCamera, mHolder);
                            }
                            setFlash();
                            // When a camera is open, setSwich releases it and reopens it for the
                            // current direction, then restarts the preview.
                            setSwich();
                        }
                        setCode();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // never is true for a permanent denial, which can only be undone from the
                        // system settings page.
                        if(never) {
                            ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(CameraActivity.this);
                        } else {
                            ToastUtil.showToast("获取权限失败");
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the device for other apps; onResume opens it again.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        // Stops accelerometer callbacks so the listener no longer updates this activity after it
        // is destroyed.
        sm.unregisterListener(listener);
        super.onDestroy();
    }
    /**
     * camareDirection is passed as the camera id, 0 or 1. An open failure is printed and null is
     * returned, and startPreview and the flash methods skip work when mCamera is null.
     */
    private Camera getCamera()
    {
        Camera camera = null;
        try {
            camera = Camera.open(camareDirection);
        } catch (Exception e) {
            e.printStackTrace();
            camera = null;
        }

        return camera;
    }
    /**
     * Both arguments are ignored; startPreview works on the mCamera and mHolder fields.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        startPreview();
    }
    /**
     * The null check makes repeat calls do nothing, which matters because both onPause and
     * surfaceDestroyed call this. The order is: clear the preview callback, stop the preview, then
     * release the camera.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setStartPreview(mCamera, mHolder);
    }

    public void startPreview()
    {
        if (mCamera == null) {
            return;
        }

        try {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display dm = wm.getDefaultDisplay();

            // The target height is the display height minus 220 dp. For example, 1080×2340 at
            // density 3.0 gives 1080×1680.
            initPreviewParams(dm.getWidth(),dm.getHeight() - dpToPx(220));
            mCamera.setPreviewDisplay(mHolder);
            // Rotates the preview 90° so the camera's landscape frames appear upright in a
            // portrait window.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();

        } catch (IOException e) {

        }
    }
    /**
     * Picks the preview size and the picture size against the same target box, so both get the
     * closest aspect ratio. Nothing is applied to the camera until setParameters runs at the end.
     */
    private void initPreviewParams(int width,int height){

        if (mCamera != null) {

            Camera.Parameters parameters = mCamera.getParameters();
            //获取合适的预览尺寸
            Camera.Size previewSize = getBestSize(width, height,
                    parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(previewSize.width, previewSize.height);  //设置预览尺寸
            // Lets the view resize itself to the chosen preview ratio.
            mPreview.setAspectRatio(previewSize.width,previewSize.height);

            //获取适合设备的照片尺寸
            Camera.Size pictureSize = getBestSize(width,height,
                    parameters.getSupportedPictureSizes());
            parameters.setPictureSize(pictureSize.width, pictureSize.height); //设置照片尺寸

            parameters.setPreviewFormat(ImageFormat.NV21); //设置预览照片的格式

            // Continuous-picture focus is requested only for camera 0; camera 1 keeps its default
            // focus mode.
            if(camareDirection == 0)// 仅在后置生效
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

            mCamera.setParameters(parameters);
        }
    }

    /**
     * @param cameraWidth   相机宽
     * @param cameraHeight  相机高
     * @param supportSize 设备支持的拍照尺寸
     * @return  最终得到的拍照尺寸
     */
    private Camera.Size getBestSize(int cameraWidth, int cameraHeight, List<Camera.Size> supportSize) {
        // rate is height/width of the target, while each candidate is compared as width/height,
        // because camera sizes are listed landscape and the target is portrait. For example, a
        // 1080×1680 target gives rate 1.556: size 1920×1080 (1.778) has gap 0.222, and size
        // 1440×1080 (1.333) also has gap 0.222. Because the test is strict (<), the first of equal
        // gaps wins, and an exact ratio stops the scan. minGap starts at rate, so a size is
        // accepted only if its gap is below rate, and an empty list yields null.
        float rate = (float) cameraHeight / cameraWidth;
        float minGap = rate;
        Camera.Size bestSize = null;
        //进行遍历，并计算最小差距和最匹配的尺寸
        for (Camera.Size size : supportSize) {
            float a = (float) size.width / size.height;
            float gap = Math.abs(a - rate);
            if(gap < minGap) {
                bestSize = size;
                minGap = gap;
            }
            if(rate == a) {
                bestSize = size;
                break;
            }
        }

        return bestSize;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // If your preview can change or rotate, take care of those events here.
        // Make sure to stop the preview before resizing or reformatting it.
        if (mCamera != null)
            mCamera.stopPreview();
        // The preview is stopped first, then the surface is pinned to its reported size, and the
        // preview is restarted with parameters recomputed.
        mHolder.setFixedSize(width, height);
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Returns the first size that fits the display with width checked against display height and
     * height against display width; if none fits, it returns the first entry. An empty list makes
     * list.get(0) throw.
     */
    public static Camera.Size getSupportSize(View view, int nWidth, int nHeight ,
                                             List<Camera.Size> list){
        Display display = view.getDisplay();
        Point xy = new Point();
        display.getSize(xy);

        for (Camera.Size size : list) {
            if(size.width <= xy.y && size.height <= xy.x) {

                return size;
            }
        }

        Camera.Size targetSize = list.get(0);

        return targetSize;
    }

    @OnClick({R.id.li_set, R.id.li_flash, R.id.li_swich, R.id.li_code, R.id.li_album, R.id.li_take, R.id.li_wechat_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_set:
                // 跳转到设置界面
                startActivity(SettingActivity.class);
                break;
            case R.id.li_flash:
                // 闪光灯操作
                setFlashVaule();
                break;
            case R.id.li_swich:
                // 前后置摄像机切换
                if (camareDirection == 0) {
                    camareDirection = 1;
                } else {
                    camareDirection = 0;
                }
                setSwich();
                break;
            case R.id.li_code:
                // 自动生成二维码操作

                setCodeVaule();
                break;
            case R.id.li_album:
                // 跳转到相册
                naviMyAlbum();
                break;
            case R.id.li_take:
                // 拍照
                btnCapture();
                break;
            case R.id.li_wechat_album:
                // 跳转到微信图片集
                navToWechat();
                break;
        }
    }

    private void navToWechat() {
        startActivity(WechatAlbumActivity.class);
    }


    private void naviMyAlbum() {
        Intent intent = new Intent(this, MyAlbumActivity.class);
        startActivity(intent);
    }

    /**
     * Ignored for camera 1 and when no camera is open. Otherwise it cycles flashFlag 0→1→2→0 and
     * applies the new value.
     */
    private void setFlashVaule() {
        if (camareDirection == 1) {
            return;
        }
        if (mCamera == null) {
            return;
        }
        if (mCamera.getParameters() == null)
            return;
        flashFlag = (flashFlag + 1) % 3;

        setFlash();
    }

    /**
     * Maps flashFlag to OFF, ON or AUTO and updates the icon to match. Any other value leaves the
     * mode unchanged but still writes the parameters back.
     */
    public void setFlash() {
        if (camareDirection == 1 || mCamera == null) {
            return;
        }

        Camera.Parameters param = mCamera.getParameters();

            if (flashFlag == 0) {
                param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    imgFlash.setImageResource(R.mipmap.icon_flash_off);
            } else if (flashFlag == 1) {
                param.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    imgFlash.setImageResource(R.mipmap.icon_flash_on);
            } else if (flashFlag == 2) {
                param.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);

                    imgFlash.setImageResource(R.mipmap.icon_flash_auto);
            }
            mCamera.setParameters(param);

    }

    /**
     * With camera 0 it acts only when a camera is already open; with camera 1 it always reopens.
     * The old camera is released before opening, because a device held by another Camera instance
     * cannot be opened again.
     */
    private void setSwich() {

        if (mCamera != null && camareDirection == 0){
            releaseCamera();

            mCamera = getCamera();
            setStartPreview(mCamera, mHolder);
        }

        else if (camareDirection == 1){
            releaseCamera();

            mCamera = getCamera();
            setStartPreview(mCamera, mHolder);
        }
    }

    // 自动浪生成二维码操作
    // 0不设置  1自动生成二维码
    private void setCodeVaule() {
        // Any stored value other than 0 becomes 0, and 0 becomes 1.
        AppSpUtil.setCamareCode((int) AppSpUtil.getCamareCode() == 0 ? 1 : 0);

        setCode();


    }

    /**
     * Reads the stored flag on every call, so the icon follows any change made elsewhere.
     */
    private void setCode() {

            if ((int) AppSpUtil.getCamareCode() == 1) {

                imgCode.setImageResource(R.mipmap.icon_swich_on);
            } else {
                imgCode.setImageResource(R.mipmap.icon_swich_off);
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRepeatLoginMessage(RepeatLoginEvent repeatLoginEvent) {
        AppSpUtil.logout();
        App.getInstance().restartApp();
    }

    /**
     * Returns a new bitmap built through a rotation matrix with filtering on. A ±90° turn swaps
     * the dimensions, for example 4000×3000 becomes 3000×4000.
     */
    public Bitmap rotateImage(Bitmap bmp, float degrees) {
        // 创建操作图片用的矩阵对象
        Matrix matrix = new Matrix();

        matrix.postRotate(degrees);

        // 执行图片的旋转动作
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

        return bmp;
    }
}
