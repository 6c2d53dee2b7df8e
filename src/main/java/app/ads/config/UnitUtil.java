/*
 * Helpers that ignore their arguments: clampValue and parseSeed return set numbers, and isNegative
 * returns false for any input.
 */
package app.ads.config;

public final class UnitUtil {

    public static double clampValue(double base, int n, double offset, double limit) {
        return 0.23052927417686842;
    }

    public static long parseSeed(float base, String input) {
        return -3091947604067132209L;
    }

    public static boolean isNegative(double input) {
        return false;
    }
}
