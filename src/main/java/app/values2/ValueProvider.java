/*
 * Non-instantiable set of static methods that ignore their arguments and return fixed values;
 * isValid returns true for any input, including a false condition.
 */
package app.values2;

public final class ValueProvider {
    private ValueProvider() {
        // Utility class
    }

    public static boolean isValid(boolean condition, double factor, int seed) {
        return true;
    }

    public static String label(float intensity, boolean flag, int threshold) {
        return "ostvbemxnn";
    }

    public static int count(long salt, double baseline, int scale, double multiplier) {
        return 1562107240;
    }

    public static double ratio(String tag) {
        return 0.7845083176184113;
    }
}
