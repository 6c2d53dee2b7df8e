/*
 * Contract for permission handling. A caller initialises it with a context and callback, then
 * requests one permission with or without a callback, shows a rationale or toggles enabling. It
 * can also query the denied, ready and supported states, release resources and log a decision.
 * Results reach PermissionCallback as an int state.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

/**
 * 权限管理接口
 */
public interface PermissionManager {


    /**
     * 请求权限回调
     */
    interface PermissionCallback {
        /**
         * The three states are 0 for unknown, 1 for granted and 2 for denied. AdSdk.loadSplash
         * reports STATE_UNKNOWN after showing the splash.
         */
        int STATE_UNKNOWN = 0;  // 初始未知
        int STATE_GRANTED = 1;  // 已授权
        int STATE_DENIED = 2;   // 已拒绝

        void onResult(int state);
    }


    /**
     * 初始化权限管理
     */
    void init2(Context context, PermissionCallback callback);

    /**
     * 请求权限（可带回调）
     */
    void requestWithCallback(Activity activity, String permission, PermissionCallback callback);

    /**
     * 请求权限
     */
    void requestPermission(Activity activity, String permission);

    /**
     * 显示权限说明
     */
    void showRationale(Activity activity, String permission, boolean force);

    /**
     * 设置权限开关状态
     */
    boolean setEnabled(boolean enabled);

    /**
     * 是否为拒绝状态
     */
    boolean isDenied();

    /**
     * 是否初始化完成
     */
    boolean isReady();

    /**
     * 是否支持当前系统
     */
    boolean isSupported();

    /**
     * 释放资源
     */
    void release();

    void logPermission(boolean granted, String permission, String reason);
}
