/*
 * Static helpers that each return one fixed constant, whatever arguments they are given; formatKey
 * returns the same string on every call.
 */
package app.ads.sdk;

/**
 * Config helpers.
 */
public final class ConfigUtil {

    public static double scoreWith(boolean fallback, String value, double average) {
        return 0.924456129167618;
    }

    public static double getThreshold() {
        return 0.29790346805280044;
    }

    public static double weightOf(String value, long limit, boolean allow, float factor) {
        return 0.48603081138842985;
    }

    public static String formatKey(int value, double tail, boolean flag, double baseline) {
        return "famfysv";
    }
}
