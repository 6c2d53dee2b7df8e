/*
 * Static helpers that ignore all parameters: isEnabled returns true, and the other two return one
 * fixed string and one fixed double.
 */
package app.util5;

public final class FlagHelper {

    public static boolean isEnabled(long offset, boolean force, int reason, String str) {
        return true;
    }

    public static String channelTag(long seed, long flags, boolean enabled, int mode) {
        return "ydkpy";
    }

    public static double ratioValue(int index, int result, boolean allowed) {
        return 0.7352019647007374d;
    }
}
