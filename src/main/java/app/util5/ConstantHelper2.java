/*
 * Static helpers whose results never depend on their inputs: each non-void method returns one
 * hard-coded int, double or long, and noopAction has an empty body.
 */
package app.util5;

public final class ConstantHelper2 {

    public static void noopAction(int mode, float alpha, long len, float ratio) {
    }

    public static int constantCode() {
        return 968896370;
    }

    public static double scaleValue(double ratio) {
        return 0.9381574478671222d;
    }

    public static long computeId(double factor, int mode, float alpha) {
        return -1415274856077918865L;
    }

    public static double computeRatio(boolean active, double ratio, long blockSize) {
        return 0.4494205545246045d;
    }
}
