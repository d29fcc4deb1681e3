/*
 * Shows the user's albums as a two-column grid grouped under date headers. The screen can search
 * by keyword, open an album, delete one after confirmation, or jump to a WeChat mini program page.
 * getAlbumList posts a request and, on success, replaces mList and rebuilds the RecyclerView
 * through initRecycleView. That method hands the list to AlbumAdapter and to a span lookup that
 * must agree with the adapter's header positions. The list is refetched on first load, on every
 * resume, on search, after a successful delete and on a RefreshAlbumListEvent.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.AlbumBean;
import com.zenvotec.truckcamera.bean.AlbumGroupBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.bean.event.WechatBackEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.adapter.AlbumAdapter;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.AppUtil;
import com.zenvotec.truckcamera.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WechatAlbumActivity extends BaseActivity {

    @BindView(R.id.rcy_album)
    RecyclerView mRcyAlbum;

    @BindView(R.id.ed_keyword)
    EditText mEdKeyword;

    private AlbumAdapter mAdapter;

    /**
     * Groups from the last successful response. The span lookup reads this field live, so it must
     * be the same list the current adapter was built with.
     */
    private List<AlbumGroupBean> mList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wechat_album;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        getAlbumList();
    }

    @Override
    protected void onResume() {
        // Refetching on every resume keeps the grid current after returning from another screen,
        // and reuses whatever keyword is still in the search box.
        super.onResume();
        getAlbumList();
    }

    private void getAlbumList() {
        // Sends the stored uid, today's date from CommonUtil, the current keyword text and fixed
        // type and days values; an empty search box sends an empty keyword string.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("startDate", CommonUtil.getDate());
        params.put("type", 2);
        params.put("keyWord", mEdKeyword.getText().toString());
        params.put("days", 1000);

        // Both callbacks below dismiss this loading indicator, on success and on failure alike.
        showLoading();

        addDisposable(ApiManager.getApiService().getAlbumList(params),
                new BaseObserver<BaseBean<List<AlbumGroupBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AlbumGroupBean>> data) {
                        showComplete();
                        // A null body or null data leaves the old list in place.
                        if (data != null && data.data != null) {
                            mList = data.data;
                            initRecycleView();
                        }
                    }

                    @Override
                    public void onFailure(String msg, ErrorType type) {
                        showComplete();
                        showToast(msg);
                    }
                });
    }

    private void initRecycleView() {
        // Builds a new adapter and grid layout on each successful fetch instead of notifying the
        // old adapter of changes.
        mAdapter = new AlbumAdapter(mList, getActivity(), 2);
        mRcyAlbum.setLayoutManager(new LinearLayoutManager(this));
        // Two spans per row: group headers take both, album cells take one, so albums sit two to a
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // The header of group i (0-based) sits at the album count of groups 0 to i-1 plus
                // i, because each earlier group used one header slot. Example with groups of 3 and
                // 2 albums: the loop runs once with totalCount 3, so positions 0 and 4 get span 2
                // and the five album positions get span 1.
                Integer totalCount = 0;

                // Group headers take the full row width
                boolean isHeader = false;
                for (int i = 1; i < mList.size(); i++) {
                    AlbumGroupBean detailGroup = mList.get(i - 1);

                    // A group whose album list is null counts as having no albums.
                    if (detailGroup.getAlbumList() != null) {
                        totalCount += detailGroup.getAlbumList().size();
                    }

                    if (position == 0 || position == totalCount + i) {
                        isHeader = true;
                    }
                }

                // With a single group the loop never runs, so the second clause is what makes
                // position 0 full width; with no groups every position gets span 1.
                return (isHeader || (position == 0 && mList.size() == 1)) ? 2 : 1;
            }
        });
        mRcyAlbum.setLayoutManager(gridLayoutManager);
        mRcyAlbum.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumBean albumBean) {
                Bundle bundle = new Bundle();
                // Uses the same "ALBUM_ID" key as onWechatBackEvent, so the detail screen reads
                // one key for both entry points.
                bundle.putInt("ALBUM_ID", albumBean.getAlbumId());
                startActivity(AlbumDetailActivity.class, bundle);
            }

            // The adapter calls this on a long press when no OnLongClickListener is set. The
            // dialog warns that deletion cannot be undone, and only the positive button calls
            // deleteAlbum; the negative button just closes the dialog.
            @Override
            public void onDeleteClick(final int albumId) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("您确认要删除本相册吗?确认删除后将无法恢复！");

                builder.setPositiveButton("继续删除", new DialogInterface.OnClickListener() {
                    @Override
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
        });
    }

    /**
     * Deletes by album id for the stored uid. Only a response with rc 1 shows the success toast
     * and refetches the list; any other rc just dismisses the loading indicator.
     */
    private void deleteAlbum(int albumId) {

        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("albumId", albumId);

        showLoading();

        addDisposable(ApiManager.getApiService().deleteAlbum(params),
                new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        showComplete();
                        if (data != null && data.rc == 1) {
                            showToast("该相册删除成功");
                            getAlbumList();
                        }
                    }

                    @Override
                    public void onFailure(String msg, ErrorType type) {
                        showComplete();
                        showToast(msg);
                    }
                });
    }

    @OnClick({R.id.btn_search, R.id.ly_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_search:
                getAlbumList();
                break;

            case R.id.ly_wechat:
                navToWechat();
                break;

            default:
                break;
        }
    }

    /**
     * Opens the mini program page through the WeChat SDK. The SDK's preview type 2 is used when
     * AppUtil.isDebug() is true, and its release type 0 otherwise.
     */
    private void navToWechat() {
        IWXAPI api = WXAPIFactory.createWXAPI(this.getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
        req.path = "/mine/pages/albumList";            //拉起小程序页面的路径
        if (AppUtil.isDebug()) {
            req.miniprogramType = 2;
        } else {
            req.miniprogramType = 0;
        }
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAlbumListEvent(RefreshAlbumListEvent event) {
        getAlbumList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatBackEvent(WechatBackEvent event) {
        Bundle bundle = new Bundle();
        bundle.putInt("ALBUM_ID", event.getAlbumId());
        startActivity(AlbumDetailActivity.class, bundle);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "微信相册";
    }

    @Override
    protected void initUI() {

    }
}
