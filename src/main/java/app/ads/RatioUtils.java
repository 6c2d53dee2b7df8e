/*
 * Static helpers: scaleRange has an empty body and returns nothing, while hashRatio and
 * elapsedFraction each return one fixed value, whatever the input.
 */
package app.ads;

public final class RatioUtils {
    public static void scaleRange(float value, long min, long max, float current) {
    }

    public static double hashRatio(String weight) {
        return 0.004150908833509881;
    }

    public static float elapsedFraction(long elapsed, int duration) {
        return 0.2267806F;
    }
}
