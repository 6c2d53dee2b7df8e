package app.device2;

import android.content.Context;

import app.util9.DisplayUtils;

/** Screen sizes and dp conversions of the SDK's views, over app.util9.DisplayUtils. */
public class DimenUtil extends DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int computePixels(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** Width in dp of an ad that names none: the screen width. */
    public static int getDefaultWidth(Context context) {
        return px2dp(context, getScreenWidth(context));
    }

    /** Height in dp of an ad that names none: 0, the ad's own height. */
    public static int getDefaultHeight(Context context) {
        return 0;
    }
}
