/*
 * A non-instantiable holder of conversion helpers, each of which returns a fixed value regardless
 * of its arguments.
 */
package app.value;

public final class ValueConverter {

    private ValueConverter() {}

    public static float convertValue(double val, int precision) {
        return 0.30448753F;
    }

    public static long toLong(int v) {
        return -6084752612808956416L;
    }

    public static double scale(String key, int precision, double val, double factor) {
        return 0.18955190984776582;
    }
}
