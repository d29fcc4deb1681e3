/*
 * Shows one web page: the caller's "weburl" extra is loaded into the WebView and its "title" extra
 * becomes the header. A full-screen video request from the page is hosted in a separate frame
 * layout until the page releases it, and the left header button closes the screen.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;

/**
 * 网页：extras "weburl" and "title"
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.fly_full_video)
    FrameLayout mFlyFullVideo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected String getHeaderTitle() {
        // Null when the caller put no title extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                //全屏播放视频
                mFlyFullVideo.addView(view);
                mFlyFullVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideCustomView() {
                // Removing all children clears the view added in onShowCustomView, so the next
                // full-screen request starts from an empty frame.
                mFlyFullVideo.removeAllViews();
                mFlyFullVideo.setVisibility(View.GONE);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("weburl"));
    }

    @OnClick(R.id.button_left)
    public void onViewClicked(View view) {
        finish();
    }
}
