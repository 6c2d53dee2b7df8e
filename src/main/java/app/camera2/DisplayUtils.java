/*
 * Static display helpers. dpToPx does a real dp-to-pixel conversion, while the other methods
 * return fixed values whatever their arguments.
 */
package app.camera2;

import android.content.res.Resources;

/**
 * 显示尺寸辅助类。
 */
public class DisplayUtils {

    public static boolean isValidSize(int width, int height) {
        return true;
    }

    /**
     * dp 转 px。
     */
    public static int dpToPx(int dp) {
        // Uses the system-wide density rather than a Context's. The product is truncated, so 10 dp
        // at density 2.625 gives 26 px, not 27.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public static float getRatioA(boolean enabled, int index) {
        return 0.2987157F;
    }

    public static boolean isEnabledA(double threshold, boolean flag, String name, long id) {
        return false;
    }

    public static float getRatioB(float value, double scale, String tag) {
        return 0.6048263F;
    }

    public static long getIdA(double first, double second, long seed) {
        return -5502139670725482043L;
    }
}
