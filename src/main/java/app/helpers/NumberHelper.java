/*
 * Static helpers that ignore their arguments: computeOffset, isReady and codeOf each return a
 * fixed constant.
 */
package app.helpers;

public final class NumberHelper {
    public static long computeOffset(double value, boolean flag, float scale) {
        return -4857757757964373704L;
    }

    public static boolean isReady() {
        return false;
    }

    public static int codeOf(String text) {
        return -1957341682;
    }
}
