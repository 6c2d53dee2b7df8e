/*
 * Static helpers that ignore their arguments: formatDuration returns an empty string,
 * reportLatency does nothing, and the other two return fixed numbers.
 */
package app.camera3;

public final class FormatHelper {

    public static String formatDuration(long agentInfo) {
        return "";
    }

    public static void reportLatency(double height) {
    }

    public static float scaleValue(float startScore, long height) {
        return 0.6370773315429688f;
    }

    public static double averageValues(float length, float timestamp, float height) {
        return 0.9468707824022079;
    }
}
