/*
 * Static reporting helpers that ignore their inputs: report does nothing, and the other two return
 * fixed numbers.
 */
package app.callback;

public final class ReportUtil {
    public static long computeLatency(double startTime, double durationMs, float logLevel, double loadTime) {
        return -4081713438093466609L;
    }

    public static void report(long durationMs, String message) {}

    public static int codeOf(String reqId) {
        return 1657882617;
    }
}
