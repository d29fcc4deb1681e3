/*
 * First-launch agreement popup: a full-screen transparent window whose agree and disagree buttons
 * dismiss it and report the choice to the caller's listener. The two document links open
 * WebViewActivity and leave the popup up. showPopupWindow defers showing to a task posted on the
 * activity's decor view and skips it if the activity is finishing by then.
 */
package com.zenvotec.truckcamera.ui.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.ui.activity.WebViewActivity;

/**
 * 首次启动的用户协议与隐私政策弹窗：同意或不同意由 OnBtnClickListener 交给启动页处理
 */
public class AppStarPop extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private OnBtnClickListener mOnBtnClickListener;

    public AppStarPop(Activity activity) {
        // The window matches the parent in both directions, so the layout's own content places the
        // dialog card on screen.
        super(LayoutInflater.from(activity).inflate(R.layout.appstar_pop_layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 必须选择同意或不同意，点外部不关闭
        setOutsideTouchable(false);
        View view = getContentView();
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.tv_service_protocol).setOnClickListener(this);
        view.findViewById(R.id.tv_privacy_policies).setOnClickListener(this);
    }

    /**
     * 在页面窗口显示出来后居中弹出
     */
    public void showPopupWindow() {
        // Posting to the decor view delays showAtLocation until the window is attached and has the
        // token it needs; the isFinishing check avoids showing over an activity that is closing.
        final View decorView = mActivity.getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                if (!mActivity.isFinishing()) {
                    showAtLocation(decorView, Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        mOnBtnClickListener = onBtnClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // Dismissing first means the listener can start another screen or finish the
                // activity with the popup already gone.
                dismiss();
                // Requires setOnBtnClickListener to have been called; with no listener this throws
                // NullPointerException after the popup is already dismissed.
                mOnBtnClickListener.confirmBtn();
                break;
            case R.id.tv_cancle:
                dismiss();
                mOnBtnClickListener.cancelBtn();
                break;
            case R.id.tv_service_protocol:
                // The popup stays open behind the document page, so the user returns to the same
                // choice.
                openWeb("https://app-host.example:8569/user_agreement.html", "服务协议");
                break;
            case R.id.tv_privacy_policies:
                openWeb("https://app-host.example:8569/privacy_policy.html", "隐私政策");
                break;
        }
    }

    private void openWeb(String url, String title) {
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("weburl", url);
        intent.putExtra("title", title);
        mActivity.startActivity(intent);
    }

    public interface OnBtnClickListener {
        /**
         * 同意
         */
        void confirmBtn();

        /**
         * 不同意
         */
        void cancelBtn();
    }
}
