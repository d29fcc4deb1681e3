/*
 * A lighter base screen with no title bar, wait dialog or request helpers. onCreate runs initData,
 * then sets the layout, binds the views, registers with EventBus when asked, and finally runs
 * initUI.
 */
package com.zenvotec.truckcamera.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Like BaseActivity, but initData runs before the layout is set, so a subclass can still request
 * window features there.
 */
public abstract class BaseForPActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not bound yet, so @BindView fields are still null here.
        initData(savedInstanceState);
        setContentView(getLayoutResId());
        mUnbinder = ButterKnife.bind(this);
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        initUI();
    }

    protected abstract int getLayoutResId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initUI();

    protected boolean isUseEventBus() {
        return false;
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Mirrors the register in onCreate; isUseEventBus must return the same value both times.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
