/*
 * Shows saved vehicle collection entries in a list filtered by the search box, with a panel of
 * past search words above it. initData opens the two DAOs and lets the window draw under a
 * transparent status bar. initUI then loads every entry and wires the search box so that focus or
 * a tap opens the word panel. A search, a tapped past word and a CollectVehicleEvent each end in
 * refreshData, which re-queries using the box text and swaps in a new CollectAdapter. Search words
 * are stored with a date, and a repeated word reuses the record found for that word.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.ColllectVehicleBean;
import com.zenvotec.truckcamera.bean.SearchRecordBean;
import com.zenvotec.truckcamera.bean.event.CollectVehicleEvent;
import com.zenvotec.truckcamera.ormLiteSqlite.CollectVehicleDao;
import com.zenvotec.truckcamera.ormLiteSqlite.SearchRecordDao;
import com.zenvotec.truckcamera.ui.popupwindow.HcPop;
import com.zenvotec.truckcamera.ui.view.SearchRecordLayout;
import com.zenvotec.truckcamera.util.CommonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectListAcitivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;


    @BindView(R.id.searchRecordLayout)
    SearchRecordLayout mSearchRecordLayout;
    @BindView(R.id.ly_search)
    LinearLayout mLySearch;
    @BindView(R.id.ly_search_record)
    LinearLayout mLySearchRecord;
    @BindView(R.id.iv_state)
    ImageView mIvState;

    /**
     * Entries shown by the adapter; refreshData replaces this list and builds a new adapter around
     * it instead of editing the list in place.
     */
    private List<ColllectVehicleBean> dataItems = new ArrayList<>();
    private CollectAdapter mCollectAdapter;
    private CollectVehicleDao mCollectVehicleDao;
    private SearchRecordDao mSearchRecordDao;
    /**
     * Toggled by the iv_state button; it decides whether the panel shows up to 20 past words or up
     * to 10, and which arrow image iv_state shows.
     */
    private boolean mShowAllRecord = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initUI queries mCollectVehicleDao without a null check, so it relies on these DAOs being
        // created here first.
        mCollectVehicleDao = new CollectVehicleDao(getActivity(), ColllectVehicleBean.class);
        mSearchRecordDao = new SearchRecordDao(getActivity(), SearchRecordBean.class);

        // The transparent status bar and these layout flags need API 21 (Lollipop), so older
        // devices keep their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);// 设置整个界面显示在状态栏之下
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend behind the status bar while
            // the bar itself stays visible.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected void initUI() {
        // Starts with every stored entry, unfiltered; later refreshes filter by the search text.
        dataItems = mCollectVehicleDao.query();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCollectAdapter = new CollectAdapter(dataItems);
        mRecyclerView.setAdapter(mCollectAdapter);
        // Focus covers the first tap; the click listener below reopens the panel when the box
        // already has focus but the panel was closed.
        mEtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSearchRecord();
                }
            }
        });
        mEtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchRecord();
            }
        });
        // All three callbacks are empty, so typing does not filter; the list changes only on a
        // search or an event.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tapping the panel area closes it and searches with the current text, without saving that
        // text as a search word.
        mLySearchRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearchRecord();
                searchData();
            }
        });
    }


    /**
     * Up arrow while the longer list is shown, down arrow otherwise.
     */
    private void setShowAllRecordImage() {
        if (mShowAllRecord) {
            mIvState.setImageResource(R.mipmap.icon_state_up);
        } else {
            mIvState.setImageResource(R.mipmap.icon_state_down);
        }
    }


    /**
     * Opens the detail screen for one entry, passing its database id under the key mId.
     */
    private void naviToDetail(int id) {
        Intent mIntent = new Intent(this, CollectVehicleDetailActivity.class);
        mIntent.putExtra("mId", id);
        startActivity(mIntent);
    }

    /**
     * Runs on the main thread, so refreshData can touch views; the current box text is reapplied,
     * so the list picks up changed entries with the same filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectVehicleEvent(CollectVehicleEvent event) {
        refreshData();
    }

    /**
     * Builds a new adapter instead of notifying the old one, so every view holder is created again
     * for the new results.
     */
    private void refreshData() {
        dataItems = mCollectVehicleDao.queryFor(mEtContent.getText().toString());
        mCollectAdapter = new CollectAdapter(dataItems);
        mRecyclerView.setAdapter(mCollectAdapter);
    }

    /**
     * Reads the int value of the static field named resourceName on R.mipmap by reflection; it
     * returns 0 if no such field exists or it cannot be read.
     */
    public int getResourceIdFromString(String resourceName) {
        try {
            return R.mipmap.class.getDeclaredField(resourceName).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * One handler for five views; each id must also have a click listener set in the view binding
     * class for this case to be reached.
     */
    @OnClick({R.id.ly_back, R.id.iv_add, R.id.btn_search, R.id.iv_clear_record, R.id.iv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                // Back first closes an open search panel; only a press with the panel hidden ends
                // the activity.
                if (mLySearchRecord.getVisibility() == View.VISIBLE) {
                    mLySearchRecord.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.iv_add:
                naviToAdd();
                hideSearchRecord();
                break;
            case R.id.btn_search:
                hideSearchRecord();
                // The word is saved before the query so it appears in the panel next time; empty
                // text is not saved, but the search still runs.
                addSearchRecord(mEtContent.getText().toString());
                searchData();
                break;
            case R.id.iv_clear_record:
                showDeleteDialog();
                break;
            case R.id.iv_state:
                // Flips between the 10 and 20 limits and redraws the panel, which also opens it if
                // it was closed.
                mShowAllRecord = !mShowAllRecord;
                showSearchRecord();
                break;
        }
    }

    /**
     * Only the confirm button wipes every stored search word; the panel is then redrawn, now
     * empty, and stays open.
     */
    private void showDeleteDialog() {
        HcPop hcPop = new HcPop(this,"温馨提示","是否删除历史记录？","取消","确定");
        hcPop.showPopupWindow();
        hcPop.setOnBtnClickListener(new HcPop.OnBtnClickListener() {
            @Override
            public void confirmBtn() {
                mSearchRecordDao.clearData();
                showSearchRecord();
            }

            @Override
            public void cancelBtn() {
            }
        });
    }

    private void naviToAdd() {
        Intent mIntent = new Intent(this, AlbumForCollectActivity.class);
        // Passes showType 2 to the album screen for this flow.
        mIntent.putExtra("showType", 2);
        startActivity(mIntent);
    }

    /**
     * Rebuilds the past-word panel from the DAO, keeping the first recordNum words in the order
     * query returns them. For example, with 15 stored words and mShowAllRecord false the loop
     * stops after 10; with it true, all 15 are added.
     */
    private void showSearchRecord() {
        int recordNum;
        if (mShowAllRecord) {
            recordNum = 20;
        } else {
            recordNum = 10;
        }
        if (mLySearchRecord.getVisibility() == View.GONE) {
            mLySearchRecord.setVisibility(View.VISIBLE);
        }
        setShowAllRecordImage();
        List<SearchRecordBean> list = mSearchRecordDao.query();
        List<SearchRecordBean> list2 = new ArrayList<>();
        for (SearchRecordBean searchRecordBean : list) {
            if (list2.size() >= recordNum) {
                break;
            }
            list2.add(searchRecordBean);
        }
        // Set again on every call; choosing a word fills the box, saves the word again to refresh
        // its date, and runs the search.
        mSearchRecordLayout.setOnItemClickListener(new SearchRecordLayout.OnItemClickListener() {
            @Override
            public void OnItemClick(String word) {
                mEtContent.setText(word);
                hideSearchRecord();
                addSearchRecord(word);
                searchData();
            }
        });
        // Cleared before adding so each call shows only the current list.
        mSearchRecordLayout.clearWords();
        mSearchRecordLayout.addWords(list2);
    }

    private void hideSearchRecord() {
        if (mLySearchRecord.getVisibility() == View.VISIBLE) {
            mLySearchRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty text is skipped. An existing record with the same word is reused and only its
     * date changes; a new word gets a new record.
     */
    private void addSearchRecord(String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        SearchRecordBean searchRecordBean = mSearchRecordDao.queryfor("word", str);
        if (searchRecordBean == null) {
            searchRecordBean = new SearchRecordBean();
            searchRecordBean.setWord(str);
        }
        searchRecordBean.setDate(new Date());
        mSearchRecordDao.add(searchRecordBean);
    }

    /**
     * Drops focus and hides the keyboard before querying, so the results are not covered and the
     * next tap on the box fires the focus listener again.
     */
    private void searchData() {
        mEtContent.clearFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
        refreshData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.content_collect_list_acitivity;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    /**
     * Lists the entries plus one extra trailing row; entries with two or more image paths use the
     * three-thumbnail layout, and the others use the single-image layout.
     */
    public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final static int TYPE_1 = 1;
        private final static int TYPE_2 = 2;
        private final static int TYPE_3 = 3;

        private List<ColllectVehicleBean> dataItems;

        public CollectAdapter(List<ColllectVehicleBean> list) {
            dataItems = list;
        }

        /**
         * A position equal to the list size is the trailing row, TYPE_3. For an entry, a null or
         * one-item path list gives TYPE_2 and two or more give TYPE_1; for example, 3 paths give
         * TYPE_1.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == dataItems.size()) {
                return TYPE_3;
            }
            ColllectVehicleBean collectVehicleBean = dataItems.get(position);
            if (collectVehicleBean.getPathList() == null || collectVehicleBean.getPathList().length <= 1) {
                return TYPE_2;
            } else {
                return TYPE_1;
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder holder = null;
            View layout;
            switch (viewType) {
                case TYPE_1:
                    layout = inflater.inflate(R.layout.item_collect_1, parent, false);
                    holder = new Type1ViewHolder(layout);
                    break;
                case TYPE_2:
                    layout = inflater.inflate(R.layout.item_collect_2, parent, false);
                    holder = new Type2ViewHolder(layout);
                    break;
                case TYPE_3:
                    layout = inflater.inflate(R.layout.item_showed_all, parent, false);
                    holder = new TypeShowAllViewHolder(layout);
                    break;
                default:
                    throw new IllegalArgumentException("Invalid view type");
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The trailing row has no entry behind it, so it is left as inflated.
            if (position >= dataItems.size()) {
                return;
            }
            ColllectVehicleBean item = dataItems.get(position);
            switch (holder.getItemViewType()) {
                case TYPE_1:
                    Type1ViewHolder type1ViewHolder = (Type1ViewHolder) holder;
                    // TYPE_1 means at least two paths, so indexes 0 and 1 exist.
                    String path1 = item.getPathList()[0];
                    String path2 = item.getPathList()[1];
                    type1ViewHolder.iv1.setImageURI(Uri.parse(path1));
                    type1ViewHolder.iv2.setImageURI(Uri.parse(path2));

                    // With exactly two images the third slot is INVISIBLE rather than GONE, so it
                    // still keeps its space in the layout.
                    if (item.getPathList().length == 2) {
                        type1ViewHolder.ry3.setVisibility(View.INVISIBLE);
                    } else {
                        type1ViewHolder.ry3.setVisibility(View.VISIBLE);
                        String path3 = item.getPathList()[2];
                        type1ViewHolder.iv3.setImageURI(Uri.parse(path3));
                    }

                    type1ViewHolder.tvDate.setText(CommonUtil.compareWithCurrentDate(item.getDate()));
                    type1ViewHolder.tvContent.setText(item.getContent());
                    // The count shows the number of paths plus the unit character; for example, 3
                    // paths show 3张.
                    type1ViewHolder.tvCount.setText(item.getPathList().length + "张");

                    if (item.isExample()) {
                        // example entries store mipmap resource names instead of file paths
                        int id1, id2;
                        // For example entries the URIs set above are replaced by resource ids
                        // looked up by name, and the three example markers are shown.
                        id1 = getResourceIdFromString(path1);
                        id2 = getResourceIdFromString(path2);

                        type1ViewHolder.iv1.setImageResource(id1);
                        type1ViewHolder.iv2.setImageResource(id2);

                        String path3 = item.getPathList()[2];
                        int id3 = getResourceIdFromString(path3);
                        type1ViewHolder.iv3.setImageResource(id3);

                        type1ViewHolder.iv3.setImageResource(R.mipmap.image_example_1);
                        type1ViewHolder.ivExample1.setVisibility(View.VISIBLE);
                        type1ViewHolder.ivExample2.setVisibility(View.VISIBLE);
                        type1ViewHolder.ivExample3.setVisibility(View.VISIBLE);
                    } else {
                        // Hidden explicitly because a recycled holder may still show markers from
                        // an example entry bound earlier.
                        type1ViewHolder.ivExample1.setVisibility(View.GONE);
                        type1ViewHolder.ivExample2.setVisibility(View.GONE);
                        type1ViewHolder.ivExample3.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_2:
                    Type2ViewHolder type2ViewHolder = (Type2ViewHolder) holder;
                    type2ViewHolder.tvDate.setText(CommonUtil.compareWithCurrentDate(item.getDate()));
                    type2ViewHolder.tvContent.setText(item.getContent());
                    // A null path list counts as 0 images.
                    type2ViewHolder.tvCount.setText((item.getPathList() == null ? 0 : item.getPathList().length) + "张");
                    // The image is set only for a single path; with none, the image view is not
                    // updated here.
                    if (item.getPathList() != null && item.getPathList().length == 1) {
                        type2ViewHolder.iv.setImageURI(Uri.parse(item.getPathList()[0]));
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Invalid view type");
            }
            // The listener captures this item, so a click opens detail for the entry most recently
            // bound to the holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    naviToDetail(item.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // One more than the number of entries, for the trailing row; with no entries the list
            // still shows that row.
            return dataItems.size() + 1;
        }

        private class Type1ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv1, iv2, iv3, ivExample1, ivExample2, ivExample3;
            TextView tvContent, tvDate, tvCount;
            RelativeLayout ry3;

            /**
             * Looks up every child view once, so binding only sets content and visibility.
             */
            public Type1ViewHolder(View itemView) {
                super(itemView);
                ry3 = itemView.findViewById(R.id.ry_3);
                iv1 = itemView.findViewById(R.id.iv_1);
                iv2 = itemView.findViewById(R.id.iv_2);
                iv3 = itemView.findViewById(R.id.iv_3);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvDate = itemView.findViewById(R.id.tv_date);
                tvCount = itemView.findViewById(R.id.tv_count);
                ivExample1 = itemView.findViewById(R.id.iv_example_1);
                ivExample2 = itemView.findViewById(R.id.iv_example_2);
                ivExample3 = itemView.findViewById(R.id.iv_example_3);
            }
        }

        private class Type2ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv;
            TextView tvContent, tvDate, tvCount;

            public Type2ViewHolder(View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.iv);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvDate = itemView.findViewById(R.id.tv_date);
                tvCount = itemView.findViewById(R.id.tv_count);
            }
        }

        /**
         * Binds nothing; the trailing row is shown exactly as inflated from item_showed_all.
         */
        private class TypeShowAllViewHolder extends RecyclerView.ViewHolder {
            TextView tvCount;

            public TypeShowAllViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
