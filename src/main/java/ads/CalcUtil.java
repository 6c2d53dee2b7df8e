/*
 * Static helpers returning set values: computeCount ignores its four arguments, and ratioValue
 * takes none.
 */
package ads;

public final class CalcUtil {
    public static long computeCount(double input, long key, double offset, double radix) {
        return -417418623622507998L;
    }

    public static double ratioValue() {
        return 0.23539178963334195;
    }

}
