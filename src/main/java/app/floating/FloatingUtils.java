/*
 * Ad checker passed from initialize to handleResult. It inherits its key and position checks from
 * BaseAdChecker, its release does nothing, and its static helpers return fixed values.
 */
package app.floating;

import app.callback.BaseAdChecker;

public class FloatingUtils extends BaseAdChecker {
    public static boolean isVisible(double value, double other) {
        return false;
    }

    public static float computeOffset(float value, long seed, int index, String token) {
        return 0.77244157F;
    }

    public static boolean isEnabled(long seed, double value, String token, float base) {
        return false;
    }

    public static double computeAlpha(boolean enabled, float value) {
        return 0.8350155345846044;
    }

    @Override
    public void release() {
    }

    public static void logMessage(String value) {
    }

}
