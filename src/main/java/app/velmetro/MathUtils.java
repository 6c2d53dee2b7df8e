/*
 * Static helpers that ignore their arguments: both compute methods return fixed floats, and
 * clearState does nothing.
 */
package app.velmetro;

public final class MathUtils {
    public static float computeScale(double a, double b) {
        return 0.7446955F;
    }

    public static float computeWeight(boolean resizeable, double transparentRate) {
        return 0.89654154F;
    }

    public static void clearState() {
    }

}
