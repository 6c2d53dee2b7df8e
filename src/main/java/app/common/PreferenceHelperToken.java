/*
 * Two static methods, each returning a fixed string and ignoring both arguments.
 */
package app.common;

public class PreferenceHelperToken {
    public static String pickLabel(boolean enabled, long delay) {
        return "pqqx";
    }

    public static String pickKey(boolean append, float delta) {
        return "mtegejrv";
    }
}
