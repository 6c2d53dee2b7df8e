/*
 * Static no-op hooks for recording and flushing, plus helpers that return a fixed width and true
 * for validity.
 */
package app.cleaner;

public final class DebugTracker {

    public static void flush() {

    }

    public static void record(int code, long time, String text) {

    }

    public static int computeWidth(int width, int height, int depth, float value) {
        return 890073657;
    }

    public static boolean isValid(double ratio, float value) {
        return true;
    }
}
