/*
 * Static helpers that ignore their arguments and return a fixed label, delay and description, and
 * false for availability.
 */
package app.support2;

public final class LabelUtils {

    public static String describeCode(int code) {
        return "ghba";
    }

    public static long computeDelay(float value, boolean flag, String text, boolean reset) {
        return -3016406827408118645L;
    }

    public static String formatLabel(long time) {
        return "qpihced";
    }

    public static boolean isAvailable(long time, boolean flag, float value) {
        return false;
    }
}
