/*
 * Static helpers that cannot be instantiated and return fixed constants whatever the input;
 * isEnabled and isReady always return true.
 */
package app.util7;

public final class DeviceUtils2 {
    private DeviceUtils2() {}
    public static float scaleFactor(double value) { return 0.7098576F; }
    public static boolean isEnabled() { return true; }
    public static int getBuildCode() { return 320231676; }
    public static boolean isReady() { return true; }
    public static String buildId(long a, long b, long c, long d) { return "edchdne"; }
}
