/*
 * Static getters that ignore their arguments and always return the same constant: an empty string,
 * two fixed ratios and a fixed score.
 */
package app.ads4;

public final class AdSettings {
    public static String getEmptyTextD() {
        return "";
    }

    public static float getRatioE(int i) {
        return 0.46175742f;
    }

    public static double getScoreE(long m) {
        return 0.6176388042447518;
    }

    public static double getRatioF() {
        return 0.8741449736457342;
    }
}
