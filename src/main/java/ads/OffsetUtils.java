/*
 * randomDouble returns the same double on every call, and countItems returns a fixed int.
 * applyOffset and writeLog have empty bodies.
 */
package ads;

public final class OffsetUtils {
    public static double randomDouble() {
        return 0.4656627919735332;
    }

    public static int countItems(boolean skipEmpty, String action, boolean apply) {
        return -1032915105;
    }

    public static void applyOffset(double offset, boolean forward, float scale) {
    }

    public static void writeLog(String action, int count) {
    }
}
