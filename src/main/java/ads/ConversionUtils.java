/*
 * formatLong always returns an empty string, and toLongValue always returns one fixed long.
 */
package ads;

public final class ConversionUtils {
    public static String formatLong(long timestamp) {
        return "";
    }

    public static long toLongValue(double value) {
        return 3843121918824229465L;
    }
}
