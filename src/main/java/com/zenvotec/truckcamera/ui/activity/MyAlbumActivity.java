/*
 * Shows the user's albums in groups, lets them search by keyword or delete an album, and opens an
 * album's detail page on tap. getAlbumList fetches the groups and, on success, initRecycleView
 * rebuilds the adapter and a two-column grid in which title rows span both columns. The list
 * reloads on start, on the search button, on a RefreshAlbumListEvent and after a successful
 * delete, and deleteAlbum is reached only through the confirmation dialog.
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

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.AlbumBean;
import com.zenvotec.truckcamera.bean.AlbumGroupBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.adapter.AlbumAdapter;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：我的相册
 * **/
public class MyAlbumActivity extends BaseActivity {
    @BindView(R.id.rcy_album)
    RecyclerView mRcyAlbum;
    @BindView(R.id.ed_keyword)
    EditText mEdKeyword;
    private AlbumAdapter mAdapter;
    /**
     * Groups as last loaded; each successful load replaces it, and the span lookup reads it live
     * on every layout pass.
     */
    private List<AlbumGroupBean> mList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_album;
    }

    @Override
    protected String getHeaderTitle() {
        return "我的相册";
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        getAlbumList();
    }

    /**
     * Requests the current user's groups with startDate from CommonUtil.getDate(), type 1, a
     * 1000-day range and the search box text, so mEdKeyword must be bound before the first call.
     * The loader shown here is hidden in both callbacks.
     */
    private void getAlbumList() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("startDate", CommonUtil.getDate());
        map.put("type", 1);
        map.put("keyWord", mEdKeyword.getText().toString());
        map.put("days", 1000);
        showLoading();
        addDisposable(ApiManager.getApiService().getAlbumList(map), new BaseObserver<BaseBean<List<AlbumGroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumGroupBean>> response) {
                showComplete();
                // When the response or its data is null, the old list stays on screen.
                if(response != null && response.data != null){
                    mList = response.data;
                    initRecycleView();
                }
            }
            @Override
            public void onFailure(String message, ErrorType errorType) {
               showComplete();
               showToast(message);
            }
        });
    }
    /**
     * Builds a fresh adapter and grid on each load, so the list is redrawn from scratch rather
     * than updated in place.
     */
    private void initRecycleView(){
        mAdapter = new AlbumAdapter(mList,getActivity(),1);
        mRcyAlbum.setLayoutManager( new LinearLayoutManager(this));
        // Album items take one column each and group titles take both, so each group starts on its
        // own row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Assumes each group appears as one title row followed by its albums: count sums
                // the albums of earlier groups and i counts their titles, so a title sits at count
                // + i. For groups of 3 and 2 albums, titles fall at 0 and 3 + 1 = 4, and albums at
                // 1-3 and 5-6.
                boolean isTitle = false;
                Integer count = 0;
                for(int i = 1; i < mList.size(); i ++) {
                    AlbumGroupBean bean = mList.get(i - 1);
                    count = count + bean.getAlbumList().size();
                    if(position == 0 || (position == count + i)) {
                        isTitle = true;
                    }
                }
                // With a single group the loop never runs, so position 0 is checked here to keep
                // that title full width.
                if(isTitle || (position == 0 && mList.size() == 1)){
                    return 2;
                }else{
                    return 1;
                }
            }
        });
        mRcyAlbum.setLayoutManager(layoutManager);
        mRcyAlbum.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumBean bean) {
                Bundle bundle = new Bundle();
                bundle.putInt("ALBUM_ID", bean.getAlbumId());
                startActivity(AlbumDetailActivity.class, bundle);
            }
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
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
            }
        });

    }
    private void deleteAlbum(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("albumId",id);
        showLoading();
        addDisposable(ApiManager.getApiService().deleteAlbum(map), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                showComplete();
                // Only rc == 1 counts as success and triggers a reload; any other code hides the
                // loader without a message.
                if(response != null && response.rc == 1){
                  showToast("该相册删除成功");
                  getAlbumList();
                }
            }
            @Override
            public void onFailure(String message, ErrorType errorType) {
                showComplete();
                showToast(message);
            }
        });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick({R.id.btn_search})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.btn_search) {
            getAlbumList();
        }
    }

    /**
     * Receives events only because isUseEventBus returns true; MAIN mode keeps the reload, which
     * touches views, on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAlbumListEvent(RefreshAlbumListEvent event) {
        getAlbumList();
    }
}
