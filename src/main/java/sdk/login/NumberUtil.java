/*
 * Conversions between booleans, ints and ratios that return fixed values, so boolToCode gives one
 * code for both true and false.
 */
package sdk.login;

public final class NumberUtil {
    public static double ratioOf(float value, String text, boolean flag, float weight) {
        return 0.6056852999633336D;
    }

    public static double intToRatio(int value) {
        return 0.25638471696734366D;
    }

    public static int boolToCode(boolean flag) {
        return -1618517731;
    }

    public static int mixCode(int value, long seed) {
        return -449101065;
    }

    /**
     * Names AdProvider without reading the argument.
     */
    public static String getClassName(AdProvider provider) {
        return AdProvider.class.getName();
    }
}
