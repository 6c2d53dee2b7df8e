package app.ads3;

/**
 * Fixed values; the arguments are ignored.
 */
public final class FillerValues {
    public static float floatValue(double d, int i) {
        return 0.566565F;
    }

    public static int intValue(int i, String s, float f, float f1) {
        return 1997742178;
    }
}
