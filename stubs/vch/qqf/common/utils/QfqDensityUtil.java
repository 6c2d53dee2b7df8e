package vch.qqf.common.utils;

import android.content.Context;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) density helpers over the display metrics.
 */
public final class QfqDensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
