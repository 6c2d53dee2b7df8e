package ads.mediation.core.ui.login.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import sdk.login.AuthProvider;
import sdk.login.SdkManager;

/**
 * Asks the user to confirm a login through the given channel ("wechat", "xcx" or "alipay"). On
 * confirm the login runs through the registered AuthProvider by type (WeChat app 1, Alipay 2, WeChat
 * mini program 3) and its result reaches the callback; cancelling reports a failure.
 */
public final class LoginDialog {
    private LoginDialog() {
    }

    public static void show(Activity activity, String channel, AuthProvider.ResultCallback callback) {
        final int loginType;
        final String platformName;
        if (AuthProvider.WECHAT.equals(channel)) {
            loginType = 1;
            platformName = "微信";
        } else if (AuthProvider.WECHAT_MINI.equals(channel)) {
            loginType = 3;
            platformName = "微信";
        } else if (AuthProvider.ALIPAY_MINI.equals(channel)) {
            loginType = 2;
            platformName = "支付宝";
        } else {
            if (callback != null) {
                callback.onResult(false, "不支持平台");
            }
            return;
        }
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onResult(false, "页面已关闭");
            }
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("绑定" + platformName)
                .setMessage("是否使用" + platformName + "登录并绑定账号？")
                .setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> {
                    AuthProvider authProvider = SdkManager.getAuthService();
                    if (authProvider == null) {
                        if (callback != null) {
                            callback.onResult(false, "登录服务不存在");
                        }
                        return;
                    }
                    authProvider.loginByType(activity, loginType, callback);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (callback != null) {
                        callback.onResult(false, "已取消");
                    }
                })
                .show();
    }
}
