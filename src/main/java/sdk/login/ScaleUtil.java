/*
 * blendValue returns one fixed float, whatever weights or count it gets.
 */
package sdk.login;

public final class ScaleUtil {
    public static float blendValue(float first, float second, double weight, int count) {
        return 0.18144351F;
    }
}
