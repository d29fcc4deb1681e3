/*
 * Shows the user's vehicle-source albums as a three-column grid of group header rows and album
 * cells, with pull-to-refresh and long-press actions per album. getAlbumList fetches the groups
 * and rebuilds the list and adapter on each success. Every pin, unpin, on-sale, sold or delete
 * action calls the server and, on rc == 1, calls getAlbumList again, so the grid always redraws
 * from server data rather than being patched locally. The isRefreshing flag is shared between the
 * refresh listener and the fetch callbacks and decides which refresh-layout animation is finished.
 * A RefreshAlbumListEvent on the event bus also triggers a reload.
 */
package com.zenvotec.truckcamera.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseFragment;
import com.zenvotec.truckcamera.bean.AlbumBean;
import com.zenvotec.truckcamera.bean.AlbumGroupBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.CreatetAlbumBean;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.bean.event.WechatBackEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.activity.AlbumDetailActivity;
import com.zenvotec.truckcamera.ui.activity.PermissionActivity;
import com.zenvotec.truckcamera.ui.adapter.AlbumAdapter;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.AppUtil;
import com.zenvotec.truckcamera.util.CommonUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAlbumFragment extends BaseFragment {

    @BindView(R.id.rcy_album)
    RecyclerView mRcyAlbum;
    @BindView(R.id.title_content_text)
    TextView mTitle;
    private AlbumAdapter mAdapter;
    /**
     * Groups currently shown. Only groups with a non-empty album list are kept, and the span
     * lookup reads this field on every layout pass.
     */
    private List<AlbumGroupBean> mList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set by the refresh and load-more callbacks and read when a fetch completes. It decides
     * whether finishRefresh or finishLoadMore ends the spinner.
     */
    private boolean isRefreshing = true;
    private WechatBackEvent mWechatBackEvent;
    @BindView(R.id.ly_load)
    LinearLayout mLyLoad;

    /**
     * Passes an empty arguments bundle; no arguments are read from it.
     */
    public static MyAlbumFragment newInstance() {
        Bundle args = new Bundle();
        MyAlbumFragment fragment = new MyAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load-more never fetches anything; it only marks that there is no more data and
                // flips isRefreshing so the next fetch completion calls finishLoadMore.
                layout.setNoMoreData(true);
                isRefreshing = false;
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                isRefreshing = true;
                getAlbumList();
            }
        });
    }

    @Override
    protected void initUI() {
        mTitle.setText("车源相册");
        // The ly_load panel is hidden when the stored AI flag is true and left as the layout
        // defines it otherwise.
        if (true == AppSpUtil.getAiFlag()) {
            mLyLoad.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over the current mList on every successful fetch, so listeners and span
     * rules are reattached each time.
     */
    private void initRecycleView() {
        mAdapter = new AlbumAdapter(mList, getActivity(), 1);
        mRcyAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Group header rows span the full width, album items take one column each
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header positions are found by counting one header row before each group's
                // albums. For groups of sizes 2, 3 and 1 the loop gives headers at 0, 2+1=3 and
                // 5+2=7, and those span 3 columns.
                boolean isLine = false;
                Integer length = 0;
                for (int i = 1; i < mList.size(); i++) {
                    AlbumGroupBean groupBean = mList.get(i - 1);
                    if (groupBean.getAlbumList() != null) {
                        length += groupBean.getAlbumList().size();
                    }
                    if (position == 0 || position == length + i) {
                        isLine = true;
                    }
                }
                // With a single group the loop body never runs, so position 0 needs this separate
                // check to be treated as a header.
                if (isLine || (position == 0 && mList.size() == 1)) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        mRcyAlbum.setLayoutManager(layoutManager);
        mRcyAlbum.setAdapter(mAdapter);

        // Both storage permissions must be granted before the album detail opens. Otherwise
        // PermissionActivity is started with mType 4, and the registered listener opens the detail
        // with the album id.
        mAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final AlbumBean bean) {
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.READ_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                    PermissionActivity permissionActivity = new PermissionActivity();
                    Intent intent = new Intent(getContext(), permissionActivity.getClass());
                    permissionActivity.setOnPermissionListener(new PermissionActivity.OnPermissionListener() {
                        @Override
                        public void hasPermission() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("ALBUM_ID", bean.getAlbumId());
                            startActivity(AlbumDetailActivity.class, bundle);
                        }

                        public void noPermission() {

                        }
                    });
                    intent.putExtra("mType", 4);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ALBUM_ID", bean.getAlbumId());
                    startActivity(AlbumDetailActivity.class, bundle);
                }

            }

            @Override
            public void onDeleteClick(int id) {

            }
        });
        // Long press shows a popup whose menu depends on the album: topState 1 selects a menu for
        // pinned albums, and state 1 selects a menu for albums on sale rather than sold.
        mAdapter.setOnLongClickListener(new AlbumAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final AlbumBean bean) {
                PopupMenu popup = new PopupMenu(getActivity(), view);
                int menu;
                if (bean.getTopState() == 1) {
                    if (bean.getState() == 1) {
                        menu = R.menu.album_edit_top_menu;
                    } else {
                        menu = R.menu.album_edit_top_sold_menu;
                    }
                } else {
                    if (bean.getState() == 1) {
                        menu = R.menu.album_edit_menu;
                    } else {
                        menu = R.menu.album_edit_sold_menu;
                    }
                }

                getActivity().getMenuInflater().inflate(menu, popup.getMenu());
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Menu ids map to server calls: untop sends top 0, top sends 1, sale sends
                        // state 1, sold sends state 2, and delete first asks for confirmation.
                        switch (item.getItemId()) {
                            case R.id.untop:
                                setAlbumTopState(bean.getAlbumId(), 0);
                                break;
                            case R.id.top:
                                setAlbumTopState(bean.getAlbumId(), 1);
                                break;
                            case R.id.sale:
                                setAlbumState(bean.getAlbumId(), 1);
                                break;
                            case R.id.sold:
                                setAlbumState(bean.getAlbumId(), 2);
                                break;
                            case R.id.delete:
                                showDeleteDailog(bean.getAlbumId());
                            default:
                                break;
                        }
                        popup.dismiss();
                        return true;
                    }
                });
                popup.show();
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list starts empty so the span lookup has a non-null list to read before the first
        // response arrives.
        mList = new ArrayList<>();
        getAlbumList();
        // Marks paging as exhausted from the start, since the whole list comes from one request.
        refreshLayout.setNoMoreData(true);
    }

    /**
     * Requests up to 1000 days of albums starting from CommonUtil.getDate for the stored uid, with
     * an empty keyword and type 0.
     */
    public void getAlbumList() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("startDate", CommonUtil.getDate());
        params.put("type", 0);
        params.put("keyWord", "");
        params.put("days", 1000);

        showLoading();
        addDisposable(ApiManager.getApiService().getAlbumList(params), new BaseObserver<BaseBean<List<AlbumGroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumGroupBean>> baseBean) {
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                showComplete();
                // A null body or null data leaves the current list and adapter unchanged, although
                // the spinner and loading view are still closed.
                if (baseBean != null && baseBean.data != null) {
                    mList = new ArrayList<>();
                    for (AlbumGroupBean recBean : baseBean.data) {
                        // Groups that are null or have no albums are dropped, which keeps the
                        // header arithmetic in the span lookup aligned with the rows that are
                        // shown.
                        if (recBean != null && recBean.getAlbumList() != null && recBean.getAlbumList().size() > 0) {
                            mList.add(recBean);
                        }
                    }
                    initRecycleView();
                    // When nothing survives the filter, the empty state is shown over the freshly
                    // bound empty adapter.
                    if (mList.size() == 0) {
                        showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg, ErrorType errorType) {
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                showComplete();
                showToast(errorMsg);

            }
        });
    }


    /**
     * Only ly_wechat is bound to this handler, and it opens the mini program.
     */
    @OnClick({R.id.ly_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_wechat:
                navToWechat();
                break;
        }
    }


    /**
     * 唤起微信
     */
    private void navToWechat() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "/mine/pages/albumList";                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Debug builds launch mini-program type 2, and other builds launch type 0, the release
        // version.
        if (AppUtil.isDebug()) {
            req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        }
        msgApi.sendReq(req);
    }


    /**
     * Any RefreshAlbumListEvent posted elsewhere reloads the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAlbumListEvent(RefreshAlbumListEvent evevent) {
        getAlbumList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_album;
    }


    /**
     * Returning true opts into the base class's event bus handling, which onRefreshAlbumListEvent
     * needs in order to receive events.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    /**
     * Deletion is irreversible on the server, so it runs only when the positive button is pressed;
     * the negative button just closes the dialog.
     */
    private void showDeleteDailog(final Integer albumId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("您确认要删除本相册吗？确认删除后将无法恢复！");
        builder.setPositiveButton("继续删除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteAlbum(albumId);
            }
        });
        builder.setNegativeButton("不删除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    private void deleteAlbum(int albumId) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        // Sends a single id under the plural key albumIds.
        params.put("albumIds", albumId);
        showLoading();
        addDisposable(ApiManager.getApiService().deleteAlbum(params), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                showComplete();
                if (baseBean != null && baseBean.rc == 1) {
                    showToast("删除成功");
                    // If the deleted album is the one stored as the current new album, the stored
                    // id is reset to 0 before reloading.
                    if (AppSpUtil.getCurrentNewAlbumId() == albumId) {
                        AppSpUtil.setCurrentNewAlbumId(0);
                    }
                    getAlbumList();
                }
            }

            @Override
            public void onFailure(String errorMsg, ErrorType errorType) {
                showComplete();
                showToast(errorMsg);
            }
        });
    }

    /**
     * State 1 asks to restore a sold album to on sale, and any other state asks to mark it sold.
     * The request is sent only after the user confirms.
     */
    private void setAlbumState(int albumId, int state) {
        String msg;
        if (state == 1) {
            msg = "当前车源已售，是否恢复为\"在售\"！";
        } else {
            msg = "您是否将车源设置为\"已售\"！";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                upSetAlbumState(albumId, state);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * On rc == 1 the toast text follows the requested state and the list is reloaded; any other rc
     * shows nothing beyond closing the loading view.
     */
    private void upSetAlbumState(int albumId, final int state) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("albumId", albumId);
        params.put("state", state);
        showLoading();
        addDisposable(ApiManager.getApiService().setAlbumState(params), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                showComplete();
                if (baseBean != null && baseBean.rc == 1) {
                    if (state == 1) {
                        showToast("设为在售成功");
                    } else {
                        showToast("设为已售成功");
                    }
                    getAlbumList();
                }
            }

            @Override
            public void onFailure(String errorMsg, ErrorType errorType) {
                showComplete();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Unlike the sale-state change, pinning and unpinning are sent immediately without a
     * confirmation dialog; top 1 pins and 0 unpins.
     */
    private void setAlbumTopState(int albumId, final int state) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("albumId", albumId);
        params.put("top", state);
        showLoading();
        addDisposable(ApiManager.getApiService().setAlbumTopState(params), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                showComplete();
                if (baseBean != null && baseBean.rc == 1) {
                    if (state == 1) {
                        showToast("置顶成功");
                    } else {
                        showToast("取消置顶成功");
                    }
                    getAlbumList();
                }
            }

            @Override
            public void onFailure(String errorMsg, ErrorType errorType) {
                showComplete();
                showToast(errorMsg);
            }
        });
    }

    /**
     * filePath must name a decodable image: BitmapFactory.decodeFile returns null otherwise, and
     * the compress call would then throw.
     */
    private void uploadPhotoFileSec(String filePath, int albumId) {
        Bitmap rotateImg = BitmapFactory.decodeFile(filePath);
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        // Re-encodes as JPEG at quality 80 and then Base64 with NO_WRAP, so the request field
        // contains no line breaks.
        rotateImg.compress(Bitmap.CompressFormat.JPEG, 80, bs);

        String imgBase64 = Base64.encodeToString(bs.toByteArray(), Base64.NO_WRAP);

        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("file", imgBase64);
        params.put("albumId", albumId);
        addDisposable(ApiManager.getApiService().uploadPhotoFileSec(params), new BaseObserver<BaseBean<CreatetAlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> albumBeanBaseBean) {

            }

            @Override
            public void onFailure(String errorMsg, ErrorType errorType) {

            }
        });

    }

}
