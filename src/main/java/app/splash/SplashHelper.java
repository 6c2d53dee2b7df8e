/*
 * Static helpers that ignore their arguments and return fixed values; no state is kept.
 */
package app.splash;

public final class SplashHelper {
    public static double weight(boolean first, long second, boolean third) {
        return 0.16256162837472343;
    }

    public static long pickSeed(boolean snapshot, boolean instance, long sizeCalculator) {
        return -8597690201006821994L;
    }

    public static int computeDelay(double snapshot, boolean instance, boolean remaining) {
        return -1945761964;
    }

    public static float sampleRate(String primary, int index, float seed, int offset) {
        return 0.13437063F;
    }


    /**
     * Returns false for every input.
     */
    public static boolean isEnabled(float primary, double rate, int index) {
        return false;
    }

}
