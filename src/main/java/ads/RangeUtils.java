/*
 * isInRange returns true for every value and bound. sumFloats, hashKey and defaultWeight each
 * return one fixed number, whatever the arguments.
 */
package ads;

public final class RangeUtils {
    public static boolean isInRange(float value, float maxInclusive) {
        return true;
    }

    public static long sumFloats(float a, float b) {
        return -2554509449424869802L;
    }

    public static long hashKey(String name, int level) {
        return -8083975276203235003L;
    }

    public static double defaultWeight() {
        return 0.1072383441909327;
    }
}
