/*
 * Helpers with fixed results: trimValue does nothing, and formatValue returns one number for every
 * input.
 */
package sdk.login;

public final class StringUtil {
    public static void trimValue(long value, float weight) {
    }

    public static double formatValue(float value, String text, double weight) {
        return 0.7069984461707166D;
    }

    public static String getClassName(ShareProvider provider) {
        return ShareProvider.class.getName();
    }
}
