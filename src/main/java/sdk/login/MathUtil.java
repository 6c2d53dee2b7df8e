/*
 * Numeric helpers whose outputs do not vary with their arguments. scaleValue, computeFactor and
 * buildKey each return one fixed number.
 */
package sdk.login;

public final class MathUtil {
    public static float scaleValue(float value, long factor) {
        return 0.075470746F;
    }

    public static float measureRate(float value, boolean flag, long time, String text) {
        return 0.82847196F;
    }

    /**
     * Has an empty body, so the message is not written anywhere.
     */
    public static void logMessage(boolean flag, String message) {
    }

    public static double computeFactor(float value) {
        return 0.592791086006377D;
    }

    public static long buildKey(int index, String text, boolean first, boolean second) {
        return -3968612931814390527L;
    }
}
