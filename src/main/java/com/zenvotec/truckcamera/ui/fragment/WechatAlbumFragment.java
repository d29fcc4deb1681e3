/*
 * Shows the user's albums in a two-column grid with full-width group titles, loaded from the
 * server by keyword, and lets the user open, delete or search albums and open a WeChat mini
 * program page. Album list requests run from initData, onResume, search clicks, a successful
 * delete and a RefreshAlbumListEvent, and each reply rebuilds the adapter. A WechatBackEvent is
 * kept in mWechatBackEvent. Its count decides between uploading newly saved pictures one after
 * another and opening the album detail screen, and every later step reads the album id from that
 * stored event.
 */
package com.zenvotec.truckcamera.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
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
import com.zenvotec.truckcamera.ui.adapter.AlbumAdapter;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.AppUtil;
import com.zenvotec.truckcamera.util.CommonUtil;
import com.zenvotec.truckcamera.util.FileUtils;
import com.zenvotec.truckcamera.util.ImagePHash;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WechatAlbumFragment extends BaseFragment {

    @BindView(R.id.rcy_album)
    RecyclerView mRcyAlbum;
    @BindView(R.id.ed_keyword)
    EditText mEdKeyword;

    private AlbumAdapter mAdapter;
    /**
     * Album groups from the latest successful list reply. Each reply replaces the list rather than
     * merging into it, and the span lookup reads it on every layout pass.
     */
    private List<AlbumGroupBean> mList;

    /**
     * Last event received back from the mini program. naviToAlbumDetail and both upload methods
     * read its album id, so they can only run after onWechatBackEvent has set it.
     */
    private WechatBackEvent mWechatBackEvent;

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static WechatAlbumFragment newInstance() {
        Bundle args = new Bundle();
        WechatAlbumFragment fragment = new WechatAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        getAlbumList();
    }

    @Override
    public void onResume() {
        super.onResume();
        super.onResume();
        // Reloads on every resume, so the list matches the server each time the fragment returns
        // to the foreground.
        getAlbumList();
    }

    /**
     * Requests type 2 albums for 1000 days from today's date, filtered by the keyword box; empty
     * text is sent as an empty keyword. On success with non-null data, the list and adapter are
     * rebuilt and the empty view is shown for zero groups. A null body or null data leaves the old
     * list on screen.
     */
    public void getAlbumList() {

        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("startDate", CommonUtil.getDate());
        params.put("type", 2);
        params.put("keyWord", mEdKeyword.getText().toString());
        params.put("days", 1000);

        showLoading();
        addDisposable(ApiManager.getApiService().getAlbumList(params), new BaseObserver<BaseBean<List<AlbumGroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumGroupBean>> baseBean) {
                showComplete();
                if (baseBean != null && baseBean.data != null) {
                    mList = baseBean.data;
                    initRecycleView();

                    if (mList.size() == 0) {
                        showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(String error, ErrorType errorType) {
                showComplete();
                showToast(error);
            }
        });
    }

    /**
     * Builds a new adapter over mList on each call, then sets a grid layout manager whose span
     * lookup makes group titles full width, and hooks up item and delete clicks.
     */
    private void initRecycleView() {

        mAdapter = new AlbumAdapter(mList, getActivity(), 2);
        mRcyAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions count titles and albums together, and each group's title comes after
                // all earlier groups' albums plus one slot per earlier title. For example, groups
                // of 3 and 2 albums put titles at 0 and 3+1=4 and albums at 1–3 and 5–6, so
                // positions 0 and 4 return 2 and the rest return 1.
                Integer totalCount = 0;
                boolean isTitle = false;
                //判断相册的组title
                for (int i = 1; i < mList.size(); i++) {
                    AlbumGroupBean group = mList.get(i - 1);
                    totalCount = totalCount + group.getAlbumList().size();
                    if (position == 0 || position == totalCount + i) {
                        isTitle = true;
                    }
                }
                //组title及只有一组时的首项占两列，其余只占一列
                if (!isTitle && !(position == 0 && mList.size() == 1)) {
                    return 1;
                }

                return 2;
            }
        });
        mRcyAlbum.setLayoutManager(gridLayoutManager);
        mRcyAlbum.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumBean bean) {
                Bundle bundle = new Bundle();
                // Passes the album id under the ALBUM_ID key, the same key naviToAlbumDetail uses.
                bundle.putInt("ALBUM_ID", bean.getAlbumId());
                startActivity(AlbumDetailActivity.class, bundle);
            }

            @Override
            public void onDeleteClick(int albumId) {
                // Deletion only runs from the positive button; the negative button just closes the
                // dialog.
                AlertDialog.Builder builer = new AlertDialog.Builder(getActivity());
                builer.setMessage("您确认要删除本相册吗?确认删除后将无法恢复！");
                builer.setPositiveButton("继续删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAlbum(albumId);
                    }
                });
                builer.setNegativeButton("不删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builer.create().show();
            }
        });
    }

    /**
     * Removes an album on the server. Only a reply with rc equal to 1 shows the success toast and
     * reloads the list; any other reply just hides the loading view.
     */
    private void deleteAlbum(int albumId) {

        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("albumId", albumId);
        showLoading();
        addDisposable(ApiManager.getApiService().deleteAlbum(params), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean paramBaseBean) {
                showComplete();
                if (paramBaseBean != null && paramBaseBean.rc == 1) {
                    showToast("该相册删除成功");
                    getAlbumList();
                }
            }

            @Override
            public void onFailure(String error, ErrorType errorType) {
                showComplete();
                showToast(error);
            }
        });
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wechat_album;
    }

    @Override
    protected void initUI() {

    }

    /**
     * The view binding routes both the search button and the WeChat entry here. Search reuses
     * getAlbumList, which reads the current keyword text.
     */
    @OnClick({R.id.btn_search, R.id.ly_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                getAlbumList();
                break;

            case R.id.ly_wechat:
                navToWechat();
                break;
        }
    }

    private void navToWechat() {
        // Opens the mini program's album list page through the WeChat SDK. miniprogramType selects
        // the version, so debug builds request a different version than release builds.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGIN_ID";  // 填小程序原始id
        req.path = "/mine/pages/albumList";  //拉起小程序页面的路径
        if (AppUtil.isDebug()) {
            req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版

        } else {
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        }
        api.sendReq(req);

    }


    /**
     * Delivered on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAlbumListEvent(RefreshAlbumListEvent event) {
        getAlbumList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatBackEvent(WechatBackEvent event) {
        // Stored first because the upload chain and naviToAlbumDetail read the album id from this
        // field later, inside asynchronous replies.
        mWechatBackEvent = event;
        if (event.getCount() > 0) {
            // 上传图片
            String continueFileName = FileUtils.getStoragePath() + "/Pictures/WeiXin/";
            // getNewFilePath returns file names, so each one is prefixed with the directory to
            // form the full paths that are uploaded.
            List<String> resAllPath = FileUtils.getNewFilePath(continueFileName, event.getCount());
            List<String> uploadPaths = new ArrayList<>();
            for (String filename : resAllPath) {
                uploadPaths.add(continueFileName + filename);
            }
            uploadPhotoFileSec(uploadPaths);
        } else {
            // With no new pictures, the album detail opens right away.
            naviToAlbumDetail();
        }

    }


    private void naviToAlbumDetail() {
        //相册详情
        Bundle bundle = new Bundle();
        bundle.putInt("ALBUM_ID", mWechatBackEvent.getAlbumId());
        startActivity(AlbumDetailActivity.class, bundle);
    }


    /**
     * Sends the first picture, compressed to JPEG at quality 80 and Base64 encoded without line
     * breaks, to the album. Only after that call succeeds does startUploadPhoto walk the whole
     * list from index 0. resAllPath must hold at least one path. The loading view shown here stays
     * up through the whole chain.
     */
    private void uploadPhotoFileSec(List<String> resAllPath) {
        // decodeFile returns null for a file it cannot decode, and then nothing is uploaded.
        Bitmap bitmap = BitmapFactory.decodeFile(resAllPath.get(0));
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();//定义一个字节数组输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);//压缩

        byte[] bytes = bos.toByteArray();
        String file = Base64.encodeToString(bytes, Base64.NO_WRAP);

        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("file", file);
        params.put("albumId", mWechatBackEvent.getAlbumId());
        showLoading();
        addDisposable(ApiManager.getApiService().uploadPhotoFileSec(params), new BaseObserver<BaseBean<CreatetAlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> paramBaseBean) {
                //开始上传图文
                startUploadPhoto(resAllPath, 0);
            }

            @Override
            public void onFailure(String error, ErrorType errorType) {
                showComplete();
                showToast(error);
            }
        });
    }


    /**
     * Saves one photo record per call and calls itself for the next index from inside the reply,
     * so requests run one at a time in list order. Success and failure both move on, so one failed
     * save does not stop the rest. After the last index, the loading view is hidden and the album
     * opens. For example, three paths run indexes 0, 1 and 2, and at index 2 the check 2+1>=3 ends
     * the chain.
     */
    private void startUploadPhoto(List<String> resAllPath, int index) {

        String path = resAllPath.get(index);


        // The perceptual hash of the local file is sent together with its path.
        String phash = ImagePHash.getSingleton().calculateHash(path);

        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppSpUtil.getUid());
        params.put("path", path);
        params.put("name", "");
        params.put("content", "");
        params.put("albumId", mWechatBackEvent.getAlbumId());
        params.put("hash", phash);
        params.put("type", 1);

        addDisposable(ApiManager.getApiService().savePhotoSec(params), new BaseObserver<BaseBean<CreatetAlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> paramBaseBean) {
                if (index + 1 >= resAllPath.size()) {
                    showComplete();
                    naviToAlbumDetail();
                } else {
                    startUploadPhoto(resAllPath, index + 1);
                }
            }

            @Override
            public void onFailure(String error, ErrorType errorType) {
                if (index + 1 >= resAllPath.size()) {
                    showComplete();
                    naviToAlbumDetail();
                } else {
                    startUploadPhoto(resAllPath, index + 1);
                }
            }
        });
    }
}
