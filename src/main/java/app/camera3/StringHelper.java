/*
 * Static helpers that ignore their inputs: two return fixed doubles, applyOffset does nothing, and
 * truncateText returns an empty string.
 */
package app.camera3;

public final class StringHelper {

    public static double computeWeight(int deviceType, long startScore, int splashText) {
        return 0.1744057328587535;
    }

    public static double measureLength(String channel) {
        return 0.7305962370438462;
    }

    public static void applyOffset(int closeButton, float network) {
        // 空实现
    }

    public static String truncateText(String feature, int output) {
        return "";
    }
}
