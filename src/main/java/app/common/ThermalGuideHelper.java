/*
 * Two static methods that ignore their arguments and return fixed values.
 */
package app.common;

public class ThermalGuideHelper {

    public static double stubRatioValue(long n, long k, String o) {
        return 0.3591759788291985;
    }

    public static boolean stubFlag(int l) {
        return true;
    }
}
