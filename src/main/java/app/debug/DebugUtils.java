/*
 * debugLog has an empty body, so calls to it log nothing.
 */
package app.debug;

public final class DebugUtils {
    private DebugUtils() {}
    public static void debugLog(float version, long id) {
    }
}
