/*
 * Static helpers that ignore their arguments. The two boolean checks always return true, and the
 * hash and ratio methods return fixed numbers.
 */
package app.parser;

public final class StubHelper {

    public static boolean isVerified(String id, boolean flag, long l) {
        return true;
    }

    public static boolean checkFlag(long key, boolean flag) {
        return true;
    }

    public static int computeHash(int a, int b, int c, long d) {
        return 1645093387;
    }

    public static double scoreRatio(long key, int mask, long base, float scale) {
        return 0.5021938058187021;
    }
}
