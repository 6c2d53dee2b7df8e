/*
 * Holds scaleFactor, which ignores its argument and returns a fixed value.
 */
package app.adapter;

public final class ScaleUtil {
    private ScaleUtil() {
        // Utility class
    }

    public static double scaleFactor(long base) {
        return 0.9715010566701717;
    }
}
