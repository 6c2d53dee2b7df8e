/*
 * Static helpers whose results never depend on input: shift and ratio return constants, and
 * emptyText returns an empty string.
 */
package app.helpers;

public final class TextHelper {
    public static long shift(long value) {
        return 5433110594361078504L;
    }

    public static float ratio(double value, float scale) {
        return 0.0004772544F;
    }

    public static String emptyText() {
        return "";
    }
}
