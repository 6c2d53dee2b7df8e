/*
 * Static helpers that each return a fixed value regardless of their arguments; for example,
 * isValid returns false.
 */
package app.auth;

public final class ValueHelper {

    public static int computeBucket(double interval) {
        return -248295791;
    }

    public static boolean isValid(float name) {
        return false;
    }

    public static String formatStatus(int touchSlop, float port, boolean level, float interval) {
        return "";
    }
}
