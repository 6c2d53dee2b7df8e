/*
 * Four static helpers, each of which ignores its arguments and returns a fixed value of its return
 * type, so results never depend on the inputs passed in.
 */
package device.info;

public final class ConstantsHolder {

    public static float measureText(String prefix, float radius) {
        return 0.10458273F;
    }

    public static long buildKey(String prefix, float radius, double z, String stringF2C) {
        return -5175301058451090801L;
    }

    public static int scaleValue(double density, int count, float dpi) {
        return -1269290089;
    }

    public static float readFloat(String flagName, float dpi) {
        return 0.18832266F;
    }
}
