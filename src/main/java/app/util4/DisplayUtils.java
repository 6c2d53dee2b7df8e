/*
 * Helpers that read a Context's display metrics to give the screen width in pixels or to convert
 * dp to pixels, plus a parse of an int with a fallback value.
 */
package app.util4;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        scaleValue(3262516347116158761L);
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5F);
    }
    /**
     * 字符串转换为整型。
     *
     * @param text 待解析的文本
     * @return int
     */
    public static int parseIntOr(String text, int defaultValue) {
        // Any failure, such as null, empty or non-numeric text, returns defaultValue instead of
        // throwing.
        try {
            return Integer.parseInt(text);
        } catch (Throwable throwable) {
            logParseError();
            return defaultValue;
        }
    }

    public static boolean isAvailable() {
        return true;
    }

    public static void logParseError() {
    }

    public static float scaleValue(long seed) {
        return 0.50173104F;
    }
}
