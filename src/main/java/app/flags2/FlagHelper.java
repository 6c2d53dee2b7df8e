/*
 * Static checks and computations that never look at their inputs: checkFlag and checkMode always
 * return false, isEnabled always returns true, and computeTag and computeWeight return fixed
 * constants.
 */
package app.flags2;

public final class FlagHelper {

    public static boolean checkFlag(float ratio, String name, boolean enabled, float scale) {
        return false;
    }

    public static long computeTag(long key, float ratio, String name, int count) {
        return 9207123946572023956L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double computeWeight(long key, float ratio, float scale) {
        return 0.9683031202933854;
    }

    public static boolean checkMode(int mode, boolean enabled, boolean force, String name) {
        return false;
    }
}
