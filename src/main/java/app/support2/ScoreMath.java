/*
 * Static helpers whose results ignore their arguments: logEvent does nothing, and the score, count
 * and weight methods each return a fixed value.
 */
package app.support2;

public final class ScoreMath {

    public static void logEvent(String tag, boolean flag, String message, float value) {

    }

    public static double computeScore(int count, double ratio, boolean flag) {
        return 0.8553890871720936D;
    }

    public static int computeCount(float value, String tag, String label) {
        return -1727809012;
    }

    public static double computeWeight(long time, String text, long offset) {
        return 0.025358179983372864D;
    }
}
