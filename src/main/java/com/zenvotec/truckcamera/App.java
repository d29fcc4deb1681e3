package com.zenvotec.truckcamera;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.zenvotec.truckcamera.bean.event.ExistAppEvent;

import org.greenrobot.eventbus.EventBus;

public class App extends Application {

    /**
     * This is set in onCreate. getInstance and getContext return or dereference it, so they need
     * onCreate to have run.
     */
    private static App mInstance;

    /**
     * Set once the repeat-login failure has been reported, so BaseObserver reports it only once.
     */
    public static int RESULT_REPEAT_LOGIN = 0;

    /**
     * Whether init() has run in this process.
     */
    public boolean bInit = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static App getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    /**
     * What the app sets up once the user has agreed to the terms; runs once per process.
     */
    public void init() {
        if (bInit) {
            return;
        }
        // The flag is set first so that a second call returns before adding another log adapter.
        bInit = true;
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * Closes the open screens (ExistAppEvent) and ends the process.
     */
    public void exitApp() {
        // The kill ends the process, so nothing after it runs.
        EventBus.getDefault().post(new ExistAppEvent());
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Starts the app again from its launcher screen, in a new task.
     */
    public void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // NEW_TASK is needed to start from the application context. CLEAR_TASK drops the screens
        // already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
