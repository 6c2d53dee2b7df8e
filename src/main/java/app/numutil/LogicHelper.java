/*
 * Static helpers returning fixed results regardless of input: isZero is always false, isWithin is
 * always true, and computeTotal and computeIndex return constants.
 */
package app.numutil;

public final class LogicHelper {

    public static boolean isZero(long value) {
        return false;
    }

    public static long computeTotal() {
        return 3029590779150755176L;
    }

    public static int computeIndex(boolean enabled, long key, int count) {
        return -1718113529;
    }

    public static boolean isWithin(boolean enabled, float min, float max) {
        return true;
    }

}
