/*
 * General confirm popup. The constructor fills the title, content and both button labels from its
 * arguments and routes both buttons and the close icon to one click handler. Every tap dismisses
 * the popup first; commit and cancel then call the listener, while the close icon only dismisses.
 * The window is focusable with a dark translucent backdrop, and showPopupWindow centers it over
 * the activity's decor view.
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
 * 通用确认弹窗：标题、内容、取消按钮文字、确定按钮文字
 */
public class HcPop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private OnBtnClickListener mOnBtnClickListener;

    public HcPop(Context context, String title, String content, String cancelText, String confirmText) {
        super(LayoutInflater.from(context).inflate(R.layout.hc_alert_layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mContext = context;
        // #66000000 is black at alpha 0x66, which is 102 of 255 or about 40 percent, dimming the
        // screen behind.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        ((TextView) view.findViewById(R.id.btn_cancel)).setText(cancelText);
        ((TextView) view.findViewById(R.id.btn_commit)).setText(confirmText);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_commit).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    public void showPopupWindow() {
        // The constructor's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 可在 showPopupWindow 之后设置：点击时才读取
     */
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        mOnBtnClickListener = onBtnClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the switch means every path, the close icon included, closes the
        // popup.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_commit:
                mOnBtnClickListener.confirmBtn();
                break;
            case R.id.btn_cancel:
                mOnBtnClickListener.cancelBtn();
                break;
            // The close icon lands here and calls no listener method.
            default:
                break;
        }
    }

    public interface OnBtnClickListener {
        void confirmBtn();

        void cancelBtn();
    }
}
