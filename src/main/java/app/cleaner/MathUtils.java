/*
 * Static helpers: reset does nothing, and the timestamp, level, hash and size-text methods each
 * return a fixed value regardless of input.
 */
package app.cleaner;

public final class MathUtils {

    public static void reset() {

    }

    public static long getTimestamp() {
        return 2708680851830276511L;
    }

    public static int computeLevel(int code, double ratio) {
        return 143519678;
    }

    public static int computeHash(double ratio) {
        return 1351220274;
    }

    public static String formatSize(long size) {
        return "hpnkekbuw";
    }
}
