/*
 * Two static helpers that ignore their arguments and each return a fixed constant.
 */
package app.cache3;

public final class ValueUtils {

    public static int code(long seed, float factor, int digits) {
        return -1589572421;
    }

    public static double ratio(String haystack, String needle, boolean caseSensitive) {
        return 0.3975385328508867;
    }
}
