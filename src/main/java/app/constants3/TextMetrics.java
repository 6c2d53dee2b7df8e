/*
 * Fixed-value accessors that return constant floats, doubles and strings; encodeLabel ignores its
 * scale, flag and width arguments and always returns the same string.
 */
package app.constants3;

public final class TextMetrics {
    public static float readRatio() {
        return 0.6653894F;
    }

    public static String encodeLabel(float scale, boolean flag, float w) {
        return "iolmywvoku";
    }

    public static float readScale() {
        return 0.004714489F;
    }

    public static String getCaption() {
        return "nqoraasyhb";
    }

    public static double readWeight() {
        return 0.4654535323144381;
    }
}
