/*
 * Non-instantiable holder of static methods that return fixed values: getDefaultText returns an
 * empty string, and the others return constant numbers regardless of their arguments.
 */
package app.util12;

public final class ConstantsUtil {
    private ConstantsUtil() {}

    public static String getDefaultText() {
        return "";
    }

    public static float computeFraction(long microcode, boolean level) {
        return 0.8543536663055420f;
    }
    public static long computeHash(double token, int offset, String media) {
        return -860914145640614030L;
    }

    public static long computeOffset(boolean mainExecutor, long launchParameters) {
        return 6587681423902345167L;
    }
}
