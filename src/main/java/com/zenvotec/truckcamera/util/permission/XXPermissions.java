/*
 * Requests Android runtime permissions for one activity. with() makes a builder, permission()
 * collects names, and request() checks each one with checkSelfPermission. If none is denied, the
 * callback runs at once with every requested name and isAll true. Otherwise a headless
 * PermissionFragment is added that asks the system for the permissions. When the answer comes, the
 * fragment splits it into granted and denied, removes itself and reports to OnPermission. The
 * static helpers check permissions without a request, or open the app's settings page.
 */
package com.zenvotec.truckcamera.util.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态权限申请：已全部授予时直接回调，否则由一个不可见的 Fragment 向系统申请，结果交给 OnPermission
 */
public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        // Calls add up, and a name given twice is requested twice.
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission call) {
        if (getDenied(mActivity, mPermissions).isEmpty()) {
            // A copy, so the callback gets a list it can change without touching the builder's
            // own.
            call.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = mPermissions.toArray(new String[0]);
        fragment.mCall = call;
        // commitAllowingStateLoss lets the request start even after the activity has saved its
        // state; the fragment has no view and is found only by its tag.
        mActivity.getFragmentManager().beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
    }

    /**
     * 检查权限是否全部授予了
     */
    public static boolean isHasPermission(Context context, String... permissions) {
        // With no names the denied list is empty, so the answer is true.
        return getDenied(context, Arrays.asList(permissions)).isEmpty();
    }

    /**
     * 跳转到应用的权限设置页面
     */
    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // A context that is not an activity can only start an activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Denied names keep the order of the input list.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * 申请权限用的 Fragment，拿到结果后回调并移除自己
     */
    public static final class PermissionFragment extends Fragment {
        public static final String TAG = "XXPermissions";
        private static final int REQUEST_CODE = 1025;
        private String[] mPermissions;
        private OnPermission mCall;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // 被系统重建的实例没有回调，直接移除
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // REQUEST_CODE tells this fragment's answer from other requests; a null mCall means
            // the result was already delivered.
            if (requestCode != REQUEST_CODE || mCall == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean quick = false;
            // Example: CAMERA granted and STORAGE denied with no rationale shown gives
            // hasPermission([CAMERA], false), then noPermission([STORAGE], true).
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    // 被拒绝且系统不再给出说明，即被永久拒绝
                    if (!getActivity().shouldShowRequestPermissionRationale(permissions[i])) {
                        quick = true;
                    }
                }
            }
            OnPermission call = mCall;
            // mCall is cleared before the removal, so any later result for this fragment stops at
            // the null check.
            mCall = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Both callbacks can run, hasPermission first. When the system passes empty arrays
            // because the request was interrupted, neither callback runs.
            if (!granted.isEmpty()) {
                call.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                call.noPermission(denied, quick);
            }
        }
    }
}
