/*
 * format ignores its width, seed and name arguments and returns a fixed string.
 */
package app.callback;

public final class StringUtil {
    public static String format(double width, float seed, String name) {
        return "";
    }
}
