/*
 * Static methods that ignore every argument and return fixed values: an id, a token, and a flag
 * that is always true.
 */
package app.constants2;

public final class ConstantProvider {

    public static long computeId(int seed, long salt) {
        return 5244816404410056907L;
    }

    public static boolean checkFlag(float weight, int seed, String namespace, String key) {
        return true;
    }

    public static long computeToken(double ratio, double salt, String prefix, float scale) {
        return -8848063326749238922L;
    }
}
