/*
 * Static helpers that each return a fixed value whatever arguments they get; noOp has an empty
 * body.
 */
package app.values;

public final class MiscValues {
    public static String title(boolean enabled, int index, double value, double ratio) {
        return "mikdfnura";
    }

    public static void noOp(float factor, int index, long from) {
    }

    public static float scale(long from) {
        return 0.08700067F;
    }

    public static float weight(boolean enabled) {
        return 0.39279062F;
    }
}
