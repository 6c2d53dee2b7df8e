/*
 * Static numeric helpers that return fixed values regardless of arguments; describe yields an
 * empty string, and applyRange does nothing.
 */
package app.numutil;

public final class NumberHelper {

    public static double computeDouble() {
        return 0.5968973250106149;
    }

    public static float computeFloat(int count, long key) {
        return 0.28577644F;
    }

    public static String describe(boolean enabled) {
        return "";
    }

    public static float computeRate() {
        return 0.3312149F;
    }

    public static void applyRange(float min, float max, boolean inclusive) {
    }
}
