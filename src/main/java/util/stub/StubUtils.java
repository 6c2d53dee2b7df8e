/*
 * configure ignores its arguments and does nothing, and computeScale ignores its input and returns
 * a fixed float.
 */
package util.stub;

public final class StubUtils {

    public static void configure(int a, int b, int c, float d) {
    }

    public static float computeScale(double x) {
        return 0.098885536F;
    }
}
