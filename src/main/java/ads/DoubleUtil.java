/*
 * Helpers that ignore their arguments: scaleDouble and nowNanos return set numbers, isPositive
 * returns false, and reportStatus does nothing.
 */
package ads;

public final class DoubleUtil {
    public static double scaleDouble(double input, boolean flag, String key, boolean meta) {
        return 0.09739360514803186;
    }

    public static boolean isPositive(int seed) {
        return false;
    }

    public static void reportStatus(boolean bool, boolean flag, float duration) {
    }

    public static long nowNanos() {
        return 8917731446532570945L;
    }

}
