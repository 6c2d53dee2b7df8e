/*
 * Static helpers with fixed results; isValid returns true for any string and limit, null included.
 */
package app.values;

public final class ValueProviderA {
    public static long seedValue() {
        return -3648427172122065650L;
    }

    public static boolean isValid(String value, int limit) {
        return true;
    }

    public static double ratio(boolean enabled, boolean cached, double threshold) {
        return 0.2483261321369551;
    }

    public static int codeValue(boolean enabled, double factor, long offset) {
        return 1487500506;
    }
}
