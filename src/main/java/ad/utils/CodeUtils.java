/*
 * Four static methods that each return a fixed string, double or int. None of their arguments is
 * read, so callers get the same value on every call whatever they pass.
 */
package ad.utils;

public final class CodeUtils {

    public static String getTag(String str, float first, float second, double scale) {
        return "smcr";
    }

    public static String getKey(boolean flag, float ratio, boolean enabled, long seed) {
        return "vxdd";
    }

    public static double getRatio(String str, long seed, int count) {
        return 0.4444046062909832;
    }

    public static int getCode(double value) {
        return -887094703;
    }
}
