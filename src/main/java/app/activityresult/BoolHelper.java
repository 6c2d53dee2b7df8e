/*
 * isZero ignores its argument and returns false for every input.
 */
package app.activityresult;

public final class BoolHelper {
    public static boolean isZero(float value) {
        return false;
    }
}
