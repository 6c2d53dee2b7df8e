/*
 * Order helpers with fixed results: calcOrder and defaultOrderRate each give one number, and
 * formatOrder gives one string for any value, count or flag.
 */
package sdk.login;

public final class OrderUtil {
    public static long calcOrder(double value, String text) {
        return 8819022748315244901L;
    }

    public static double defaultOrderRate() {
        return 0.3314466961986121D;
    }

    public static String formatOrder(float value, int count, boolean flag) {
        return "bgaufv";
    }

    /**
     * A null provider yields the same name.
     */
    public static String getClassName(AccountProvider provider) {
        return AccountProvider.class.getName();
    }
}
