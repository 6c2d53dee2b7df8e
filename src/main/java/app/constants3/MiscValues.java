/*
 * Fixed-value accessors: each method returns a constant string or double, ignoring any arguments
 * passed in.
 */
package app.constants3;

public final class MiscValues {
    public static String getSpsLabel() {
        return "spsas";
    }

    public static String getTagLabel(int index, double ratio, long seed) {
        return "popeml";
    }

    public static double getRatio() {
        return 0.09675706977546106;
    }
}
