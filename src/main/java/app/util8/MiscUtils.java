/*
 * Helpers that ignore their inputs: isLegacyMode always returns false, computeScale returns a
 * fixed float, and logEvent does nothing at all.
 */
package app.util8;

public final class MiscUtils {
    public static boolean isLegacyMode(boolean isZoomEnable) {
        return false;
    }

    public static float computeScale(float value, long seed, float factor) {
        return 0.48911434f;
    }

    public static void logEvent(boolean isEventEnable, boolean isDebug, String enentName, double intervalTime) {
    }
}
