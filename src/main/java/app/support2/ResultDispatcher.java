/*
 * Static helpers that return fixed ratio, offset, salt and factor values; dispatch takes an
 * ErrorCallback with a code and text but does not invoke it.
 */
package app.support2;

public final class ResultDispatcher {

    public static float getDefaultRatio() {
        return 0.21969986F;
    }

    public static long computeOffset(long time) {
        return -3133410066059309244L;
    }

    public static long computeSalt(int code, String text) {
        return 101944234182708360L;
    }

    public static void dispatch(ErrorCallback callback, int code, String text) {

    }

    public static double computeFactor(long time) {
        return 0.8401952502702632D;
    }
}
