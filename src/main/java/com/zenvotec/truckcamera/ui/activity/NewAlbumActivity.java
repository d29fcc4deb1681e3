/*
 * Manages an album that is still being built in a capture session, with its photos and videos
 * shown in two three-column grids. Each grid ends with an add tile that opens the camera. The
 * album id comes from AppSpUtil and is read again whenever a TakePhotoEvent arrives. mList and
 * mVideoList are the lists the adapters display, and a placeholder bean is kept at their end so
 * that the click listeners and onTakePhoto can treat the last position as the add tile. Loading
 * the album can start two more chains: checkPermission, getLoaction, getAddrInfo and then
 * setAlbumAddress when there is no address, and recognizeVehicle then modifyAlbumInfo when there
 * is no name. Finishing runs finishAlbumAdd, which clears the stored session and may upload one
 * more image before the screen closes.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.AddressInfoBean;
import com.zenvotec.truckcamera.bean.AlbumDetailBean;
import com.zenvotec.truckcamera.bean.AlbumPhotoBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.CreatetAlbumBean;
import com.zenvotec.truckcamera.bean.RecognizeBean;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.bean.event.RestAlbumIdEvent;
import com.zenvotec.truckcamera.bean.event.TakePhotoEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.FileUtils;
import com.zenvotec.truckcamera.util.permission.XXPermissions;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAlbumActivity extends BaseActivity {

    /**
     * Grid of photo tiles, given a three-column GridLayoutManager in initUI.
     */
    @BindView(R.id.album_photo)
    RecyclerView mRcyAlbumPhoto;
    /**
     * Grid of video tiles, laid out the same way as the photo grid.
     */
    @BindView(R.id.album_video)
    RecyclerView mRcyAlbumVideo;
    /**
     * Items whose type is 1, followed by one empty AlbumPhotoBean that convert renders as the add
     * tile.
     */
    private List<AlbumPhotoBean> mList;

    /**
     * Items of any type other than 1, again followed by the empty placeholder bean.
     */
    private List<AlbumPhotoBean> mVideoList;

    /**
     * Inline album-name field; losing focus saves its text through modifyAlbumInfo.
     */
    @BindView(R.id.et_des)
    EditText mEtDes;
    @BindView(R.id.tv_des_count)
    TextView mTvDesCount;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;

    /**
     * Album name as last loaded, recognized or entered; modifyAlbumInfo sends this field, so it
     * must be set before that call.
     */
    private String mDes = "";
    /**
     * Drop target for drag-to-delete; its child tv_deldete shows the drag hint text.
     */
    @BindView(R.id.li_deldete)
    LinearLayout mLiDelete;

    private AlbumAPhotodapter mAdapter;
    private AlbumVideoAdapter mVideoAdapter;

    /**
     * Kept in fields so that onDestroy can unregister the listener if no location fix arrived.
     */
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    /**
     * Address shown in mTvAddress; it stays empty when the server returns no address text.
     */
    private String mAddress = "";

    /**
     * Server id of the album in progress; a value of 0 or less makes initData skip loading
     * details.
     */
    private int mAlbumId;

    private int mType;
    private String mPath = "";

    /**
     * Overlay for editing the name, shown by iv_edit and hidden by the cancel and commit buttons.
     */
    @BindView(R.id.ly_des)
    RelativeLayout mLyDes;
    /**
     * Editor inside the overlay; its text is copied to mDes only when commit is pressed.
     */
    @BindView(R.id.et_dialog_des)
    EditText mEtDailogDes;
    @BindView(R.id.tv_dialog_des_count)
    TextView mTvDailogDesCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_album;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("TYPE", 0);
        mList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mAlbumId = AppSpUtil.getCurrentNewAlbumId();
        if (mAlbumId > 0) {
            getAlbumDetail();
        }
    }

    /**
     * Fetches the album and rebuilds both lists from its photo list. Items are split by type, a
     * placeholder is appended to each, and replaceData hands the new lists to the adapters.
     * deletePhoto calls this again after a delete, so the grids always redraw from server data
     * rather than being edited locally.
     */
    private void getAlbumDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("albumId", mAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().getAlbumDetailSec(map), new BaseObserver<BaseBean<AlbumDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<AlbumDetailBean> response) {
                showComplete();
                if (response != null && response.data != null) {
                    AlbumDetailBean data = response.data;
                    String name = data.getName();
                    // A null or empty server name becomes "", which later makes the album eligible
                    // for vehicle recognition.
                    if (name != null && name.length() > 0) {
                        mDes = name;
                    } else {
                        mDes = "";
                    }
                    mEtDes.setText(mDes);
                    mTvDesCount.setText(mDes.length()+"");
                    String address = data.getAddress();
                    if (address != null && address.length() > 0) {
                        mAddress = address;
                    } else {
                        mAddress = "";
                        // Only an album with no stored address starts the permission and location
                        // chain.
                        checkPermission();
                    }
                    mTvAddress.setText(mAddress);
                    // Fresh lists are needed because the server list replaces the whole content.
                    // For example, items [A type 1, V type 2, B type 1] give mList [A, B,
                    // placeholder] and mVideoList [V, placeholder].
                    mList = new ArrayList<>();
                    mVideoList = new ArrayList<>();
                    List<AlbumPhotoBean> mallList = data.getPhotoList();
                    if (mallList != null && mallList.size() > 0) {
                        for (AlbumPhotoBean bean : mallList) {
                            if (bean.getType() == 1) {
                                mList.add(bean);
                            } else {
                                mVideoList.add(bean);
                            }
                        }
                        // A name is suggested only for an unnamed album, using the path of the
                        // first item in the server list, whatever its type.
                        if (mDes.length() == 0) {
                            recognizeVehicle(mallList.get(0).getPath());
                        }
                    } else {
                        mList = new ArrayList<>();
                    }
                    // The placeholder is appended after the split, so the add tile ends up last in
                    // both grids.
                    mList.add(new AlbumPhotoBean());
                    mAdapter.replaceData(mList);

                    mVideoList.add(new AlbumPhotoBean());
                    if (mVideoList.size() > 0) {
                        mVideoAdapter.replaceData(mVideoList);
                    }
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showComplete();
                showToast(message);
            }
        });
    }

    @Override
    protected void initUI() {
        //透明状态栏，布局延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The empty bean has no photo id, so both adapters draw it as the add tile.
        mList.add(new AlbumPhotoBean());
        mVideoList.add(new AlbumPhotoBean());
        mAdapter = new AlbumAPhotodapter(R.layout.item_new_album_photo, mList);
        mRcyAlbumPhoto.setLayoutManager(new LinearLayoutManager(this));
        // This replaces the LinearLayoutManager set just before, giving three tiles per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mRcyAlbumPhoto.setLayoutManager(mLayoutManager);
        mRcyAlbumPhoto.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last position, the placeholder, opens the camera; taps on real items do
                // nothing here.
                if (position == mList.size() - 1) {
                    //添加图片
                    Intent intent = new Intent(getActivity(), CameraActivityThe.class);
                    // mSetType 1 is sent from the photo grid and 2 from the video grid, together
                    // with the current album id.
                    intent.putExtra("mSetType", 1);
                    intent.putExtra("mIsAdd", true);
                    intent.putExtra("ALBUM_ID", mAlbumId);
                    startActivity(intent);
                }
            }
        });

        mVideoAdapter = new AlbumVideoAdapter(R.layout.item_new_album_video, mVideoList);
        mRcyAlbumVideo.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager mVlayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mRcyAlbumVideo.setLayoutManager(mVlayoutManager);
        mRcyAlbumVideo.setAdapter(mVideoAdapter);

        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == mVideoList.size() - 1) {
                    //添加视频
                    Intent intent = new Intent(getActivity(), CameraActivityThe.class);
                    intent.putExtra("mSetType", 2);
                    intent.putExtra("mIsAdd", true);
                    intent.putExtra("ALBUM_ID", mAlbumId);
                    startActivity(intent);
                }
            }
        });


        // The save on focus loss also runs when dispatchTouchEvent clears focus after a tap
        // outside the field.
        mEtDes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mDes = mEtDes.getText().toString();
                    modifyAlbumInfo();
                }
            }
        });
        mEtDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the String length of the text, so it counts UTF-16 units.
                mTvDesCount.setText(mEtDes.getText().toString().length() + "");
            }
        });

        mEtDailogDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvDailogDesCount.setText(mEtDailogDes.getText().toString().length() + "");
            }
        });

        TextView mTvDeldete = (TextView) mLiDelete.findViewById(R.id.tv_deldete);
        // Returning true for every action keeps this view receiving the rest of the drag after
        // ACTION_DRAG_STARTED. Only ACTION_DROP acts; the other cases just switch the hint text.
        mLiDelete.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        mTvDeldete.setText("拖动到此处删除");

                        break;
                    case DragEvent.ACTION_DRAG_ENTERED:
                        mTvDeldete.setText("松手即可删除");

                        break;
                    case DragEvent.ACTION_DRAG_EXITED:
                        mTvDeldete.setText("拖动到此处删除");

                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        break;
                    case DragEvent.ACTION_DROP://执行放下
                        ClipData clipData = event.getClipData();//获取剪贴数据
                        String s = clipData.getDescription().getLabel().toString();//标签中存放的是照片id
                        // If the label is not a decimal integer, Integer.valueOf throws.
                        showDeleteDailog(Integer.valueOf(s));
                        break;
                }
                return true;
            }
        });
    }


    /**
     * Only the positive button goes on to deletePhoto; the negative button just lets the dialog
     * close.
     */
    private void showDeleteDailog(Integer photoId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewAlbumActivity.this);
        builder.setMessage("您确认要删除吗？确认删除后将无法恢复！");
        builder.setPositiveButton("继续删除",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deletePhoto(photoId);
                    }
                });

        builder.setNegativeButton("不删除",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The id is sent as a string under photoIds. Only rc 1 leads to a reload of the album; any
     * other code just hides the loading indicator.
     */
    private void deletePhoto(Integer photoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("photoIds", photoId + "");
        map.put("albumId", mAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().deletePhoto(map), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                showComplete();
                if (response != null && response.rc == 1) {
                    showToast("删除成功");
                    getAlbumDetail();
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showComplete();
                showToast(message);
            }
        });
    }

    /**
     * With location permission already granted, this goes straight to getLoaction. Otherwise it
     * starts PermissionActivity with mType 5 and registers callbacks that either continue with
     * getLoaction or send an address request with empty coordinates and no observer.
     */
    private void checkPermission() {
        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        //检查是否有权限（判断本地是否有记录）
        boolean hasPermission = XXPermissions.isHasPermission(getActivity(), permission);
        if (hasPermission) {
            getLoaction();
            return;
        }
        PermissionActivity activity = new PermissionActivity();
        Intent intent= new Intent(this, activity.getClass());//参数1是源类,参数2是目标类
        activity.setOnPermissionListener(new PermissionActivity.OnPermissionListener() {
            @Override
            public void hasPermission() {
                getLoaction();
            }

            @Override
            public void noPermission() {
                Map<String, Object> map = new HashMap<>();
                map.put("lat", "");
                map.put("lon", "");
                map.put("uid", AppSpUtil.getUid());
                addDisposable(ApiManager.getApiService().getAddrInfo(map), null);
            }
        });
        intent.putExtra("mType",5);
        startActivity(intent);

    }

    /**
     * Shows a progress text and asks the GPS provider for updates with 0 ms and 0 m thresholds, so
     * any fix triggers the listener.
     */
    private void getLoaction() {
        mTvAddress.setText("正在获取位置...");
        mLocationManager = (LocationManager) getSystemService(Service.LOCATION_SERVICE);
        mLocationListener = new LocationListener() {
            // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
            @Override
            public void onLocationChanged(Location location) {
                // The listener unregisters itself on the first fix, so each call makes at most one
                // address lookup.
                mLocationManager.removeUpdates(this);
                double latitude = location.getLatitude();  //获取纬度
                double longitude = location.getLongitude();//获取经度
                // With US symbols the decimal separator is a dot on any device locale, and at most
                // six decimals are kept. For example, 31.2304167 becomes "31.230417" and 121.5
                // stays "121.5".
                DecimalFormat df = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US));
                String lat = df.format(latitude);
                String lon = df.format(longitude);
                getAddrInfo(lat, lon);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        // If neither permission is held, this returns silently and leaves the progress text
        // showing.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
    }

    /**
     * Turns coordinates into an address. mAddress is reset first, so an empty reply clears the
     * label. Only a non-empty address is saved through setAlbumAddress.
     */
    private void getAddrInfo(String lat, String lon) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("lat", lat);
        map.put("lon", lon);
        addDisposable(ApiManager.getApiService().getAddrInfo(map), new BaseObserver<BaseBean<AddressInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<AddressInfoBean> response) {
                if (response != null && response.data != null) {
                    AddressInfoBean addressInfoBean = response.data;
                    String address = addressInfoBean.getAddress();
                    mAddress = "";
                    if (address != null && address.length() > 0) {
                        mAddress = address;
                        // Parsing the strings back works because getLoaction formatted them with a
                        // dot separator.
                        setAlbumAddress(Double.parseDouble(lat), Double.parseDouble(lon), address);
                    }
                    if (mTvAddress != null) {
                        mTvAddress.setText(mAddress);
                    }
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                mTvAddress.setText("获取位置失败");
                showToast(message);
            }
        });
    }

    /**
     * Stores the address on the album, with coordinates as integers in millionths of a degree. The
     * cast truncates toward zero: 22.5 gives 22500000, and the largest value, 180 degrees, gives
     * 180000000, which fits in an int.
     */
    private void setAlbumAddress(double lat, double lon, String address) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("lat", (int) (lat * 1000000));
        map.put("lon", (int) (lon * 1000000));
        map.put("address", address);
        map.put("albumId", mAlbumId);
        addDisposable(ApiManager.getApiService().setAlbumAddress(map), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {

            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showToast(message);
            }
        });
    }

    /**
     * Decodes the image at path, re-encodes it as JPEG at quality 80 and sends it as unwrapped
     * Base64. If the file cannot be decoded, the method returns without a request.
     */
    private void recognizeVehicle(String path) {
        Bitmap b = BitmapFactory.decodeFile(path);
        if (b == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] bytes = baos.toByteArray();
        String file = Base64.encodeToString(bytes, Base64.NO_WRAP);
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("file", file);
        addDisposable(ApiManager.getApiService().recognizeVehicle(map), new BaseObserver<BaseBean<RecognizeBean>>() {
            @Override
            public void onSuccess(BaseBean<RecognizeBean> response) {
                if (response != null && response.data != null) {
                    RecognizeBean data = response.data;
                    data.getName();
                    // A non-null content becomes the album name, is shown in the field, and is
                    // saved at once.
                    if (data.getContent() != null) {
                        mDes = data.getContent();
                        mEtDes.setText(mDes);
                        modifyAlbumInfo();
                    }
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showToast(message);
            }
        });
    }

    /**
     * Saves mDes as the album name with an empty remark.
     */
    private void modifyAlbumInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("name", mDes);
        map.put("remark", "");
        map.put("albumId", mAlbumId);
        addDisposable(ApiManager.getApiService().modifyAlbumInfo(map), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (response != null && response.rc == 1) {
                    // After a commit from the overlay, the inline field still holds the old text.
                    // This copies the saved name back into it and skips the update when the text
                    // already matches.
                    if (!mEtDes.getText().toString().equals(mDes)) {
                        mEtDes.setText(mDes);
                        mTvDesCount.setText(mDes.length()+"");
                    }
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showToast(message);
            }
        });
    }

    /**
     * A new shot from the camera is inserted just before the trailing placeholder, so the add tile
     * stays last. Type 1 goes to photos and anything else to videos. The session's first shot
     * creates its album, so the id is taken again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTakePhoto(TakePhotoEvent event) {
        mAlbumId = AppSpUtil.getCurrentNewAlbumId();
        AlbumPhotoBean bean = new AlbumPhotoBean();
        bean.setPath(event.getPath());
        bean.setPhotId(event.getPhotoId());
        if (event.getType() == 1) {
            // Inserting at size minus one keeps the placeholder last. For example, [A, B,
            // placeholder] has size 3, so the new bean goes to index 2, giving [A, B, new,
            // placeholder].
            mList.add(mList.size() - 1, bean);
            mAdapter.replaceData(mList);
        } else {
            mVideoList.add(mVideoList.size() - 1, bean);
            mVideoAdapter.replaceData(mVideoList);
        }
    }

    @OnClick({R.id.iv_edit, R.id.iv_copy,R.id.btn_finish,R.id.btn_edit_cancel,R.id.btn_edit_commit})
    public void onViewClicked(View view){
        switch (view.getId()){
            // The overlay opens prefilled with the current inline text.
            case R.id.iv_edit://编辑
                mLyDes.setVisibility(View.VISIBLE);
                mEtDailogDes.setText(mEtDes.getText());
                break;
            case R.id.iv_copy: //复制
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the inline field's text, not the overlay's.
                ClipData mClipData = ClipData.newPlainText("label", mEtDes.getText().toString());
                cm.setPrimaryClip(mClipData);
                showToast("文案复制成功");
                break;
            case R.id.btn_finish:
                finishAlbumAdd();
                break;
            case R.id.btn_edit_cancel:
                mLyDes.setVisibility(View.GONE);
                // Cancel discards the overlay text without touching mDes.
                mEtDailogDes.setText("");
                break;
            case R.id.btn_edit_commit:
                mDes = mEtDailogDes.getText().toString();
                // An empty name keeps the overlay open and sends nothing.
                if(mDes==null||mDes.length()==0){
                    showToast("请输入相册名称");
                    return;
                }
                mLyDes.setVisibility(View.GONE);
                modifyAlbumInfo();
                break;
        }

    }


    /**
     * On a touch-down outside the focused EditText, this clears its focus and hides the keyboard.
     * For mEtDes, clearing focus fires its focus listener, which saves the name. The event is
     * always passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            Rect outRect = new Rect();
            if (v instanceof EditText) {
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Asks the server to close the album. On rc 1 it zeroes the stored count, path and album id so
     * the next session starts a new album, then posts a refresh event and a reset event with id 0.
     * If the reply carries a path, that image is uploaded before finishing; otherwise the screen
     * closes at once. On failure the screen stays open.
     */
    private void finishAlbumAdd() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("albumId", mAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().finishAlbumAdd(map), new BaseObserver<BaseBean<AlbumPhotoBean>>() {
            @Override
            public void onSuccess(BaseBean<AlbumPhotoBean> response) {
                showComplete();
                if (response != null && response.rc == 1) {
                    AppSpUtil.setNewCount(0);
                    AppSpUtil.setNewPath("");
                    AppSpUtil.setCurrentNewAlbumId(0);
                    AlbumPhotoBean photoBean = response.data;
                    //刷新相册列表
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                    RestAlbumIdEvent restEvent = new RestAlbumIdEvent();
                    restEvent.setAlbumId(0);
                    EventBus.getDefault().post(restEvent);

                    if (photoBean.getPath() != null && photoBean.getPath().length() > 0) {
                        uploadPhotoFileSec(photoBean.getPath());
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showComplete();
                showToast(message);
            }
        });
    }

    /**
     * Uploads the image at path as Base64 JPEG at quality 80. An undecodable file leaves the
     * stream empty, so an empty file string is sent. The screen closes only when the upload
     * succeeds.
     */
    private void uploadPhotoFileSec(String path) {
        Bitmap b = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (b != null)
            b.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] bytes = baos.toByteArray();
        String file = Base64.encodeToString(bytes, Base64.NO_WRAP);
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppSpUtil.getUid());
        map.put("file", file);
        map.put("albumId", mAlbumId);
        showLoading();
        addDisposable(ApiManager.getApiService().uploadPhotoFileSec(map), new BaseObserver<BaseBean<CreatetAlbumBean>>() {
            @Override
            public void onSuccess(BaseBean<CreatetAlbumBean> response) {
                showComplete();
                finish();
            }

            @Override
            public void onFailure(String message, ErrorType type) {
                showComplete();
                showToast(message);
            }
        });
    }


    @Override
    protected String getHeaderTitle() {
        return "新车源拍摄中";
    }

    /**
     * Unregisters the location listener in case no fix arrived before the screen closed.
     */
    @Override
    protected void onDestroy() {
        if (mLocationManager != null && mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    /**
     * Binds a photo tile. An item with a null or non-positive id is drawn as the add tile; any
     * other item shows its image, with a default icon while loading and on error, and a delete
     * icon that opens the confirmation dialog for that id.
     */
    class AlbumAPhotodapter extends BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder> {

        public AlbumAPhotodapter(int layoutResId, List<AlbumPhotoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlbumPhotoBean item) {
            RelativeLayout lyImg = (RelativeLayout) helper.itemView.findViewById(R.id.ry_img);
            LinearLayout lyAdd = (LinearLayout) helper.itemView.findViewById(R.id.ly_add);
            if (item == null || item.getPhotId() == null || item.getPhotId() <= 0) {
                lyImg.setVisibility(View.GONE);
                lyAdd.setVisibility(View.VISIBLE);
            } else {
                lyImg.setVisibility(View.VISIBLE);
                lyAdd.setVisibility(View.GONE);
                Glide.with(mContext).load(item.getPath())
                        .apply(new RequestOptions().error(R.mipmap.icon_default_image)
                                .placeholder(R.mipmap.icon_default_image))
                        .into((ImageView) helper.getView(R.id.iv_img));
                helper.itemView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDailog(item.getPhotId());
                    }
                });
            }
        }
    }


    /**
     * Binds a video tile the same way as the photo adapter, plus a duration label.
     */
    class AlbumVideoAdapter extends BaseQuickAdapter<AlbumPhotoBean, BaseViewHolder> {

        public AlbumVideoAdapter(int layoutResId, List<AlbumPhotoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlbumPhotoBean item) {
            RelativeLayout lyImg = (RelativeLayout) helper.itemView.findViewById(R.id.ry_video);
            LinearLayout lyAdd = (LinearLayout) helper.itemView.findViewById(R.id.ly_add);
            if (item == null || item.getPhotId() == null || item.getPhotId() <= 0) {
                lyImg.setVisibility(View.GONE);
                lyAdd.setVisibility(View.VISIBLE);
            } else {
                lyImg.setVisibility(View.VISIBLE);
                lyAdd.setVisibility(View.GONE);
                Glide.with(mContext).load(item.getPath())
                        .apply(new RequestOptions().error(R.mipmap.icon_default_image)
                                .placeholder(R.mipmap.icon_default_image))
                        .into((ImageView) helper.getView(R.id.iv_img));

            TextView mTime = (TextView) helper.getView(R.id.tv_time);
                String times = FileUtils.getLocalVideoDuration(item.getPath());
                // An empty string from getLocalVideoDuration hides the duration label.
                if(times.length()>0){
                    mTime.setText(times);
                    mTime.setVisibility(View.VISIBLE);
                }else{
                    mTime.setVisibility(View.GONE);
                }
                helper.itemView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDailog(item.getPhotId());
                    }
                });
            }
        }
    }
}
