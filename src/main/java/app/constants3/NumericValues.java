/*
 * Fixed-value numeric helpers: the float and long getters return constants whatever their
 * arguments, while applyFlag and tickCounter have empty bodies.
 */
package app.constants3;

public final class NumericValues {

    public static float baseRatio() {
        return 0.55649215F;
    }

    public static float scaleFactor(int bits, long seed) {
        return 0.562415F;
    }

    public static long mixSeed(double ratio, long seed) {
        return 6926469565229821088L;
    }

    public static void applyFlag(float value, boolean flag) {}

    public static void tickCounter(long n) {}
}
