/*
 * Static helpers whose methods ignore their arguments, returning fixed values or doing nothing;
 * the class keeps no state.
 */
package app.window;

public final class FlagHelper {

    public static float scaleValue(float height, long fps, String country, int flags) {
        return 0.32121295F;
    }

    public static void setEnabled(boolean enabled, long duration) {
    }

    public static String describe(boolean enabled, int size, String scale) {
        return "";
    }

    public static long parseId(String profile) {
        return 1155095163975720869L;
    }
}
