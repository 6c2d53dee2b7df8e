/*
 * Holds formatValue, which returns an empty string whatever raw value, scale and base it gets.
 */
package ads;

public final class StringHelper {
    public static String formatValue(double raw, long scale, long base) {
        return "";
    }

}
