/*
 * Shows the photos of a vehicle entry, lets the user page through them, remove them and write a
 * note, then saves or deletes the record. Photo paths arrive as one semicolon-joined string,
 * either from the intent or from the stored record when an id is passed. They become MediaItem
 * entries in mSelectedList, which the thumbnail strip, the large PhotoView and the index counter
 * all read. mcurrentIndex tracks the shown entry and is moved by thumbnail taps, horizontal flings
 * and deletions. On commit the list is joined back into one string, written through
 * CollectVehicleDao, and an EventBus event is posted.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectVehicleActivity extends BaseActivity {
    @BindView(R.id.rcv_selected)
    RecyclerView mRcvSelected;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.photo_view)
    PhotoView mPhotoView;
    /**
     * Adapter for the thumbnail strip; it shares mSelectedList with the activity, so every edit of
     * that list must be followed by notifyDataSetChanged.
     */
    private MediaSelectedAdapter mSelectedAdapter;


    /**
     * One entry per photo path; an entry's selected flag drives the highlight frame on its
     * thumbnail.
     */
    private List<MediaItem> mSelectedList = new ArrayList<>();
    private GestureDetector gestureDetector; // 手势检测器
    @BindView(R.id.ry_root)
    RelativeLayout mRyRoot;
    @BindView(R.id.ly_edit)
    LinearLayout mLyEdit;
    /**
     * Display height in pixels; getKeyboardHeight subtracts the visible frame bottom from it.
     */
    private int mScreenHeight = 0; // 屏幕的高度
    @BindView(R.id.et_des)
    EditText mEdDes;
    @BindView(R.id.tv_text_conut)
    TextView mTvTextCount;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Set while the edit panel is shifted up, so the slide animation runs once per keyboard show
     * or hide rather than on every layout pass.
     */
    private boolean mIsKeyboardVisible = false;
    /**
     * A fresh bean has id 0 and is treated as a new entry, so commit gives it a creation date.
     */
    private ColllectVehicleBean mColllectVehicleBean = new ColllectVehicleBean();
    /**
     * Position in mSelectedList of the photo in the large view; it starts at 0, matching the item
     * preselected in initData.
     */
    private int mcurrentIndex = 0;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        String paths = getIntent().getStringExtra("paths");
        int id = getIntent().getIntExtra("mId", 0);
        // A positive mId loads the stored record, whose paths replace the intent's, so the paths
        // extra only matters for a new entry.
        if (id > 0) {
            CollectVehicleDao dao = new CollectVehicleDao(getActivity(), ColllectVehicleBean.class);
            mColllectVehicleBean = dao.queryfor("id", id);
            paths = mColllectVehicleBean.getPaths();
            mTvTitle.setText("编辑收藏车源");
        }

        // The string is split on ';' and must be non-null here; for example "a.jpg;b.jpg" gives
        // two items, and only the first is marked selected.
        String[] imageArr = paths.split(";");
        for (int i = 0; i < imageArr.length; i++) {
            MediaItem mediaItem = new MediaItem(imageArr[i], 0, "");
            if (i == 0) {
                mediaItem.setSelected(true);
            }
            mSelectedList.add(mediaItem);
        }
        // This height is read later by getKeyboardHeight.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mScreenHeight = outMetrics.heightPixels;

    }

    private void setmPhotoView(int index) {
        // Example records store mipmap resource names rather than file paths, so they are resolved
        // by reflection; other paths are parsed as URIs.
        if (mColllectVehicleBean.isExample()) {
            mPhotoView.setImageResource(getResourceIdFromString(mSelectedList.get(index).getPath()));
        } else {
            mPhotoView.setImageURI(Uri.parse(mSelectedList.get(index).getPath()));
        }


    }

    @Override
    protected void initUI() {
        // On API 21 and up, the status bar is made transparent and the layout is drawn underneath
        // it.
        if (Build.VERSION.SDK_INT >= 21) {//API 21以上可以控制状态栏颜色和透明度
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        mSelectedAdapter = new MediaSelectedAdapter(R.layout.item_selector_selected_media, mSelectedList);
        mRcvSelected.setLayoutManager(new LinearLayoutManager(this));
        int columns = 1;
        // A one-row horizontal grid lays the thumbnails out as a single scrolling strip.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columns, GridLayoutManager.HORIZONTAL, false);
        mRcvSelected.setLayoutManager(gridLayoutManager);
        mRcvSelected.setAdapter(mSelectedAdapter);
        mSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_delete) {
                    // Example records can't lose photos. Removing the last photo would leave an
                    // empty record, so a saved record (id > 0) asks to delete the whole entry and
                    // an unsaved one just closes.
                    if (mColllectVehicleBean.isExample()) {
                        showToast("示例不允许删除");
                        return;
                    }
                    if (mSelectedList.size() == 1) {
                        if (mColllectVehicleBean.getId() > 0) {

                            showDeleteDialog();
                        } else {

                            finish();
                        }
                        return;
                    }
                    MediaItem item = mSelectedList.get(position);
                    mSelectedList.remove(item);
                    item.setSelected(false);
                    mSelectedAdapter.notifyDataSetChanged();
                    if (mSelectedList.size() == 0) {

                        finish();
                    }

                    // Keeps the shown photo sensible after a removal: with index 2, deleting
                    // position 1 moves it to 1 so the same photo stays shown, and deleting
                    // position 2 shows the one before it. At index 0 it stays 0 and the next photo
                    // takes its place.
                    if (mcurrentIndex > 0) {
                        if (mcurrentIndex >= position) {
                            mcurrentIndex = mcurrentIndex - 1;
                        }

                    }
                    setSelectedView(mcurrentIndex);
                    setmPhotoView(mcurrentIndex);
                }
            }
        });
        // Shows the first photo, its highlight and the counter before any interaction.
        setmPhotoView(0);
        setSelectedView(0);
        mRyRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                mRyRoot.getWindowVisibleDisplayFrame(rect);
                int screenHeight = mRyRoot.getRootView().getHeight();
                int keypadHeight = screenHeight - rect.bottom;
                int keyboardHeight = getKeyboardHeight();

                // Detects the soft keyboard by how far the visible frame falls short of the root
                // view: with a root height of 2000 and a visible bottom of 1200, the 800-pixel gap
                // exceeds 15% (300), so it counts as shown.
                if (keypadHeight > screenHeight * 0.15) {
                    // 键盘弹起时执行你的操作
                    if (!mIsKeyboardVisible) { // 仅在状态变化时执行一次
                        if (keyboardHeight > 0) {
                            // Slides the edit panel up by the keyboard height; setFillAfter keeps
                            // it there, though a view animation moves only the drawing, not the
                            // view's layout position.
                            TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -keyboardHeight);// 向上平移
                            anim.setDuration(300);
                            anim.setFillAfter(true);
                            mLyEdit.startAnimation(anim);
                            mIsKeyboardVisible = true;
                        }
                    }
                } else {
                    if (mIsKeyboardVisible) {
                        // Slides the panel back once the gap drops under the threshold.
                        TranslateAnimation anim = new TranslateAnimation(0, 0, -keyboardHeight, 0);
                        anim.setDuration(300);
                        anim.setFillAfter(true);
                        mLyEdit.startAnimation(anim);
                        mIsKeyboardVisible = false;
                    }

                }
            }
        });
        mEdDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps a live character count and enables commit only for a non-empty note.
                mTvTextCount.setText(s.toString().length() + "");
                mTvCommit.setEnabled(s.toString().length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdDes.requestFocus();

        // When editing, prefills the stored note, updates the count and commit state, and puts the
        // cursor at the end.
        mEdDes.setText(mColllectVehicleBean.getContent());
        if (mColllectVehicleBean.getContent() != null) {
            mTvTextCount.setText(mColllectVehicleBean.getContent().length() + "");
            mTvCommit.setEnabled(mColllectVehicleBean.getContent().length() != 0);
            mEdDes.setSelection(mEdDes.getText().length());
        }
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            // A fling counts as a swipe only if the finger travels more than this many pixels
            // horizontally; vertical movement is ignored.
            private static final int SWIPE_THRESHOLD = 200;


            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) {
                    return false;
                }
                // 左右滑动检测
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > SWIPE_THRESHOLD) {
                    // A rightward swipe goes to the previous photo and a leftward one to the next.
                    if (diffX > 0) {
                        onSwipeRight(); // 向右滑动动作
                    } else {
                        onSwipeLeft(); // 向左滑动动作
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the down event, so the detector receives the rest of the
                // gesture and can report a fling.
                return true;
            }
        });

        mPhotoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The photo view consumes exactly the touches the detector reports as handled.
                return gestureDetector.onTouchEvent(event);
            }
        });


    }

    private void showDeleteDialog() {
        // Asks before deleting the whole record; cancel leaves everything as is. A successful
        // delete by id posts an event with the delete flag set and closes; a failure shows a
        // message and stays open.
        HcPop pop = new HcPop(this, "温馨提示", "删除最后一张将同步删除本备注数据，是否继续删除？", "我再想想", "继续删除");
        pop.showPopupWindow();

        pop.setOnBtnClickListener(new HcPop.OnBtnClickListener() {
            @Override
            public void cancelBtn() {

            }

            @Override
            public void confirmBtn() {
                CollectVehicleDao dao = new CollectVehicleDao(getActivity(), ColllectVehicleBean.class);
                if (dao.deletefor(mColllectVehicleBean.getId())) {
                    showToast("已删除");
                    CollectVehicleEvent event = new CollectVehicleEvent();
                    event.setDelete(true);
                    EventBus.getDefault().post(event);
                    finish();
                } else {
                    showToast("删除失败");

                }
            }
        });
    }

    private void onSwipeLeft() {
        // Moves to the next photo unless already at the last, keeping mcurrentIndex inside the
        // list.
        if (mcurrentIndex < mSelectedList.size() - 1) {
            mcurrentIndex = mcurrentIndex + 1;
            setSelectedView(mcurrentIndex);
            setmPhotoView(mcurrentIndex);
        }

    }

    private void onSwipeRight() {
        // Moves to the previous photo unless already at the first.
        if (mcurrentIndex > 0) {
            mcurrentIndex = mcurrentIndex - 1;
            setSelectedView(mcurrentIndex);
            setmPhotoView(mcurrentIndex);
        }
    }

    /**
     * 获取键盘的高度
     */
    private int getKeyboardHeight() {
        // Height below the visible window frame, measured against mScreenHeight from initData; it
        // is near 0 when no keyboard covers the window.
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
        //计算键盘高度=屏幕高度 - 可视区域底部
        return mScreenHeight - r.bottom;

    }

    /**
     * 设置索引
     */
    private void setSelectedView(int index) {
        // Marks only the item at index as selected and refreshes the strip. It then shows the
        // 1-based position and the total; for example, index 0 with 3 photos displays 1 and 3.
        if (mSelectedList.size() >= index) {
            for (int i = 0; i < mSelectedList.size(); i++) {
                MediaItem mediaItem = mSelectedList.get(i);
                if (i == index) {
                    mediaItem.setSelected(true);
                } else {
                    mediaItem.setSelected(false);
                }

            }
            mSelectedAdapter.notifyDataSetChanged();
        }
        index++;

        // With no photos the strip is hidden and the count shows 0.
        if (mSelectedList == null || mSelectedList.size() == 0) {
            mRcvSelected.setVisibility(View.GONE);
            mTvCount.setText("0");

        } else {
            mRcvSelected.setVisibility(View.VISIBLE);
            mTvCount.setText(mSelectedList.size() + "");
            mTvIndex.setText(index + "");

        }
    }


    /**
     * 适配器
     */
    class MediaSelectedAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

        public MediaSelectedAdapter(int layoutResId, @Nullable List<MediaItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MediaItem item) {
            // Registering the delete icon routes its taps to the activity's onItemChildClick with
            // the item position.
            helper.addOnClickListener(R.id.iv_delete);
            ImageView imageView = helper.getView(R.id.imageView);
            if (item.isSelected()) {
                helper.setVisible(R.id.rv_shape, true);
            } else {
                helper.setVisible(R.id.rv_shape, false);
            }

            // Example records load mipmap resources by name; others load the path through Glide.
            if (mColllectVehicleBean.isExample()) {
                imageView.setImageResource(getResourceIdFromString(item.getPath()));

            } else {
                Glide.with(imageView.getContext())
                        .load(item.getPath())
                        .into(imageView);
            }


            imageView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    if (item.isSelected()) {
                        // 已被选中则不处理
                        return;
                    } else {
                        // Tapping an unselected thumbnail marks every item whose path equals the
                        // tapped one. The large view, counter and mcurrentIndex then move to this
                        // holder's position.
                        for (int i = 0; i < mSelectedList.size(); i++) {
                            MediaItem selectedModel = mSelectedList.get(i);
                            if (item.getPath().equals(selectedModel.getPath())) {
                                selectedModel.setSelected(true);
                            } else {
                                selectedModel.setSelected(false);
                            }
                        }
                        mSelectedAdapter.notifyDataSetChanged();
                        setmPhotoView(helper.getPosition());
                        setSelectedView(helper.getPosition());
                        mcurrentIndex = helper.getPosition();

                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_title_close, R.id.tv_commit, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Close and cancel both leave without saving.
        switch (view.getId()) {
            case R.id.iv_title_close:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;

        }
    }

    private void commit() {
        // The modify date is set on every save, and the creation date only for a new record (id
        // 0).
        mColllectVehicleBean.setModifyDate(new Date());
        mColllectVehicleBean.setContent(mEdDes.getText().toString());
        if (mColllectVehicleBean.getId() == 0) {
            mColllectVehicleBean.setDate(new Date());
        }
        String paths = "";
        // Joins the paths in list order with ';', the format initData splits; for example, a.jpg
        // and b.jpg give "a.jpg;b.jpg".
        for (MediaItem item : mSelectedList) {
            if (paths.length() == 0) {
                paths = item.getPath();
            } else {
                paths = paths + ";" + item.getPath();
            }
        }
        mColllectVehicleBean.setPaths(paths);
        CollectVehicleDao dao = new CollectVehicleDao(getActivity(), ColllectVehicleBean.class);
        dao.add(mColllectVehicleBean);

        // The posted event leaves the delete flag unset, unlike the one sent by showDeleteDialog.
        EventBus.getDefault().post(new CollectVehicleEvent());

        finish();

    }


    /**
     * Looks up a field of R.mipmap by name through reflection and returns its int id; an unknown
     * name is logged and gives 0.
     */
    public int getResourceIdFromString(String resourceName) {
        try {
            Field field = R.mipmap.class.getDeclaredField(resourceName);
            return field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return 0; // 或者其他默认值
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collect_vehicle;
    }

}
