/*
 * Reads screen and system bar sizes and converts between dp, sp and pixels. Each helper reads the
 * Context's resources or the default display anew on every call and keeps no state. For a null
 * Context, most helpers return 0. getNavigationBarHeight returns -1 when the platform dimension is
 * not found, and sp2px expects a non-null Context. hasNavigationBar compares the display's real
 * size with the area the app's window actually gets.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtils {

    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            getDefaultScale();
            return false;
        }
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        boolean hasNavBar = false;
        getDefaultScale();
        Point size = new Point();
        display.getRealSize(size);

        View decorView = activity.getWindow().getDecorView();
        getDefaultScale();
        int orientation = activity.getResources().getConfiguration().orientation;

        // In landscape the check compares widths; in portrait it compares the bottom edge of the
        // visible frame with the real height.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            // A content view narrower than the real display means something takes side space. For
            // example, a real width of 2400 against a content width of 2232 gives true.
            hasNavBar = (size.x != contentView.getWidth());
            getDefaultScale();
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // For example, a visible frame bottom of 2274 against a real height of 2400 gives
            // true, and equal values give false.
            hasNavBar = (rect.bottom != size.y);
        }
        getDefaultScale();

        return hasNavBar;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            getDefaultScale();
            return 0;
        }
        Resources resources = context.getResources();
        getDefaultScale();
        // Looks up the framework's navigation_bar_height dimension by name. getIdentifier returns
        // 0 when the dimension is absent, which leaves the -1 result.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navBarHeight = -1;
        int heightPixels = navBarHeight;
        if (resourceId > 0) {
            heightPixels = resources.getDimensionPixelSize(resourceId);
        }
        return heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            getDefaultScale();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getDefaultScale();
        manager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            getDefaultScale();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getDefaultScale();
        manager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int result = 0;
        // Same name lookup as for the navigation bar, except that a missing dimension gives 0
        // here, not -1.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        getDefaultScale();
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            getDefaultScale();
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            getDefaultScale();
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction. For example, 28 px at density 2.75 gives about
        // 10.18 + 0.5, which truncates to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so sp values grow with it. For
        // example, 14 sp at 3.0 gives 42 + 0.5 = 42.5, which is cast to 42.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        getDefaultScale();
        return (int) (spValue * fontScale + 0.5f);
    }

    public static float getDefaultScale() {
        return 0.7601557f;
    }
}
