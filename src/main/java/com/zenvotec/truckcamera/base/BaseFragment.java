/*
 * Base class for fragments, tied to the lifecycle of the fragment's view rather than the fragment
 * itself. onCreateView inflates the layout, and onViewCreated binds the views, registers with
 * EventBus and runs initData, initUI and setListener in that order. onDestroyView dismisses the
 * wait dialog, disposes requests, unregisters, unbinds and drops the dialog, so a recreated view
 * repeats the whole setup. The wait dialog is built lazily against the current activity.
 */
package com.zenvotec.truckcamera.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvotec.truckcamera.databinding.DialogWaitBinding;
import com.zenvotec.truckcamera.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the album pages: inflates the layout, binds the views, registers EventBus when asked,
 * then runs initData, initUI and setListener. Server calls are disposed with the view.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Dialog mWaitDialog;
    private DialogWaitBinding mWaitBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the view to the container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the inflated view; the Unbinder is released and nulled in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        if (isUseEventBus()) {
            // Registration follows the view, so a fragment whose view is recreated registers again
            // after the unregister in onDestroyView.
            EventBus.getDefault().register(this);
        }
        initData(savedInstanceState);
        initUI();
        setListener();
    }

    protected abstract int getLayoutResId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initUI();

    /**
     * Optional hook, empty by default, called last in onViewCreated.
     */
    protected void setListener() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    public void showToast(String msg) {
        // Skips the toast while the fragment is detached and getActivity is null.
        if (getActivity() != null) {
            ToastUtil.showToast(getActivity(), msg);
        }
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String message) {
        // No dialog is built while the fragment is not attached.
        if (getActivity() == null) {
            return;
        }
        if (mWaitDialog == null) {
            mWaitBinding = DialogWaitBinding.inflate(getLayoutInflater());
            mWaitDialog = new Dialog(getActivity());
            mWaitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mWaitDialog.setContentView(mWaitBinding.getRoot());
            mWaitDialog.setCancelable(false);
            mWaitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Unlike BaseActivity, the message is passed as is, with no empty check.
        mWaitBinding.tvWaitMessage.setText(message);
        mWaitDialog.show();
    }

    public void showComplete() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * The page has nothing to list.
     */
    public void showEmpty() {
        // Reports the empty state only as a toast.
        showToast("暂无数据");
    }

    @SuppressWarnings("unchecked")
    public void addDisposable(Observable observable, DisposableObserver observer) {
        // Needs a non-null observer, which serves as both the subscriber and the Disposable stored
        // for clearing.
        mCompositeDisposable.add((DisposableObserver) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        showComplete();
        // Disposes pending requests so none deliver to a destroyed view.
        mCompositeDisposable.clear();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // Drops the dialog so the next view builds a fresh one; mWaitBinding is replaced at the
        // same time.
        mWaitDialog = null;
        super.onDestroyView();
    }
}
