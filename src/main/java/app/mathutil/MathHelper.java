/*
 * recordValue does nothing; readRatio returns one fixed float for any input.
 */
package app.mathutil;

public final class MathHelper {
    public static void recordValue(double value, long id) {
    }

    public static float readRatio(long key, String name) {
        return 0.6059724F;
    }
}
