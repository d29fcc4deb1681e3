/*
 * Shows one saved vehicle-collection record, fetched by id through CollectVehicleDao: a large
 * photo, the record's text, and a horizontal strip of thumbnails built from its path list.
 * initData reads the "mId" extra and loads the record; initUI needs that record and then builds
 * the thumbnail list, wires thumbnail taps and flings on the photo, and shows item 0. Taps and
 * flings all move the shared mcurrentIndex and then call setSelectedView and setmPhotoView, which
 * keep the highlight, the position/count labels and the big photo in step. Example records resolve
 * each path as an R.mipmap field name by reflection, while other records load paths as URIs.
 * Editing opens CollectVehicleActivity with the same id, and a CollectVehicleEvent either closes
 * the screen or reloads the record and rebuilds the UI.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.zenvotec.truckcamera.bean.ColllectVehicleBean;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.bean.event.CollectVehicleEvent;
import com.zenvotec.truckcamera.ormLiteSqlite.CollectVehicleDao;
import com.zenvotec.truckcamera.ui.popupwindow.HcPop;
import com.zenvotec.truckcamera.util.photoView.PhotoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectVehicleDetailActivity extends BaseActivity {


    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.photo_view)
    PhotoView mPhotoView;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.rcv_selected)
    RecyclerView mRcvSelected;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.iv_example)
    ImageView mIvExample;

    /**
     * Thumbnail models, one per stored path; initUI replaces the list and the adapter on every
     * call.
     */
    private List<MediaItem> mSelectedList = new ArrayList<>();
    /**
     * Record id from the "mId" intent extra, or 0 when the extra is absent; it is reused for
     * reloads, editing and deletion.
     */
    private int mId;
    private MediaSelectedAdapter mSelectedAdapter;
    private ColllectVehicleBean mColllectVehicleBean;
    private CollectVehicleDao mCollectVehicleDao;
    /**
     * Position of the photo on screen; swipes and thumbnail taps change it before they refresh the
     * views.
     */
    private int mcurrentIndex=0;
    private GestureDetector gestureDetector;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collect_vehicle_detail;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mCollectVehicleDao = new CollectVehicleDao(getActivity(), ColllectVehicleBean.class);

        mId = getIntent().getIntExtra("mId",0);
        // initUI checks this result for null, so a missing record leaves the screen unset instead
        // of crashing.
        mColllectVehicleBean= mCollectVehicleDao.queryfor("id",mId);


    }

    @Override
    protected void initUI() {

        // With no record, no views are filled and no touch handling is attached.
        if (mColllectVehicleBean==null){
            return;
        }
        // A new list on each call keeps a reload after an edit from adding to the old thumbnails.
        mSelectedList = new ArrayList<>();

        // The transparent status bar call needs API 21; the flags let the layout run under the
        // status and navigation bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            //底下导航栏也透明
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            //设置内容全屏 不要原页面
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }
        // Example records show the example mark in place of the delete button.
        mIvExample.setVisibility(mColllectVehicleBean.isExample()?View.VISIBLE:View.INVISIBLE);
        mIvDelete.setVisibility(mColllectVehicleBean.isExample()?View.INVISIBLE:View.VISIBLE);
        mTvDes.setText(mColllectVehicleBean.getContent());

        // Only index 0 starts selected, which matches the photo shown by setmPhotoView(0) below.
        for (int index=0;index<mColllectVehicleBean.getPathList().length;index++){
            String path = mColllectVehicleBean.getPathList()[index];
            MediaItem mediaItem = new MediaItem(path,0L,"");
            if (index==0){
                mediaItem.setSelected(true);
            }
            mSelectedList.add(mediaItem);
        }
        mSelectedAdapter = new MediaSelectedAdapter(R.layout.item_batch_edit_image, mSelectedList);

        mRcvSelected.setLayoutManager(new LinearLayoutManager(this));
        // The grid with span 1 and horizontal orientation replaces the linear manager above, so
        // the thumbnails form one horizontal row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);

        mRcvSelected.setLayoutManager(gridLayoutManager);

        mRcvSelected.setAdapter(mSelectedAdapter);

        // A row's delete icon removes that thumbnail from this screen's list only; the stored
        // record is not changed. When the list becomes empty the activity finishes, and
        // setSelectedView still runs to hide the strip and set the count to 0.
        mSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        final MediaItem item = mSelectedList.get(position);
                        mSelectedList.remove(item);
                        item.setSelected(false);
                        mSelectedAdapter.notifyDataSetChanged();

                        if (mSelectedList.size() == 0) {
                            finish();
                        }
                        setSelectedView(position);
                        break;
                    default:
                        break;
                }
            }
        });
        // This doesn't reset mcurrentIndex; the event handler resets it before a reload.
        setSelectedView(0);
        // On first open and after an event reload mcurrentIndex is 0, so this matches the index.
        setmPhotoView(0);






        // A fling counts only after more than 200 px of horizontal travel from down to up: a
        // rightward fling goes to the previous photo and a leftward one to the next. Vertical
        // travel is ignored.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
            //重写OnFling()事件
            @Override
            public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1)
            {
                //判断motionEvent1不为空，2不为空
                if(motionEvent1!=null&&motionEvent2!=null)
                {
                    //向右滑动
                    if(motionEvent2.getX()-motionEvent1.getX()>200){
                        onSwipeRight();

                        return true;
                    }
                    else if(motionEvent1.getX()-motionEvent2.getX()>200){
                        onSwipeLeft();

                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
        mPhotoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event); //将触摸事件交给GestureDetector处理
            }
        });

    }

    private void onSwipeLeft() {

        // Stops at the last item; with 3 photos the index goes 0, 1, 2, and later left swipes do
        // nothing.
        if (mcurrentIndex<mSelectedList.size()-1){
            mcurrentIndex++;
            setSelectedView(mcurrentIndex);

            setmPhotoView(mcurrentIndex);
        }

    }

    private void onSwipeRight() {
        // Stops at index 0, so right swipes on the first photo do nothing.
        if (mcurrentIndex>0){
            mcurrentIndex--;
            setSelectedView(mcurrentIndex);

            setmPhotoView(mcurrentIndex);

        }

    }
    /**
     * Highlights the item at position and shows a 1-based index; for example, position 0 with 4
     * items shows 1 and 4. The guard also lets position equal the size, and in that case no item
     * is highlighted.
     */
    private void setSelectedView(int position) {
        if (mSelectedList.size()>=position){
            for(int j = 0; j <mSelectedList.size(); j++) {
                MediaItem media = mSelectedList.get(j);
                if (j == position){
                    media.setSelected(true);
                }else{
                    media.setSelected(false);
                }
            }
            mSelectedAdapter.notifyDataSetChanged();
        }


        position = position+1;
        if(mSelectedList != null && mSelectedList.size() != 0){
            mRcvSelected.setVisibility(View.VISIBLE);
            mTvCount.setText(""+mSelectedList.size());
            mTvIndex.setText(""+position);


        }else{
            // 没有已经选择的图片隐藏底部列表框
            mRcvSelected.setVisibility(View.GONE);
            mTvCount.setText(""+0);
        }

    }


    /**
     * position must be a valid index into mSelectedList, or get() throws
     * IndexOutOfBoundsException.
     */
    private void setmPhotoView(int position) {
        if (mColllectVehicleBean.isExample()) {
            mPhotoView.setImageResource(getResourceIdFromString(mSelectedList.get(position).getPath()));
        }else{
            mPhotoView.setImageURI(Uri.parse(mSelectedList.get(position).getPath()));

        }
    }

    /**
     * Looks up a static int field with the given name on R.mipmap and returns its value, or 0 when
     * no field has that name or it cannot be read.
     */
    public int getResourceIdFromString(String str) {
        try {
            Class res = R.mipmap.class;
            Field field = res.getDeclaredField(str);
            int idValue = 0;

                // The receiver is null because R fields are static.
                idValue = field.getInt(null);


            return idValue;

        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Close finishes the screen, the header delete icon asks before deleting the whole record, and
     * edit opens the editor.
     */
    @OnClick({R.id.iv_title_close, R.id.iv_delete, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_close:
                finish();
                break;
            case R.id.iv_delete:
                showDeleteDialog();
                break;
            case R.id.tv_edit:

                naviToEdit();
                break;
        }
    }

    private void naviToEdit() {
        Intent intent = new Intent(this,CollectVehicleActivity.class);
        // The editor gets the same id, so it works on the row this screen shows; this screen
        // refreshes when a CollectVehicleEvent arrives.
        intent.putExtra("mId",mId);
        startActivity(intent);
    }
    /**
     * Runs on the main thread because it rebuilds views. On a delete event the screen closes; on
     * any other event the record is read again and the UI is rebuilt from index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectVehicleEvent(CollectVehicleEvent event) {

        if (event.isDelete()){
            finish();
        }else{
            mColllectVehicleBean = mCollectVehicleDao.queryfor("id",mId);
            mcurrentIndex = 0;
            initUI();
        }
    }

    /**
     * Binds thumbnails; it reads the outer mColllectVehicleBean, so the record's example flag
     * decides how each path is loaded.
     */
    class MediaSelectedAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

        public MediaSelectedAdapter(int layoutResId, List<MediaItem> data) {


            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MediaItem item) {

            // Sends taps on the row's delete icon to the onItemChildClick listener set in initUI.
            helper.addOnClickListener(R.id.iv_delete);
            ImageView view = helper.getView(R.id.imageView);
            // rv_shape is the highlight and appears only on the selected item.
            if (item.isSelected()){
                helper.setVisible(R.id.rv_shape,true);
            }else{
                helper.setVisible(R.id.rv_shape,false);
            }

            if (mColllectVehicleBean.isExample()) {

                view.setImageResource(getResourceIdFromString(item.getPath()));
            }else{
                Glide.with(view.getContext()).load(item.getPath()).into(view);

            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection goes by path rather than position, so items that share a path are
                    // all highlighted together.
                    if (!item.isSelected()){
                        for(int j = 0; j <mSelectedList.size(); j++) {
                            MediaItem medaitem = mSelectedList.get(j);
                            if (item.getPath().equals(medaitem.getPath())){
                                medaitem.setSelected(true);
                            }else{
                                medaitem.setSelected(false);
                            }
                        }
                        mSelectedAdapter.notifyDataSetChanged();
                    }



                    // Moves the shared index to the tapped row so later swipes continue from
                    // there; setSelectedView then sets the highlight again by position.
                    mcurrentIndex = helper.getPosition();
                    setmPhotoView( helper.getPosition());
                    setSelectedView(helper.getPosition());




                }
            });
        }
    }

    /**
     * On confirm the record is deleted by id; on success a CollectVehicleEvent is posted for
     * subscribers and the screen closes, and on failure it stays open. Cancel does nothing.
     */
    private void showDeleteDialog(){
        HcPop hcPop = new HcPop(this, "温馨提示", "是否删除该收藏记录？", "取消", "确定");
        hcPop.showPopupWindow();
        hcPop.setOnBtnClickListener(new HcPop.OnBtnClickListener() {
            @Override
            public void confirmBtn() {
                if (mCollectVehicleDao.deletefor(mId)){
                    showToast("已删除");
                    EventBus.getDefault().post(new CollectVehicleEvent());
                    finish();
                }else {
                    showToast("删除失败");
                }


            }

            @Override
            public void cancelBtn() {

            }
        });
    }

}
