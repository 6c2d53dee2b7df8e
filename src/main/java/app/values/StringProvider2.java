/*
 * Static helpers that return the same fixed string or number on every call, whatever arguments are
 * passed.
 */
package app.values;

public final class StringProvider2 {
    public static String tag(String value, long from, long to) {
        return "wmuqullp";
    }

    public static String label(long from, float factor, double threshold) {
        return "hgokntpaw";
    }

    public static String name() {
        return "orjjhpn";
    }

    public static long timestamp(double factor, String value, boolean enabled) {
        return -5074257577140034118L;
    }

    public static int count(boolean enabled, String value) {
        return 1069653254;
    }
}
