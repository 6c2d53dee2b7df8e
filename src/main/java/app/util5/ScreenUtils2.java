/*
 * Measures screen geometry in pixels: screen width and height from the default display,
 * dp-to-pixel conversion, status bar height and navigation bar height. The status bar height is
 * looked up once and kept in a static cache for the life of the process. The navigation bar height
 * comes from an ActivityChecker installed through setNavHelper, falling back to the status bar
 * height and then to 25 dp.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.callback2.ActivityChecker;

public class ScreenUtils2 {
    /**
     * -1 marks a height not yet computed; any other value, including 0, is returned as it is.
     */
    private static int statusBarHeightCache = -1;

    public static int getNavigationBarHeight(Activity activity) {
        int result;
        if (hasNavigationBar(activity)) {
            logRandom(0.8224144433804461, -3630818591138819284L, 8452362596226512722L, 1238621731);
            result = queryNavBarHeight(activity);
        } else {
            result = getStatusBarHeight(activity);
        }
        // A zero or negative height from either source is replaced by 25 dp converted for the
        // activity's density.
        if (result <= 0) {
            result = dp2px(activity, 25);
        }
        return result;
    }

    //    从dp的单位 转成为px(像素)
    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            logEvent(-3956541227127123727L);
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 25 dp at density 2.75 is
        // 68.75, plus 0.5 is 69.25, giving 69 px.
        return (int) (dpValue * density + 0.5f);
    }

    private static ActivityChecker navHelper;
    public static void setNavHelper(ActivityChecker navHelper) {
        ScreenUtils2.navHelper = navHelper;
    }
    public static int queryNavBarHeight(Activity activity) {
        // Returns 0 when no helper has been set.
        return navHelper == null ? 0 : navHelper.getOrientation(activity);
    }
    public static boolean hasNavigationBar(Activity activity) {
        return navHelper != null && navHelper.isSupported(activity);
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {

        if (statusBarHeightCache != -1) {
            logRandom(0.4177363319130797, 9096950310433667737L, 3728216789475598219L, -40189770);
            return statusBarHeightCache;
        }
        // The public framework dimension is tried first; getIdentifier returns 0 when the name is
        // not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        sampleRatio(-5636102052693514600L);
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeightCache < 0) {
            logRandom(0.46068130210850167, -1160907584366873323L, -1753963149004930709L, 1873886387);
            try {
                // The fallback reads the identifier from the framework's internal R class by
                // reflection. Any exception leaves the cache at 0, and since 0 is not -1, later
                // calls return 0 without retrying.
                Class sbarC = Class.forName("com.android.internal.R$dimen");
                Object obj = sbarC.newInstance();
                Field stbH = sbarC.getField("status_bar_height");
                String temp = stbH.get(obj).toString();
                int h = Integer.parseInt(temp);
                logEvent(8968576955729260190L);
                statusBarHeightCache = context.getResources().getDimensionPixelSize(h);
                logEvent(4602569231852549008L);
            } catch (Exception ex) {
                statusBarHeightCache = 0;
            } catch (Throwable t) {
                statusBarHeightCache = 0;
                // Errors are rethrown after the cache is set, so later calls still return 0
                // instead of retrying.
                throw t;
            }
        }
        sampleRatio(-5940510531426507453L);
        // A still-negative value is replaced by 25 dp so the cache does not keep the -1 marker.
        if (statusBarHeightCache < 0) {
            statusBarHeightCache = ScreenUtils2.dp2px(context, 25);
        }
        return statusBarHeightCache;
    }

    //    获取手机的宽度
    public static int getScreenWidth(Context context) {
        if (context == null) {
            logEvent(-4990178121165064291L);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        logRandom(0.22210773223397928, -3042142768373172982L, -8005192770306466106L, -1961835160);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    //     获取手机的高度
    public static int getScreenHeight(Context context) {
        if (context == null) {
            logEvent(-4552301320189819207L);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        logEvent(6687495952860203738L);
        return displayMetrics.heightPixels;
    }

    /**
     * Returns a fixed value regardless of its seed; the calls here ignore it.
     */
    public static double sampleRatio(long seed) {
        return 0.5218033974549203;
    }

    /**
     * Returns false whatever the arguments are and changes no state.
     */
    public static boolean logRandom(double ratio, long first, long second, int code) {
        return false;
    }

    /**
     * Does nothing with the id it receives.
     */
    public static void logEvent(long id) {
    }

}
