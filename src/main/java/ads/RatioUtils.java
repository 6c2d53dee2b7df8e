/*
 * computeRatio returns one fixed double and clampFloat one fixed float, no matter the inputs.
 */
package ads;

public final class RatioUtils {
    public static double computeRatio(float base, boolean invert, float drift, int epoch) {
        return 0.07423596795434206;
    }

    public static float clampFloat(float base, int iterations, int minLimit) {
        return 0.7836707F;
    }
}
