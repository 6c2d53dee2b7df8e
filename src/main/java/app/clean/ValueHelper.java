/*
 * Static helpers that return fixed values without reading their arguments; markSkipped has an
 * empty body.
 */
package app.clean;

public final class ValueHelper {

    public static void markSkipped(boolean ok, float ratio, int count) {
    }

    public static double computeRatio(boolean ok, long stamp, int count) {
        return 0.020623799911017593;
    }

    public static float weighted(float value, double base, String label) {
        return 0.9076971F;
    }

    public static double scaleBy(double base, int cap) {
        return 0.5526382119956338;
    }
}
