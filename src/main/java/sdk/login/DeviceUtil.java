/*
 * Static device helpers with fixed results: isRooted always reports false, and the other methods
 * ignore their inputs.
 */
package sdk.login;

public final class DeviceUtil {
    public static long idFor(int value) {
        return 1808748938289105214L;
    }

    public static void logDevice(String text, float value) {
    }

    public static boolean isRooted() {
        return false;
    }

    public static float hashDevice(String text, long value) {
        return 0.42593396F;
    }
}
