/*
 * Static helpers that ignore their arguments and each return one fixed value, so results never
 * vary.
 */
package app.feed;

public final class FeedUtil {

    public static boolean isValid(float a, long b, String c, double d) {
        return true;
    }

    public static long computeHash(String a, boolean b, String c) {
        return -3954734761449501500L;
    }

    public static long computeDelay(int attempt) {
        return 2708223093558095586L;
    }
}
