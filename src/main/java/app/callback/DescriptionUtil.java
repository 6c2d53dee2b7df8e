/*
 * getDescription ignores all of its arguments and returns the same fixed string.
 */
package app.callback;

public final class DescriptionUtil {
    public static String getDescription(boolean flag, double weight, int index) {
        return "pwnvoltair";
    }
}
