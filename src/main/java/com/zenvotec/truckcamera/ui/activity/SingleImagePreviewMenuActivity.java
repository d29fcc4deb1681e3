/*
 * Shows a swipeable full-screen pager of image files, with a menu that can be toggled to edit,
 * delete or share the image on screen. initData fills imageUrls, either from the list
 * MediaListHolder holds (when the "fromAlbum" extra is set) or from a MediaStore query. initUI
 * then wraps that same list in the adapter and jumps to the "position" extra. mPosition, mPath and
 * mMediaItem always describe the current page: page changes, deletion and onSaveImageEvent set
 * mPosition and mPath, then call setImageInfo to refresh the date labels and mMediaItem. EventBus
 * events toggle the menu, close the screen, or insert a newly saved image right after the current
 * one.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.bean.event.PhotoViewTouchEvent;
import com.zenvotec.truckcamera.bean.event.SaveImageEvent;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.ui.adapter.ImagePagerBrowsrAdapter;
import com.zenvotec.truckcamera.ui.popupwindow.HcPop;
import com.zenvotec.truckcamera.util.CommonUtil;
import com.zenvotec.truckcamera.util.MediaListHolder;
import com.zenvotec.truckcamera.util.UMUtil;
import com.zenvotec.truckcamera.util.WechatShareManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单张图片预览（带操作菜单）
 */
public class SingleImagePreviewMenuActivity extends BaseActivity {
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.view_pager)
    ViewPager mViewpager;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.ly_bottom)
    LinearLayout mLyBottom;
    @BindView(R.id.ly_bg)
    RelativeLayout mLyBg;
    @BindView(R.id.tv_navi_album)
    TextView mTvNaviAlbum;
    @BindView(R.id.ry_all_permission)
    RelativeLayout mRyAllPermission;
    @BindView(R.id.rl_none)
    RelativeLayout mRlNone;
    /**
     * Index of the current page in imageUrls. It starts from the "position" extra and is then kept
     * in step by page selection, deletion and inserted saves.
     */
    private int mPosition;
    private ImagePagerBrowsrAdapter mAdapter;
    /**
     * The adapter is built over this same list, so additions and removals here change what the
     * pager can show once an adapter is set again.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Starts false, so the screen opens with the header and bottom bar hidden on a black
     * background.
     */
    private boolean mShowMenu = false;
    private GestureDetector gestureDetector;
    private String mPath;
    /**
     * Rebuilt by setImageInfo for each current image, and handed to the edit screen as a one-item
     * list.
     */
    private MediaItem mMediaItem;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no extra the pager starts at the first image.
        mPosition = getIntent().getIntExtra("position", 0);
        boolean fromAlbum = getIntent().getBooleanExtra("fromAlbum", false);
        // From the album, the list comes from MediaListHolder, and the album shortcut is hidden.
        // The empty-state view is not touched on this path.
        if (fromAlbum) {
            List<MediaItem> picList = MediaListHolder.getInstance().getDataArray();
            mTvNaviAlbum.setVisibility(View.INVISIBLE);
            for (MediaItem mediaItem : picList) {
                // Null and empty paths are skipped, so indexes here can differ from indexes in the
                // holder's list.
                if (mediaItem.getPath() != null && mediaItem.getPath().length() > 0)
                    imageUrls.add(mediaItem.getPath());
            }
        } else {
            getAllMedia();
            // An empty query result shows mRlNone. onPhotoViewTouchEvent then ignores touches.
            if (imageUrls == null || imageUrls.size() == 0) {
                mRlNone.setVisibility(View.VISIBLE);
            } else {
                mRlNone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initUI() {
        // On Lollipop and later the status bar is made transparent and the layout extends under
        // it, so images can fill the whole screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    , WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
        mViewpager = (ViewPager) findViewById(R.id.view_pager);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // mPath must track the selected page because delete, share and edit all act on
                // mPath rather than on the pager.
                mPath = imageUrls.get(position);
                setImageInfo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter keeps a reference to imageUrls itself, which onSaveImageEvent relies on when
        // it inserts into the list and sets this adapter again.
        mAdapter = new ImagePagerBrowsrAdapter(this, imageUrls);
        // With no images the pager gets no adapter and setImageInfo is not called, since it needs
        // a non-null mPath.
        if (imageUrls.size() > 0) {
            mPath = imageUrls.get(0);
            setImageInfo();
            mViewpager.setAdapter(mAdapter);
            mViewpager.setCurrentItem(0);

        }
        // The requested position is used only when it is in range. For example, with 5 images a
        // position of 7 leaves the pager on index 0. Moving to another page fires onPageSelected,
        // which updates mPath.
        if (imageUrls.size() > mPosition) {
            mViewpager.setCurrentItem(mPosition);

        }
        setMenuView();
    }

    private void setImageInfo() {

        // File.lastModified returns 0 when the file is missing, so the labels would then show the
        // epoch in the device's time zone.
        long modifiedTime = new File(mPath).lastModified();
        Date date = new Date(modifiedTime);
        // Both formats use the default locale and time zone. The day and the hour:minute go into
        // separate labels.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String dateString = dateFormat.format(date);
        mTvDay.setText(dateString);
        mMediaItem = new MediaItem(mPath, modifiedTime, "");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        String timeString = timeFormat.format(date);
        mTvTime.setText(timeString);
    }

    @Override
    protected boolean isUseEventBus() {
        // Needed so the two @Subscribe methods below receive PhotoViewTouchEvent and
        // SaveImageEvent.
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_image_preview_menu;
    }


    /**
     * One handler serves every listed view and branches on the clicked id. Most branches report a
     * named event through UMUtil before acting.
     */
    @OnClick({R.id.btn_edit, R.id.iv_title_close, R.id.tv_navi_album, R.id.btn_delete, R.id.phone_menu_btn_wechat, R.id.fl_moment, R.id.phone_menu_btn_momnet
            , R.id.btn_edit_code, R.id.btn_none, R.id.btn_all_permission, R.id.btn_all_permission_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                UMUtil.onEventObject("Photobrowse_edit", null);
                naviToEdit(false);
                break;
            case R.id.iv_title_close:
            // The close icon and the empty-state button both end the screen.
            case R.id.btn_none:
                finish();
                break;
            case R.id.tv_navi_album:
                naviToAlbum();
                break;
            case R.id.btn_delete:
                UMUtil.onEventObject("Photobrowse_delete", null);
                deletePhoto();
                break;
            case R.id.btn_all_permission_cancel:
                mRyAllPermission.setVisibility(View.GONE);
                break;
            // Hides the permission prompt before opening system settings, so the prompt is gone on
            // return.
            case R.id.btn_all_permission:
                mRyAllPermission.setVisibility(View.GONE);
                naviAllPermission();
                break;
            case R.id.phone_menu_btn_wechat:
                UMUtil.onEventObject("Photobrowse_wechat", null);
                shareWechat();
                break;
            case R.id.phone_menu_btn_momnet:
                UMUtil.onEventObject("Photobrowse_wechatmoments", null);
                shareMoment();

                break;
            case R.id.btn_edit_code:
                UMUtil.onEventObject("Photobrowse_autocoding", null);
                naviToEdit(true);
                break;

        }
    }

    /**
     * 删除
     */
    private void deletePhoto() {
        // On Android 11 and later, deleting needs all-files access. Without it, mRyAllPermission
        // is shown instead, and its two buttons either dismiss it or open naviAllPermission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {

            HcPop pop = new HcPop(getActivity(), "温馨提示", "是否删除当前照片？", "取消", "确定");
            pop.setOnBtnClickListener(new HcPop.OnBtnClickListener() {
                @Override
                public void confirmBtn() {
                    // The file is deleted only after the user confirms in the HcPop dialog.
                    // Cancelling does nothing.
                    boolean isSuccess = CommonUtil.deleteFile(mPath);
                    if (isSuccess) {

                        // Rescanning the deleted path lets the media store update its entry for
                        // the removed file.
                        MediaScannerConnection.scanFile(getActivity(), new String[]{mPath}, null, null);
                        showToast("已删除");
                        // remove(Object) drops the first entry equal to mPath.
                        imageUrls.remove(mPath);
                        // A fresh adapter is built over the shortened list so the pager picks up
                        // the new count when it is set below.
                        mAdapter = new ImagePagerBrowsrAdapter(getActivity(), imageUrls);
                        // Steps back only when the last item was deleted. For example, at index 2
                        // of 3 the size becomes 2, so mPosition becomes 1. Deleting index 1 of 3
                        // keeps mPosition at 1, which now holds the following image.
                        if (imageUrls.size() <= mPosition) {
                            mPosition--;
                        }

                        // Once the list is empty, the method returns before resetting the pager or
                        // labels.
                        if (mPosition < 0 || imageUrls.size() == 0) {
                            return;
                        }
                        mPath = imageUrls.get(mPosition);
                        setImageInfo();
                        mViewpager.setAdapter(mAdapter);
                        mViewpager.setCurrentItem(mPosition);

                    } else {
                        showToast("删除失败");
                    }


                }

                @Override
                public void cancelBtn() {

                }
            });
            pop.showPopupWindow();

        } else {
            mRyAllPermission.setVisibility(View.VISIBLE);
		}
    }

    /**
     * 跳转到所有文件权限页面
     */
    private void naviAllPermission() {
        // 打开所有文件权限
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.addCategory("android.intent.category.DEFAULT");
        // The package: URI points the settings screen at this app's own entry.
        intent.setData(Uri.parse(String.format("package:%s", getActivity().getApplicationContext().getPackageName())));
        startActivityForResult(intent, 2298);
    }


    /**
     * 分享朋友圈
     */
    private void shareMoment() {
        Context context = getActivity();
        WechatShareManager manager = WechatShareManager.getInstance(context);
        if (!manager.isWeChatInstalled()) {
            showToast("请先安装微信");
            return;
        }

        // The full file is decoded at its original size.
        Bitmap bitmap = BitmapFactory.decodeFile(mPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

        //构造一个内容(图片)
        WechatShareManager.ShareContentPicture contentPicture
                = (WechatShareManager.ShareContentPicture) manager.getShareContentPicture(bitmap, mPath);

        //分享到朋友圈
        manager.shareByWebchat(contentPicture, 1);
    }


    /**
     * 分享微信
     */
    private void shareWechat() {
        Context context = getActivity();
        WechatShareManager manager = WechatShareManager.getInstance(context);
        if (!manager.isWeChatInstalled()) {
            showToast("请先安装微信");
            return;
        }
        // The share intent is built on a worker thread, and the FileProvider lookup runs there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File imageFile = new File(mPath);
                ArrayList<Uri> imageUris = new ArrayList();
                Uri imageUri;
                try {
                    // The authority string must match a provider this app declares. getUriForFile
                    // throws when the file is not under that provider's configured paths; the
                    // error is logged and the URI stays null.
                    imageUri = FileProvider.getUriForFile(getActivity(),
                            "com.zenvotec.truckcamera.provider", imageFile);
                } catch (Exception exception) {
                    imageUri = null;
                    Log.e("imageUri", exception.toString());
                }
                if (imageUri != null) {
                    imageUris.add(imageUri);
                }

                Intent intent = new Intent();
                //指定微信的图片分享界面
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");

                // If no content URI could be made, nothing is sent.
                if (imageUris.size() == 0) {
                    return;
                }
                intent.setComponent(comp);
                // A single content URI is sent with ACTION_SEND_MULTIPLE to one explicit share
                // component, rather than through a chooser.
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUris);
                startActivity(intent);
                showComplete();
            }
        }).start();

    }

    /**
     * autoCode is true only from btn_edit_code. The edit screen always receives a one-item list
     * holding the current mMediaItem.
     */
    private void naviToEdit(boolean autoCode) {
        List<MediaItem> mediaItems = new ArrayList<>();
        mediaItems.add(mMediaItem);
        Intent intent = new Intent(this, EditImageBatchActivity.class);
        intent.putExtra("mSelectedList", (ArrayList) mediaItems);
        intent.putExtra("autoCode", autoCode);
        intent.putExtra("mFromType", 20);
        startActivity(intent);
    }

    /**
     * CLEAR_TOP together with finish() leaves the album screen in place of this one, rather than
     * on top of it.
     */
    private void naviToAlbum() {
        UMUtil.onEventObject("Photobrowse_switchtoalbum", null);
        Intent intent = new Intent(this, AlbumForCollectActivity.class);
        intent.putExtra("showType", 1);
        intent.putExtra("mFromType", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Passes only the current path under the "paths" extra.
     */
    private void naviToCollect() {
        Intent intent = new Intent(this, CollectVehicleActivity.class);
        intent.putExtra("paths", mPath);
        startActivity(intent);
    }

    /**
     * Fills imageUrls from the external Files table, filtering by MEDIA_TYPE with the image type
     * as the argument.
     */
    private void getAllMedia() {
        String[] projection = {MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
        };
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] selectionArgs = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        // Sorting by _ID descending puts the most recently inserted rows first, so index 0 is the
        // newest entry.
        String sortOrder = MediaStore.Files.FileColumns._ID + " DESC";

        Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                sortOrder);

        // A null cursor leaves imageUrls empty, and initData then shows the empty state.
        if (cursor != null) {
            int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            int dateModifiedColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED);
            int typeColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);

            while (cursor.moveToNext()) {
                String filePath = cursor.getString(dataColumnIndex);
                long date_mmodified = cursor.getLong(dateModifiedColumnIndex);
                String mimeType = cursor.getString(typeColumnIndex);
                // Only an exact match of Config.CAMERA_CENTER_PATH is left out. Every other
                // returned path is kept.
                if (filePath.equals(Config.CAMERA_CENTER_PATH)) {
                    continue;
                }
                imageUrls.add(filePath);
            }
            // The cursor is closed once every row has been read.
            cursor.close();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoViewTouchEvent(PhotoViewTouchEvent event) {
        // Touches are ignored while the empty state is shown.
        if (mRlNone.getVisibility() == View.VISIBLE) {
            return;
        }
        // Type 1 toggles the menu. Any other type closes the screen.
        if (event.getType() == 1) {
            mShowMenu = !mShowMenu;
            setMenuView();
        } else {
            UMUtil.onEventObject("Photobrowse_exit", null);
            finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveImageEvent(SaveImageEvent event) {
        String path = event.getPath();
        // Null or empty paths are ignored.
        if (path == null || path.length() == 0) {
            return;
        }
        // The saved image goes right after the current one, and the view moves to it. For example,
        // at index 2 of 5 the new path becomes index 3 of 6. Setting the adapter again makes the
        // pager re-read the count.
        imageUrls.add(mPosition + 1, path);
        mPosition = mPosition + 1;
        mPath = imageUrls.get(mPosition);
        setImageInfo();
        mViewpager.setAdapter(mAdapter);
        mViewpager.setCurrentItem(mPosition);

    }

    /**
     * Shown menu: header and bottom bar visible over page_bg_color. Hidden menu: both gone over
     * black.
     */
    private void setMenuView() {
        if (mShowMenu) {
            mRlHead.setVisibility(View.VISIBLE);
            mLyBottom.setVisibility(View.VISIBLE);
            mLyBg.setBackgroundColor(getResources().getColor(R.color.page_bg_color));
        } else {
            mRlHead.setVisibility(View.GONE);
            mLyBottom.setVisibility(View.GONE);
            mLyBg.setBackgroundColor(getResources().getColor(R.color.black));
        }
    }


}
