/*
 * Account-cancel popup built on DialogPop with the pop_logout layout. A tap on confirm, cancel or
 * the close icon always dismisses it, and only confirm and cancel then report to
 * mDialogClickListener.
 */
package com.zenvotec.truckcamera.ui.popupwindow;

import android.content.Context;
import android.view.View;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.widget.DialogPop;

/**
 * 注销账户确认弹窗：确定 → onSure，取消 → onCancle
 */
public class LogoutPop extends DialogPop implements View.OnClickListener {

    public LogoutPop(Context context) {
        super(context, R.layout.pop_logout);
        View view = getContentView();
        view.findViewById(R.id.layout_confirm).setOnClickListener(this);
        view.findViewById(R.id.layout_cancel).setOnClickListener(this);
        view.findViewById(R.id.iv_cancle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.layout_confirm:
                mDialogClickListener.onSure();
                break;
            case R.id.layout_cancel:
                mDialogClickListener.onCancle();
                break;
            // The close icon falls through to here and calls neither listener method.
            default:
                break;
        }
    }
}
