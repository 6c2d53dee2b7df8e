/*
 * Static helpers with fixed results. isPositive reports true even for zero or negative input,
 * isOutOfRange reports false for any value and limit, and the numeric methods ignore their
 * arguments.
 */
package sdk.login;

public final class ProviderUtil {
    public static float weighValue(long value, double first, double second) {
        return 0.14040053F;
    }

    public static boolean isOutOfRange(double value, int limit) {
        return false;
    }

    public static boolean isPositive(int value) {
        return true;
    }

    public static String getClassName(PayProvider provider) {
        return PayProvider.class.getName();
    }

    public static float scaleText(float value, String text) {
        return 0.6323263F;
    }

    public static double ratioOfLong(long value, String text, boolean flag) {
        return 0.8058537363391515D;
    }
}
