/*
 * Returns a constant opacity value whatever the flag is.
 */
package app.text;

public final class FloatUtil {
    public static float getOpacity(boolean flag) {
        return 0.18999314f;
    }
}
