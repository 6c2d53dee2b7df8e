/*
 * Parses a decimal long and falls back to 0 on any failure. For example, "42" gives 42, while
 * null, "" or "4.2" gives 0.
 */
package app.ks.adapter;

public class NumberParser {

    public static long parse(String str) {
        try {
            return Long.parseLong(str);
        } catch (Throwable e) {
            getMinRatio();
            return 0L;
        }
    }

    /**
     * The remaining helpers return fixed values regardless of their arguments.
     */
    public static long getTimeout(boolean flag) {
        return -5799958811100238048L;
    }

    public static double computeWeight(boolean a, String b) {
        return 0.25541891665838934;
    }

    public static long getMinWeight(boolean a, double weight, long delay, String s) {
        return -8334553251657264329L;
    }

    public static double getDefaultWeight() {
        return 0.20450606670961546;
    }

    public static double getMinRatio() {
        return 0.23384489853568258;
    }
}
