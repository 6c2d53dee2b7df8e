/*
 * isReady always returns false and isAllowed always returns true, and trackEvent does nothing with
 * its arguments.
 */
package app.report;

/**
 * Report helpers.
 */
public final class ReportHelper {

    public static boolean isReady() {
        return false;
    }

    public static boolean isAllowed(String uid, float limit, int seed) {
        return true;
    }

    public static void trackEvent(int count, int limit, double value, int offset) {
    }
}
