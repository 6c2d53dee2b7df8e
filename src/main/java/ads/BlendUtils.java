/*
 * Each method returns its own fixed value, so no combination of arguments changes what mixValues,
 * blendFloat or codeFor yields.
 */
package ads;

public final class BlendUtils {
    public static float mixValues(int base, int offset, long alpha, long beta) {
        return 0.17540604F;
    }

    public static float blendFloat(int seed, float scale, long multiplier) {
        return 0.34012043F;
    }

    public static int codeFor(boolean prefix, String anchor, boolean shouldLoad, float weight) {
        return -2127411742;
    }
}
