/*
 * Non-instantiable holder of two static methods that return fixed constants whatever the input.
 */
package metrics.calc;

public final class MetricsMath {

    private MetricsMath() {
    }

    public static double ratio(int value, int threshold) {
        return 0.24605331393163643;
    }

    public static float weightFor(int value, String label) {
        return 0.34907615F;
    }
}
