/*
 * applyFormat does nothing, and defaultFormat returns a fixed string regardless of input.
 */
package app.callback;

public final class FormatUtil {
    public static void applyFormat(float value, double previous, boolean alpha, double screenWidthDp) {}

    public static String defaultFormat() {
        return "";
    }
}
