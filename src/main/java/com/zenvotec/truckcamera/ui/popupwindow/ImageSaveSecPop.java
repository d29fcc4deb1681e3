/*
 * Popup shown after saving photos: the title states the saved count, and four controls each close
 * it and report a different choice to the listener. It is focusable and full-screen with a 40
 * percent black backdrop, and it is centered over the activity's decor view.
 */
package com.zenvotec.truckcamera.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvotec.truckcamera.R;

/**
 * 保存完成弹窗：显示已保存张数，可分享到微信好友、朋友圈，查看相册或关闭
 */
public class ImageSaveSecPop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private OnBtnClickListener mOnBtnClickListener;

    public ImageSaveSecPop(Context context, int savedCount) {
        super(LayoutInflater.from(context).inflate(R.layout.image_save_sec_alert_layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mContext = context;
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        // With savedCount 3 the title set below reads 已保存3张照片到相册; the count is shown as given, so
        // 0 or a negative number appears unchanged.
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_title)).setText("已保存" + savedCount + "张照片到相册");
        view.findViewById(R.id.btn_commit).setOnClickListener(this);
        view.findViewById(R.id.btn_wechat).setOnClickListener(this);
        view.findViewById(R.id.btn_moment).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    public void showPopupWindow() {
        // The context passed to the constructor must be an Activity, or this cast throws.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        mOnBtnClickListener = onBtnClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs before the callback for all four controls, so a listener that opens a share
        // screen or the gallery does so with the popup closed; the listener must be set before any
        // tap, because each branch calls it directly.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_commit:
                mOnBtnClickListener.confirmBtn();
                break;
            case R.id.btn_wechat:
                mOnBtnClickListener.wechatBtn();
                break;
            case R.id.btn_moment:
                mOnBtnClickListener.momentBtn();
                break;
            case R.id.iv_close:
                mOnBtnClickListener.closeBtn();
                break;
            default:
                break;
        }
    }

    public interface OnBtnClickListener {
        /**
         * 查看相册
         */
        void confirmBtn();

        /**
         * 微信好友
         */
        void wechatBtn();

        /**
         * 朋友圈
         */
        void momentBtn();

        /**
         * Called for the close icon, so closing is reported to the listener too.
         */
        void closeBtn();
    }
}
