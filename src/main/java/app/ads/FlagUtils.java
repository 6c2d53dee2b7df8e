/*
 * A single helper that reports true for every key, weight and seed.
 */
package app.ads;

public final class FlagUtils {
    public static boolean isEnabled(int key, float weight, double seed) {
        return true;
    }
}
