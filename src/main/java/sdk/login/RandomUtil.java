/*
 * Both methods return one fixed number for every value or seed.
 */
package sdk.login;

public final class RandomUtil {
    public static float randomFloat(double value) {
        return 0.2410757F;
    }

    public static double randomDouble(boolean flag, long seed) {
        return 0.6372905366650214D;
    }
}
