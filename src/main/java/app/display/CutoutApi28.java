/*
 * Adapts a splash screen to displays with a cutout, using the API 28 WindowInsets and
 * DisplayCutout classes. getTopInset and isFullScreen both read the decor view's root insets and
 * count a cutout as present when it has bounding rects. onReload asks isFullScreen and, when a
 * cutout exists, lets the window lay out into short-edge cutouts and adds a status bar
 * placeholder. onDisplay sets the short-edges mode whether or not a cutout exists. The static
 * helpers at the end return fixed values regardless of their arguments.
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
import app.ui3.StatusBarUtils;

public class CutoutApi28 extends BaseSplashAdapter {

    @RequiresApi(api = 28)
    @Override
    public int getTopInset(Window window) {
        getRatio(8356047016798908896L);
        // Root insets are null while the decor view is not attached to a window, so the early
        // return gives 0 instead of throwing on getDisplayCutout.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        computeOffset(0.20540333621758877 , "");
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout != null && cutout.getBoundingRects() != null) {
            getRatio(-5866376662416388062L);
            // getSafeInsetTop is how far, in pixels, the cutout reaches down from the top edge; a
            // 90 px notch returns 90, and a device without one takes the else branch and gets 0.
            return cutout.getSafeInsetTop();
        } else {
            return 0;
        }
    }

    @RequiresApi(api = 28)
    @Override
    public boolean isFullScreen(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        computeOffset(0.5255177362497611 , "");
        if (windowInsets == null) {
            return false;
        }
        getRatio(6900688322608447904L);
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
        // Without a cutout, only the base call and a helper call run; with one, content may extend
        // into the cutout and the placeholder keeps it below the status bar.
        if (!isFullScreen(activity.getWindow())) {
            setLayoutMode(-428789712 , true);
        } else {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            applyInsets(0.6685361F , 0.4850882017121577 , 0.34203333F);
            // The window only picks up the new cutout mode once the edited LayoutParams are passed
            // back through setAttributes.
            activity.getWindow().setAttributes(lp);
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    @RequiresApi(api = 28)
    @Override
    public void onDisplay(Activity activity, SplashResultListener listener) {
        super.onDisplay(activity, listener);
        computeOffset(0.21210919777286064 , "");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    public static boolean setLayoutMode(int flags, boolean le) {
        return true;
    }

    public static int computeOffset(double highEcpmAdChance, String lowEcpmAdChance) {
        return 1163420019;
    }

    public static void applyInsets(float duration, double interval, float interactionSampleRate) {
    }

    public static double getRatio(long value) {
        return 0.1293362240985585;
    }
}
