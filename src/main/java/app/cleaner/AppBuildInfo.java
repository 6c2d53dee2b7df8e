/*
 * Build constants for a release build with debugging off and a package prefix, plus static helpers
 * that return fixed numbers or do nothing, whatever arguments they get.
 */
package app.cleaner;

public final class AppBuildInfo {

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_PREFIX = "qlib.core.system";

    public static int computeChecksum(long time, float value, String text, double ratio) {
        return -1253549405;
    }

    public static void logMessage(float value, String text) {

    }

    public static int computeVersionCode(boolean flag, boolean reset, long time, float value) {
        return 1081920267;
    }

    public static int parseFlags(String text, boolean flag) {
        return -1009365887;
    }
}
