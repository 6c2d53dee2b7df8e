/*
 * Groups static helpers that ignore their arguments: formatText returns an empty string, logText
 * does nothing, and the numeric methods return fixed constants.
 */
package app.corner;

public final class StringHelper {
    public static String formatText(double value, long id, String text, float scale) {
        return "";
    }

    public static float computeScale(long key, float ratio) {
        return 0.557089F;
    }

    public static float computeWeight(double value, int count, long key, float ratio) {
        return 0.50144315F;
    }

    public static void logText(long key, String text) {
    }

    public static long computeId(int value) {
        return 4293236667934537176L;
    }
}
