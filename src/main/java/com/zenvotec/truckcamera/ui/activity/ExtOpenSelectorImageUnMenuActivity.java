/*
 * Shows photos in a full-screen pager where the user toggles selection one photo at a time, with
 * the selected count shown in the title. initData takes the photo list from the MediaListHolder
 * singleton and the start position and count from the intent. It then builds the path list that
 * initUI hands to the pager, so initData must run first. Each toggle flips the shown photo's flag
 * and posts an ImageSelectorStateEvent; after the first display, the title changes only when a
 * SetSelectCountEvent is received.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.bean.event.ImageSelectorStateEvent;
import com.zenvotec.truckcamera.bean.event.SetSelectCountEvent;
import com.zenvotec.truckcamera.ui.adapter.ImagePagerAdapter;
import com.zenvotec.truckcamera.util.MediaListHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExtOpenSelectorImageUnMenuActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_state)
    ImageView mIVState;
    @BindView(R.id.view_pager)
    ViewPager mViewpager;
    private ImagePagerAdapter mAdapter;

    private List<MediaItem> mPhotoList = new ArrayList<>();
    /**
     * Count from the intent, used only for the first title.
     */
    private int mSelectedCount;

    /**
     * Answers true to the base class's isUseEventBus; onSetSelectCountEvent receives events only
     * while this activity is registered with EventBus.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ext_open_selector_image_un_menu;
    }

    /**
     * Page index into mPhotoList; setmIVState reads it, so it must be a valid index, and an empty
     * list makes it throw.
     */
    private int mPosition = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPosition = getIntent().getIntExtra("position", 0);
        mSelectedCount = getIntent().getIntExtra("mSelectedCount", 0);
        // The list comes from the shared holder rather than the intent, so the caller passes no
        // MediaItem extras.
        mPhotoList = MediaListHolder.getInstance().getDataArray();
        setImageUrls();
        setmIVState();
        setCount(mSelectedCount);
    }

    /**
     * Path list in mPhotoList order, so page i shows photo i; the field is reassigned, so initUI
     * must run after this to see the new list.
     */
    private void setImageUrls() {
        imageUrls = new ArrayList<>();
        for (MediaItem mediaItem : mPhotoList) {
            imageUrls.add(mediaItem.getPath());
        }
    }
    private void setmIVState() {
        MediaItem item = mPhotoList.get(mPosition);
        if (item.isSelected()) {
            mIVState.setImageResource(R.mipmap.icon_selected_orange_react);
        } else {
            mIVState.setImageResource(R.mipmap.icon_unselect_grey_react);
        }
    }

    /**
     * Shows the count inside a fixed label in the name view, e.g. 3 gives 已选择3项.
     */
    public void setCount(int count){
        mTvName.setText("已选择" + count + "项");
    }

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
                // onPageScrolled fires repeatedly during a swipe; only a change of index updates
                // the icon.
                if (mPosition != position) {
                    mPosition = position;
                    setmIVState();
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
        mViewpager.setCurrentItem(mPosition);
    }

    @OnClick({R.id.iv_state, R.id.ly_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_state:
                setSelectState();
                break;
            case R.id.ly_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The if/else just inverts the flag; no list of selected items is kept here, so the posted
     * event carries the change outward.
     */
    private void setSelectState() {
        MediaItem item = mPhotoList.get(mPosition);
        if (item.isSelected()) {
            item.setSelected(false);
        } else {
            item.setSelected(true);
        }
        sendEvent(item);
        setmIVState();
    }

    private void sendEvent(MediaItem item) {
        ImageSelectorStateEvent event = new ImageSelectorStateEvent();
        event.setItem(item);
        EventBus.getDefault().post(event);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so setCount may touch the TextView whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetSelectCountEvent(SetSelectCountEvent event) {
        setCount(event.getCount());
    }

}
