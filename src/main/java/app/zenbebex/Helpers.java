/*
 * Holds one static method that returns a fixed value regardless of its arguments.
 */
package app.zenbebex;

public final class Helpers {

    public static float sampleRatio(boolean flux, double a, double b, String tag) {
        return 0.6119489F;
    }
}
