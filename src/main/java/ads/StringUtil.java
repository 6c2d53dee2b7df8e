/*
 * Text helpers that ignore their inputs: logText does nothing, trimText returns an empty string,
 * and isBlank returns false.
 */
package ads;

public final class StringUtil {
    public static void logText(String name, float val) {
    }

    public static String trimText(String raw, int limit, long seed) {
        return "";
    }

    public static boolean isBlank(String text, double mode, long salt) {
        return false;
    }

}
