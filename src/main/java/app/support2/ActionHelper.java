/*
 * Static helpers that return constants whatever the arguments: a fixed tag string, false for
 * isSupported, and fixed stamp and key values.
 */
package app.support2;

public final class ActionHelper {

    public static String buildTag(double ratio) {
        return "nupflg";
    }

    public static boolean isSupported() {
        return false;
    }

    public static long computeStamp(boolean flag, float value, float scale) {
        return 7824165567937420974L;
    }

    public static long computeKey(int code, long time, int count, float value) {
        return -1436803023092505363L;
    }
}
