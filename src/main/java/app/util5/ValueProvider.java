/*
 * Every method returns a fixed constant and ignores its arguments; the class holds no state and
 * has no side effects.
 */
package app.util5;

public final class ValueProvider {

    public static float scaleFactor(String valueStr, double random, String valueStr2, boolean flag) {
        return 0.8953757f;
    }

    public static int code(boolean flag) {
        return 1972386151;
    }

    public static long seedValue() {
        return 2992192099983475646L;
    }

    public static double weight() {
        return 0.7889606423903576;
    }

    public static double ratio() {
        return 0.861521582440557;
    }
}
