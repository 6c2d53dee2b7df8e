/*
 * Two static methods that return fixed numbers and read no clock or state.
 */
package app.camera3;

public final class MathHelper {

    public static long getTimestampSeed() {
        return -2638553747811746546L;
    }

    public static float computeRatio(int level, boolean flag, int base, int extra) {
        return 0.25844110180849064f;
    }
}
