/*
 * Shows short toasts, either at the default bottom position or centered on screen. The overloads
 * without a Context use the App instance or its application context, so App must be set up before
 * they are called. The String overloads show their argument as text, and the int overloads look up
 * a string resource. Toast.makeText needs a thread that has a Looper, which is usually the main
 * thread.
 */
package com.zenvotec.truckcamera.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.zenvotec.truckcamera.App;

/**
 * 吐司弹框
 *
 */

public class ToastUtil {

    private ToastUtil() {
        // Every member is static, and this constructor throws, so even reflection cannot create an
        // instance.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 底部弹框提示
     * @param resId 传入数据
     */
    public static void showToast(String resId) {
        // The string is shown exactly as passed; use the int overload to show a string resource.
        Toast.makeText(App.getInstance().getApplicationContext(), resId, Toast.LENGTH_SHORT).show();//0->Toast.LENGTH_SHORT 1->Toast.LENGTH_LONG
    }

    public static void showToast(Context context,String resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();//0->Toast.LENGTH_SHORT 1->Toast.LENGTH_LONG
    }

    /**
     * string.xml 底部弹框
     * @param resourceId 传入应用资源中的id
     */
    public static void showToast(int resourceId) {
        // The id is resolved as a string resource; an id that does not exist makes Resources throw
        // NotFoundException.
        Toast.makeText(App.getInstance(), resourceId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 正中间弹框
     * @param resId 传入数据
     */
    public static void showMidToast(String resId) {
        Toast toast = Toast.makeText(App.getInstance().getApplicationContext(), resId, Toast.LENGTH_SHORT);
        // Gravity.CENTER already includes horizontal centering, so the extra flag adds nothing;
        // the offsets of 0, 0 keep the toast exactly at the center.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showMidToast(Context context,String resId) {
        Toast toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * string.xml 正中间弹框
     * @param resourceId 传入应用资源中的id
     */
    public static void showMidToast(int resourceId) {
        Toast toast = Toast.makeText(App.getInstance().getApplicationContext(), resourceId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
        toast.show();
    }
}
