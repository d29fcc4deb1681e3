/*
 * Moves a set of photos, passed in through the Intent, out of one album: either into an existing
 * album the user picks from a grouped grid, or into a new album described in an edit panel shown
 * when isNew is set. mToAlbumId is the shared target: album selection sets it, a successful
 * creation sets it, and both the transfer and the cover request send it. After a creation whose
 * reply has no cover, a four-column photo grid lets the user choose one photo as the cover, held
 * in mCoverImgId. Successful requests post refresh events for other screens and usually close this
 * one.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.AlbumBean;
import com.zenvotec.truckcamera.bean.AlbumGroupBean;
import com.zenvotec.truckcamera.bean.AlbumPhotoBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.CreatetAlbumBean;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumDetailEvent;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.ui.adapter.AlbumAdapter;
import com.zenvotec.truckcamera.ui.adapter.TransferAlbumAdapter;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.CommonUtil;
import com.zenvotec.truckcamera.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 照片转移到相册
 */
public class TransferAlbumActivity extends BaseActivity {


    @BindView(R.id.ed_keyword)
    EditText mEdKeyword;
    @BindView(R.id.rcy_album)
    RecyclerView mRcyAlbum;
    @BindView(R.id.album_photo)
    RecyclerView mRcyAlbumPhoto;
    @BindView(R.id.ly_set_cover)
    RelativeLayout lySetCover;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_cover)
    TextView tvCover;
    @BindView(R.id.ly_eidt)
     RelativeLayout lyEdit;
   @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Source album from the Intent; 0 when the extra is missing.
     */
    private int mAlbumId;
    private TransferAlbumAdapter mAdapter;
    private List<AlbumGroupBean> mList;
    /**
     * Photos to move; every entry is sent, while the select flag only marks the cover choice.
     */
    private List<AlbumPhotoBean> mPhotoList;
    private  AlbumAPhotodapter mPhotoAdapter;
    /**
     * 0 means no cover chosen; setAlbumCoverImg refuses to send in that state.
     */
    private int mCoverImgId = 0;
    /**
     * 0 means no target album; photoTransferAlbum refuses to send in that state.
     */
    private int mToAlbumId = 0;
    @Override
    protected void initData(Bundle savedInstanceState) {
       Boolean isNew = getIntent().getBooleanExtra("isNew",false);
       mAlbumId = getIntent().getIntExtra("albumId",0);
       if(isNew) {
           lyEdit.setVisibility(View.VISIBLE);
       }
       // A missing extra becomes an empty list, so the loops below and the id joins run on nothing
       // instead of failing.
       mPhotoList = (List<AlbumPhotoBean>) getIntent().getSerializableExtra("photoList");
        if(mPhotoList == null){
          mPhotoList = new ArrayList<>();
       }
        // Clears select flags so the cover picker starts with no photo chosen.
        for(AlbumPhotoBean photoBean : mPhotoList){
           photoBean.setSelect(false);
       }
        mList = new ArrayList<>();
       getAlbumList();
    }

    private void visibleSetCover(){

        // Backed by mPhotoList itself, so select flags changed in the click handler show after
        // replaceData.
        mPhotoAdapter = new  AlbumAPhotodapter(R.layout.item_album_photo,mPhotoList);
        mRcyAlbumPhoto.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        // This four-column grid replaces the linear manager set just above and is the one in
        // effect.
        mRcyAlbumPhoto.setLayoutManager(gridLayoutManager);
        mRcyAlbumPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts as a single-select toggle. Tapping photo 7 sets mCoverImgId to 7; tapping
                // photo 9 clears 7 and sets 9; tapping 9 again resets it to 0 and hides the
                // preview. Other photos are cleared by id, so entries that share an id stay
                // selected together.
                AlbumPhotoBean dataBean = mPhotoList.get(position);
                dataBean.setSelect(!dataBean.isSelect());
                if(dataBean.isSelect()){
                    mCoverImgId = dataBean.getPhotId();
                    for(AlbumPhotoBean photoBeanitem:mPhotoList){
                        if(photoBeanitem.getPhotId()!=dataBean.getPhotId()){
                            photoBeanitem.setSelect(false);
                        }
                    }
                    ivCover.setVisibility(View.VISIBLE);
                    tvCover.setVisibility(View.VISIBLE);
                    ivCover.setImageURI(Uri.parse(dataBean.getPath()));
                }else{
                    mCoverImgId = 0;
                    ivCover.setVisibility(View.GONE);
                    tvCover.setVisibility(View.GONE);
                }
                // Handing back the same list makes the adapter redraw every item with its updated
                // select flag.
                mPhotoAdapter.replaceData(mPhotoList);
            }
        });
        // The panel is shown only after its adapter is ready.
        lySetCover.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_album;
    }

    @Override
    protected String getHeaderTitle() {
        return "选择相册";
    }

    @OnClick({R.id.btn_cancel, R.id.btn_commit,R.id.btn_cover_cancel,R.id.btn_cover_commit,R.id.btn_search,R.id.btn_edit_cancel,R.id.btn_edit_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_cover_commit:
                    setAlbumCoverImg();
                break;
            case R.id.btn_edit_commit:
                // An empty description keeps the panel open after the toast.
                if(etDes==null || etDes.length()==0) {
                    ToastUtil.showToast("请输入车源描述");
                }else{
                    // The panel hides at once, before the server replies.
                    createAlbum();
                    lyEdit.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_edit_cancel:
                lyEdit.setVisibility(View.GONE);
                break;
            case R.id.btn_commit:
                photoTransferAlbum();
                break;
            case R.id.btn_search:
                // Reloads with the current keyword and rebuilds the album grid.
                getAlbumList();
                break;
            case R.id.btn_cover_cancel:
                // Closes without setting a cover; the album has already been created on the
                // server.
                lySetCover.setVisibility(View.GONE);
                finish();
                break;
        }
    }
    private void createAlbum(){
        String photoIdStr = "";

        for(AlbumPhotoBean photoBean : mPhotoList){
            // Ids are joined with commas, the first without one: ids 12, 15 and 20 give
            // "12,15,20"; an empty list gives "".
            photoIdStr = photoIdStr + (photoIdStr.length()>0?("," + photoBean.getPhotId()):photoBean.getPhotId());
        }

        String remark = etRemark.getText().toString();
        if (remark == null) remark = "";
        Map<String, Object> param = new HashMap<>();
        param.put("uid", AppSpUtil.getUid());
        param.put("name", etDes.getText().toString());
        param.put("remark", remark);
        param.put("photoIds", photoIdStr);
        // Tells the server which album the photos come from.
        param.put("fromAlbumId",mAlbumId);

        showLoading("正在提交");
        addDisposable(ApiManager.getApiService().photoTransferNewAlbum(param), new BaseObserver<BaseBean<CreatetAlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> bean) {
                showComplete();
                // Only rc 1 counts as success; other codes only dismiss the loading state and show
                // no message.
                if (bean != null && bean.rc == 1) {
                    // The new album becomes the target that setAlbumCoverImg sends.
                    mToAlbumId = bean.data.getAlbumId();
                    showToast("创建成功");
                    lyEdit.setVisibility(View.GONE);
                    // When the reply already has a cover, the screen stays open with the edit
                    // panel hidden.
                    if(bean.data.getCoverImgId()==0){//封面不存在
                        visibleSetCover();
                    }
                    //刷新相册列表
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                    EventBus.getDefault().post(new RefreshAlbumDetailEvent());
                }
            }

            @Override
            public void onFailure(String msg, ErrorType errorType) {
                showComplete();
                showToast(msg);
            }
        });
    }
    /**
     * Deletes the given comma-joined ids from the source album, asking the album list to refresh
     * on success.
     */
    private void uploadDeleltePhoto(String photoIdStr){
        Map<String, Object> param = new HashMap<>();
        param.put("uid", AppSpUtil.getUid());
        param.put("photoIds", photoIdStr);
        param.put("albumId", mAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().deletePhoto(param), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                showComplete();
                if (bean != null && bean.rc == 1) {
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                }
            }

            @Override
            public void onFailure(String msg, ErrorType errorType) {
                showComplete();
                showToast(msg);
            }
        });
    }
    private void setAlbumCoverImg(){

        if(mCoverImgId==0) {
            showToast("请选择封面");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("uid", AppSpUtil.getUid());
        // Targets the album stored by createAlbum's success handler.
        param.put("albumId", mToAlbumId);
        param.put("photoId", mCoverImgId);
        addDisposable(ApiManager.getApiService().setAlbumCoverImg(param), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Only on success does the screen close; a failure shows the message and keeps the
                // picker open for another try.
                if (bean != null && bean.rc == 1) {
                    showToast("设置封面成功");
                    lySetCover.setVisibility(View.GONE);
                    EventBus.getDefault().post(new RefreshAlbumListEvent());

                    finish();
                }
            }

            @Override
            public void onFailure(String msg, ErrorType errorType) {
                showToast(msg);
            }
        });
    }
    /**
     * 获取相册列表
     */
    private void getAlbumList() {
        Map<String, Object> param = new HashMap<>();
        param.put("uid", AppSpUtil.getUid());
        param.put("startDate", CommonUtil.getDate());
        param.put("type", 0);
        // On the first load the keyword field is usually empty; the search button resends with
        // whatever it holds.
        param.put("keyWord", mEdKeyword.getText().toString());
        param.put("days", 1000);
        addDisposable(ApiManager.getApiService().getAlbumList(param), new BaseObserver<BaseBean<List<AlbumGroupBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AlbumGroupBean>> bean) {
                // A null reply or null data keeps the previous list and grid; mToAlbumId is not
                // reset, so a target chosen before a search remains set.
                if (bean != null && bean.data != null) {
                    mList = bean.data;
                    setRecycleView();

                }
            }

            @Override
            public void onFailure(String msg, ErrorType errorType) {
                showToast(msg);
            }
        });
    }

    private void setRecycleView(){
        mAdapter = new TransferAlbumAdapter(mList,getActivity());
        mRcyAlbum.setLayoutManager(new LinearLayoutManager(this));
        // Two columns: group headers span both, albums take one each.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                boolean isHead = false;
                Integer pos = 0;
                // The flattened list is each group's header followed by its albums, so header i
                // sits after i earlier headers and all earlier albums. Groups of 3 and 2 albums
                // give header 0, albums 1-3, header 4, albums 5-6; at i = 1, pos is 3 and 3 + 1 =
                // 4 matches.
                for (int i = 1; i < mList.size(); i++) {
                    AlbumGroupBean bean = mList.get(i-1);
                    pos = pos + bean.getAlbumList().size();
                    if(position==0)
                        isHead = true;
                    else
                    if(position == pos + i) {
                        isHead = true;
                    }
                }
                // Position 0 is marked inside the loop, which runs only with two or more groups,
                // so the second clause gives a single group's header its full width.
                if (!isHead && !(position==0 &&  mList.size()==1))
                    return 1;//这里需要根据item的类型返回一个占位大小，如果不对会产生空白或者直接出错
                else
                    return 2;
            }
        });
        mRcyAlbum.setLayoutManager(gridLayoutManager);
        mRcyAlbum.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumBean albumBean) {
               // Single selection across every group: tapping the chosen album clears it and
               // resets the target to 0; tapping another selects it and clears all others by id.
               if(albumBean.getSelect()){
                   mToAlbumId = 0;
                   albumBean.setSelect(false);
               }else {
                   albumBean.setSelect(true);
                   mToAlbumId = albumBean.getAlbumId();
                   for (AlbumGroupBean groupBean : mList) {
                       for (AlbumBean bean : groupBean.getAlbumList()) {
                           if (albumBean.getAlbumId() != bean.getAlbumId()) {
                               bean.setSelect(false);
                           }
                       }
                   }
               }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteClick(int position) {

            }
        });
    }

    private void photoTransferAlbum(){
        // Requires a target chosen in the grid or set by createAlbum.
        if(mToAlbumId == 0) {
            showToast("请选择相册");
            return;
        }
        String photoIdStr = "";
        // Same comma join as in createAlbum.
        for(AlbumPhotoBean photoBean : mPhotoList){
            photoIdStr = photoIdStr + (photoIdStr.length()>0?("," + photoBean.getPhotId()):photoBean.getPhotId());
        }
        Map<String, Object> param = new HashMap<>();
        param.put("uid", AppSpUtil.getUid());
        param.put("fromAlbumId", mAlbumId);
        param.put("photoIds", photoIdStr);
        param.put("toAlbumId", mToAlbumId);
        // Progress is shown only as this toast.
        showToast("正在转移");
        addDisposable(ApiManager.getApiService().photoTransferAlbum(param), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                showComplete();
                // On success the photos' old and new albums may both change, so both the list and
                // detail refresh events are posted before closing.
                if (bean != null && bean.rc == 1) {
                    showToast("转移成功");
                    lySetCover.setVisibility(View.GONE);
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                    EventBus.getDefault().post(new RefreshAlbumDetailEvent());
                    finish();
                }
            }

            @Override
            public void onFailure(String msg, ErrorType errorType) {
                showComplete();
                showToast(msg);
            }
        });
    }

/**
 * Draws one photo in the cover picker: the check icon and the mask are visible only for the
 * selected photo, and the image loads from its path as a URI.
 */
class AlbumAPhotodapter extends BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder> {
    public AlbumAPhotodapter(int layoutResId, List<AlbumPhotoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlbumPhotoBean dataBean) {

        if(dataBean.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_selected_bule_react);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_unselect_grey_react);
        }
        holder.setVisible(R.id.iv_select,dataBean.isSelect());
        if(dataBean.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_selected_bule_react);
        }
        holder.setVisible(R.id.iv_img_mask,dataBean.isSelect());
        ((ImageView)holder.getView(R.id.iv_img)).setImageURI(Uri.parse(dataBean.getPath()));

    }

}
}
