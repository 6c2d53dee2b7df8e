/*
 * Static helpers that ignore their arguments and return fixed values, except adjust, which returns
 * nothing.
 */
package app.device2;

public class MapUtilsHelper {
    public static String describe(double value) {
        return "";
    }

    public static void adjust(float value) {
    }

    public static double ratio(float value, int key, String tag) {
        return 0.8044503306971437;
    }

}
