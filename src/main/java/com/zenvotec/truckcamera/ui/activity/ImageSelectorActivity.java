/*
 * Lets the user pick up to 50 device images in a four-column grid, mirrors the picks in a
 * horizontal strip, and starts a batch-edit screen with them. getAllMedia fills mPhotoList from
 * MediaStore, and initUI builds the grid adapter over that list object, so the list must be loaded
 * first and is afterwards only changed in place. Grid taps flip an item's selected flag and pass
 * it to setSelectedData. Strip deletions clear the flag and sync the grid by path, and two
 * EventBus handlers apply selection changes and reloads posted by other screens. Every change ends
 * in setSelectedView, which keeps the counter, strip and commit button in step with mSelectedList.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.bean.event.BatchEditSaveEvent;
import com.zenvotec.truckcamera.bean.event.ImageSelectorStateEvent;
import com.zenvotec.truckcamera.util.AppSpUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片选择
 */

public class ImageSelectorActivity extends BaseActivity {
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.rcv_photo)
    RecyclerView mRcvPhoto;
    @BindView(R.id.rcv_selected)
    RecyclerView mRcvSelected;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.ly_remain)
    LinearLayout mLyRemain;
    @BindView(R.id.rl_guide3)
    RelativeLayout mRlGuide3;

    private MediaAdapter mAdapter;
    private MediaSelectedAdapter mSelectedAdapter;

    /**
     * Grid data, replaced once in initData; once the grid adapter holds it, it is only cleared and
     * refilled, never reassigned, or the grid would keep drawing the old list.
     */
    private List<MediaItem> mPhotoList = new ArrayList<>();
    /**
     * Current picks in the order chosen; the strip adapter draws this very list, and it is passed
     * as an intent extra to the preview and batch-edit screens.
     */
    private List<MediaItem> mSelectedList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_selector;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData(Bundle bundle) {
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Together with the flags below, lets the content draw under the now transparent
            // status bar on API 21 and later; older versions keep the default bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Replaces the list object, so this must run before initUI hands mPhotoList to the grid
        // adapter.
        mPhotoList = getAllMedia();
        // The guide overlay stays visible until it is tapped, which stores the finished flag so
        // later visits skip it.
        if (!AppSpUtil.getIsFinishCodeGuide()) {
            mRlGuide3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns, newest-modified first, the path, modification time and MIME type of each
     * external-storage file the query matches, skipping any path that contains the name from
     * AppSpUtil.getCenterIamgeName; returns an empty list when the query yields no cursor.
     */
    private List<MediaItem> getAllMedia() {
        List<MediaItem> mediaItems = new ArrayList<>();
        // 查询所有图片，按修改时间倒序
        String[] projection = {MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE};
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)",
                new String[]{
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                },
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
            // absent, rather than returning -1.
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            int dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED);
            int mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);

            while (cursor.moveToNext()) {
                String path = cursor.getString(pathColumn);
                long dateModified = cursor.getLong(dateModifiedColumn);
                String mimeType = cursor.getString(mimeTypeColumn);

                // 排除中心相册的图片
                if (path.contains(AppSpUtil.getCenterIamgeName())){
                    // Matching is by substring, so a path containing that name anywhere, in a
                    // folder or a file name, is skipped.
                    continue;
                }

                mediaItems.add(new MediaItem(path, dateModified, mimeType));
            }

            cursor.close();
        }
        return mediaItems;
    }

    @Override
    protected void initUI() {
        // The adapter keeps a reference to mPhotoList itself, which is why later reloads refill
        // that list in place.
        mAdapter = new MediaAdapter(R.layout.item_selector_media, mPhotoList);
        mRcvPhoto.setLayoutManager(new LinearLayoutManager(this));

        // Replaces the linear manager set just above, so the grid shows four columns scrolling
        // vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        mRcvPhoto.setLayoutManager(layoutManager);

        mRcvPhoto.setAdapter(mAdapter);
        // Only the iv_open child is registered in convert, so this fires just for the preview
        // button; taps elsewhere on a row toggle selection instead.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_open:
                        openImg(position);
                        break;
                }
            }
        });

        mSelectedAdapter = new MediaSelectedAdapter(R.layout.item_selector_selected_media, mSelectedList);
        mRcvSelected.setLayoutManager(new LinearLayoutManager(this));

        // A single-row horizontal grid makes the strip scroll sideways.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        mRcvSelected.setLayoutManager(layoutManager1);
        mRcvSelected.setAdapter(mSelectedAdapter);
        mSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The position indexes mSelectedList because that list is the strip
                        // adapter's data.
                        MediaItem item = mSelectedList.get(position);
                        mSelectedList.remove(item);
                        item.setSelected(false);
                        // The grid entry is looked up by path, so it is cleared even when it is a
                        // different MediaItem object with the same path.
                        setmPhotoListItemState(item);
                        mSelectedAdapter.notifyDataSetChanged();
                        setSelectedView();
                        break;
                }
            }
        });

        // Sets the starting state: with nothing selected the counter reads 0 and the commit button
        // shows the disabled style.
        setSelectedView();
    }

    /**
     * 根据照片列表设置选择计数和布局
     */
    private void setSelectedView() {
        // The commit button only changes background here and stays clickable, so onViewClicked
        // checks for an empty list itself.
        if (mSelectedList == null || mSelectedList.size() == 0) {
            mLyRemain.setVisibility(View.VISIBLE);
            mRcvSelected.setVisibility(View.GONE);
            mTvCount.setText("0");
            mBtnCommit.setBackground(getResources().getDrawable(R.drawable.selector_btn_disable));
        } else {
            mRcvSelected.setVisibility(View.VISIBLE);
            mLyRemain.setVisibility(View.GONE);
            mTvCount.setText("" + mSelectedList.size());
            mBtnCommit.setBackground(getResources().getDrawable(R.drawable.selector_btn_cancel));
        }
    }

    /**
     * 根据选择状态更新已选列表
     */
    private void setSelectedData(MediaItem item) {
        // Callers flip the item's flag before calling, so the flag decides between adding and
        // removing; remove drops the first element equal to item.
        if (item.isSelected()) {
            mSelectedList.add(item);
        } else {
            mSelectedList.remove(item);
        }
        mSelectedAdapter.notifyDataSetChanged();
        // Scrolls to the newest pick so it is visible at the end of the strip.
        mRcvSelected.scrollToPosition(mSelectedList.size() - 1);
        setSelectedView();
    }

    /**
     * Grid adapter: each row shows the thumbnail, a selection icon matching the item's flag, and a
     * preview button.
     */
    class MediaAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

        public MediaAdapter(int layoutResId, List<MediaItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MediaItem item) {
            if (item.isSelected()) {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselected);
            }
            helper.addOnClickListener(R.id.iv_open);
            ImageView imageView = (ImageView) helper.getView(R.id.imageView);
            Glide.with(imageView.getContext()).load(item.getPath())
                    .into(imageView);
            // The listener is set again on each bind, so it always acts on the item currently
            // bound to this holder.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The 50 limit blocks only new picks: with 50 selected, tapping an unselected
                    // image shows the toast, while tapping a selected one deselects it and the
                    // count drops to 49.
                    if (!item.isSelected() && mSelectedList.size() >= 50) {
                        showToast("最多选择50张");
                    } else {
                        item.setSelected(!item.isSelected());
                        if (item.isSelected()) {
                            // Updates this row's icon directly, since setSelectedData refreshes
                            // only the strip and not the grid.
                            helper.setImageResource(R.id.iv_select, R.mipmap.icon_selected);
                        } else {
                            helper.setImageResource(R.id.iv_select, R.mipmap.icon_unselected);
                        }
                        setSelectedData(item);
                    }
                }
            });
        }
    }

    /**
     * Copies the selected flag onto the first grid item with the same path, then redraws the whole
     * grid; if no path matches, only the redraw happens.
     */
    private void setmPhotoListItemState(MediaItem item) {
        for (MediaItem item1 : mPhotoList) {
            if (item1.getPath().equals(item.getPath())) {
                item1.setSelected(item.isSelected());
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Strip adapter: thumbnail plus a delete button whose clicks reach the listener set in initUI.
     */
    class MediaSelectedAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

        public MediaSelectedAdapter(int layoutResId, List<MediaItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MediaItem item) {
            helper.addOnClickListener(R.id.iv_delete);
            ImageView imageView = (ImageView) helper.getView(R.id.imageView);
            Glide.with(imageView.getContext()).load(item.getPath())
                    .into(imageView);
        }
    }

    @OnClick({R.id.ly_back, R.id.btn_commit, R.id.rl_guide3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.btn_commit:
                if (mSelectedList != null && mSelectedList.size() != 0) {
                    Intent mainIntent = new Intent(this, EditImageBatchActivity.class);
                    // The cast relies on mSelectedList being the ArrayList created at its
                    // declaration; it travels as a Serializable extra.
                    mainIntent.putExtra("mSelectedList", (ArrayList) mSelectedList);
                    startActivity(mainIntent);
                }
                break;
            case R.id.rl_guide3:
                mRlGuide3.setVisibility(View.GONE);
                // Persisting the flag keeps initData from showing the overlay again.
                AppSpUtil.setIsFinishCodeGuide(true);
                break;
        }
    }

    /**
     * 打开大图
     */
    private void openImg(int position) {
        // Passes the full photo list, the current picks and the tapped grid position to the
        // preview screen.
        Intent mainIntent = new Intent(this, ExtOpenSelectorImageActivity.class);
        mainIntent.putExtra("mPhotoList", (ArrayList) mPhotoList);
        mainIntent.putExtra("mSelectedList", (ArrayList) mSelectedList);
        mainIntent.putExtra("position", position);
        startActivity(mainIntent);
    }

    /**
     * edit事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEditEvent(ImageSelectorStateEvent event) {
        // The event's item is matched to the grid by path; when found, the grid object takes the
        // event's flag and is used from here on, so the selected list holds the same objects the
        // grid draws. With no match the event's own object is used.
        MediaItem item = event.getItem();
        Iterator<MediaItem> iterator = mPhotoList.iterator();
        while (iterator.hasNext()) {
            MediaItem mediaItem = iterator.next();
            if (item.getPath().equals(mediaItem.getPath())) {
                mediaItem.setSelected(item.isSelected());
                item = mediaItem;
                break;
            }
        }

        if (item.isSelected()) {
            // Adds only when no pick has the same path, so repeated events cannot duplicate an
            // entry.
            boolean isHaved = false;
            for (MediaItem ip : mSelectedList) {
                if (item.getPath().equals(ip.getPath())) {
                    isHaved = true;
                    break;
                }
            }

            if (!isHaved) {
                mSelectedList.add(item);
            }
        } else {
            for (MediaItem ip : mSelectedList) {
                if (item.getPath().equals(ip.getPath())) {
                    // Removing inside the for-each works only because the loop breaks at once;
                    // continuing would throw ConcurrentModificationException.
                    mSelectedList.remove(ip);
                    break;
                }
            }
        }

        // Both lists may have changed, so both adapters and the counter are refreshed.
        mAdapter.notifyDataSetChanged();
        mSelectedAdapter.notifyDataSetChanged();
        setSelectedView();
    }

    /**
     * 批量编辑保存成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchEditSaveEvent(BatchEditSaveEvent event) {
        // Refilled in place, not reassigned, because mAdapter draws this list object; the fresh
        // query reflects whatever media storage now holds.
        mPhotoList.clear();
        mPhotoList.addAll(getAllMedia());
        mAdapter.notifyDataSetChanged();

        // 适配器持有同一个列表，需原地清空
        mSelectedList.clear();
        mSelectedAdapter.notifyDataSetChanged();
        setSelectedView();
    }

}
