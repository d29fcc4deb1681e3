/*
 * About screen that shows the installed version, checks a remote update service and lets the user
 * cancel their account. Tapping update posts the current version to the address stored in
 * AppSpUtil. The JSON reply becomes an UpdateBean, and when the server build number is newer an
 * UpdateDialog opens. Its confirm button requests storage permissions, downloads the APK with
 * DownloadUtil and installs it. The dialog is kept in mUpdateDialog so download callbacks, posted
 * to the UI thread, can update its progress or dismiss it. Cancelling the account asks for
 * confirmation in a popup, calls the API and restarts the app on success.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.UpdateBean;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.dowload.DownloadUtil;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.dialog.UpdateDialog;
import com.zenvotec.truckcamera.ui.popupwindow.LogoutPop;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.CommonUtil;
import com.zenvotec.truckcamera.util.LogUtil;
import com.zenvotec.truckcamera.util.ToastUtil;
import com.zenvotec.truckcamera.util.permission.OnPermission;
import com.zenvotec.truckcamera.util.permission.XXPermissions;
import com.zenvotec.truckcamera.widget.DialogPop;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于
 */

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    /**
     * Shown or hidden only when pygerUpdate runs with bUPdate false.
     */
    @BindView(R.id.tv_newVersion)
    TextView tvNewVersion;

    /**
     * Set when the update dialog opens. The download callbacks check it for null because a
     * successful download clears it.
     */
    private UpdateDialog mUpdateDialog;
    /**
     * Replaced by a new client on each update check.
     */
    private OkHttpClient mOkHttpClient;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // API 21 is the first level with setStatusBarColor. The flags let the layout draw under a
        // transparent status bar; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void initUI() {
        String version = CommonUtil.getVersion(AboutActivity.this);
        mTvVersion.setText(version);

    }

    @OnClick({R.id.ly_back, R.id.btn_update,R.id.ll_logout_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.btn_update:
                // true makes the check open the update dialog instead of only toggling the
                // new-version marker.
                pygerUpdate(true);
                break;
            case R.id.ll_logout_account:
                //注销账户
                showLogoutPop();
                break;
        }
    }

    private void showLogoutPop(){
        LogoutPop pop = new LogoutPop(getActivity());
        pop.setTvContent("尊敬的用户：\n" +
                "      如果您注销账户，我们将停止为您提供本产品服务。\n" +
                "      我们根据适用法律的要求删除您的个人信息，并且以后该手机号将无法注册并登录本产品，因此注销账户请您三思！");
        // Only onSure goes on to the network call; cancel just closes the popup.
        pop.setDialogClickListener(new DialogPop.DialogClickListener() {
            @Override
            public void onSure() {
                logoutAccount();
            }

            @Override
            public void onCancle() {

            }
        });
        pop.showPopupWindow();
    }

    /**
     * 注销账号
     */
    private void logoutAccount() {
        Map<String, Object> params = new HashMap<>();
        // The server identifies the account by the stored uid.
        params.put("uid", AppSpUtil.getUid());
        showLoading("正在注销账号");
        addDisposable(ApiManager.getApiService().logoutAccount(params), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // showComplete runs first on every path, so the loading indicator from showLoading
                // closes.
                showComplete();
                // rc equal to 1 counts as success. The login flag is cleared before restartApp, so
                // the restarted app starts logged out. Otherwise the server's errMsg is shown when
                // it is non-empty, else a default failure text.
                if (baseBean != null && baseBean.rc == 1) {
                    AppSpUtil.setIsLogin(false);
                    App.getInstance().restartApp();
                    finish();
                    showToast("账号已注销");
                } else {
                    String text = "账号注销失败";
                    if (baseBean != null && baseBean.errMsg != null && baseBean.errMsg.length() > 0) {
                        text = baseBean.errMsg;
                    }
                    showToast(text);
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
     * 蒲公英升级
     */
    private void pygerUpdate(boolean bUPdate) {
        // Closed by showComplete in both OkHttp callbacks.
        showLoading();
        String version = CommonUtil.getVersion(AboutActivity.this);

        mOkHttpClient = new OkHttpClient();
        //创建一个Request
        FormBody requestBody = new FormBody.Builder()
                .add("_api_key", "YOUR_PGYER_API_KEY")
                .add("appKey", "YOUR_PGYER_APP_KEY")
                .add("buildVersion", version)
                .build();
        // The endpoint is read from AppSpUtil on each check.
        Request request = new Request.Builder()
                .url(AppSpUtil.getUpdateCheckAddress())
                .post(requestBody)
                .build();
        // enqueue runs these callbacks on an OkHttp worker thread, which is why the JSON handling
        // and view changes are posted with runOnUiThread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showComplete();
                showToast("版本检测失败");
                LogUtil.d("蒲公英升级-应答失败 onFailure ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                showComplete();
                // A response body can be read only once, so it is read here on the worker thread
                // and captured by the UI runnable.
                String body = response.body().string();
                LogUtil.d("蒲公英升级-应答 onResponse " + body);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        if (body != null && body.length() > 0) {
                            try {
                                JSONObject json = new JSONObject(body);
                                // A missing code reads as 0 through optInt, the success value. If
                                // data is then also missing, getJSONObject throws a JSONException,
                                // which is only printed.
                                int code = json.optInt("code");
                                String message = json.optString("message");

                                if (code == 0) {
                                    JSONObject JsonData = json.getJSONObject("data");
                                    String forceUpdateVersion = JsonData.optString("forceUpdateVersion");
                                    boolean mustUpdate = JsonData.optBoolean("needForceUpdate");
                                    String downloadURL = JsonData.optString("downloadURL");
                                    String buildVersion = JsonData.optString("buildVersion");
                                    // This is the number compared with the installed build code.
                                    // For installed 12 and server 13 the update path continues;
                                    // for 13 and 13 it stops.
                                    int buildVersionNo = JsonData.optInt("buildVersionNo");
                                    String buildUpdateDescription = JsonData.optString("buildUpdateDescription");

                                    UpdateBean bean = new UpdateBean();
                                    bean.setDownloadURL(downloadURL);
                                    bean.setNeedForceUpdate(mustUpdate);
                                    bean.setForceUpdateVersion(forceUpdateVersion);
                                    bean.setBuildVersion(buildVersion);
                                    bean.setBuildUpdateDescription(buildUpdateDescription);
                                    bean.setBuildVersionNo(buildVersionNo);

                                    if (bUPdate){
                                        openQueryStartUpdate(bean);
                                    }else {

                                        if (CommonUtil.getBuildVersionCode(AboutActivity.this) >= bean.getBuildVersionNo()) {
                                            tvNewVersion.setVisibility(View.GONE);
                                        } else {
                                            tvNewVersion.setVisibility(View.VISIBLE);
                                        }
                                    }


                                } else {
                                    // A non-zero code shows the server message, or empty text when
                                    // there is none.
                                    if (TextUtils.isEmpty(message)) {
                                        message = "";
                                    }
                                    showToast(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast("版本检测失败");
                        }
                    }
                });


            }

        });

    }

    /**
     * 下载、安装
     *
     */
    private void openQueryStartUpdate(UpdateBean bean) {

        LogUtil.d("蒲公英 version" + bean.getBuildVersion() + " 下载地址 " + bean.getDownloadURL());
        if (bean == null) {
            showToast("版本检测错误");
            return;
        }

        // Because of >=, an equal build number counts as current; only a strictly greater server
        // number opens the dialog.
        if (CommonUtil.getBuildVersionCode(this) >= bean.getBuildVersionNo()) {
            showToast("当前已经是最新版本");
            return;
        }

        mUpdateDialog = new UpdateDialog(this, bean, new UpdateDialog.confirmListener() {
            @Override
            public void onConfirmClick() {

                // Confirming does not download at once but first goes through the storage
                // permission request.
                downloadAPkPermition(bean.getDownloadURL());
            }
        });

        mUpdateDialog.show();
        // Applied after show(), so it changes the already visible dialog when the server marks the
        // update mandatory.
        if (bean.isNeedForceUpdate()) {
            mUpdateDialog.needForceUpdate();
        }

    }


    /**
     * 动态申请存储权限
     * @param downloadURL 下载URL
     */
    private void downloadAPkPermition(String downloadURL){

        XXPermissions.with(AboutActivity.this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Both the read and write storage permissions must be granted. When isAll
                        // is false only some were, and the download does not start.
                        if (isAll) {
                            downloadAPk(downloadURL);
                        } else {
                            ToastUtil.showToast("部分权限未正常授予,请重新授权");
                        }

                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick true means the denial is permanent, so the user is sent to the
                        // app's permission settings instead of being asked again.
                        if (quick) {
                            ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(AboutActivity.this);
                        } else {
                            ToastUtil.showToast("获取权限失败");
                        }

                    }
                });
    }

    /**
     * 下载APK
     *
     */
    private void downloadAPk(String downloadURL) {

        // The progress view is shown at once, before the downloader reports its start, and again
        // in onDownloadStar.
        if (mUpdateDialog != null) {
            mUpdateDialog.showDownloadProgressView(true);
        }
        DownloadUtil.get().download(downloadURL, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadStar() {
                //开始下载
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mUpdateDialog != null)
                            mUpdateDialog.showDownloadProgressView(true);
                    }
                });

            }
            @Override
            public void onDownloadSuccess(File file) {

                //下载成功

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (mUpdateDialog != null) {
                            mUpdateDialog.dismiss();
                            // Cleared so any later progress callback skips the dismissed dialog.
                            mUpdateDialog = null;
                        }

                    }
                });

                // Runs in the download callback itself, not inside the runnable posted above.
                DownloadUtil.installApk(AboutActivity.this, file);

            }

            @Override
            public void onDownloading(int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mUpdateDialog != null)
                            mUpdateDialog.showDownloadProgress(progress);
                    }
                });

                LogUtil.d("蒲公英 下载进度 " + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                //下载失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed and a toast shown. mUpdateDialog keeps its
                        // reference here, unlike on success.
                        if (mUpdateDialog != null) {
                            mUpdateDialog.dismiss();
                        }
                        showToast("安装包下载失败");
                    }
                });
                LogUtil.d("蒲公英  下载失败 " + e.toString());
            }
        });
    }


}
