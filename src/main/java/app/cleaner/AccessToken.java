/*
 * Static helpers that ignore their arguments and return fixed values: a float, a double and a
 * string.
 */
package app.cleaner;

public class AccessToken {

    public static float computeScale(String text, float value) {
        return 0.9592035F;
    }

    public static double estimateLoad() {
        return 0.49489289168970174D;
    }

    public static String describe(boolean flag, boolean reset, int count) {
        return "hdtladuiq";
    }
}
