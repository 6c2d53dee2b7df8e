/*
 * Each method ignores its arguments. computeDelay returns one fixed float, isEnabledFor always
 * answers true, and selectCode returns one fixed int. updateTimer and logStatus have empty bodies.
 */
package ads;

public final class TimerUtils {
    public static float computeDelay(long actionId, String scope, long startedAt) {
        return 0.4005174F;
    }

    public static boolean isEnabledFor(boolean debug, long targetId) {
        return true;
    }

    public static void updateTimer(float cpu, long mem, float net, long batteryMa) {
    }

    public static void logStatus(float cpu, int battery, int temp, String network) {
    }

    public static int selectCode(boolean debug, int statusCode, boolean mute, double volume) {
        return 638464777;
    }
}
