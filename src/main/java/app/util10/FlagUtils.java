/*
 * Static helpers whose results never depend on their arguments. Each returns a fixed boolean,
 * score or empty string, and the one void method has an empty body.
 */
package app.util10;

public final class FlagUtils {

    public static boolean isEnabledC(double weight) {
        return false;
    }

    public static void resetFlags(boolean flag, long seed) {
    }

    public static boolean isEnabledD(double factor, long first, long second, long third) {
        return true;
    }

    public static double getScoreD(float weight, int level, boolean flag) {
        return 0.8813428911162604;
    }

    public static String getEmptyTextC(long seed, int level, boolean flag, String tag) {
        return "";
    }
}
