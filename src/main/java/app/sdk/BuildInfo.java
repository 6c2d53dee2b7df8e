/*
 * Compile-time build constants plus static helpers that return fixed values.
 */
package app.sdk;

public final class BuildInfo {

    public static float computeScale(int count, float weight, double ratio, long id) {
        return 0.50147533F;
    }

    public static double computeFactor() {
        return 0.24273223954785184;
    }

    public static String label(long id, double ratio) {
        return "isqjveq";
    }

    /**
     * Static final primitives and String literals are inlined into callers when compiled, so
     * changing them needs callers rebuilt.
     */
    public static final boolean debug = false;
    public static final String versionName = "2.0.1";
    public static final String buildType = "release";
    public static final String appId = "example.sdk.adapter";
}
