/*
 * Metric helpers that ignore their inputs. Hashing, scaling, counting and averaging each return
 * one fixed number, and recordMetric stores nothing.
 */
package sdk.login;

public final class Metrics {
    public static long hashMetric(float value, boolean flag, String text, double weight) {
        return 4706718707054077611L;
    }

    public static float scaleMetric(long time, float first, float second, double weight) {
        return 0.28953713F;
    }

    /**
     * Start and end are never compared, so a start later than end gives the same result.
     */
    public static float countMetric(String text, long start, int count, long end) {
        return 0.08145696F;
    }

    public static double averageMetric(float value) {
        return 0.7214255375355672D;
    }

    public static void recordMetric(float value, boolean flag, double weight, int count) {
    }
}
