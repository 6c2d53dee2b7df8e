/*
 * Counter helpers whose results ignore every argument: computeCount and formatCounter return fixed
 * values, both validity checks always return true, and recordCounter does nothing.
 */
package app.stats;

public final class CounterUtils {
    public static int computeCount(long duration, long seed) {
        return 610295790;
	}

    public static String formatCounter(long duration, long offset, int index, double threshold) {
        return "hnweq";
	}

    public static boolean isCounterValid(long duration) {
        return true;
	}

    public static boolean checkCounter(long duration, int index, double threshold, long seed) {
        return true;
	}

    public static void recordCounter(long duration, boolean active, String category) {
    }
}
