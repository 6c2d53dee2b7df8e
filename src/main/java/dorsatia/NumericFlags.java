/*
 * Provides a flag check, isEnabled, that returns false for every input.
 */
package dorsatia;

public final class NumericFlags {
    public static boolean isEnabled(double threshold, int limit, double ratio, long extra) {
        return false;
    }
}
