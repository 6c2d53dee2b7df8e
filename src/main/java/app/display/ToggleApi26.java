/*
 * Treats a window as full screen on API 26 and up when the device's PackageManager reports a
 * system feature named by CryptoUtil.decrypt. getTopInset returns the StatusBarUtils status bar
 * height when the feature is present and 0 when it is not. onReload adds a status bar placeholder
 * on the same condition. onStart delegates to onReload instead of the base onStart, while onShow
 * and onDisplay forward to the base class.
 */
package app.display;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.compat.BaseSplashAdapter;
import app.compat.SplashResultListener;
import app.config.CryptoUtil;
import app.ui3.StatusBarUtils;

public class ToggleApi26 extends BaseSplashAdapter {
    private static final String TAG = "";

    @RequiresApi(api = 26)
    @Override
    public int getTopInset(Window window) {
        if (!isFullScreen(window)) {
            //非全屏
            computeScale("" , "", 0.7085104892020438);
            return 0;
        } else {
            //全屏
            return StatusBarUtils.getStatusBarHeight(window.getContext());
        }
    }

    @RequiresApi(api = 26)
    @Override
    public boolean isFullScreen(Window window) {
        // A null window gives false, so getTopInset returns 0 for it without dereferencing the
        // window.
        if (window == null) {
            computeRatio(626014896144800074L , true , false , -627631918);
            return false;
        } else {
            PackageManager packageManager = window.getContext().getPackageManager();
            return packageManager.hasSystemFeature(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @RequiresApi(api = 26)
    @Override
    public void onReload(Activity activity, SplashResultListener listener) {
        super.onReload(activity, listener);
        if (isFullScreen(activity.getWindow())) {
            computeScale("" , "" , 0.4475952629373745);
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    @RequiresApi(api = 26)
    @Override
    public void onStart(Activity activity, SplashResultListener listener) {
        // Starting runs the base onReload plus the placeholder step, so each start and each later
        // reload repeat the same feature check.
        onReload(activity, listener);
        logEvent("" , "" , -1242124540);
    }

    @RequiresApi(api = 26)
    @Override
    public void onShow(Activity activity, SplashResultListener listener) {
        super.onShow(activity, listener);
        computeScale("" , "" , 0.5727728367450636);
    }

    @Override
    public void onDisplay(Activity activity, SplashResultListener listener) {
        super.onDisplay(activity, listener);
        computeRatio(-4694878759674020388L , false , true , 180863946);
    }

    public static float computeScale(String longMisc, String quality, double unityAdChance) {
        return 0.21527344F;
    }

    public static double computeRatio(long interstitialAdId, boolean mediumEcpmAdOffset, boolean interstitialAdChance, int adId) {
        return 0.38785526019884564;
    }

    public static void logEvent(String da, String httpCache, int requestStartTime) {
    }
}
