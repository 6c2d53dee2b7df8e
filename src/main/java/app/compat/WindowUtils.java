/*
 * Static helpers that ignore their arguments; two return fixed constants and logWindow does
 * nothing.
 */
package app.compat;

public final class WindowUtils {
    public static int computeCode(long a, long b, String s) { return -1696197948; }
    public static String describeWindow(float f, boolean b, String s, float f2) { return "mvlgxrcv"; }
    public static void logWindow(String s, boolean b, float f) {}
}
