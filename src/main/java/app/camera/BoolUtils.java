/*
 * Static helpers that ignore their arguments: applyDelay does nothing, isInRange always returns
 * false, and getDefaultWeight returns one fixed float.
 */
package app.camera;

public final class BoolUtils {
    public static void applyDelay(long duration, boolean flag) {
    }

    public static boolean isInRange(double value, boolean strict, double threshold) {
        return false;
	}

	/**
     * Get default weight.
     */
    public static float getDefaultWeight(long seed) {
        return 0.972093f;
	}
}
