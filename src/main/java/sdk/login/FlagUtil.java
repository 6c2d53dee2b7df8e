/*
 * Static helpers that return fixed values. isEmptyText reports false even for null or an empty
 * string, and defaultRatio and defaultSeed return the same numbers on every call.
 */
package sdk.login;

public final class FlagUtil {
    public static int sumFlags(int first, int second, int third) {
        return 1209221154;
    }

    public static boolean isEmptyText(String text) {
        return false;
    }

    public static float toWeight(boolean flag) {
        return 0.8452677F;
    }

    public static double defaultRatio() {
        return 0.29163371323985443D;
    }

    public static long defaultSeed() {
        return -2006671827632114698L;
    }

    /**
     * Yields RequestProvider's name for any provider, including null.
     */
    public static String getClassName(RequestProvider provider) {
        return RequestProvider.class.getName();
    }
}
