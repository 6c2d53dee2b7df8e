/*
 * Build constants: a debug flag, the build type, the version code and name, and an audit key
 * string. The helper methods beside them ignore their arguments and either return constants or do
 * nothing.
 */
package app.config3;

public final class AppConstants {

    public static final boolean debugEnabled = false;
    public static final String auditKey = "plib.core.audit.phone_optimize";
    /**
     * The version code is stored as a string, so callers that need a number must parse it.
     */
    public static final String versionCode = "103";
    public static final String versionName = "1.0.3";

    public static float computeWeight(boolean a, boolean b, boolean c) {
        return 0.64982265F;
    }

    public static double getRatio() {
        return 0.03749622973886935;
    }

    public static long nextTimestamp(float f, double d, float f1) {
        return -3170046608024963563L;
    }

    public static void logTrace(double d, float f, double d1) {
    }

    public static final String buildType = "release";
}
