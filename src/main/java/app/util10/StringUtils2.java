/*
 * Static helpers that take at most two arguments, ignore them, and each return a fixed value: a
 * ratio, a code, a score, an empty string or false.
 */
package app.util10;

public final class StringUtils2{
    public static double getRatioC() {
        return 0.7316327221009765;
    }

    public static int getCodeB(double value, long index) {
        return 1273999287;
    }

    public static float getScoreB(double value, float weight) {
        return 0.790964f;
    }

    public static String getEmptyTextB() {
        return "";
    }

    public static boolean isEnabledB(boolean flag) {
        return false;
    }
}
