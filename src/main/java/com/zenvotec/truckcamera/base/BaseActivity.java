/*
 * Base class for the app's screens. It also owns a wait dialog that is built once on first use and
 * reused after that. onDestroy undoes onCreate's setup: it dismisses the dialog, disposes pending
 * requests, unregisters from EventBus and unbinds the views, then calls super. A subclass fills
 * the abstract hooks and may override isUseEventBus and getHeaderTitle.
 */
package com.zenvotec.truckcamera.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.databinding.DialogWaitBinding;
import com.zenvotec.truckcamera.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: sets the layout, binds the views, registers EventBus when asked,
 * fills the title bar (its button_left closes the screen unless the screen handles it), then runs
 * initData and initUI. Server calls go through addDisposable and are disposed with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    /**
     * Holds every subscription added through addDisposable; clear() in onDestroy disposes them
     * all.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Built lazily by showLoading and reused; mWaitBinding is the view binding of this dialog.
     */
    private Dialog mWaitDialog;
    private DialogWaitBinding mWaitBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind and the findViewById calls below.
        setContentView(getLayoutResId());
        mUnbinder = ButterKnife.bind(this);
        if (isUseEventBus()) {
            // A subclass that returns true needs at least one @Subscribe method, because EventBus
            // rejects a subscriber that has none.
            EventBus.getDefault().register(this);
        }
        TextView title = findViewById(R.id.title_content_text);
        if (title != null && getHeaderTitle() != null) {
            title.setText(getHeaderTitle());
        }
        View back = findViewById(R.id.button_left);
        // Views are bound above, so a listener set through ButterKnife is kept; the default finish
        // only applies when no listener exists.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Runs after the views are bound and the title is set, and before initUI.
        initData(savedInstanceState);
        initUI();
    }

    protected abstract int getLayoutResId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initUI();

    /**
     * Read in both onCreate and onDestroy, so it must return the same value for the whole life of
     * the screen.
     */
    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * Text of the title bar's title_content_text; null leaves the layout's text.
     */
    protected String getHeaderTitle() {
        return null;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Callable from worker threads (the update check's callbacks): the toast is shown on the main
     * thread.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getActivity(), msg);
            }
        });
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String message) {
        // No dialog is opened on a screen that is already finishing.
        if (isFinishing()) {
            return;
        }
        if (mWaitDialog == null) {
            mWaitBinding = DialogWaitBinding.inflate(getLayoutInflater());
            mWaitDialog = new Dialog(this);
            mWaitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mWaitDialog.setContentView(mWaitBinding.getRoot());
            // The user cannot dismiss it; only showComplete closes it.
            mWaitDialog.setCancelable(false);
            mWaitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A null or empty message shows blank text.
        mWaitBinding.tvWaitMessage.setText(TextUtils.isEmpty(message) ? "" : message);
        mWaitDialog.show();
    }

    public void showComplete() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * Subscribes on the io thread and delivers on the main thread. A null observer still sends the
     * request and ignores its result.
     */
    @SuppressWarnings("unchecked")
    public void addDisposable(Observable observable, DisposableObserver observer) {
        // The request runs on an io thread, and results come back on the main thread, so observers
        // can touch views.
        Observable scheduled = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (observer == null) {
            // The same no-op handles both items and errors, so a failed request does not reach
            // RxJava's default error handler.
            Consumer<Object> ignore = new Consumer<Object>() {
                @Override
                public void accept(Object o) {
                }
            };
            mCompositeDisposable.add(scheduled.subscribe(ignore, ignore));
        } else {
            // subscribeWith returns the observer itself, which is a Disposable, so it can be
            // stored in the composite.
            mCompositeDisposable.add((DisposableObserver) scheduled.subscribeWith(observer));
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away.
        showComplete();
        // Disposes every pending request so no callback arrives after the screen is destroyed.
        mCompositeDisposable.clear();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
