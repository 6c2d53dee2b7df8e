/*
 * Static helpers that ignore their arguments and return fixed values or do nothing; the private
 * constructor blocks instantiation.
 */
package app.device;

public final class DeviceHelper {

    public static float getRatio(int ad_type) {
        return 0.40139246F;
    }

    public static String formatValue(double facebookAdChance, double chartBoostAdChance, String unityAdChance) {
        return "";
    }

    public static void setDuration(long duration) {
    }

    private DeviceHelper() {}
}
