/*
 * Shows the device's images and videos as one scrolling list of day groups, lets the user switch
 * among albums chosen by file path, and supports multi-select by tap, long press or drag to share,
 * batch-edit, delete or send paths on for vehicle collection. initData queries MediaStore once
 * into mMediaListAll, setGroupData splits that list into five album lists by path text, and
 * setPhotoListView groups whichever list is shown into a day map that MediaAdapter renders, with
 * one nested four-column MediaItemAdapter per day. The album lists hold the same MediaItem objects
 * as mMediaListAll, so a selection flag set through any of them is seen by all, and
 * setSelectedCount recounts from mMediaListAll after each change. EventBus events keep this screen
 * and the preview and edit screens in step, and a star-rating panel can collect feedback.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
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
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.MediaItem;
import com.zenvotec.truckcamera.bean.NewVersionBean;
import com.zenvotec.truckcamera.bean.event.CollectVehicleEvent;
import com.zenvotec.truckcamera.bean.event.ImageSelectorStateEvent;
import com.zenvotec.truckcamera.bean.event.PhoneEditStateEvent;
import com.zenvotec.truckcamera.bean.event.SaveImageEvent;
import com.zenvotec.truckcamera.bean.event.SetSelectCountEvent;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.popupwindow.HcPop;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.CommonUtil;
import com.zenvotec.truckcamera.util.FileUtils;
import com.zenvotec.truckcamera.util.MediaListHolder;
import com.zenvotec.truckcamera.util.UMUtil;
import com.zenvotec.truckcamera.util.WechatShareManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both adapters are inner classes, so they read isEditing, mMediaList, mSelectedCount and mAdapter
 * directly. Any change to isEditing or to selection flags only becomes visible after a
 * notifyDataSetChanged that rebinds the rows.
 */
public class AlbumForCollectActivity extends BaseActivity {
    @BindView(R.id.phone_menu_btn_wechat)
    Button mBtnWechat;
    @BindView(R.id.phone_menu_btn_momnet)
    Button mBtnMomnet;
    @BindView(R.id.fl_moment)
    FrameLayout mFlMoment;
    @BindView(R.id.fl_wechat)
    FrameLayout mFlWechat;
    @BindView(R.id.iv_title_close)
    ImageView mIvTitleClose;
    @BindView(R.id.tv_album_name)
    TextView mTvAlbumName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.ly_album_list)
    LinearLayout mLyAlbumList;
    @BindView(R.id.tv_selected_count)
    TextView mTvSelectedCount;
    @BindView(R.id.ry_evaluation)
    RelativeLayout mRyEvaluation;
    @BindView(R.id.btn_evaluation_commit)
    Button mBtnEvaCommit;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_all)
    ImageView mIvAll;
    @BindView(R.id.ly_all)
    LinearLayout mLyAll;
    /**
     * Star rating chosen in the feedback panel. 0 means no rating yet, and setBtnState keeps the
     * submit button disabled while it stays 0.
     */
    int mScore = 0;
    @BindView(R.id.iv_gv)
    ImageView mIvGv;
    @BindView(R.id.ly_gv)
    LinearLayout mLyGv;
    @BindView(R.id.iv_gv_edit)
    ImageView mIvGvEdit;
    @BindView(R.id.ly_gv_edit)
    LinearLayout mLyGvEdit;
    @BindView(R.id.iv_camera)
    ImageView mIvCamera;
    @BindView(R.id.ly_camera)
    LinearLayout mLyCamere;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.ly_wechat)
    LinearLayout mLyWechat;
    @BindView(R.id.iv_other)
    ImageView mIvOther;
    @BindView(R.id.ly_other)
    LinearLayout mLyOther;
    @BindView(R.id.rl_guide)
    RelativeLayout mRlGuide;
    @BindView(R.id.rl_guide_touch)
    RelativeLayout mRlGuideTouch;
    @BindView(R.id.tv_count_all)
    TextView mTvCountAll;
    @BindView(R.id.tv_count_gv)
    TextView mTvCountGv;
    @BindView(R.id.tv_count_gvedit)
    TextView mTvCountGvEdit;
    @BindView(R.id.tv_count_camera)
    TextView mTvCountCamera;
    @BindView(R.id.tv_count_wechat)
    TextView mTvCountWechat;
    @BindView(R.id.tv_count_other)
    TextView mTvCountOther;
    @BindView(R.id.ly_bottom)
    LinearLayout mLyBottom;
    @BindView(R.id.ry_all_permission)
    RelativeLayout mRyAllPermission;
    @BindView(R.id.ly_menu_menu)
    LinearLayout mLyMenuMenu;
    @BindView(R.id.ly_menu_button)
    LinearLayout mLyMenuButton;

    /**
     * These titles are written into mTvAlbumName, and deletePhoto and onSaveImageEvent read that
     * text back and compare it with them to pick the list to redisplay. Changing one string
     * therefore changes both the visible title and that lookup.
     */
    private final String NAME_ALL = "所有照片";
    private final String NAME_GV = "好车相机";
    private final String NAME_GV_EDIT = "好车相机已处理";
    private final String NAME_CAMERA = "相机";
    private final String NAME_WEIXIN = "微信";
    private final String NAME_OTHER = "其他";

    /**
     * Read from the "showType" extra. 2 opens the screen already in edit mode, 1 shows the
     * share/edit menu row in the bottom bar, and any other value shows the commit button row
     * instead.
     */
    private int mShowType;
    /**
     * Read from the "mFromType" extra. 2 switches every analytics event name to its
     * "Photobrowse_album" form, and naviToEdit forwards 1 as 1 and any other value as 21.
     */
    private int mFromType;
    /**
     * Total number of selected items across mMediaListAll. It is recomputed by setSelectedCount
     * and passed to the preview screen.
     */
    private int mSelectedCount;
    /**
     * Day label to items for the list currently shown. It is a LinkedHashMap, so groups keep the
     * order in which displayMedia first met each day.
     */
    private Map<String, List<MediaItem>> mMediaMap;
    /**
     * Refers to the list being displayed; it is not a copy. getIndex searches it, and the preview
     * screens receive it through MediaListHolder.
     */
    private List<MediaItem> mMediaList = new ArrayList<>();
    /**
     * Full query result. The five lists below partition it by path, and selection and share
     * actions scan this list, so items selected in another album are included.
     */
    private List<MediaItem> mMediaListAll = new ArrayList<>();
    private List<MediaItem> mMediaListGV = new ArrayList<>();
    private List<MediaItem> mMediaListGVEdit = new ArrayList<>();
    private List<MediaItem> mMediaListCamera = new ArrayList<>();
    private List<MediaItem> mMediaListWechat = new ArrayList<>();
    private List<MediaItem> mMediaListOther = new ArrayList<>();
    private MediaAdapter mAdapter;
    /**
     * Multi-select mode. Both adapters read it at bind time to show or hide the selection icons,
     * and the touch listener reads it to decide between toggling an item and opening it.
     */
    private boolean isEditing = false;
    /**
     * Set when a move is more vertical than horizontal, which stops a pending long press from
     * entering edit mode. It is reset on ACTION_UP and ACTION_CANCEL.
     */
    private boolean isVerticalScroll = false;
    // Kept on the activity like isVerticalScroll: entering edit mode rebinds the groups, so the
    // release of a long press reaches a new touch listener.
    private boolean isLongPressing = false;

    /**
     * Grid cells for a single day. The list it receives is the group list held in mMediaMap and is
     * kept by reference, so selection changes made through that group show up on the next bind.
     */
    public class MediaItemAdapter extends RecyclerView.Adapter<MediaItemAdapter.ViewHolder> {

        private List<MediaItem> mediaList;

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;
            ImageView ivSelect;
            ImageView ivOpen;
            LinearLayout lyVideo;
            TextView tvVideoTime;

            public ViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imageView);
                ivSelect = view.findViewById(R.id.iv_select);
                ivOpen = view.findViewById(R.id.iv_open);
                lyVideo = view.findViewById(R.id.ly_video);
                tvVideoTime = view.findViewById(R.id.tv_video_time);

            }
        }

        public MediaItemAdapter(List<MediaItem> mediaList) {
            this.mediaList = mediaList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Each bind loads the thumbnail with Glide, shows the selection and open icons only in
         * edit mode, and adds a duration label for videos.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MediaItem mediaItem = mediaList.get(position);
            Glide.with(holder.itemView.getContext()).load(mediaItem.getPath()).into(holder.imageView);

            if (isEditing) {
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.ivOpen.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelect.setVisibility(View.GONE);
                holder.ivOpen.setVisibility(View.GONE);
            }

            if (mediaItem.isSelected()) {
                holder.ivSelect.setImageResource(R.mipmap.icon_selected);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.icon_unselected);
            }

            // An item counts as a video only when its MIME type starts with "video/". A null MIME
            // type is shown as an image. The duration is worked out from the file by FileUtils
            // again on every bind.
            if (mediaItem.getMimeType() != null && mediaItem.getMimeType().startsWith("video/")) {
                holder.lyVideo.setVisibility(View.VISIBLE);
                String videoTime = FileUtils.getLocalVideoDuration(mediaItem.getPath());
                holder.tvVideoTime.setText(videoTime);
            } else {
                holder.lyVideo.setVisibility(View.GONE);
            }
            // The open icon, visible only in edit mode, shows a full-screen preview of the whole
            // displayed list. The position comes from getIndex because the preview is given
            // mMediaList, not this day's group. For example, the first cell of the third day might
            // be index 37 of mMediaList.
            holder.ivOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMUtil.onEventObject(mFromType == 2 ? "Photobrowse_album_amplify" :"Multi_multiphoto_amplify", null);

                    Intent intent = new Intent(getActivity(), ExtOpenSelectorImageUnMenuActivity.class);
                    intent.putExtra("position", getIndex(mediaItem.getPath()));
                    intent.putExtra("mSelectedCount", mSelectedCount);
                    // The list is handed over through the MediaListHolder singleton rather than as
                    // an Intent extra, and the preview reads it from there.
                    MediaListHolder.getInstance().setDataArray(mMediaList);
                    startActivity(intent);

                }
            });
        }

        @Override
        public int getItemCount() {
            return mediaList.size();
        }
    }

    /**
     * One row per day. Each row has a date header, an optional select-all icon in edit mode, and
     * its own nested grid.
     */
    public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

        private List<String> dateList;
        private Map<String, List<MediaItem>> mediaMap;

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView dateTextView;
            RecyclerView mediaRecyclerView;
            ImageView mIvSelect;

            public ViewHolder(View view) {
                super(view);
                dateTextView = view.findViewById(R.id.dateTextView);
                mIvSelect = view.findViewById(R.id.iv_select_all);
                mediaRecyclerView = view.findViewById(R.id.mediaRecyclerView);
                // The inner grid has four columns. Its layout manager is made once per holder,
                // while a new adapter is attached on each bind.
                mediaRecyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
            }
        }

        public MediaAdapter(Map<String, List<MediaItem>> mediaMap) {
            this.mediaMap = mediaMap;
            // The keys are copied in map order when the adapter is built. setPhotoListView builds
            // a new adapter whenever the map changes, so this snapshot stays in step with
            // mediaMap.
            this.dateList = new ArrayList<>(mediaMap.keySet());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_group, parent, false);
            return new ViewHolder(view);
        }

        /**
         * The binding couples three things: the group header, the select-all toggle and the touch
         * gestures of the inner grid. The touch listener replaces item click listeners for
         * opening, selecting and drag-selecting cells.
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String date = dateList.get(position);
            // The group is fetched with the raw day key before the label is swapped, because the
            // swap below changes only the text that is shown.
            List<MediaItem> mediaGroup = mediaMap.get(date);
            // A key equal to CommonUtil.getNextDate(0) or getNextDate(-1) is shown with the today
            // or yesterday label. This match depends on that helper producing the same text format
            // that displayMedia uses for keys.
            if (date.equals(CommonUtil.getNextDate(0))) {
                date = "今天";
            } else if (date.equals(CommonUtil.getNextDate(-1))) {
                date = "昨天";
            }

            holder.dateTextView.setText(date);
            if (isEditing) {
                holder.mIvSelect.setVisibility(View.VISIBLE);
                holder.mIvSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon is the toggle's only state. If it currently draws the selected
                        // resource, compared by ConstantState, every item in the group is
                        // deselected; otherwise every item in the group is selected.
                        if (holder.mIvSelect.getDrawable().getCurrent().getConstantState() ==
                                getResources().getDrawable(R.mipmap.icon_selected_orange_react).getConstantState()) {
                            holder.mIvSelect.setImageResource(R.mipmap.icon_unselect_orange_react);
                            for (MediaItem item : mediaGroup) {
                                item.setSelected(false);
                            }
                            // Rebinding the outer adapter recreates every inner adapter, so the
                            // cells pick up the new flags.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            holder.mIvSelect.setImageResource(R.mipmap.icon_selected_orange_react);
                            for (MediaItem item : mediaGroup) {
                                item.setSelected(true);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        setSelectedCount();
                    }
                });
            } else {
                holder.mIvSelect.setVisibility(View.GONE);
            }
            // A new inner adapter is made on every bind, so a group always shows its current items
            // and flags.
            holder.mediaRecyclerView.setAdapter(new MediaItemAdapter(mediaGroup));
            // A one-element array so the anonymous listener can change it. -1 means no drag mode
            // is chosen yet, 1 means the current drag selects cells, and 0 means it deselects
            // them. There is one such value per bound group.
            int[] setValue = {-1};

            holder.mediaRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                // The Handler is created on the binding thread, the main thread, so the long-press
                // runnable runs there and may touch views.
                private Handler longPressHandler = new Handler();
                private int longPressPosotion;
                // Runs 500 ms after ACTION_DOWN unless it is removed first. It enters edit mode
                // with the pressed cell selected, but only if not already editing and no vertical
                // scroll was seen.
                private Runnable longPressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!isEditing && !isVerticalScroll) {
                            isLongPressing = true;
                            UMUtil.onEventObject(mFromType == 2 ? "Photobrowse_album_multi" : "Multi_multiphoto", null);
                            // longPressPosotion is the cell found at ACTION_DOWN. If the down
                            // landed on no cell it keeps its previous value.
                            mediaGroup.get(longPressPosotion).setSelected(true);
                            setEdit(true);
                            setSelectedCount();
                        }
                    }
                };

                float x;
                float y;

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {


                    // x and y hold the last handled point, so each move is measured against the
                    // previous event, not against the original down point.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            x = event.getX();
                            y = event.getY();
                            // The cell under the finger is found so a long press knows which item
                            // to select.
                            RecyclerView.ViewHolder longPressViewHolder = holder.mediaRecyclerView.findViewHolderForAdapterPosition(holder.mediaRecyclerView.getChildAdapterPosition(holder.mediaRecyclerView.findChildViewUnder(x, y)));
                            if (longPressViewHolder != null) {
                                longPressPosotion = longPressViewHolder.getAdapterPosition();
                            }
                            longPressHandler.postDelayed(longPressRunnable, 500);

                            break;
                        // If a move has more vertical than horizontal travel, the gesture is left
                        // to the outer list to scroll. For example, going from (100,100) to
                        // (103,110) gives dx 3 and dy 10, so the flag is set and false is returned
                        // without updating x and y.
                        case MotionEvent.ACTION_MOVE:
                            float dx = Math.abs(event.getX() - x);
                            float dy = Math.abs(event.getY() - y);
                            if (dy > dx) {
                                isVerticalScroll = true;
                                return false;
                            }
                            x = event.getX();
                            y = event.getY();

                            // In edit mode a horizontal drag is a drag-select, which cancels the
                            // long press. The first cell touched fixes the mode: if it was
                            // unselected the drag selects every cell crossed, and if it was
                            // selected the drag deselects them. Starting on a selected cell sets
                            // setValue to 0, and later cells are cleared.
                            if (isEditing) {
                                longPressHandler.removeCallbacks(longPressRunnable);

                                RecyclerView.ViewHolder viewHolder = holder.mediaRecyclerView.findViewHolderForAdapterPosition(holder.mediaRecyclerView.getChildAdapterPosition(holder.mediaRecyclerView.findChildViewUnder(x, y)));
                                if (viewHolder != null) {
                                    int position = viewHolder.getAdapterPosition();
                                    Log.e("sadsdad", position+"=="+"x="+x);
                                    MediaItem item = mediaGroup.get(position);
                                    if(setValue[0] == -1) setValue[0] = (!item.isSelected()) ? 1 : 0;
                                    handleInnerRecyclerViewSelection(viewHolder, holder.mediaRecyclerView, mediaGroup, setValue[0] == 1);
                                }else {
                                    Log.e("sadsdad", "viewHolder=null");
                                }
                            }
                            break;
                        // A cancel, for example when a parent takes over the gesture, resets every
                        // gesture flag without treating the release as a tap.
                        case MotionEvent.ACTION_CANCEL:
                            longPressHandler.removeCallbacks(longPressRunnable);
                            setValue[0] = -1;
                            isVerticalScroll = false;
                            isLongPressing = false;
                            break;
                        case MotionEvent.ACTION_UP:
                            x = event.getX();
                            y = event.getY();
                            // If no drag fixed a mode and no long press turned on edit mode during
                            // this gesture, the release counts as a tap. In edit mode it toggles the item;
                            // otherwise it opens the video player or the image preview.
                            if(setValue[0] == -1 && !isLongPressing) { // 未滑动选择时按点击处理
                                RecyclerView.ViewHolder viewHolder = holder.mediaRecyclerView.findViewHolderForAdapterPosition(holder.mediaRecyclerView.getChildAdapterPosition(holder.mediaRecyclerView.findChildViewUnder(x, y)));
                                if (viewHolder != null) {
                                    int position = viewHolder.getAdapterPosition();
                                    MediaItem item = mediaGroup.get(position);
                                    if (isEditing) {
                                        item.setSelected(!item.isSelected());
                                        holder.mediaRecyclerView.getAdapter().notifyDataSetChanged();

                                        setSelectedCount();
                                    } else {
                                        // An item with a null MIME type does nothing when tapped
                                        // outside edit mode.
                                        if(item.getMimeType() != null) {
                                            if (item.getMimeType().startsWith("video/")) {
                                                Intent intent = new Intent(App.getContext(), ExtOpenVideoActivity.class);
                                                intent.putExtra("path", item.getPath());
                                                intent.putExtra("albumId", 0);
                                                // The player title is built from the modification
                                                // time. That time is in seconds, so it is multiplied
                                                // by 1000L, which uses long arithmetic, to get the
                                                // milliseconds that Date expects.
                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.getDefault());
                                                String formattedGtcTime = sdf.format(new Date(item.getDateModified() * 1000L));
                                                intent.putExtra("mTitle", formattedGtcTime);
                                                startActivity(intent);
                                            } else {
                                                UMUtil.onEventObject(mFromType == 2 ? "Photobrowse_album_amplify" :"Multi_multiphoto_amplify", null);

                                                Intent intent = new Intent(getActivity(), SingleImagePreviewMenuActivity.class);
                                                intent.putExtra("position", getIndex(item.getPath()));
                                                intent.putExtra("fromAlbum", true);
                                                // This matches the open icon's path: the whole
                                                // displayed list is handed over and the index comes
                                                // from getIndex.
                                                MediaListHolder.getInstance().setDataArray(mMediaList);
                                                startActivity(intent);
                                            }
                                        }
                                    }

                                }
                            }
                            // Every release clears the pending long press and the drag mode, so
                            // the next gesture starts fresh.
                            longPressHandler.removeCallbacks(longPressRunnable);
                            setValue[0] = -1; // 本次操作结束后 还原保存的状态
                            isVerticalScroll = false;

                            // The release that ends a long press is consumed so it is not handled
                            // further. Other releases return false.
                            if (isLongPressing) {
                                isLongPressing = false;
                                return true;
                            }

                            break;
                    }
                    // Returning false leaves normal scrolling to the RecyclerView for moves that
                    // were not used for selection.
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is the number of distinct days in the map.
            return mediaMap.size();
        }
    }

    /**
     * Setup order matters. The extras decide edit mode before the first bind, the media must be
     * loaded and split before thumbnails and counts are drawn, and the feedback panel is
     * considered only once the guide has been completed.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.e("dateTime", new Date().toString());
        mShowType = getIntent().getIntExtra("showType", 0);
        mFromType = getIntent().getIntExtra("mFromType", 0);
        // Setting the flag before the list is built makes the first bind already show the
        // selection icons.
        if (mShowType == 2) {
            isEditing = true;
        }
        // The query runs on the thread that calls initData.
        mMediaListAll = getAllMedia();
        setGroupData();
        Log.e("dateTime", new Date().toString());
        setPhotoListView(mMediaListAll);
        setfitterView();
        setSelectedCount();
        // The guide overlay is shown until the user taps through both steps. handleEva is called
        // here only when the guide is already done; otherwise it runs at the end of the guide.
        if (!AppSpUtil.getIsFinishAutoCodeGuide()) {
            mRlGuide.setVisibility(View.VISIBLE);
        } else {
            handleEva();
        }
    }

    /**
     * Appends each item to the first album whose test matches, so the order of the checks matters.
     * "gvEdit" is tested before "gv" because any path containing gvEdit also contains gv. For
     * example, ".../gvEdit/a.jpg" goes to GVEdit, ".../gv/a.jpg" goes to GV, and a path containing
     * both "WeiXin" and "Camera" goes to Wechat. The tests are case-sensitive, and the lists are
     * not cleared here, so callers must clear them first.
     */
    private void setGroupData() {
        for (int i = 0; i < mMediaListAll.size(); i++) {
            MediaItem item = mMediaListAll.get(i);
            String path = item.getPath();
            if (path.contains("weixin")
                    || path.contains("WeiXin")) {
                mMediaListWechat.add(item);
            } else if (path.contains("gvEdit")) {
                mMediaListGVEdit.add(item);
            } else if (path.contains("gv")) {
                mMediaListGV.add(item);
            } else if (path.contains("Camera")) {
                mMediaListCamera.add(item);
            } else {
                mMediaListOther.add(item);
            }


        }
    }

    /**
     * Makes the given list the displayed one, regroups it by day and attaches a fresh
     * MediaAdapter. A grid with one column acts as a vertical list of day rows.
     */
    private void setPhotoListView(List<MediaItem> mediaList) {
        mMediaList = mediaList;
        mMediaMap = displayMedia(mediaList);
        mAdapter = new MediaAdapter(mMediaMap);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /***
     * 设置底部控件
     */
    private void setButtomView() {
        // In edit mode the close icon replaces the back arrow and the bottom bar appears;
        // otherwise the bar is hidden. The bar content depends on mShowType: 1 shows the menu row,
        // and any other value shows the button row.
        if (isEditing) {
            mIvBack.setVisibility(View.GONE);
            mIvTitleClose.setVisibility(View.VISIBLE);
            mLyBottom.setVisibility(View.VISIBLE);
            if (mShowType == 1) {
                mLyMenuButton.setVisibility(View.GONE);
                mLyMenuMenu.setVisibility(View.VISIBLE);
            } else {
                mLyMenuButton.setVisibility(View.VISIBLE);
                mLyMenuMenu.setVisibility(View.GONE);
            }
        } else {
            mIvTitleClose.setVisibility(View.GONE);
            mIvBack.setVisibility(View.VISIBLE);
            mLyBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Queries MediaStore for images and videos, newest _ID first. Rows whose path equals
     * Config.CAMERA_CENTER_PATH, or whose DATE_MODIFIED is 0, are skipped. A zero date would
     * otherwise be grouped under the epoch day.
     */
    private List<MediaItem> getAllMedia() {
        // Only three columns are read: the file path, the modification time in seconds and the
        // MIME type.
        List<MediaItem> medias = new ArrayList<>();
        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE
        };
        // The query is limited to the image and video media types, so other entries in the files
        // table are left out.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        // Sorting by _ID descending puts the most recently inserted rows first. That order sets
        // the order within each day and the order of the day groups.
        String sortOrder = MediaStore.Files.FileColumns._ID + " DESC";
        Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                sortOrder
        );
        if (cursor != null) {
            // getColumnIndexOrThrow fails at once if a column is missing, instead of reading index
            // -1 later.
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            int dateModifiedIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED);
            int mimeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);

            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                long dateModified = cursor.getLong(dateModifiedIndex);
                String mimeType = cursor.getString(mimeIndex);
                if (!path.equals(Config.CAMERA_CENTER_PATH)) {
                    if (dateModified != 0) {
                        medias.add(new MediaItem(path, dateModified, mimeType));
                    }

                }
            }
            cursor.close();
        }
        return medias;
    }

    /**
     * Groups items by their local calendar day, formatted from seconds ×1000. The LinkedHashMap
     * keeps first-seen order, so because the input is sorted by _ID and not by date, a day is
     * placed where its first item appears. For example, items from day A, then day B, then day A
     * again give two groups, A with two items and B with one.
     */
    private Map<String, List<MediaItem>> displayMedia(List<MediaItem> mediaList) {
        Map<String, List<MediaItem>> mediaMap = new LinkedHashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        for (MediaItem item : mediaList) {
            String date = sdf.format(new Date(item.getDateModified() * 1000L));
            List<MediaItem> group = mediaMap.get(date);
            if (group == null) {
                group = new ArrayList<>();
                mediaMap.put(date, group);
            }
            group.add(item);
        }
        return mediaMap;
    }


    /**
     * On Lollipop and later the window draws a transparent status bar and lays content out beneath
     * it. The text watcher then re-checks the feedback submit button after every edit.
     */
    @Override
    protected void initUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        setButtomView();

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnState();
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_album_for_collect;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Sets one cell to the drag's target state. Rebinding and recounting happen only when the flag
     * actually changes, so dragging back and forth over the same cell does not rebind it again.
     * Nothing happens outside edit mode.
     */
    private void handleInnerRecyclerViewSelection(RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView, List<MediaItem> mediaList, boolean isNsction) {
        if (!isEditing) return;

        int position = viewHolder.getAdapterPosition();
        MediaItem item = mediaList.get(position);
        if (item.isSelected() != isNsction) {
            item.setSelected(isNsction);
            recyclerView.getAdapter().notifyDataSetChanged();

            setSelectedCount();
        }
    }

    /**
     * A single handler serves every clickable view listed here and chooses its action by view id.
     */
    @OnClick({R.id.iv_back, R.id.ly_album_name, R.id.iv_title_close,
            R.id.ly_all, R.id.ly_gv, R.id.ly_gv_edit, R.id.ly_camera, R.id.ly_wechat, R.id.ly_other,
            R.id.phone_menu_btn_momnet, R.id.phone_menu_btn_wechat,
            R.id.rl_guide, R.id.rl_guide_touch,
            R.id.ly_1, R.id.ly_2, R.id.ly_3, R.id.ly_4, R.id.ly_5,
            R.id.iv_close_evaluation, R.id.btn_evaluation_commit,
            R.id.btn_all_permission, R.id.btn_all_permission_cancel,
            R.id.btn_edit, R.id.btn_edit_code,
            R.id.btn_delete, 2131230887
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_permission:
                mRyAllPermission.setVisibility(View.GONE);
                naviAllPermission();
                break;
            case R.id.btn_all_permission_cancel:
                mRyAllPermission.setVisibility(View.GONE);
                break;
            // Back closes the album drop-down if it is open and then ends the activity in either
            // case.
            case R.id.iv_back:
                if (mLyAlbumList.getVisibility() == View.VISIBLE) {
                    hideAlbumList();
                }
                finish();
                break;
            case R.id.ly_album_name:
                UMUtil.onEventObject(mFromType == 2 ? "Photobrowse_album_allalbum" :"Multi_allalbum", null);
                tapLyAlbumName();
                break;
            // Switching albums closes the drop-down, sets the title that later lookups compare
            // against, and rebuilds the list. Selection flags survive the switch because the items
            // are shared objects.
            case R.id.ly_all:
                hideAlbumList();
                mTvAlbumName.setText(NAME_ALL);
                setPhotoListView(mMediaListAll);
                break;
            case R.id.ly_gv:
                hideAlbumList();
                mTvAlbumName.setText(NAME_GV);
                setPhotoListView(mMediaListGV);
                break;
            case R.id.ly_gv_edit:
                hideAlbumList();
                mTvAlbumName.setText(NAME_GV_EDIT);
                setPhotoListView(mMediaListGVEdit);
                break;
            case R.id.ly_camera:
                hideAlbumList();
                mTvAlbumName.setText(NAME_CAMERA);
                setPhotoListView(mMediaListCamera);
                break;
            case R.id.ly_wechat:
                hideAlbumList();
                mTvAlbumName.setText(NAME_WEIXIN);
                setPhotoListView(mMediaListWechat);
                break;
            case R.id.ly_other:
                hideAlbumList();
                mTvAlbumName.setText(NAME_OTHER);
                setPhotoListView(mMediaListOther);
                break;
            // The close icon leaves edit mode. setEdit(false) clears the selections in the
            // displayed list.
            case R.id.iv_title_close:
                if (mLyAlbumList.getVisibility() == View.VISIBLE) {
                    hideAlbumList();
                }
                setEdit(false);
                break;
            case R.id.phone_menu_btn_momnet:
                UMUtil.onEventObject(mFromType == 2 ? "Photobrowse_album_multi_wechatmoments" :"Multi_multiphoto_wechatmoments", null);
                shareMoment();
                break;
            case R.id.phone_menu_btn_wechat:
                UMUtil.onEventObject(mFromType == 2 ? "Photobrowse_album_multi_wechat" :"Multi_multiphoto_wechat", null);
                shareWechat();
                break;
            // The guide has two steps. The first tap swaps to the touch overlay, and the second
            // tap records that the guide is done and checks whether to show the feedback panel.
            case R.id.rl_guide:
                mRlGuide.setVisibility(View.GONE);
                mRlGuideTouch.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_guide_touch:
                mRlGuideTouch.setVisibility(View.GONE);
                AppSpUtil.setIsFinishAutoCodeGuide(true);
                handleEva();
                break;
            case R.id.ly_1:
                setScore(1);
                break;
            case R.id.ly_2:
                setScore(2);
                break;
            case R.id.ly_3:
                setScore(3);
                break;
            case R.id.ly_4:
                setScore(4);
                break;
            case R.id.ly_5:
                setScore(5);
                break;
            // Closing the panel stores the current month, and handleEva then skips the panel for
            // the rest of that month.
            case R.id.iv_close_evaluation:
                mRyEvaluation.setVisibility(View.GONE);
                AppSpUtil.setCloseEvatDate(CommonUtil.getMonth());
                break;
            case R.id.btn_evaluation_commit:
                upEvaluation();
                break;
            case R.id.btn_edit:
                UMUtil.onEventObject(mFromType == 2 ? "Photobrowse_album_multi_edit" :"Multi_multiphoto_edit", null);
                naviToEdit(false);
                break;
            case R.id.btn_edit_code: //自动打码
                UMUtil.onEventObject(mFromType == 2 ? "Photobrowse_album_multi_autocoding" :"Multi_multiphoto_autocoding", null);
                naviToEdit(true);
                break;

            case R.id.btn_delete:
                UMUtil.onEventObject(mFromType == 2 ? "Photobrowse_album_multi_delete" :"Multi_multiphoto_delete", null);
                deletePhoto();
                break;
            case R.id.btn_commit:
                naviToCollect();

        }
    }

    /**
     * Opens the system settings page for granting all-files access to this package. deletePhoto
     * shows a prompt leading here when that access is missing.
     */
    private void naviAllPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(String.format("package:%s", getActivity().getApplicationContext().getPackageName())));
        startActivityForResult(intent, 2298);
    }

    private void hideAlbumList() {
        mLyAlbumList.setVisibility(View.GONE);
        mIvState.setImageResource(R.mipmap.icon_state_down);
    }

    /**
     * The arrow drawable is the drop-down's only state. If it shows the up arrow the list is
     * closed; otherwise it is opened.
     */
    private void tapLyAlbumName() {
        if (mIvState.getDrawable().getCurrent().getConstantState() ==
                getResources().getDrawable(R.mipmap.icon_state_up).getConstantState()) {
            mLyAlbumList.setVisibility(View.GONE);
            mIvState.setImageResource(R.mipmap.icon_state_down);
        } else {
            mIvState.setImageResource(R.mipmap.icon_state_up);
            mLyAlbumList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sends every selected item from any album to an explicit share component with
     * ACTION_SEND_MULTIPLE. It first checks WechatShareManager.isWeChatInstalled and stops with a
     * toast if that returns false.
     */
    private void shareWechat() {
        if (!WechatShareManager.getInstance(getActivity()).isWeChatInstalled()) {
            showToast("请先安装微信");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Uri> imageUris = new ArrayList<>();
                for (int i = 0; i < mMediaListAll.size(); i++) {
                    MediaItem item = mMediaListAll.get(i);
                    if (item.isSelected() && item.getPath() != null) {
                        File localFile = new File(item.getPath());

                        Uri fileUri = null;
                        try {
                            // Content URIs come from the FileProvider authority named here, which
                            // must match the provider declared for this app. A file the provider
                            // cannot map throws, is logged and is skipped.
                            fileUri = FileProvider.getUriForFile(getActivity(), "com.zenvotec.truckcamera.provider", localFile);
                            if (fileUri != null) {
                                imageUris.add(fileUri);

                            }
                        } catch (Exception e) {
                            Log.e("imageUri", e.toString());
                        }

                    }
                }
                Intent intent = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                // If nothing was selected or every URI failed, the method returns without
                // launching anything and without clearing the selection.
                if (imageUris.size() == 0) return;
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUris);
                startActivity(intent);
                showComplete();
                // Clearing the selection touches views and adapters, so it is posted to the UI
                // thread from this worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setUnEdit();
                    }
                });
            }
        }).start();
    }

    /**
     * Clears the selection on every item in mMediaListAll, not only the displayed list, and leaves
     * edit mode. Unlike setEdit(false), it posts no PhoneEditStateEvent.
     */
    private void setUnEdit() {
        for (int i = 0; i < mMediaListAll.size(); i++) {
            MediaItem item = mMediaListAll.get(i);
            item.setSelected(false);
        }
        isEditing = false;
        setButtomView();
        setSelectedCount();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shares only the first selected item in mMediaListAll order. The file is decoded at full
     * size, and an empty path or a failed decode ends the method with a toast.
     */
    private void shareMoment() {
        if (!WechatShareManager.getInstance(getActivity()).isWeChatInstalled()) {
            showToast("请先安装微信");
            return;
        }
        String path = "";
        for (int i = 0; i < mMediaListAll.size(); i++) {
            MediaItem item = mMediaListAll.get(i);
            if (item.isSelected() && item.getPath() != null) {
                path = item.getPath();
                break;
            }
        }
        if (path == null || path.length() == 0) {
            showToast("图片路劲有误");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            showToast("图片路劲有误");
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        WechatShareManager wechatShareManager = WechatShareManager.getInstance(getActivity());
        // The shared picture object is built by WechatShareManager from the bitmap and its path,
        // and the selection is cleared right after the share call.
        WechatShareManager.ShareContentPicture shareContentPicture = (WechatShareManager.ShareContentPicture) wechatShareManager.getShareContentPicture(bitmap, path);
        wechatShareManager.shareByWebchat(shareContentPicture, 1);
        setUnEdit();

    }

    /**
     * 批量编辑页面，codeFlag 为 true 时自动打码
     *
     * @param codeFlag 是否自动打码
     */
    private void naviToEdit(boolean codeFlag) {

        // Collects the selected items from all albums and opens the batch editor. codeFlag is sent
        // as "autoCode", and mFromType is mapped so that 1 stays 1 and any other value becomes 21.
        List<MediaItem> images = new ArrayList<>();
        for (int i = 0; i < mMediaListAll.size(); i++) {
            MediaItem item = mMediaListAll.get(i);
            if (item.isSelected() && item.getPath() != null) {
                images.add(item);
            }
        }
        Intent intent = new Intent(AlbumForCollectActivity.this, EditImageBatchActivity.class);
        // The cast makes putExtra take its Serializable overload, so each MediaItem must be
        // serializable when the Intent is sent.
        intent.putExtra("mSelectedList", (ArrayList) images);
        intent.putExtra("autoCode", codeFlag);
        intent.putExtra("mFromType", mFromType == 1 ? 1 : 21);
        startActivity(intent);
    }

    /**
     * Paths are collected before the permission check. On Android R and later, deletion needs
     * all-files access; without it the permission panel is shown and nothing is deleted.
     */
    private void deletePhoto() {

        List<String> urlList = new ArrayList<>();

        for (int i = 0; i < mMediaListAll.size(); i++) {
            MediaItem item = mMediaListAll.get(i);
            if (item.isSelected() && item.getPath() != null) {
                urlList.add(item.getPath());
            }
        }
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            if (!Environment.isExternalStorageManager()) {
                mRyAllPermission.setVisibility(View.VISIBLE);
                return;
            }
        }

        // The confirm dialog shows how many files will be deleted. All work happens in confirmBtn,
        // and cancel does nothing.
        HcPop pop = new HcPop(getActivity(), "温馨提示", "是否删除当前" + urlList.size() + "张照片？", "取消", "确定");
        pop.setOnBtnClickListener(new HcPop.OnBtnClickListener() {
            @Override
            public void confirmBtn() {
                for (String url : urlList) {
                    // Only files that CommonUtil.deleteFile reports as deleted are rescanned, so
                    // MediaStore drops them, and removed from mMediaListAll. Files that failed to
                    // delete stay in the list.
                    if (CommonUtil.deleteFile(url)) {
                        MediaScannerConnection.scanFile(getActivity(), new String[]{url}, null, null);
                        for (int i = 0; i < mMediaListAll.size(); i++) {
                            MediaItem item = mMediaListAll.get(i);
                            if (item.getPath().equals(url)) {
                                mMediaListAll.remove(item);
                            }
                        }
                    }
                }

                // The album lists are rebuilt from what remains of mMediaListAll with the same
                // path rules as setGroupData. Both places must change together if those rules
                // change.
                mMediaListWechat.clear();
                mMediaListGVEdit.clear();
                mMediaListGV.clear();
                mMediaListCamera.clear();
                mMediaListOther.clear();
                for (int i = 0; i < mMediaListAll.size(); i++) {
                    MediaItem item = mMediaListAll.get(i);
                    String path = item.getPath();
                    if (path.contains("weixin")
                            || path.contains("WeiXin")) {
                        mMediaListWechat.add(item);
                    } else if (path.contains("gvEdit")) {
                        mMediaListGVEdit.add(item);
                    } else if (path.contains("gv")) {
                        mMediaListGV.add(item);
                    } else if (path.contains("Camera")) {
                        mMediaListCamera.add(item);
                    } else {
                        mMediaListOther.add(item);
                    }


                }

                // The title decides which rebuilt list is displayed. A title matching no constant
                // leaves the old adapter in place.
                String currentName = mTvAlbumName.getText().toString();

                if (currentName.equals(NAME_ALL)) {
                    setPhotoListView(mMediaListAll);
                } else if (currentName.equals(NAME_GV)) {
                    setPhotoListView(mMediaListGV);
                } else if (currentName.equals(NAME_GV_EDIT)) {
                    setPhotoListView(mMediaListGVEdit);
                } else if (currentName.equals(NAME_CAMERA)) {
                    setPhotoListView(mMediaListCamera);
                } else if (currentName.equals(NAME_WEIXIN)) {
                    setPhotoListView(mMediaListWechat);
                } else if (currentName.equals(NAME_OTHER)) {
                    setPhotoListView(mMediaListOther);
                }

                showToast("已删除");
                // Edit mode is turned off directly, without setEdit, so no PhoneEditStateEvent is
                // posted. The album thumbnails and counts are then refreshed.
                isEditing = false;
                setButtomView();
                setSelectedCount();
                setfitterView();
            }

            @Override
            public void cancelBtn() {

            }
        });
        pop.showPopupWindow();
    }

    /**
     * 采集车辆
     */
    private void naviToCollect() {
        // Joins the paths of all selected items with ";" in mMediaListAll order. For example,
        // selecting a.jpg and then b.jpg gives "a.jpg;b.jpg", which is passed as the "paths"
        // extra.
        String paths = "";
        for (int i = 0; i < mMediaListAll.size(); i++) {
            MediaItem item = mMediaListAll.get(i);
            if (item.isSelected() && item.getPath() != null) {
                if (paths.length() == 0) {
                    paths = item.getPath();
                } else {
                    paths = paths + ";" + item.getPath();
                }
            }
        }
        if (paths == null && paths.length() == 0) {
            showToast("请选择照片");
            return;
        }
        Intent intent = new Intent(AlbumForCollectActivity.this, CollectVehicleActivity.class);
        intent.putExtra("paths", paths);
        startActivity(intent);
    }

    /**
     * A preview screen reports a changed selection. The item is matched by path in the displayed
     * list; only the first match is updated, and the count and bars are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEditEvent(ImageSelectorStateEvent event) {
        MediaItem item = event.getItem();
        for (MediaItem media : mMediaList) {
            if (item.getPath().equals(media.getPath())) {
                media.setSelected(item.isSelected());
                break;
            }
        }

        mAdapter.notifyDataSetChanged();
        setButtomView();
        setSelectedCount();
    }

    /**
     * The collection screen finishing its work closes this screen too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectVehicleEvent(CollectVehicleEvent event) {
        finish();
    }

    /**
     * After an image is saved elsewhere, everything is reloaded from MediaStore. The new MediaItem
     * objects replace the old ones, so selections held on the old objects are not carried over,
     * and the shown album is chosen again from the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveImageEvent(SaveImageEvent event) {
        mMediaListWechat.clear();
        mMediaListGVEdit.clear();
        mMediaListGV.clear();
        mMediaListCamera.clear();
        mMediaListOther.clear();
        // The full list is queried again and the per-album lists cleared above are refilled from it.
        mMediaListAll = getAllMedia();
        setGroupData();

        String currentName = mTvAlbumName.getText().toString();

        if (currentName.equals(NAME_ALL)) {
            setPhotoListView(mMediaListAll);
        } else if (currentName.equals(NAME_GV)) {
            setPhotoListView(mMediaListGV);
        } else if (currentName.equals(NAME_GV_EDIT)) {
            setPhotoListView(mMediaListGVEdit);
        } else if (currentName.equals(NAME_CAMERA)) {
            setPhotoListView(mMediaListCamera);
        } else if (currentName.equals(NAME_WEIXIN)) {
            setPhotoListView(mMediaListWechat);
        } else if (currentName.equals(NAME_OTHER)) {
            setPhotoListView(mMediaListOther);
        }
        isEditing = false;
        setfitterView();
        setSelectedCount();
    }

    /**
     * Each album entry in the drop-down is shown only when its list has items. Its thumbnail is
     * the list's first item, the newest by _ID, and its badge shows the list size.
     */
    private void setfitterView() {
        if (mMediaListAll.size() > 0) {
            mLyAll.setVisibility(View.VISIBLE);
            mIvAll.setImageURI(Uri.parse(mMediaListAll.get(0).getPath()));
            mTvCountAll.setText("" + mMediaListAll.size());
        } else {
            mLyAll.setVisibility(View.GONE);
        }
        if (mMediaListGV.size() > 0) {
            mLyGv.setVisibility(View.VISIBLE);
            mIvGv.setImageURI(Uri.parse(mMediaListGV.get(0).getPath()));
            mTvCountGv.setText("" + mMediaListGV.size());
        } else {
            mLyGv.setVisibility(View.GONE);
        }
        if (mMediaListGVEdit.size() > 0) {
            mLyGvEdit.setVisibility(View.VISIBLE);
            mIvGvEdit.setImageURI(Uri.parse(mMediaListGVEdit.get(0).getPath()));
            mTvCountGvEdit.setText("" + mMediaListGVEdit.size());
        } else {
            mLyGvEdit.setVisibility(View.GONE);
        }
        if (mMediaListCamera.size() > 0) {
            mLyCamere.setVisibility(View.VISIBLE);
            mIvCamera.setImageURI(Uri.parse(mMediaListCamera.get(0).getPath()));
            mTvCountCamera.setText("" + mMediaListCamera.size());
        } else {
            mLyCamere.setVisibility(View.GONE);
        }
        if (mMediaListWechat.size() > 0) {
            mLyWechat.setVisibility(View.VISIBLE);
            mIvWechat.setImageURI(Uri.parse(mMediaListWechat.get(0).getPath()));
            mTvCountWechat.setText("" + mMediaListWechat.size());
        } else {
            mLyWechat.setVisibility(View.GONE);
        }
        if (mMediaListOther.size() > 0) {
            mLyOther.setVisibility(View.VISIBLE);
            mIvOther.setImageURI(Uri.parse(mMediaListOther.get(0).getPath()));
            mTvCountOther.setText("" + mMediaListOther.size());
        } else {
            mLyOther.setVisibility(View.GONE);
        }
    }

    /**
     * Linear search by path in the displayed list. A path that is not found gives 0, so the
     * preview then opens at the first item.
     */
    private int getIndex(String path) {
        for (int i = 0; i < mMediaList.size(); i++) {
            if (mMediaList.get(i).getPath().equals(path)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The parameter shadows the field, hence the this. qualifier. The new state is posted over
     * EventBus. Leaving edit mode clears selections only in the displayed list before the rows are
     * rebound.
     */
    private void setEdit(boolean isEditing) {
        this.isEditing = isEditing;
        PhoneEditStateEvent event = new PhoneEditStateEvent();
        event.setEditFlag(isEditing);
        EventBus.getDefault().post(event);

        if (!this.isEditing) {
            for (MediaItem item : mMediaList) {
                if (item.isSelected()) {
                    item.setSelected(false);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        setButtomView();
        setSelectedCount();


    }

    /**
     * 设置选择数量
     */
    private void setSelectedCount() {
        // The count covers mMediaListAll whatever album is shown.
        mSelectedCount = 0;
        for (int i = 0; i < mMediaListAll.size(); i++) {
            if (mMediaListAll.get(i).isSelected()) {
                mSelectedCount++;
            }
        }
        // With mShowType 1 the menu row is hidden when nothing is selected, the moment button
        // appears only for exactly one item, and the other share button only for 1 to 9 items. For
        // example, 10 selected keeps the row visible with both of those buttons hidden. Other show
        // types just enable the commit button when at least one item is selected.
        if (mShowType == 1) {
            if (mSelectedCount == 0) {
                mLyMenuMenu.setVisibility(View.GONE);
            } else {
                mLyMenuMenu.setVisibility(View.VISIBLE);
                mFlMoment.setVisibility(mSelectedCount == 1 ? View.VISIBLE : View.GONE);
                mFlWechat.setVisibility(mSelectedCount > 0 && mSelectedCount < 10 ? View.VISIBLE : View.GONE);

            }
        } else {
            mBtnCommit.setEnabled(mSelectedCount > 0 ? true : false);
        }
        if (mSelectedCount > 0) {
            mTvSelectedCount.setVisibility(View.VISIBLE);
            mTvSelectedCount.setText("已选择" + mSelectedCount + "项");

        } else {
            mTvSelectedCount.setVisibility(View.GONE);
        }
        // The count is posted over EventBus after the views are updated.
        SetSelectCountEvent event = new SetSelectCountEvent();
        event.setCount(mSelectedCount);
        EventBus.getDefault().post(event);
    }

    /**
     * All five stars are reset first, then stars 1 to score are lit. For example, 3 lights iv1 to
     * iv3. A score outside 1 to 5 leaves every star empty while mScore still stores it.
     */
    private void setScore(int score) {
        mScore = score;
        iv1.setImageResource(R.mipmap.icon_star_normal);
        iv2.setImageResource(R.mipmap.icon_star_normal);
        iv3.setImageResource(R.mipmap.icon_star_normal);
        iv4.setImageResource(R.mipmap.icon_star_normal);
        iv5.setImageResource(R.mipmap.icon_star_normal);
        switch (score) {
            case 1:
                iv1.setImageResource(R.mipmap.icon_star);
                break;
            case 2:
                iv1.setImageResource(R.mipmap.icon_star);
                iv2.setImageResource(R.mipmap.icon_star);
                break;
            case 3:
                iv1.setImageResource(R.mipmap.icon_star);
                iv2.setImageResource(R.mipmap.icon_star);
                iv3.setImageResource(R.mipmap.icon_star);
                break;
            case 4:
                iv1.setImageResource(R.mipmap.icon_star);
                iv2.setImageResource(R.mipmap.icon_star);
                iv3.setImageResource(R.mipmap.icon_star);
                iv4.setImageResource(R.mipmap.icon_star);
                break;
            case 5:
                iv1.setImageResource(R.mipmap.icon_star);
                iv2.setImageResource(R.mipmap.icon_star);
                iv3.setImageResource(R.mipmap.icon_star);
                iv4.setImageResource(R.mipmap.icon_star);
                iv5.setImageResource(R.mipmap.icon_star);
                break;
        }
        setBtnState();
    }

    /**
     * The submit button is enabled only when a rating is set and the feedback text is not empty.
     */
    private void setBtnState() {
        String content = mEtContent.getText().toString();
        boolean state = mScore == 0 || content == null || content.length() == 0 ? false : true;

        mBtnEvaCommit.setEnabled(state);
    }

    /**
     * 处理是否显示评价
     */
    private void handleEva() {
        // The panel is shown only when the two stored login dates, read as yyyy-MM-dd, are exactly
        // one day apart in either direction because of the absolute value. It is not shown if the
        // panel was closed or feedback was sent in the current month. A gap of 0 or 2 days returns
        // early.
        String toDayDate = AppSpUtil.getLoginDate();
        String unToDayDate = AppSpUtil.getUnTodayLoginDate();
        if (toDayDate == unToDayDate) return;
        int count = Math.abs(CommonUtil.getDateCount(toDayDate, unToDayDate, "yyyy-MM-dd"));
        if (count != 1) return;
        String closeEvaluationDate = AppSpUtil.getCloseEvaDate();
        if (closeEvaluationDate.equals(CommonUtil.getMonth())) return;
        String evaluationDate = AppSpUtil.getEvaDate();
        if (evaluationDate.equals(CommonUtil.getMonth())) return;
        mRyEvaluation.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the score and text as a map. A response with rc 1 hides the panel and stores the month
     * so handleEva skips it. Any other response shows the server's errMsg or a default message,
     * and a failure shows its message or a default.
     */
    private void upEvaluation() {
        Map<String, Object> map = new HashMap<>();
        map.put("score", mScore);
        map.put("content", mEtContent.getText().toString());
        showLoading("正在提交...");
        addDisposable(ApiManager.getApiService().upEvaluation(map),
                new BaseObserver<BaseBean<NewVersionBean>>() {
                    @Override
                    public void onSuccess(BaseBean<NewVersionBean> baseBaseBean) {
                        showComplete();
                        if (baseBaseBean != null && baseBaseBean.rc == 1) {
                            showToast("已提交反馈");
                            mRyEvaluation.setVisibility(View.GONE);
                            AppSpUtil.setEvaDate(CommonUtil.getMonth());
                        } else {
                            showToast(baseBaseBean.errMsg == null || baseBaseBean.errMsg.length() == 0
                                    ? "提交反馈失败" : baseBaseBean.errMsg);
                        }
                    }

                    @Override
                    public void onFailure(String message, ErrorType type) {
                        showComplete();
                        if (message == null || message.length() == 0) {
                            message = "提交反馈出错";
                        }
                        showToast(message);
                    }
                });
    }


}
