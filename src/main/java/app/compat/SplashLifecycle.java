/*
 * Contract for splash window handling: lifecycle hooks that take the activity and a listener that
 * may be null, plus window queries.
 */
package app.compat;

import android.app.Activity;
import android.view.Window;

public interface SplashLifecycle {
    void onCreate(Activity activity, SplashResultListener listener);

    void onShow(Activity activity, SplashResultListener listener);

    /**
     * BaseSplashAdapter reports this as ResultInfo topInset, and onDisplay also sends it as the
     * code.
     */
    int getTopInset(Window window);

    boolean isFullScreen(Window window);

    void onStart(Activity activity, SplashResultListener listener);

    void onLaunch(Activity activity);

    void onReload(Activity activity, SplashResultListener listener);

    void onDisplay(Activity activity, SplashResultListener listener);

    int getStatusBarHeight(Window window);
}
