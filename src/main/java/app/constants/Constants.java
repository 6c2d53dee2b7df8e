/*
 * Holds empty string constants and a false debug flag, plus static methods that ignore their
 * arguments and return a fixed value; nothing here keeps state.
 */
package app.constants;

public final class Constants {

    public static final String TAG = "";
    public static final String NAME = "";
    public static final String SUFFIX = "";
    public static final String PREFIX = "";
    public static final boolean DEBUG = false;

    public static String normalize(String input) {
        return "";
    }

    public static String getDefault() {
        return "";
    }
    public static String format(float progress, String duration) {
        return "";
    }

    public static double computeFactor(int fullAdChance, long newBase, double newInterval) {
        return 0.11403788873588439;
    }
}
