/*
 * Launch screen that prepares the window and local data, then opens CameraActivityThe once the
 * agreement value stored in AppSpUtil equals 1. initData sets the full-screen window options and,
 * if the table behind CollectVehicleDao is empty, seeds it with one example record. initUI then
 * either initializes the App singleton and navigates, or shows AppStarPop and waits for the user's
 * choice. A three-page ViewPager, driven by a self-reposting Runnable and a PagerAdapter over
 * pre-inflated views, can auto-advance one page every DELAY_TIME ms and stops at the last page. An
 * ExistAppEvent closes the activity.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseForPActivity;
import com.zenvotec.truckcamera.bean.ColllectVehicleBean;
import com.zenvotec.truckcamera.bean.event.ExistAppEvent;
import com.zenvotec.truckcamera.ormLiteSqlite.CollectVehicleDao;
import com.zenvotec.truckcamera.ormLiteSqlite.DatabaseHelper;
import com.zenvotec.truckcamera.ui.popupwindow.AppStarPop;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.UMUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseForPActivity implements  View.OnClickListener,ViewPager.OnPageChangeListener {
    /**
     * Pages served by MyAdapter, in display order; the adapter reuses these same view instances
     * rather than inflating one per position.
     */
    private ArrayList<View> views = new ArrayList<View>();
    /**
     * Page count: the Runnable stops once the next index would reach it, and index PAGE_SIZE - 1
     * marks the last page.
     */
    private static int PAGE_SIZE=3;
    @BindView(R.id.vp)
    ViewPager mVp;
    private AppStarPop mAppStarPop;
   private int mCurrImage = 0;
    /**
     * Auto-advance interval in milliseconds, used both by the Runnable's repost and by
     * onPageSelected.
     */
    private final int DELAY_TIME = 1500;
    private Handler mHandler = new Handler();
    /**
     * Becomes true once the last page is selected and is never cleared, so no later page selection
     * schedules another advance.
     */
    private boolean isLast = false;
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // With PAGE_SIZE 3: from item 0 the target is 1, so the pager moves and the Runnable
            // reposts; from 1 it moves to 2 and reposts; from 2 the target 3 is out of range and
            // pending callbacks are removed.
            int targetIndex = mVp.getCurrentItem() + 1;

            if (targetIndex < PAGE_SIZE){
                mVp.setCurrentItem(targetIndex);
                mHandler.postDelayed(this, DELAY_TIME);
            }else{
                mHandler.removeCallbacks(mRunnable);
            }
        }
    };

    @Override
    protected void initData(Bundle bundle) {
        // On API 28 and later the layout may extend into the short-edge display cutout; older
        // versions instead drop the title bar and set the full-screen flag.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }else{
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dodatabase();
        // Applied on every version after the branch above: content lays out behind the system bars
        // and the navigation bar is hidden.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void dodatabase() {
        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());
        CollectVehicleDao collectVehicleDao = new CollectVehicleDao(getActivity(),ColllectVehicleBean.class);
        List<ColllectVehicleBean> list = collectVehicleDao.query();

        // A null result and an empty list both count as an empty table, so one example record is
        // added; once any record exists, later launches add nothing.
        if(list == null || list.size() == 0){
            ColllectVehicleBean collectVehicleBean = new ColllectVehicleBean();
            collectVehicleBean.setContent("【示例】老王车行  13800000000，21年天龙底价底价21.5，包过户包提档");
            collectVehicleBean.setDate(new Date());
            collectVehicleBean.setModifyDate(new Date());
            collectVehicleBean.setExample(true);
            collectVehicleBean.setPaths("image_example_1;image_example_2;image_example_3;image_example_4;image_example_5;image_example_6");
            collectVehicleDao.add(collectVehicleBean);
        }
    }

    @Override
    protected void initUI() {
       // When the launcher brings an already running task to the front, this instance closes at
       // once so the existing screens show and the startup flow does not repeat.
       if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        final boolean bInit = App.getInstance().bInit;
        // Runs init only when agreement was stored earlier and the App singleton reports it is not
        // yet initialized; after a fresh agreement, confirmBtn calls init itself.
        if(AppSpUtil.getUserAggree() == 1 && !bInit){
            App.getInstance().init();
        }

        // Only the value 1 skips the popup; any other value, such as on a first launch, shows it.
        if(AppSpUtil.getUserAggree() == 1){
            visibityViewPager();
        }else{

            showAppStartPop();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void gotoMainActivity(){
        naviToMain();
    }

    private void naviToMain(){
        Intent intent = new Intent(this, CameraActivityThe.class);
        startActivity(intent);
        // Finishing after startActivity takes the splash off the back stack, so Back from
        // CameraActivityThe does not return here.
        finish();
    }

    private void showAppStartPop() {
        mAppStarPop = new AppStarPop(this);
        mAppStarPop.showPopupWindow();
        // confirmBtn stores the agreement before init and navigation, so the next launch passes
        // straight through initUI; cancelBtn logs the refusal, asks App to exit and closes this
        // screen.
        mAppStarPop.setOnBtnClickListener(new AppStarPop.OnBtnClickListener() {
            @Override
            public void confirmBtn() {
                AppSpUtil.setUserAggree(1);
                App.getInstance().init();
                visibityViewPager();
                UMUtil.onEventObject("Startpage_agree", null);
            }

            @Override
            public void cancelBtn() {
                UMUtil.onEventObject("Startpage_disagree", null);
                App.getInstance().exitApp();
                finish();
            }
        });
    }

    private void visibityViewPager() {
        gotoMainActivity();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    /**
     * All three pages handle a tap the same way: cancel any pending advance so the Runnable cannot
     * fire after leaving, clear the first-install flag, then navigate.
     */
    private void initView() {
        LayoutInflater inflater = getLayoutInflater();
        View view1 = inflater.inflate(R.layout.view_pager_layout1, null);
        View view2 = inflater.inflate(R.layout.view_pager_layout2, null);
        View view3 = inflater.inflate(R.layout.view_pager_layout3, null);
        views.add(view1);
        views.add(view2);
        views.add(view3);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacks(mRunnable);
                AppSpUtil.setIsFirstInstall(false);
                gotoMainActivity();
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacks(mRunnable);
                AppSpUtil.setIsFirstInstall(false);
                gotoMainActivity();
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacks(mRunnable);
                AppSpUtil.setIsFirstInstall(false);
                gotoMainActivity();
            }
        });
    }
    /**
     * instantiateItem returns the view itself as the page key, so isViewFromObject can compare by
     * identity.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view leaves the container but stays in views, so a later instantiateItem for
            // this position adds back the same instance.
            container.removeView(views.get(position));

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mHandler.removeCallbacks(mRunnable);
        // Selecting page 1 posts an advance; selecting page 2 sets isLast; swiping back to page 1
        // then posts nothing, because isLast stays true.
        if (position == PAGE_SIZE - 1) {
            isLast = true;
        }

        if (position < PAGE_SIZE - 1 && !isLast) {
            mHandler.postDelayed(mRunnable, DELAY_TIME);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    @Override
    public void onClick(View view) {
    }
    /**
     * Delivered on the main thread, so finish runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExistAppEvent(ExistAppEvent event) {
        finish();
    }
}
