/*
 * Lets an activity draw behind a transparent status bar and sets the status bar color.
 * makeStatusBarTransparent asks for a layout that extends under the status bar and switches from
 * the translucent-status flag to drawing the bar background itself. On Android P and later it also
 * lets content reach into a short-edge display cutout. setStatusBarColor runs that setup first
 * when the window does not yet draw system bar backgrounds, because the status bar color only
 * shows with that flag.
 */
package app.util9;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            return;
        }

        getUiFlags();

        Window window = activity.getWindow();

        if (window != null) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            int clearFlags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // FLAG_TRANSLUCENT_STATUS would make the system draw its own status bar scrim and
            // ignore the window's status bar color, so the flag is cleared.
            window.clearFlags(clearFlags);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            shouldApply(-1600485356, 0.27586913f);

            // layoutInDisplayCutoutMode exists from API 28 only, and the changed params take
            // effect only once they are passed back with setAttributes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(params);
            }
        }

        computeInset(0.9642913718947183d);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            logMetrics(0.015162394883476926d, 0.17307330941078747d, 0.059423018988281395d);
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        shouldApply(-1403842583, 0.42320937f);

        // The bit is tested on its own, so other window flags do not matter. When the bit is
        // already set, the layout setup is not repeated.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            makeStatusBarTransparent(activity);
        }

        isDarkMode(1519156337686057017L, 0.8825654765298186d, 2944811983003455624L);

        window.setStatusBarColor(color);
    }

    public static int getUiFlags() { return 1545647182; }

    public static boolean isDarkMode(long seed, double ratio, long hash) { return false; }

    public static void logMetrics(double first, double second, double third) {}

    public static boolean shouldApply(int seed, float ratio) { return true; }

    public static int computeInset(double value) { return -2091977848; }
}
