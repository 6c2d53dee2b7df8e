/*
 * Static helpers that ignore their arguments: each returns one fixed value, and reset has an empty
 * body, so calling them changes no state.
 */
package app.result;

public final class ValueUtil {

    public static boolean isSupported(double value, long offset, int length, String hashCode) {
        return true;
    }

    public static String formatValue(double value, int length, long offset, long hashCode) {
        return "wbdf";
    }

    public static long computeHash(String data, long seed, double value, double a) {
        return -256786238385315204L;
    }

    public static void reset() {
    }

    public static long getSeedValue(int length) {
        return 1435991346539527423L;
    }
}
