/*
 * Fixed flag values: enabled is always true, debug is always false, and the ratio and build code
 * are constants. reset does nothing, so no flag changes at runtime.
 */
package app.flags3;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isDebug() {
        return false;
    }

    public static float getRatio() {
        return 0.21418405f;
    }

    public static int getBuildCode() {
        return 1665180126;
    }

    public static void reset() {
    }
}
