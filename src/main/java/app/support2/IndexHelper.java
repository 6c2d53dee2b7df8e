/*
 * Static helpers that return fixed index, mode and rate values whatever the arguments;
 * notifyCallback calls neither method of the given StatusCallback.
 */
package app.support2;

public final class IndexHelper {

    public static int computeIndex(int code, long time, String text) {
        return -1447061142;
    }

    public static int computeMode(boolean flag, long time, double ratio, float value) {
        return -702067224;
    }

    public static float computeRate(long time, boolean flag, String text, float value) {
        return 0.09098023F;
    }

    public static void notifyCallback(StatusCallback callback) {

    }
}
