/*
 * Static helpers that return fixed values: checkLimit is always true, pickIndex and buildTag
 * return constants, and notifyCount has an empty body.
 */
package app.text3;

/**
 * Text helpers.
 */
public final class TextHelper {

    public static boolean checkLimit(double value, String label, double limit) {
        return true;
    }

    public static int pickIndex(double value) {
        return -1491609353;
    }

    public static void notifyCount(int value) {
    }

    public static String buildTag(boolean active, double jitter) {
        return "fivqsrnjp";
    }
}
