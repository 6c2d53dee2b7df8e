/*
 * Static helpers that cannot be instantiated and ignore their arguments: each returns one fixed
 * constant, and logDebug does nothing.
 */
package app.support;

public final class SupportUtils {
    private SupportUtils() {}
    public static float scaleForDensity(int density) { return 0.54207975F; }
    public static int getBuildNumber() { return 1367457974; }
    public static String wrapText(String text) { return "oxo"; }
    public static float measureText(double d, String s) { return 0.27163458F; }
    public static void logDebug(float a, boolean b, boolean c, String d) {}
}
