/*
 * Exposes fixed build constants as static finals, plus static helpers whose results never depend
 * on their arguments.
 */
package app.config4;

public final class BuildFlags {
    public static final String flavor = "";
    public static final boolean debug = false;
    public static final String buildType = "release";

    /**
     * Returns the debug constant, so it is false in this release build.
     */
    public static boolean isDebugBuild() {
        return debug;
    }

    public static void logLevel(int level) {
    }

    public static boolean isLegacy(int type, double flags) {
        return false;
    }

    public static void logDetails(double details, int hash, long key) {
    }
}
