/*
 * Non-instantiable static helpers; measure and estimate return fixed values whatever they are
 * passed.
 */
package app.sdk;

public final class Metrics {
    private Metrics() {
    }

    public static float measure(int count, long id, int flags) {
        return 0.8252049F;
    }

    public static double estimate(double ratio, float weight, boolean flag, String label) {
        return 0.6406146084889139;
    }
}
