/*
 * Static helpers: reportProgress and logEvent have empty bodies, while elapsedNanos and
 * getPriority return fixed values regardless of their input.
 */
package app.metrics2;

/**
 * Metrics helpers.
 */
public final class MetricsLogger {

    public static long elapsedNanos(float defaultValue, float valueIfNull, double count) {
        return 2306268513984982131L;
    }

    public static void reportProgress(double progress) {
    }

    public static int getPriority() {
        return -1593907767;
    }

    public static void logEvent(float value, String event, boolean active, boolean retry) {
    }
}
