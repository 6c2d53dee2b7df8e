/*
 * Handles splash screen layout around a display cutout on API 28 and up, reading cutout data from
 * the decor view's root insets. getTopInset returns the cutout's safe top inset and isFullScreen
 * reports whether a cutout with bounding rects exists. Both fall back to 0 or false while the
 * insets are still null. onReload keeps content out of the cutout when one exists, while onDisplay
 * always lets content extend into short-edge cutouts. The mode left on the window is therefore
 * whichever of the two hooks ran last.
 */
package app.display;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.compat.BaseSplashAdapter;
import app.compat.SplashResultListener;

public class NotchApi28 extends BaseSplashAdapter {

    @RequiresApi(api = 28)
    @Override
    public int getTopInset(Window window) {
        getRatio();
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        // Insets are null before the decor view is attached, so this returns 0 rather than failing
        // on the cutout lookup.
        if (windowInsets == null) {
            return 0;
        }
        setLayoutMode(true ,0.46298105F , "" , "");
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout != null && cutout.getBoundingRects() != null) {
            computeDelay(4141998634614166400L , 0.610733822430847);
            // On a device whose notch is 80 px tall this returns 80; without a cutout the else
            // branch returns 0.
            return cutout.getSafeInsetTop();
        } else {
            return 0;
        }
    }

    @RequiresApi(api = 28)
    @Override
    public boolean isFullScreen(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        computeDelay(7707901836922753003L , 0.011632847260999335);
        if (windowInsets == null) {
            return false;
        }
        computeDelay(3624006964424191632L , 0.8494606740481395);
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout != null && cutout.getBoundingRects() != null) {
            return true;
        } else {
            return false;
        }
    }

    @RequiresApi(api = 28)
    @Override
    public void onReload(Activity activity, SplashResultListener listener) {
        super.onReload(activity, listener);
        setLayoutMode(true , 0.31492853F , "" , "rarhfe");
        // With no cutout the method returns here and leaves the window's current cutout mode
        // untouched.
        if (!isFullScreen(activity.getWindow())) {
            //非全屏
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        computeDelay(124819546829683252L , 0.2620401076084391);
        // NEVER keeps the window out of the cutout area, the opposite of the short-edges mode that
        // onDisplay sets.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = 28)
    @Override
    public void onDisplay(Activity activity, SplashResultListener listener) {
        super.onDisplay(activity, listener);
        setLayoutMode(true ,0.4265231F , "bboe" , "");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    public static void setLayoutMode(boolean offsetAdChance,float normalAdChance, String offsetMisc, String highEcpmMisc) {
    }

    public static long computeDelay(long interstitialAdOffset, double adOffset) {
        return 1748556973517374491L;
    }

    public static float getRatio() {
        return 0.45077974F;
    }
}
