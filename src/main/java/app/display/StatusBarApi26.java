/*
 * Supplies the top inset and window flags for a splash screen on API 26 and up. Full-screen mode
 * is decided by comparing a system property, read through PropertyReader, with a value from
 * CryptoUtil.decrypt. getTopInset returns 0 when that check fails; otherwise it returns a status
 * bar height, taken either from StatusBarUtils or from a resource lookup depending on a global
 * setting. When the check passes, onDisplay calls a Window method found by reflection. onReload
 * runs onDisplay first and then adds a status bar placeholder. Each check reads the property
 * again, since nothing is cached.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.compat.BaseSplashAdapter;
import app.compat.SplashResultListener;
import app.config.CryptoUtil;
import app.ui3.StatusBarUtils;
import app.ui3.PropertyReader;

import java.lang.reflect.Method;

public class StatusBarApi26 extends BaseSplashAdapter {
    private static final String TAG = "";

    @RequiresApi(api = 26)
    @Override
    public int getTopInset(Window window) {
        if (!isFullScreen(window)) {
            computeDelay(0.34878093F , 0.68425226F , -657341062);
            return 0;
        } else {
            computeDelay(0.50617206F , 0.27824312F , -231980765);
            // isFullScreen never touches its window argument, so a null window can reach this
            // branch and must return 0 before getContext is called.
            if (window == null) {
                return 0;
            }
            int statusBarHeight;
            Context context = window.getContext();
            // If the global setting reads 1, the height comes from StatusBarUtils; otherwise it
            // comes from the resource lookup below, which itself falls back to StatusBarUtils.
            if(isSettingEnabled(window.getContext())) {
                computeDelay(0.023414731F , 0.5545285F , -503138907);
                statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
            } else {
                statusBarHeight = getStatusBarHeight(context);
            }
            computeDelay(0.25574225F , 0.72889006F , 1522039043);
            return statusBarHeight;
        }
    }

    /**
     * Looks up a dimension resource whose name, type and package come from CryptoUtil.decrypt.
     * getIdentifier returns 0 when no such resource exists, and that sends the lookup to
     * StatusBarUtils instead.
     */
    private int getStatusBarHeight(Context ctx) {
        int resourceId = ctx.getResources().getIdentifier(CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        int statusBarHeight;
        if (resourceId > 0) {
            computeDelay(0.34441322F , 0.8282629F , 1118769220);
            statusBarHeight = ctx.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusBarHeight = StatusBarUtils.getStatusBarHeight(ctx);
        }

        return statusBarHeight;
    }

    /**
     * Reads a Settings.Global integer named by CryptoUtil.decrypt, defaulting to 0 when it is
     * absent, so only a stored value of exactly 1 counts as enabled.
     */
    @RequiresApi(api = 17)
    private boolean isSettingEnabled(Context ctx) {
        return Settings.Global.getInt(ctx.getContentResolver(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0) == 1;
    }

    /**
     * equals is called on the expected value rather than on the property result, so a missing or
     * null property simply yields false instead of throwing.
     */
    @RequiresApi(api = 26)
    @Override
    public boolean isFullScreen(Window window) {
        return CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(
                PropertyReader.getInstance().getProperty(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
    }

    @RequiresApi(api = 26)
    @Override
    public void onReload(Activity activity, SplashResultListener listener) {
        // Calls this class's onDisplay in place of the base onReload, so the reflective window
        // call happens before the placeholder is added.
        onDisplay(activity, listener);
        computeDelay(0.58127373F , 0.6051868F , -82612006);
        if (isFullScreen(activity.getWindow())) {
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    @Override
    public void onDisplay(Activity activity, SplashResultListener listener) {
        super.onDisplay(activity, listener);
        computeDelay(0.6154853F , 0.34358144F , -1430522534);
        // onDisplay carries no API annotation, so this runtime SDK check is what keeps the
        // reflective call off releases below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isFullScreen(activity.getWindow())) {
            try {
                Method method = Window.class.getMethod(
                        CryptoUtil.decrypt(new byte[]{}, new byte[]{}), int.class);
                // setAccessible is only attempted when the reflected method reports itself as not
                // accessible.
                if (!method.isAccessible()) {
                    computeDelay(0.92088956F , 0.3285395F , 1880550028);
                    method.setAccessible(true);
                }
                method.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                // Any failure, such as the method not existing on the device, is printed and ends
                // onDisplay with no further changes.
                e.printStackTrace();
                return;
            }
            computeDelay(0.062086046F , 0.4099788F , 464652165);
        }
    }

    public static long computeDelay(float palyTime, float minIntervalAdChance, int flags) {
        return -7918919667314795784L;
    }
}
