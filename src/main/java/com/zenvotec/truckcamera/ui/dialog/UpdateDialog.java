/*
 * Update prompt that shows release notes with confirm and cancel buttons, and can switch to a
 * download progress view. Views are built in onCreate, so showDownloadProgressView,
 * needForceUpdate and showDownloadProgress can only be used after the dialog has been shown.
 * Confirm only calls the listener and leaves the dialog open, so the caller drives the flow, for
 * example calling showDownloadProgressView(true) and then feeding progress values. The back key
 * cannot close it, leaving the cancel button as the only built-in way out.
 */
package com.zenvotec.truckcamera.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.bean.UpdateBean;
import com.zenvotec.truckcamera.util.YXOnClickListener;

public class UpdateDialog extends Dialog implements Runnable{
    private Button mCancelBtn, mConfirmBtn;
    private TextView mContentTv;
    private Context mContext;
    private View mView;
    private confirmListener mConfirmListener;
    private NumberProgressBar mProgressBar;
    private UpdateBean mUpdateBean;
    private TextView mTvDownloading;
    private TextView mlineTv;
    private LinearLayout mBottomLayout;
    public UpdateDialog(Context context, UpdateBean updateBean, confirmListener confirmListener) {
        super(context, R.style.ActionSheetDialogStyle);
        mConfirmListener = confirmListener;
        mContext = context;
        mUpdateBean=updateBean;
    }


    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.update_dailog, null);
        mContentTv = (TextView) mView.findViewById(R.id.content_tv);
        mProgressBar = (NumberProgressBar) mView.findViewById(R.id.progress_horizontal);
        mTvDownloading = (TextView) mView.findViewById(R.id.tv_downloading);
        mlineTv = (TextView) mView.findViewById(R.id.tv_line);
        mCancelBtn = (Button) mView.findViewById(R.id.button_dialog_cancel);
        mConfirmBtn = (Button) mView.findViewById(R.id.button_dialog_confirm);
        mBottomLayout = (LinearLayout) mView.findViewById(R.id.bottom_layout);

        // An empty description falls back to the two resource strings with the build version
        // between them.
        String content = mUpdateBean.getBuildUpdateDescription();
        if (TextUtils.isEmpty(content)){
            content = mContext.getResources().getString(R.string.updateactivity_ver) + mUpdateBean.getBuildVersion()
            + mContext.getResources().getString(R.string.updateactivity_update) ;
        }
        mContentTv.setText(content);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        mView.setMinimumWidth(display.getWidth());
        Window dialogWindow = getWindow();

        // CENTER already includes CENTER_HORIZONTAL, so the dialog sits in the middle of the
        // screen.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(mView);
        setCancelable(false);
        // Starts in prompt mode, with the buttons shown and the progress bar hidden.
        showDownloadProgressView(false);

        mConfirmBtn.setOnClickListener(new YXOnClickListener() {
            @Override
            public void onNewClick(View v) {
                mConfirmListener.onConfirmClick();
            }
        });


        mCancelBtn.setOnClickListener(new YXOnClickListener() {
            @Override
            public void onNewClick(View v) {
                UpdateDialog.this.dismiss();
            }
        });
    }

    /**
     * true hides the buttons and divider and shows the bar and downloading label; false reverses
     * it. The bar is made INVISIBLE rather than GONE, so it keeps its space and the layout does
     * not jump when it appears.
     */
    public void showDownloadProgressView(boolean isShow){
        if (isShow){
            mBottomLayout.setVisibility(View.GONE);
            mlineTv.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            mTvDownloading.setVisibility(View.VISIBLE);
        }else {
            mBottomLayout.setVisibility(View.VISIBLE);
            mlineTv.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
            mTvDownloading.setVisibility(View.GONE);
        }

    }

    /**
     * With setCancelable(false) also in force, removing cancel leaves the dialog with no built-in
     * way to close.
     */
    public void needForceUpdate(){
        mCancelBtn.setVisibility(View.GONE);
    }

    public void showDownloadProgress(int progress){
        // The value goes straight to NumberProgressBar; no range check is done here.
        mProgressBar.setProgress(progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(mContext);
    }

    public interface confirmListener {
        void onConfirmClick();
    }

    @Override
    public void run() {

    }
}
