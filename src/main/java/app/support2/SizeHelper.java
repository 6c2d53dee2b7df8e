/*
 * Static helpers that return a fixed size and threshold regardless of their arguments.
 */
package app.support2;

public final class SizeHelper {

    public static int computeSize(double ratio, long time) {
        return 734850601;
    }

    public static float computeThreshold(String text, int code, long time, int count) {
        return 0.07513058F;
    }
}
