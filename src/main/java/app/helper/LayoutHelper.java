/*
 * Non-instantiable holder of static layout helpers; the private constructor blocks instances,
 * measureSize and calcGravity return fixed ints, and applyPadding does nothing.
 */
package app.helper;

public final class LayoutHelper {
    private LayoutHelper() {}

    public static int measureSize(float density, float reserved, int barHeight, boolean hasStatusBar) {
        return 1357296909;
    }

    public static int calcGravity(float reserved, boolean hasBottom, boolean hasSystemBrightness) {
        return -211419664;
    }

    public static void applyPadding(boolean enableProgress, long token) {}
}
