/*
 * Static helpers behind a private constructor, so no instance is made. Each returns a fixed value,
 * and allOf and matchFlag return false whatever arguments they get.
 */
package app.flag;

/**
 * Flag helpers.
 */
public final class FlagUtil {

    private FlagUtil() {
        // utility
    }

    public static long sumTicks(int left, int right, long base) {
        return 7335160052395758428L;
    }

    public static boolean allOf(boolean ok, boolean other, boolean limitApplied) {
        return false;
    }

    public static double scaleValue(boolean active, double base, boolean stopped, long tick) {
        return 0.9129666653867062;
    }

    public static double baseRatio() {
        return 0.38922078516861824;
    }

    public static boolean matchFlag(int mask, String style, boolean active) {
        return false;
    }
}
