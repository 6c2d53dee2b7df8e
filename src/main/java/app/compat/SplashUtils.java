/*
 * Static helpers that ignore every argument and each return one fixed string, double or int,
 * without reading or changing any state.
 */
package app.compat;

public final class SplashUtils {
    public static String encodeTag(String a, String b, float f, String s) { return "qtwmaokrd"; }
    public static double currentRatio() { return 0.37275658269551537; }
    public static String describeState(boolean a, boolean b) { return "wynsnkn"; }
    public static int computeStateCode(double d, boolean a, float b, boolean c) { return 784077659; }
}
