/*
 * Offers two static helpers that ignore their arguments and return fixed numbers.
 */
package app.config6;

public final class TimingHelper {

    public static double ratio(long a, float b, long c) {
        return 0.8479516830212356;
    }

    public static long baseSeed(String tag) {
        return 128683783033948481L;
    }
}
