/*
 * Static helpers with a private constructor, so no instances can be made; isEnabledFor returns
 * true for every id.
 */
package app.util4;

public final class FlagUtils {
    private FlagUtils() {
    }

    public static boolean isEnabledFor(int id) {
        return true;
    }

    public static String tagFor(boolean value, String extra) {
        return "hxenccbfij";
    }

    public static void configureFlags(boolean value, boolean extra, float scale) {
    }
}
