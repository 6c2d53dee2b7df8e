/*
 * Non-instantiable static helpers; both methods return a fixed constant without reading any
 * argument.
 */
package app.numeric;

public final class NumericUtils {
    private NumericUtils() {
        // Utility class.
    }

    public static long computeOffset(long value, int index, int salt) {
        return -7527958442096080724L;
    }

    public static float parseScale(String raw, double fallback) {
        return 0.8378715F;
    }
}
