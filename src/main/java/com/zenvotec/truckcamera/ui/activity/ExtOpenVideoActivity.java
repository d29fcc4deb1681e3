/*
 * Plays the video whose address arrives in the "path" intent extra, with play/pause, mute,
 * orientation toggle and server-side deletion of the item. initData reads the extras, hands the
 * parsed Uri to the VideoView, starts it and keeps the MediaPlayer once it reports prepared.
 * initUI wires seek-bar drags to seekTo and starts a handler loop that copies position and
 * duration into the seek bar every 500 ms. onViewClicked routes every bound click to an inline
 * toggle or to rate(), mute() or deleltePhoto(). A confirmed delete posts uid, photo id and album
 * id, and on rc == 1 posts two EventBus events and finishes.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.event.DeletePhotoEvent;
import com.zenvotec.truckcamera.bean.event.RefreshAlbumListEvent;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.util.AppSpUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExtOpenVideoActivity extends BaseActivity {

    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.seekBar)
    SeekBar mSeekbar;
    @BindView(R.id.muteButton)
    ImageButton mMuteButton;
    @BindView(R.id.btn_play)
    Button mBtnPlay;
    @BindView(R.id.rotateButton)
    ImageButton mRotateButton;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_paly_center)
    ImageView mIvPalyCenter;
    /**
     * Read from the "photoId" extra, 0 when absent; sent as the "photoIds" string and carried in
     * DeletePhotoEvent after a delete.
     */
    private int mPhotoId;//图片的ID
    /**
     * Read from the "albumId" extra, 0 when absent; sent unchanged as "albumId" in the delete
     * request.
     */
    private int mAlbumId;//相册ID
    private String mTitle;
    /**
     * The only message code UIhandle acts on; any other what value falls through the switch
     * untouched.
     */
    public static final int UPDATE_UI = 1;
    /**
     * Null until VideoView reports prepared. mute() does nothing while it is null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Parsed straight into a Uri for the VideoView, with no check for null or empty.
     */
    private String mPath;//参数传递过来的路径

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ext_open_video;
    }

    @Override
    protected void initData(Bundle bundle) {
        //得到播放地址
        mPath = getIntent().getStringExtra("path");
        //获取图片ID
        mPhotoId = getIntent().getIntExtra("photoId", 0);
        mAlbumId = getIntent().getIntExtra("albumId", 0);
        mTitle = getIntent().getStringExtra("mTitle");
        // A missing or empty "mTitle" extra hides the title view; any other value is shown as
        // given.
        if (mTitle == null || mTitle.length() <= 0) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(mTitle);
        }
        //播放地址
        mVideoView.setVideoURI(Uri.parse(mPath));
        //准备好并开始播放
        mVideoView.start();
        //监听工作    当VideoView的MediaPlayer对象装载媒体文件并准备完毕后触发的事件
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Kept so mute() can set the volume; the VideoView offers no volume call of its
                // own.
                mMediaPlayer = mp;
            }
        });
    }

    @Override
    protected void initUI() {
        //监听seekbar滑动事件
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // 当进度条改变的时候触发
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
            }

            // 当进度条开始修改的时候触发
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // 当进度条停止修改的时候触发
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 取得当前进度条的刻度
                int progress = seekBar.getProgress();
                // Progress counts milliseconds because the handler loop sets the bar's max to the
                // duration, so it maps straight onto seekTo. start() resumes playback after every
                // drag.
                if (mVideoView != null) {
                    // 设置当前播放的位置
                    mVideoView.seekTo(progress);
                    mVideoView.start();
                }
            }
        });
        // Starts the refresh loop; each pass schedules the next, so one message here is enough.
        UIhandle.sendEmptyMessage(UPDATE_UI);
    }

    @OnClick({R.id.btn_play, R.id.iv_delete,R.id.li_back,R.id.iv_paly_center, R.id.muteButton,  R.id.rotateButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_play:
            case R.id.iv_paly_center://点击屏幕播放
                // The selected state of mBtnPlay means paused. Both the button and the centre
                // image toggle it: selected leads to hide image and start, unselected to show
                // image and pause.
                if (mBtnPlay.isSelected()) {
                    //选中状态,点击变为起始状态，播放
                    mBtnPlay.setSelected(false);
                    mIvPalyCenter.setVisibility(View.GONE);
                    mVideoView.start();
                } else {
                    //起始状态,点击变为选中状态，暂停
                    mBtnPlay.setSelected(true);
                    mVideoView.pause();
                    //中间图片显示
                    mIvPalyCenter.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_delete:
                //删除媒体文件
                deleltePhoto();
                break;
            case R.id.muteButton:
                //静音
                mute();
                break;
            case R.id.rotateButton:
                //旋转
                rate();
                break;
            case R.id.li_back:
                //点击返回按钮
                if (this.getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_LANDSCAPE) {
                    this.setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                finish();
                break;
        }
    }

    /**
     * 翻转屏幕
     */
    private void rate() {
        // Decides from the current configuration, not the button state: landscape requests
        // portrait and selects the button, portrait requests landscape and unselects it. Any other
        // orientation value changes nothing.
        if (this.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mRotateButton.setSelected(true);
        } else if (this.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mRotateButton.setSelected(false);
        }
    }

    /**
     * 静音
     */
    private void mute() {
        // Clicks before the player is prepared are dropped and the button state stays as it was.
        if (mMediaPlayer == null) {
            return;
        }
        //静音设置
        if (mMuteButton.isSelected()) {
            mMuteButton.setSelected(false);
            mMediaPlayer.setVolume(1.0f, 1.0f);
        } else {
            mMuteButton.setSelected(true);
            mMediaPlayer.setVolume(0.0f, 0.0f);
        }
    }

    /**
     * Asks for confirmation first; only the positive button sends the request, and the negative
     * one just closes the dialog.
     */
    private void deleltePhoto() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否删除本视频?");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //提交删除请求
                uploadDeleltePhoto();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    private void uploadDeleltePhoto() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", AppSpUtil.getUid());
        // Concatenation turns the id into a string, e.g. 42 becomes "42", while albumId goes in as
        // an int.
        map.put("photoIds", "" + mPhotoId);
        map.put("albumId", mAlbumId);
        // The loading indicator shown here is cleared by showComplete() in both the success and
        // failure callbacks.
        showLoading();
        addDisposable(ApiManager.getApiService().deletePhoto(map), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                showComplete();
                // Only a non-null body with rc == 1 counts as deleted; any other reply clears the
                // loading indicator and leaves the screen open with no message.
                if (baseBean != null && baseBean.rc == 1) {
                    showToast("删除成功");
                    //删除成功后，通知外面图片列表，更新数据
                    DeletePhotoEvent deletePhotoEvent = new DeletePhotoEvent();
                    deletePhotoEvent.setPhotoId(mPhotoId);
                    // The event carries the deleted id so a listening list can drop that item; the
                    // album refresh event follows, and finish() runs last.
                    EventBus.getDefault().post(deletePhotoEvent);
                    //通知相册界面，刷新最新封面
                    EventBus.getDefault().post(new RefreshAlbumListEvent());
                    finish();
                }
            }

            @Override
            public void onFailure(String errorMsg, ErrorType type) {
                showComplete();
                // The failure path shows the error text and keeps the activity open.
                showToast(errorMsg);
            }
        });
    }

    /**
     * 更新界面seekbar
     */
    private Handler UIhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Reads position and duration from the VideoView on each tick and sets the duration as
            // max, so progress is in milliseconds: a 90000 ms video at 30000 ms puts the thumb at
            // one third. It then requeues itself 500 ms later while mVideoView is non-null.
            switch (msg.what) {
                case UPDATE_UI:
                    //更新界面
                    if (mVideoView != null) {
                        int position = mVideoView.getCurrentPosition();
                        int total = mVideoView.getDuration();
                        mSeekbar.setMax(total);
                        mSeekbar.setProgress(position);
                        UIhandle.sendEmptyMessageDelayed(UPDATE_UI, 500);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler reference is dropped after the base class teardown.
        UIhandle = null;
    }
}
