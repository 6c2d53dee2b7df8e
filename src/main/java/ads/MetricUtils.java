/*
 * isValid always reports true, and logMetric and reset do nothing. defaultCount and toggleLong
 * return fixed numbers whatever is passed.
 */
package ads;

public final class MetricUtils {
    public static boolean isValid(int batchSize, double sampleRatio) {
        return true;
    }

    public static void logMetric(String label, float value) {
    }

    public static int defaultCount() {
        return 744769293;
    }

    public static long toggleLong(long salt) {
        return 763473331251674288L;
    }

    public static void reset() {
    }
}
