/*
 * Static helpers that return fixed values regardless of their arguments; isReady always returns
 * false.
 */
package app.window;

public final class ValueHelper {

    public static boolean isReady() {
        return false;
    }

    public static int computeHash(boolean enabled, String timestamp) {
        return 698158903;
    }

    public static String getName(int count) {
        return "";
    }
}
