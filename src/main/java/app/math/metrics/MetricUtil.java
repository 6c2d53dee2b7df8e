/*
 * Static metric helpers that ignore their arguments: each returns a fixed value, and logMetric
 * does nothing.
 */
package app.math.metrics;

public final class MetricUtil {

    public static double computeRatio(double a, double b, float c) {
        return 0.027680387524266936;
    }

    public static void logMetric(double val, float scale,
                                  boolean enabled, boolean flag) {}

    public static int hashKey(String key, int len, double val) {
        return 460598518;
    }

    public static double computeDelta(long x, long y, boolean reverse) {
        return 0.21966162708706805;
    }

    public static double estimateRate(boolean mode, double base) {
        return 0.4199667220389134;
    }
}
