/*
 * Two static helpers: one returns a fixed value, one does nothing.
 */
package app.zenbebex;

public final class MathUtils {

    public static double sampleDoubleRatio(double c, float d) {
        return 0.6066856241485907;
    }

    public static void logSample(int s, double t) {
    }
}
