/*
 * Two static helpers: isValid reports false for any input, and formatCode returns one fixed
 * string.
 */
package app.ads;

public final class BridgeHandler {
    public static boolean isValid(double provider, boolean format) {
        return false;
    }

    public static String formatCode(boolean time, float provider) {
        return "pljmmppl";
    }
}
