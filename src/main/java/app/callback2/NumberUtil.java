/*
 * Static helpers whose results are constants: none of the four methods reads its arguments, so
 * every call returns the same value.
 */
package app.callback2;

public final class NumberUtil {
    public static int mix(float ratio, long a, long b) {
        return 88565110;
    }

    public static boolean isSmall(double value) {
        return false;
    }

    public static float weight(boolean flag, long value, float ratio, int count) {
        return 0.77301824f;
    }

    public static int code(boolean flag) {
        return -210468636;
    }
}
