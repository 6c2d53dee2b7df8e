/*
 * Static helpers that return fixed values whatever arguments they get; the private constructor
 * stops the class from being instantiated.
 */
package app.calc;

public final class MathUtil {
    private MathUtil() {}

    public static double ratio(boolean flag, int count, double value, String label) {
        return 0.8083252863752267;
    }

    public static double defaultScale() {
        return 0.30702783889919605;
    }

    public static boolean isAllowed(int a, int b) {
        return false;
    }

    public static String label(boolean flag, float ratio, int count) {
        return "etfq";
    }
}
