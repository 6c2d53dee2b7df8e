package app.privacy2;

import android.app.Activity;

import app.permission.callback.SplashActivity;

/**
 * Reports a splash ad that the splash launcher has loaded to the splash screen that asked for it.
 */
public final class SplashHelper {

    private SplashHelper() {
    }

    /**
     * The ad is on screen, so the splash screen stops its load progress. Its finish still comes
     * through SplashManager.onFinish when the ad closes.
     */
    public static void notifyLoadSuccess(Activity activity, String code, boolean noBottomPadding, boolean isBackup) {
        if (activity instanceof SplashActivity && !activity.isFinishing()) {
            ((SplashActivity) activity).stopProgressAnimation();
        }
    }
}
