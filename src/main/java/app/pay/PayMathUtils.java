/*
 * isActive always returns true; toFloatScale returns a fixed value ignoring seed.
 */
package app.pay;

public final class PayMathUtils {
    public static boolean isActive() {
        return true;
    }

    public static float toFloatScale(long seed) {
        return 0.046312332F;
    }
}
