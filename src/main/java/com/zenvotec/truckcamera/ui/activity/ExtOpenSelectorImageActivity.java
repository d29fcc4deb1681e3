/*
 * Shows photos in a full-screen pager where the user marks photos as selected, sees them in a
 * horizontal strip, and sends them on for batch editing. initData reads the start position, the
 * photo list and the selected list from the intent and builds the path list; initUI then attaches
 * the pager and the strip, so initData must run first or the pager gets an empty path list.
 * mPosition tracks the page on screen and drives the state icon and the date title. Selection
 * changes keep the MediaItem flags, mSelectedList and the strip in step, and post an
 * ImageSelectorStateEvent for the changed item.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.bean.event.ImageSelectorStateEvent;
import com.zenvotec.truckcamera.ui.adapter.ImagePagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ExtOpenSelectorImageActivity extends BaseActivity {

    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_state)
    ImageView mIVState;
    @BindView(R.id.view_pager)
    ViewPager mViewpager;
    private ImagePagerAdapter mAdapter;

    /**
     * initData replaces both lists with the intent's extras; these empty lists only hold until
     * then.
     */
    private List<MediaItem> mPhotoList = new ArrayList<>();
    private List<MediaItem> mSelectedList = new ArrayList<>();

    @BindView(R.id.rcv_selected)
    RecyclerView mRcvSelected;
    @BindView(R.id.ly_remain)
    LinearLayout mLyRemain;

    /**
     * Shows mSelectedList; it is refreshed with notifyDataSetChanged after each change to that
     * list.
     */
    private MediaSelectedAdapter mSelectedAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ext_selector_open_image;
    }

    /**
     * Index into mPhotoList of the page on screen; setmIVState and setName read it, so it must
     * stay within the list's bounds.
     */
    private int mPosition = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to the first photo when the caller gives no position.
        mPosition = getIntent().getIntExtra("position", 0);
        mPhotoList = (List<MediaItem>) getIntent().getSerializableExtra("mPhotoList");
        mSelectedList = (List<MediaItem>) getIntent().getSerializableExtra("mSelectedList");
        // Views must already be bound here, since setmIVState and setName write to mIVState and
        // mTvName; with an empty mPhotoList both throw IndexOutOfBoundsException.
        setImageUrls();
        setmIVState();
        setName();
    }

    /**
     * Rebuilds imageUrls as a fresh list of paths in mPhotoList order, so pager page i shows photo
     * i.
     */
    private void setImageUrls() {
        imageUrls = new ArrayList<>();
        for (MediaItem mediaItem : mPhotoList) {
            imageUrls.add(mediaItem.getPath());
        }
    }

    /**
     * Page sources for the pager, one path per photo; the adapter gets whatever list this field
     * points to when initUI runs.
     */
    private List<String> imageUrls = new ArrayList<>();

    @Override
    protected void initUI() {
        //设置状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        mViewpager = findViewById(R.id.view_pager);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled is called many times during a swipe; comparing with mPosition
                // updates the icon and title only when the reported page index changes.
                if (mPosition != position) {
                    mPosition = position;
                    setmIVState();
                    setName();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mAdapter = new ImagePagerAdapter(this, imageUrls);
        mViewpager.setAdapter(mAdapter);
        // Opens on the page given by the intent's position extra.
        mViewpager.setCurrentItem(mPosition);

        mSelectedAdapter = new MediaSelectedAdapter(R.layout.item_selector_selected_media, mSelectedList);
        mRcvSelected.setLayoutManager(new LinearLayoutManager(this));
        // This grid manager replaces the linear one set just above; with one span and horizontal
        // orientation the selected photos form a single scrolling row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1,
                GridLayoutManager.HORIZONTAL, false);
        mRcvSelected.setLayoutManager(layoutManager);
        mRcvSelected.setAdapter(mSelectedAdapter);

        mSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a thumbnail from the strip: the item leaves mSelectedList, its flag is
                // cleared, and that flag is copied to the matching photo before the strip and
                // counters are redrawn.
                if (view.getId() == R.id.iv_delete) {
                    MediaItem item = mSelectedList.get(position);
                    mSelectedList.remove(item);
                    // Must come before setmPhotoListItemState, which copies item.isSelected() onto
                    // the photo with the same path.
                    item.setSelected(false);
                    setmPhotoListItemState(item);
                    mSelectedAdapter.notifyDataSetChanged();
                    setSelectedView();
                }
            }
        });
        setSelectedView();
    }

    /**
     * Switches between the empty placeholder and the strip. A null or empty list shows the
     * placeholder, count 0 and the disabled button look; a list of, say, three items shows the
     * strip, count 3 and the enabled look.
     */
    private void setSelectedView() {
        if (mSelectedList == null || mSelectedList.size() == 0) {
            mLyRemain.setVisibility(View.VISIBLE);
            mRcvSelected.setVisibility(View.GONE);
            mTvCount.setText("0");
            mBtnCommit.setBackground(getResources().getDrawable(
                    R.drawable.selector_btn_disable));
        } else {
            mRcvSelected.setVisibility(View.VISIBLE);
            mLyRemain.setVisibility(View.GONE);
            mTvCount.setText("" + mSelectedList.size());
            mBtnCommit.setBackground(getResources().getDrawable(
                    R.drawable.selector_btn_cancel));
        }
    }

    /**
     * Toggles selection of the photo on screen. Deselecting removes the first selected entry with
     * the same path; selecting appends the photo object itself, so the same object is in both
     * lists.
     */
    private void setSelectState() {
        MediaItem item = mPhotoList.get(mPosition);
        if (item.isSelected()) {
            item.setSelected(false);
            for (MediaItem mediaItem : mSelectedList) {
                // Matched by path, not by reference, so an entry that is a different object for
                // the same photo is still found.
                if (mediaItem.getPath().equals(item.getPath())) {
                    mSelectedList.remove(mediaItem);
                    // Leaving the loop right after remove avoids the
                    // ConcurrentModificationException that a further step of the for-each would
                    // throw.
                    break;
                }
            }
        } else {
            item.setSelected(true);
            mSelectedList.add(item);
        }
        mSelectedAdapter.notifyDataSetChanged();
        sendEvent(item);
        setSelectedView();
        setmIVState();
    }

    /**
     * Titles the page with the photo's modified date as year, month and day. getDateModified is
     * treated as seconds and multiplied by 1000 because Date expects milliseconds, e.g. 1700000000
     * becomes 1700000000000.
     */
    private void setName() {
        MediaItem item = mPhotoList.get(mPosition);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        String time = sdf.format(new Date(item.getDateModified() * 1000L));
        mTvName.setText(time);
    }

    /**
     * Shows the orange selected icon or the grey unselected one according to the current photo's
     * flag.
     */
    private void setmIVState() {
        MediaItem item = mPhotoList.get(mPosition);
        if (item.isSelected()) {
            mIVState.setImageResource(R.mipmap.icon_selected_orange_react);
        } else {
            mIVState.setImageResource(R.mipmap.icon_unselect_grey_react);
        }
    }

    @OnClick({R.id.iv_state, R.id.ly_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_state:
                setSelectState();
                break;
            case R.id.ly_back:
                finish();
                break;
            case R.id.btn_commit:
                // Commit does nothing with an empty or null selection, matching the disabled look
                // set by setSelectedView.
                if (mSelectedList == null || mSelectedList.size() == 0) {
                    break;
                }
                Intent intent = new Intent(this, EditImageBatchActivity.class);
                // The cast lets the list travel as a Serializable extra; it throws
                // ClassCastException if mSelectedList is not an ArrayList.
                intent.putExtra("mSelectedList", (ArrayList<MediaItem>) mSelectedList);
                startActivity(intent);
                // finish() removes this screen from the back stack, so going back from the edit
                // screen does not return here.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the given item's flag to the first photo with the same path, then posts the change
     * and refreshes the state icon for whichever photo is on screen.
     */
    private void setmPhotoListItemState(MediaItem item) {
        for (MediaItem mediaItem : mPhotoList) {
            if (mediaItem.getPath().equals(item.getPath())) {
                mediaItem.setSelected(item.isSelected());
                break;
            }
        }
        sendEvent(item);
        setmIVState();
    }

    /**
     * Posts the changed item on the default EventBus for any subscriber registered for
     * ImageSelectorStateEvent.
     */
    private void sendEvent(MediaItem item) {
        ImageSelectorStateEvent event = new ImageSelectorStateEvent();
        event.setItem(item);
        EventBus.getDefault().post(event);
    }

    /**
     * Adapter for the strip of selected thumbnails.
     */
    class MediaSelectedAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

        public MediaSelectedAdapter(int layoutResId, @Nullable List<MediaItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MediaItem item) {
            // Registers the delete icon as a child click, so taps on it reach the listener set in
            // initUI together with the thumbnail's adapter position.
            helper.addOnClickListener(R.id.iv_delete);
            ImageView imageView = helper.getView(R.id.imageView);
            Glide.with(imageView.getContext()).load(item.getPath()).into(imageView);
        }
    }
}
