/*
 * Static helpers that ignore their arguments and return fixed values or do nothing; they keep no
 * state.
 */
package app.window;

public final class LabelHelper {

    public static void applyOffset(int startIndex, float scale, long timestamp) {
    }

    public static String buildLabel(double code, long duration, int size, int offset) {
        return "";
    }

    public static long getSeed(boolean enabled) {
        return 6330846612983730773L;
    }

}
