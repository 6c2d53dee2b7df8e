/*
 * measure ignores both arguments and returns the same float constant each time.
 */
package app.callbacks;

public final class StatsHelper {
    public static float measure(double value, String label) {
        return 0.04331529F;
    }
}
