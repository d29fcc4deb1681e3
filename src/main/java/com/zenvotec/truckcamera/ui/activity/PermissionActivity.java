/*
 * Shows a one-line explanation of why the app needs a permission and then asks for it through
 * XXPermissions, reporting the outcome to a listener held in a static field. A caller stores an
 * OnPermissionListener with setOnPermissionListener and starts the activity with an "mType" int
 * extra and an optional "mContent" string extra. onCreate maps the type to one show method, which
 * sets the explanation text, requests the permission set for that type, and in the OnPermission
 * callbacks calls the listener and finishes. Because the listener is static, it must be set before
 * launch and is shared by every instance until replaced.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.ToastUtil;
import com.zenvotec.truckcamera.util.permission.OnPermission;
import com.zenvotec.truckcamera.util.permission.XXPermissions;

import java.util.List;

/**
 * 权限申请activity
 */
public class PermissionActivity extends Activity {
    /**
     * 拍照，读写存储卡
     */
    public static final int TYPE_CAMERA_RECORD_WRITE = 1;
    /**
     * 读存储卡
     */
    public static final int TYPE_READ_STORAGE = 2;
    /**
     * 写入存储卡
     */
    public static final int TYPE_WRITE_STORAGE = 3;
    /**
     * 读写存储卡
     */
    public static final int TYPE_STORAGE = 4;
    /**
     * 定位
     */
    public static final int TYPE_LOCATION = 5;
    /**
     * 录音
     */
    public static final int TYPE_RECORD = 6;
    /**
     * 拍照并写入存储卡
     */
    public static final int TYPE_CAMERA_WRITE = 7;
    /**
     * 读手机号
     */
    public static final int TYPE_READ_PHNOENUM = 8;
    /**
     * 安装其他包
     */
    public static final int TYPE_REQUEST_INSTALL_PACKAGES = 9;
    /**
     * 拍照
     */
    public static final int TYPE_CAMERA = 10;

    /**
     * 权限申请监听
     */
    private static OnPermissionListener mOnPermissionListener;
    /**
     * 类型
     */
    private int mType;
    /**
     * 说明内容
     */
    private String mContent;
    /**
     * 权限说明
     */
    private TextView mTvContent;

    /**
     * A missing "mType" extra reads as 0, and an unknown type matches no case. In both cases no
     * request is made and the activity stays open with the layout shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every callback below dereferences the static listener, so without one the activity
        // closes before inflating its layout or requesting anything.
        if (mOnPermissionListener == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_permission);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        // Only showCameraWrite and showCamera read this text. Every other type shows a fixed
        // message and ignores the extra.
        mContent = getIntent().getStringExtra("mContent");
        mType = getIntent().getIntExtra("mType", 0);
        // Each case starts exactly one request, so a single launch asks for a single permission
        // set.
        switch (mType) {
            case TYPE_READ_STORAGE:
                showReadStorage();
                break;
            case TYPE_STORAGE:
                showReadWriteStorage();
                break;
            case TYPE_WRITE_STORAGE:
                showWriteStorage();
                break;
            case TYPE_CAMERA_RECORD_WRITE:
                showCameraAndRecord();
                break;
            case TYPE_CAMERA_WRITE:
                showCameraWrite();
                break;
            case TYPE_LOCATION:
                showLocation();
                break;
            case TYPE_RECORD:
                showRecord();
                break;
            case TYPE_REQUEST_INSTALL_PACKAGES:
                showInstallPackages();
                break;
            case TYPE_READ_PHNOENUM:
                showReadPhoneNum();
                break;
            case TYPE_CAMERA:
                showCamera();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the phone permission chosen by readPhonePermiss for the running SDK level. Any
     * grant counts as success, since isAll is not checked.
     */
    private void showReadPhoneNum() {
        mTvContent.setText("APP需要读取您的设备状态，用于手机号一键登录");
        XXPermissions.with(this).permission(readPhonePermiss()).request(new OnPermission() {

            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                mOnPermissionListener.hasPermission();
                // Passing 0, 0 turns off the window animation for this finish. Only the
                // phone-number and install-package paths do this; the others close with the
                // default transition.
                overridePendingTransition(0, 0);
                finish();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // quick selects the message. True gets the "permanently refused, grant it
                // manually" toast, false gets the generic failure toast. The listener is told
                // noPermission either way.
                if (quick) {
                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                } else {
                    ToastUtil.showToast("获取权限失败");
                }
                mOnPermissionListener.noPermission();
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    /**
     * Asks for REQUEST_INSTALL_PACKAGES by its string name with the same success and failure
     * handling as the phone-number path.
     */
    private void showInstallPackages() {
        mTvContent.setText("APP需要在应用内安装其他应用权限，供检测升级APP版本");
        XXPermissions.with(this).permission("android.permission.REQUEST_INSTALL_PACKAGES").request(new OnPermission() {

            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                mOnPermissionListener.hasPermission();
                overridePendingTransition(0, 0);
                finish();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                } else {
                    ToastUtil.showToast("获取权限失败");
                }
                mOnPermissionListener.noPermission();
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    /**
     * Requests camera plus read and write storage in one call, so the user sees a single
     * explanation for all three.
     */
    private void showCameraAndRecord() {
        mTvContent.setText("APP需要获取相机权限用于拍照，及将照片保存到内置存储的权限");
        XXPermissions.with(this).permission(
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermission() {

            // The listener is called only when "isAll" is true; a partial grant is reported
            // through noPermission().
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // With isAll false this branch neither notifies the listener nor finishes. The
                // activity therefore stays open until another callback arrives. For example,
                // camera granted but storage refused leaves it open here.
                if (isAll) {
                    mOnPermissionListener.hasPermission();
                    finish();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                } else {
                    ToastUtil.showToast("获取权限失败");
                }
                mOnPermissionListener.noPermission();
                finish();
            }
        });
    }

    /**
     * The text can be supplied by the caller, which lets several features share this type with
     * their own explanation.
     */
    private void showCameraWrite() {
        // A null extra and an empty string are treated the same and both get the default camera
        // message.
        if (mContent == null || mContent.length() == 0) {
            mContent = "APP需要获取相机权限用于拍照";
        }
        mTvContent.setText(mContent);
        XXPermissions.with(this).permission(
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermission() {

            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // As in showCameraAndRecord, a partial grant of camera and write storage neither
                // reports nor closes from this callback.
                if (isAll) {
                    mOnPermissionListener.hasPermission();
                    finish();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                } else {
                    ToastUtil.showToast("获取权限失败");
                }
                mOnPermissionListener.noPermission();
                finish();
            }
        });
    }

    /**
     * Requests RECORD_AUDIO alone. The activity closes after either callback, so the listener
     * hears exactly one result per callback.
     */
    private void showRecord() {
        mTvContent.setText("功能用于语音转文字功能，便于用户输入文字较多的车源描述，提高用户效率");
        XXPermissions.with(this).permission("android.permission.RECORD_AUDIO").request(new OnPermission() {

            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                mOnPermissionListener.hasPermission();
                finish();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                } else {
                    ToastUtil.showToast("获取权限失败");
                }
                mOnPermissionListener.noPermission();
                finish();
            }
        });
    }

    /**
     * Fine and coarse location are requested together. This hasPermission ignores isAll, so any
     * call to it reports success, even when only one of the two was granted.
     */
    private void showLocation() {
        mTvContent.setText("用于拍照时获取“拍照位置”的功能，可记录车源拍摄的地点，便于用户管理、记忆、查找等。");
        XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        mOnPermissionListener.hasPermission();
                        finish();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                        } else {
                            ToastUtil.showToast("获取权限失败");
                        }
                        mOnPermissionListener.noPermission();
                        finish();
                    }
                });
    }

    /**
     * Requests write and read storage together. As with location, a call to hasPermission counts
     * as success whatever isAll holds.
     */
    private void showReadWriteStorage() {
        mTvContent.setText("读取照片，拍照保存数据、编辑照片保存到手机存储。");
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        mOnPermissionListener.hasPermission();
                        finish();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                        } else {
                            ToastUtil.showToast("获取权限失败");
                        }
                        mOnPermissionListener.noPermission();
                        finish();
                    }
                });
    }

    /**
     * Requests write storage only. The text mentions saving photos, which matches that single
     * permission.
     */
    private void showWriteStorage() {
        mTvContent.setText("拍照保存数据、编辑照片保存到手机存储。");
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        mOnPermissionListener.hasPermission();
                        finish();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                        } else {
                            ToastUtil.showToast("获取权限失败");
                        }
                        mOnPermissionListener.noPermission();
                        finish();
                    }
                });
    }

    /**
     * Requests read storage only, for reading local photos. Write access is not asked for here.
     */
    private void showReadStorage() {
        mTvContent.setText("访问内部存储，读取本地照片数据，便于管理您的相册数据。");
        XXPermissions.with(this).permission("android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        mOnPermissionListener.hasPermission();
                        finish();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                        } else {
                            ToastUtil.showToast("获取权限失败");
                        }
                        mOnPermissionListener.noPermission();
                        finish();
                    }
                });
    }

    /**
     * Same text fallback as showCameraWrite, but the request covers only CAMERA. A single
     * permission makes the missing isAll check immaterial.
     */
    private void showCamera() {
        if (mContent == null || mContent.length() == 0) {
            mContent = "APP需要获取相机权限用于拍照";
        }
        mTvContent.setText(mContent);
        XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermission() {

            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                mOnPermissionListener.hasPermission();
                finish();
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                } else {
                    ToastUtil.showToast("获取权限失败");
                }
                mOnPermissionListener.noPermission();
                finish();
            }
        });
    }

    private String readPhonePermiss() {
        // VERSION_CODES.R is API 30. On 30 or higher the narrower READ_PHONE_NUMBERS is requested;
        // below it, READ_PHONE_STATE. For example, a device on SDK 29 gets READ_PHONE_STATE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return "android.permission.READ_PHONE_NUMBERS";
        } else {
            return "android.permission.READ_PHONE_STATE";
        }

    }

    /**
     * 权限申请监听
     */
    public interface OnPermissionListener {

        /**
         * 当允许权限时的回调
         */
        void hasPermission();

        /**
         * 当不允许权限时的回调
         */
        void noPermission();
    }

    /**
     * 设置权限监听
     */
    public void setOnPermissionListener(OnPermissionListener OnPermissionListener) {
        // This instance method writes the static field, so the value outlives this activity and
        // applies to every later launch until set again. The last call wins, and a null here makes
        // the next onCreate finish at once.
        PermissionActivity.mOnPermissionListener = OnPermissionListener;
    }
}
