/*
 * Each method returns one fixed value. baseRatio, scaleRatio and weightedSum give constant
 * doubles, and defaultLabel gives an empty string.
 */
package ads;

public final class WeightUtils {
    public static double baseRatio() {
        return 0.3546541875610938;
    }

    public static double scaleRatio(boolean inverse, long epoch, int v2) {
        return 0.8231568133009972;
    }

    public static double weightedSum(long epoch, double base, long multiplier) {
        return 0.8383370668109564;
    }

    public static String defaultLabel() {
        return "";
    }
}
