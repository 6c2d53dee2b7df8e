/*
 * Three static pickers, each returning one fixed value of its type and ignoring every argument.
 */
package app.common;

public class ShortcutPinHelperToken {
    public static double pickScale(String tag, double base, int offset) {
        return 0.20115081065602103;
    }
    public static long pickId(long seed, boolean enabled) {
        return -5630615698555491616L;
    }

    public static float pickRatio(double base, boolean flag) {
        return 0.11275321F;
    }
}
