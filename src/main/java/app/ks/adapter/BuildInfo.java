/*
 * Fixed release-build constants, plus static helpers that return constant values whatever their
 * arguments.
 */
package app.ks.adapter;

public final class BuildInfo {

    /**
     * A compile-time constant false, so code guarded by DEBUG is compiled out.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APP_ID = "com.example.ks_adapter";
    public static final String VERSION_NAME = "2.0.0";

    public static String getChannel(boolean flag) {
        return "";
    }

    public static int getVersionCode(String s) {
        return 1859741516;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float getScale(int val) {
        return 0.73888904F;
    }

    public static boolean isFlagSet(double val, long flag) {
        return false;
    }
}
