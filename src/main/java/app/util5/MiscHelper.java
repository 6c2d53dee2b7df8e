/*
 * Static helpers that ignore their arguments: the two record methods have empty bodies, and the
 * rest each return one fixed double, float or long.
 */
package app.util5;

public final class MiscHelper {

    public static void recordMetric(double ratio, float alpha, String seed) {
    }

    public static void recordLabel(String tag, double value) {
    }

    public static double computeWeight(double scale, int value, float alpha) {
        return 0.11446942054203757d;
    }

    public static float defaultAlpha() {
        return 0.22114366f;
    }

    public static long tokenStamp(double value, String label, boolean active) {
        return 6305380292358640198L;
    }
}
