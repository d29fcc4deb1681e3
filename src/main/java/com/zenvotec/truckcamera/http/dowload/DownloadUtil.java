/*
 * Downloads a URL into a fixed APK file in the app's cache directory, and can launch the system
 * installer. download enqueues an OkHttp call whose callback picks the target file through
 * getDiskCacheDir and getCacheFile. It streams the body to disk, reports percent progress, and
 * ends with onDownloadSuccess or onDownloadFailed on the listener. installApk is a separate static
 * step that takes any existing file.
 */
package com.zenvotec.truckcamera.http.dowload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Created on first call and reused afterwards, so one OkHttpClient serves all downloads.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     */
    public void download(String url, OnDownloadListener listener) {

        Request request = new Request.Builder().url(url).build();

        // enqueue runs the request asynchronously, so the listener callbacks below arrive on an
        // OkHttp worker thread, not the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败 返回错误信息
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (listener != null) {
                    // Fires before the HTTP status is checked, so a non-2xx reply still produces a
                    // start followed by onDownloadFailed.
                    listener.onDownloadStar();
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                // 储存地址
                final File file = getCacheFile(new File(getDiskCacheDir(App.getContext())),"truckcamera.apk");
                LogUtil.d("蒲公英，apk下载文件保存路径: " + file.getAbsolutePath());
                try {
                    // Throwing here sends non-success statuses down the same catch and
                    // onDownloadFailed path as I/O errors.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Float math avoids integer division, which would stay 0 until the end;
                        // for example, 1024 of 4096 bytes gives 0.25 * 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * If createNewFile fails, the error is only printed and the File is still returned; the
     * FileOutputStream in download then opens the path itself.
     */
    private File getCacheFile(File fileDir, String fileName){
        File cacheFile=new File(fileDir,fileName);
        if(cacheFile.exists()){
            cacheFile.delete();
        }
        try {
            cacheFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheFile;
    }

    public String getDiskCacheDir(Context context) {
        String cachePath = null;
        // Uses the external cache when external storage is mounted or not removable, and the
        // internal cache otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    public interface OnDownloadListener {

        void onDownloadStar();

        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }


    /**
     * 安装APK文件
     */

    public static  void installApk(Context context, File file) {
        try {

            if (!file.exists()) return;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets a non-Activity context start the installer; the read grant lets the
            // installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致, 参数3 共享的文件
                String packageName = context.getApplicationContext().getPackageName();
                // For package com.example.app this gives com.example.app.provider.
                String authority = new StringBuilder(packageName).append(".provider").toString();
                Uri apkUri = FileProvider.getUriForFile(context, authority, file);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
            }
            context.startActivity(intent);

            // Ends this app's own process right after the installer is launched.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            // Any failure, such as FileProvider rejecting the file or no activity handling the
            // intent, is only logged.
            LogUtil.e("installApk Exception  " + e.toString());
        }


    }


}
