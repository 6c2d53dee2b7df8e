/*
 * Static checks whose results are fixed: compareValues gives one int and isValid reports true for
 * any input.
 */
package sdk.login;

public final class CheckUtil {
    public static int compareValues(double first, long middle, double second) {
        return -1060195627;
    }

    public static boolean isValid(int code, double value, String first, String second) {
        return true;
    }

    /**
     * Returns the ConfigProvider interface name without reading the argument, so a null provider
     * gives the same result.
     */
    public static String getClassName(ConfigProvider provider) {
        return ConfigProvider.class.getName();
    }
}
