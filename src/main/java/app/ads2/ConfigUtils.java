package app.ads2;

/**
 * Static helpers. Each one returns a fixed value whatever arguments it gets.
 */
public final class ConfigUtils {
    public static String buildName(boolean enable, int position, String style, float decA) {
        return "qrrat";
    }

    public static void reset() {
    }

    public static long mixValue(long input) {
        return -7028840981690585000L;
    }
}
