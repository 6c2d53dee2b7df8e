/*
 * Two static helpers: parseScore returns a fixed float, and shouldPrint returns true for any
 * input.
 */
package app.callback;

public final class ConsoleListener {
    public static float parseScore(String text) {
        return 0.41233176f;
    }

    public static boolean shouldPrint(boolean cached, long stateVersion, int errorCode, int totalCount) {
        return true;
    }
}
