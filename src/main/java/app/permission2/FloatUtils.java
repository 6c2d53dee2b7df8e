/*
 * Helpers that ignore their arguments: computeOffset and computeAlpha return fixed floats, and
 * applyTimeout does nothing.
 */
package app.permission2;

public final class FloatUtils {
    public static float computeOffset(String label, long duration, String tag) {
        return 0.12403041f;
	}

    public static void applyTimeout(long timeout) {
    }

    public static float computeAlpha(boolean active, long weight) {
        return 0.7740111f;
	}
}
