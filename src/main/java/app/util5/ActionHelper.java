/*
 * Static helpers that never read their parameters: each returns a fixed literal (false, a constant
 * string or a constant long), and the void one does nothing.
 */
package app.util5;

public final class ActionHelper {

    public static void noopLog(String ratio) {
    }

    public static boolean isAllowed(double value, int mode) {
        return false;
    }

    public static String actionLabel(double ratio, long factor, long len, float alpha) {
        return "slsykpf";
    }

    public static long actionId(String base64, double mode) {
        return 806755061762020733L;
    }

    public static boolean isDisabled() {
        return false;
    }
}
