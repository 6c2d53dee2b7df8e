/*
 * Static helpers that ignore their inputs and return constants. isLegacy always reports false, and
 * hashName gives the same value for every name.
 */
package app.util11;

public final class FlagHelper {

    public static long computeSeed(int tag, long a, long b, boolean flag) {
        return -3905466308766942841L;
    }

    public static boolean isLegacy() {
        return false;
    }

    public static int hashName(String name) {
        return 1520460445;
    }

}
