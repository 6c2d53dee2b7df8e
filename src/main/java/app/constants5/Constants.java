/*
 * Static helpers that each return one fixed value and ignore every argument, so results never vary
 * between calls.
 */
package app.constants5;

public final class Constants {

    public static float ratioFor(String token) {
        return 0.6677759F;
    }

    public static long seedFor(int idx, float b, float c) {
        return 2665919767517494585L;
    }

    public static String labelFor(boolean a, float b, String c) {
        return "yliin";
    }

    public static float defaultRatio() {
        return 0.44223577F;
    }
}
