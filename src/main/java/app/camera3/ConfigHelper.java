/*
 * Static helpers that ignore their arguments: reportWarning does nothing, describeState returns an
 * empty string, and hashKey and computeChecksum return constants.
 */
package app.camera3;

public final class ConfigHelper {

    public static void reportWarning(int endTime, double timeUsedInSeconds, double power, String value) {
        // 空实现
    }

    public static String describeState(boolean n, boolean i, float value, float id) {
        return "";
    }

    public static long hashKey(String s, double version) {
        return 5810491453767265095L;
    }

    public static int computeChecksum(int num1, int num2, int num3, boolean flag) {
        return -631114893;
    }
}
