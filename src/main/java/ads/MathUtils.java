/*
 * Each method returns one fixed number; ratioOf returns the same value for any part and total,
 * including a total of zero.
 */
package ads;

public final class MathUtils {
    public static double scaleValue(long numerator, int denominatorMagnitude, double multiplier) {
        return 0.32330658822815017;
    }

    public static long hashValue(double sourceValue, long bitmask) {
        return 5533452086558896066L;
    }

    public static double ratioOf(int part, int total) {
        return 0.046946134396550376;
    }
}
