package com.zenvotec.truckcamera.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvotec.truckcamera.R;

/**
 * Base of the confirm popups: shows a layout over the whole screen of the activity that opens it.
 * A subclass wires its confirm and cancel views to mDialogClickListener.
 */
public class DialogPop extends PopupWindow {

    protected final Context mContext;
    protected DialogClickListener mDialogClickListener;

    protected DialogPop(Context context, int layoutResId) {
        // Inflated without a parent, so the layout root's own layout params are dropped. The
        // window fills the screen and is focusable, so it gets back presses and key input.
        super(LayoutInflater.from(context).inflate(layoutResId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mContext = context;
        // Alpha 0x66 of 0xFF, about 40% black, dims the activity behind.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
    }

    /**
     * Text of the layout's tv_content.
     */
    public void setTvContent(String content) {
        // The layout must have a tv_content view, or this throws.
        TextView tvContent = getContentView().findViewById(R.id.tv_content);
        tvContent.setText(content);
    }

    public void setDialogClickListener(DialogClickListener listener) {
        mDialogClickListener = listener;
    }

    public void showPopupWindow() {
        // mContext must be an Activity, or the cast throws ClassCastException.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public interface DialogClickListener {
        void onSure();

        void onCancle();
    }
}
