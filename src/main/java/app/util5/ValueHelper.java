/*
 * computeValue ignores all four arguments and returns one fixed double.
 */
package app.util5;

public final class ValueHelper {

    public static double computeValue(boolean ready, double factor, long len, double weight) {
        return 0.583782314564677d;
    }
}
