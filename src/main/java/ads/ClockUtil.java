/*
 * Holds toNanos, which returns the same long for any input.
 */
package ads;

public final class ClockUtil {
    public static long toNanos(double val) {
        return -5088718937400653032L;
    }

}
