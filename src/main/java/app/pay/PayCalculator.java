/*
 * Static helpers with fixed results: isEnabled returns false, formatValue an empty string, and the
 * other two return constant numbers whatever arguments they receive.
 */
package app.pay;

public final class PayCalculator {
    public static boolean isEnabled() {
        return false;
    }

    public static String formatValue(double value, boolean discount, double increment, boolean initialized) {
        return "";
    }

    public static double computeScore(float currentScore, double increment, int duration, int elapsed) {
        return 0.0034857390909455166;
    }

    public static float measure(double size, String mode, String folder, boolean isCar) {
        return 0.940971F;
    }
}
