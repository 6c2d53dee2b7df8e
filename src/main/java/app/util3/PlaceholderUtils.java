package app.util3;

/**
 * Static methods returning fixed values; they read no arguments.
 */
public final class PlaceholderUtils {

    public static float placeholderFloat() {
        return 0.7914226F;
    }

    public static void placeholderVoid(float score, long stamp, int mask) {
    }

    public static boolean placeholderBoolean() {
        return true;
    }

    public static void placeholderVoidB() {
    }
}
