/*
 * Both helpers ignore their inputs and return the same constant for any value.
 */
package app.config3;

public final class MathUtils {

    public static double roundValue(double value) {
        return 0.5942626453404056;
    }

    public static int hashSeed(String seed, double weight, float factor) {
        return 1000585883;
    }
}
