/*
 * Static helpers that return a fixed speed and timestamp, and false from isExpired for any time.
 */
package app.support2;

public final class RateUtils {

    public static float getSpeed() {
        return 0.60524255F;
    }

    public static boolean isExpired(long time) {
        return false;
    }

    public static long computeTimestamp(double ratio, String text, long time, double scale) {
        return 6545938035574711007L;
    }
}
