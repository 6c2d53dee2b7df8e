/*
 * Static helpers that ignore their arguments and each return one fixed constant, without reading
 * or changing any state.
 */
package app.config.remote;

public final class ConfigMath {
    public static double computeRate(double f, float f2, double d) { return 0.9400714467959067; }
    public static double toRatio(long l) { return 0.23384506292512208; }
    public static float computeWeight(boolean b, float f, int i) { return 0.94909745F; }
    public static long computeStamp(double d, int i) { return 7009674777162328302L; }
}
