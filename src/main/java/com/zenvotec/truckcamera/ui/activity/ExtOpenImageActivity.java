/*
 * Shows a list of album photos from the launching intent in a swipeable pager, and lets the user
 * select, rotate, delete, share or edit the photo on screen, or make it the album cover. mList
 * holds the beans and is the source of truth. imageUrls mirrors mList's paths in order and is
 * handed to a new ImagePagerAdapter whenever the pictures change, while mPosition follows the
 * visible page. An albumId of 0 means phone-album mode: delete removes a local file and the select
 * and cover controls are hidden. Any other albumId sends a delete request to the server. Changes
 * are announced over EventBus so other screens can refresh, and initUI relies on initData having
 * already filled imageUrls and mPosition.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.AlbumPhotoBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.event.DeletePhotoEvent;
import com.zenvotec.truckcamera.bean.event.PhotoSelectEvent;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumDetailPhotoView;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.bean.event.RefreshPhoneAlbumEvent;
import com.zenvotec.truckcamera.bean.event.SetCoverImgEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.adapter.ImagePagerAdapter;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.WechatShareManager;

import java.io.File;
import java.io.FileInputStream;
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
 * 图片浏览界面
 */
public class ExtOpenImageActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewpager;
    @BindView(R.id.iv_state)
    ImageView mIVState;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    @BindView(R.id.li_set)
    LinearLayout mLiSet;
    @BindView(R.id.ly_share)
    LinearLayout mLiShare;

    /**
     * Index of the page on screen, starting from the "position" extra. The select, rotate, cover,
     * edit and server-delete actions use it to pick the bean.
     */
    private int mPosition = 0;
    /**
     * Kept in the same order as mList, so one pager index addresses the same photo in both lists.
     */
    private List<String> imageUrls =new ArrayList<>();
    /**
     * 0, which is also the value when the extra is missing, selects phone-album mode throughout
     * the screen.
     */
    private int mAlbumId;
    private List<AlbumPhotoBean> mList;
    private ImagePagerAdapter mAdapter;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The start position must index an existing bean, because setmIVState reads
        // mList.get(mPosition) right away.
        mPosition = getIntent().getIntExtra("position",0);
        mAlbumId = getIntent().getIntExtra("albumId",0);
        mList = (List<AlbumPhotoBean>) getIntent().getSerializableExtra("mlist");
        if(mList==null){
            mList = new ArrayList<>();
        }

        // The paths are built before initUI creates the adapter from them. setmTvCount also sets
        // which controls are visible for the current mode.
        setImageUrls();
        setmIVState();
        setmTvCount();

        // Replaces the process-wide StrictMode VM policy with one built from a new builder.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Allocates a new list rather than clearing the old one, so an adapter created earlier keeps
     * the list it was given.
     */
    private void setImageUrls(){
        imageUrls = new ArrayList<>();
        for(AlbumPhotoBean bean: mList){
            imageUrls.add(bean.getPath());
        }
    }

    @Override
    protected void initUI() {

        mViewpager = (ViewPager) findViewById(R.id.view_pager);
        // The first argument of onPageScrolled is the index of the leftmost visible page, so
        // mPosition changes while the user drags. The select icon is redrawn only when that index
        // actually changes.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int index) {

                if(mPosition != i) {
                    mPosition = i;
                    setmIVState();
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The pager opens on the page given by the intent's position extra.
        mAdapter = new ImagePagerAdapter(this,imageUrls);
        mViewpager.setAdapter(mAdapter);
        mViewpager.setCurrentItem(mPosition);
    }


    @OnClick({R.id.li_back,
            R.id.li_share_wechat,
            R.id.li_delete,
            R.id.li_rotate,
            R.id.li_share_moment,
            R.id.li_set,
            R.id.iv_state,
            R.id.li_edit
            })
    public void onViewClicked(View view) {
        // All actions run on the main thread, except the multi-image share, which starts its own
        // thread.
        switch (view.getId()) {
            case R.id.iv_state:
                setSelectState();
                break;
            case R.id.li_back:
                finish();
                break;
            case R.id.li_share_wechat:
                shareWechat();
                break;
            case R.id.li_delete:
                deleltePhoto();
                break;
            case R.id.li_rotate:
                rotate();
                break;
            case R.id.li_share_moment:
                shareMoment();
                break;
            case R.id.li_set:
                // Only the photo id of the current bean is posted; whatever subscribes to
                // SetCoverImgEvent applies the cover.
                SetCoverImgEvent event = new SetCoverImgEvent();
                event.setPhotoId(mList.get(mPosition).getPhotId());
                EventBus.getDefault().post(event);
                break;
            case R.id.li_edit:
                navToEdit();
                break;
            default:
        }
    }

    private void shareWechat(){

        // Stops with a toast when the app cannot be found, so the explicit intent below is never
        // sent to a missing component.
        if(!isWxAppInstalledAndSupported(getActivity())){
            showToast("您的手机未安装微信，请先安卓微信！");
            return;
        }

        showLoading("请稍候...");
        Thread thread = new Thread(new Runnable() {
            public void run() {
                ArrayList<File> imageList = new ArrayList<File>();
                for(int i=0;i<imageUrls.size();i++){
                    imageList.add(new File(imageUrls.get(i)));
                }

                ArrayList<Uri> uris = new ArrayList<Uri>();

                for (File file : imageList) {
                    uris.add(Uri.fromFile(file));
                }

                Intent intent = new Intent();
                // Naming the target component sends the intent straight to that activity with no
                // chooser.
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                if (uris != null && uris.size() == 0) {

                    return;
                }
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uris);
                startActivity(intent);
                showComplete();
            }
        });
        thread.start();
    }

    public void shareMoment() {

        if(!isWxAppInstalledAndSupported(getActivity())){
            showToast("您的手机未安装微信，请先安卓微信！");
            return;
        }

        // Always decodes the first path in imageUrls, whichever page is on screen, and passes the
        // bitmap and scene value 1 to the share manager.
        Bitmap shareBag = BitmapFactory.decodeFile(imageUrls.get(0));
        WechatShareManager mWechatShareManager = WechatShareManager.getInstance(this);

        //分享图片
        WechatShareManager.ShareContentPicture shareContentPicture = (WechatShareManager.ShareContentPicture)mWechatShareManager.getShareContentPicture2(shareBag);
        mWechatShareManager.shareByWebchat(shareContentPicture, 1);

    }

    /**
     * Asks the SDK first. If the SDK says no, it scans the installed packages for "com.tencent.mm"
     * and returns true if that package is found. It is static and needs only a Context.
     */
    public static boolean isWxAppInstalledAndSupported(Context ctx) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = false;

        sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled();
        if (!sIsWXAppInstalledAndSupported) {
            List<PackageInfo> packages = ctx.getPackageManager().getInstalledPackages(0);
            if (packages != null) {
                for (int i = 0; i < packages.size(); i++) {
                    PackageInfo packageInfo = packages.get(i);
                    if (packageInfo.packageName.equals("com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Decodes the current photo and turns it 90 degrees. The result is written as PNG into the
     * app's files directory under the original file name, and those bytes are copied back over the
     * original path. The file keeps its name but holds PNG data.
     */
    private void rotate(){

        showToast("旋转中...");

        String imgPath = mList.get(mPosition).getPath();
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        bitmap = rotateBitmap(bitmap);

        // The file name is the last path segment; for example, "/storage/DCIM/a.jpg" splits into
        // four parts and gives "a.jpg".
        String[] tempStrs = imgPath.split("/");
        if(tempStrs.length>0){
            String fileName = tempStrs[tempStrs.length-1];
            saveBitmapToFile(bitmap,fileName);
            copyFileToSystemDir(getFilesDir() + "/" + fileName,imgPath);
        }

        // A new adapter makes the pager load the rewritten file again, on the same page.
        mAdapter = new ImagePagerAdapter(getActivity(),imageUrls);
        mViewpager.setAdapter(mAdapter);
        mViewpager.setCurrentItem(mPosition);

        EventBus.getDefault().post(new RefreshAlbumDetailPhotoView());
    }


    /**
     * Reads the EXIF orientation, turns it into degrees and adds the requested angle. It rotates
     * the pixels by that total and writes the matching tag back. For example, a ROTATE_90 tag plus
     * 90 gives 180 and the tag ROTATE_180, while 270 plus 90 gives 360, which maps to
     * ORIENTATION_NORMAL. Any exception is only printed.
     */
    public void rotatePhoto(String path, int degree) {
        try {
            // 读取原图片信息
            ExifInterface srcExif = new ExifInterface(path);

            // 设置新图片的摄入方向
            int desOrientation = getOrientation(srcExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
            srcExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(getOrientationValue(desOrientation + degree)));

            // 创建旋转矩阵
            Matrix m = new Matrix();
            m.postRotate(desOrientation + degree);

            // 生成新图片
            Bitmap srcBitmap = BitmapFactory.decodeFile(path);
            Bitmap destBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), m, true);
            FileOutputStream fos = new FileOutputStream(path);
            // Compressing a bitmap writes no EXIF data, so the attributes are saved only after the
            // new JPEG exists, putting the tag into the rewritten file.
            destBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 设置摄入方向
            srcExif.saveAttributes();

            mAdapter = new ImagePagerAdapter(getActivity(),imageUrls);
            mViewpager.setAdapter(mAdapter);
            mViewpager.setCurrentItem(mPosition);

            EventBus.getDefault().post(new RefreshAlbumDetailPhotoView());
            String[] paths = new String[]{path};
            MediaScannerConnection.scanFile(getActivity(), paths, null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A positive postRotate angle turns the image clockwise on screen, and width and height swap;
     * for example, 4000x3000 becomes 3000x4000. Filtering smooths the resampled pixels.
     */
    private Bitmap rotateBitmap(Bitmap origin) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /**
     * Asks for confirmation first. Phone-album mode deletes locally and album mode deletes on the
     * server; "Cancel" does nothing.
     */
    private void deleltePhoto(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否删除这张照片?");

        builder.setPositiveButton("删除",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if(mAlbumId==0){
                            // Deletes the path at index 0 and closes the screen only when the
                            // delete succeeds. A missing file also counts as a failure.
                            if(deleteImage(imageUrls.get(0))){

                                finish();
                            }else{
                                showToast("出错了，无删除权限");
                            }

                        }else {
                            uploadDeleltePhoto();
                        }
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builder.create().show();
    }

    /**
     * Returns false without touching anything when the path does not exist; otherwise it returns
     * the result of File.delete.
     */
    private boolean deleteImage(String fileName){
        File file = new File(fileName);
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Sends the current bean's id as a string, together with the uid and the album id. The same
     * string is parsed back to an int later, to find which bean to remove.
     */
    private void uploadDeleltePhoto(){
        final String photoIds = "" + mList.get(mPosition).getPhotId();

        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("photoIds", photoIds);
        map.put("albumId", mAlbumId);

        showLoading();
        addDisposable(ApiManager.getApiService().deletePhoto(map), new BaseObserver<BaseBean>() {

            @Override
            public void onSuccess(BaseBean response) {

                showComplete();
                // Any response other than rc == 1 hides the loading view and changes nothing else.
                if(response==null||response.rc!=1){
                    return;
                }
                showToast("删除成功");
                int photoId = Integer.parseInt(photoIds);
                // Removes only the first bean with a matching id.
                for(int i=0;i<mList.size();i++) {
                    if(mList.get(i).getPhotId()==photoId){
                        mList.remove(i);
                        break;
                    }
                }

                DeletePhotoEvent event = new DeletePhotoEvent();
                event.setPhotoId(photoId);
                EventBus.getDefault().post(event);
                EventBus.getDefault().post(new RefreshAlbumListEvent());

                // When photos remain, the position is pulled back if it ran past the end. For
                // example, with three photos on index 2, one delete leaves two, so 2 >= 2 and
                // mPosition becomes 1.
                if(mList.size()==0){
                    finish();
                }
                setImageUrls();
                if(mPosition>=imageUrls.size()) {
                    mPosition--;
                }
                mAdapter = new ImagePagerAdapter(getActivity(),imageUrls);
                mViewpager.setAdapter(mAdapter);
                mViewpager.setCurrentItem(mPosition);
            }

            @Override
            public void onFailure(String msg, ErrorType errorType) {
                showComplete();
                showToast(msg);
            }
        });
    }

    /**
     * Passes the current bean's id, date, path, index and cover flag to the editor. In album mode
     * this screen closes after launching it; in phone-album mode it stays on the back stack.
     */
    private void navToEdit(){
        AlbumPhotoBean bean = mList.get(mPosition);

        Intent intent = new Intent(this, EditImageActivity.class);
        intent.putExtra("ALBUM_ID", mAlbumId);//相册id
        intent.putExtra("PHOTO_ID", bean.getPhotId());
        intent.putExtra("PHOTO_DATE", bean.getDateTime());
        intent.putExtra("MODIFY_PHOTO_PATH", bean.getPath());
        intent.putExtra("INDEX", bean.getIndex());
        intent.putExtra("isCoverImg", bean.getCoverImg());
        intent.putExtra("mShowReplace", true);
        startActivity(intent);
        if(mAlbumId>0){
            finish();
        }
    }


        /**
         * Flips the selection flag on the current bean and posts the new state with its photo id.
         * It then redraws the icon and the count; the count is recounted over all beans.
         */
        private void setSelectState(){
        AlbumPhotoBean bean = mList.get(mPosition);

        if(bean.isSelect()){
            bean.setSelect(false);
        }else{
            bean.setSelect(true);
        }
        PhotoSelectEvent event = new PhotoSelectEvent();
        event.setPhtotId(bean.getPhotId());
        event.setState(bean.isSelect());

        EventBus.getDefault().post(event);

        setmIVState();
        setmTvCount();
    }

    /**
     * Shows the filled icon for a selected bean and the white circle otherwise.
     */
    private void setmIVState(){

        if(mList.get(mPosition).isSelect()){
            mIVState.setImageResource(R.mipmap.icon_selected);
        }else{
            mIVState.setImageResource(R.mipmap.icon_selected_white_circle);
        }
    }

    /**
     * Counts the selected beans and then sets which controls show for the mode. Phone-album mode
     * hides the count and select icon (INVISIBLE keeps their layout space), hides the cover button
     * and shows sharing. Album mode shows the cover button and hides sharing.
     */
    private void setmTvCount(){
        int count = 0;
        for(AlbumPhotoBean bean: mList){
            if(bean.isSelect()){
                count++;
            }
        }
        mTvCount.setText("已选中"+count+"项");

        if(mAlbumId == 0){
            mTvCount.setVisibility(View.INVISIBLE);
            mIVState.setVisibility(View.INVISIBLE);
            mLiSet.setVisibility(View.GONE);
            mLiShare.setVisibility(View.VISIBLE);
        }else{
            mLiSet.setVisibility(View.VISIBLE);
            mLiShare.setVisibility(View.GONE);
        }
    }


    /**
     * Always writes PNG, whatever the file name's extension, so the quality value of 100 has no
     * effect. Errors are printed, and the stream is closed if it was opened.
     */
    private void saveBitmapToFile(Bitmap bm,String fileName) {

        File file = new File(getFilesDir(), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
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

    /**
     * Copies the file in 1024-byte chunks, replacing the contents of the destination. On an I/O
     * error it shows a "no permission" toast. The media scan below runs whether or not the copy
     * succeeded.
     */
    private void copyFileToSystemDir(String oriPath,String desPath){
        File oneFile = new File(oriPath);
        File twoFile =new File(desPath);
        FileInputStream iStream = null;
        FileOutputStream oStream = null;
        try {
            iStream = new FileInputStream(oneFile);
            oStream = new FileOutputStream(twoFile);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at end of file, which ends the loop.
            while ((length = iStream.read(buff)) > 0) {
                oStream.write(buff, 0, length);
            }
        } catch (IOException e) {

            showToast("出错了，无修改权限");

            e.printStackTrace();
        } finally {
            try {
                if(iStream!=null){
                    iStream.close();
                }
                if(oStream!=null){
                    oStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 告诉媒体中心更新文件数据了
        MediaScannerConnection.scanFile(getActivity(), new String[]{desPath}, null, null);
    }

    /**
     * Posts the toast through the main looper, so this can be called from worker threads such as
     * the share thread.
     */
    @Override
    public void showToast(final String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Rebuilds the adapter from the current imageUrls, without re-reading mList, and forwards a
     * detail-refresh event. MAIN thread mode lets it touch the pager directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPhoneAlbumEvent(RefreshPhoneAlbumEvent event){

        mAdapter = new ImagePagerAdapter(getActivity(),imageUrls);
        mViewpager.setAdapter(mAdapter);
        mViewpager.setCurrentItem(mPosition);

        EventBus.getDefault().post(new RefreshAlbumDetailPhotoView());

    }

    /**
     * 返回旋转角度
     */
    private int getOrientation(int orientation) {
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * 根据角度值返回 Orientation 标记值
     */
    private int getOrientationValue(int degree) {
        if (degree == 90) {
            return ExifInterface.ORIENTATION_ROTATE_90;
        } else if (degree == 180) {
            return ExifInterface.ORIENTATION_ROTATE_180;
        } else if (degree == 270) {
            return ExifInterface.ORIENTATION_ROTATE_270;
        }
        return ExifInterface.ORIENTATION_NORMAL;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ext_open_image;
    }

}
