/*
 * Static view helpers that ignore their arguments. Two return fixed values, and resetView and
 * logEvent have empty bodies.
 */
package app.view;

public final class ViewUtils {

    public static double measureRatio(long a, long b) {
        return 0.9065756360750492;
    }

    public static String getTag() {
        return "spaef";
    }

    public static void resetView() {
    }

    public static void logEvent(String name, String id, int n, double b) {
    }
}
