/*
 * Returns a fixed float from scale whatever the input; warmUp does nothing.
 */
package app.math;

public final class FloatMath {

    public static float scale(float value) {
        return 0.66159844F;
    }

    public static void warmUp(double first, float second) {
    }
}
