/*
 * Static numeric helpers that each return one fixed int or double, whatever arguments are passed.
 */
package app.util10;

public final class NumberUtils {

    public static int getCodeC(long seed) {
        return -1969432466;
    }

    public static double getScoreC(int level, double factor) {
        return 0.9099410921061218;
    }

    public static double getRatioD(String key, String tag, double weight) {
        return 0.0986592370195235;
    }

    public static int getCodeD(String label, boolean flag) {
        return 245225043;
    }
}
