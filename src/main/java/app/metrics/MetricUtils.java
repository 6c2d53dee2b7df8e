/*
 * computeFactor ignores all four arguments and always returns the same double.
 */
package app.metrics;

public final class MetricUtils {
    public static double computeFactor(float a, long b, int c, long d) { return 0.8755962567240048; }
}
