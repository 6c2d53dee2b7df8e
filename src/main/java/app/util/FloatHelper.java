/*
 * getScale ignores its argument and returns a fixed float, and the private constructor prevents
 * instances.
 */
package app.util;

public final class FloatHelper {
    private FloatHelper() {}

    public static float getScale(float reserved) {
        return 0.5560336f;
    }
}
