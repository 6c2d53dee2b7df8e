/*
 * computeFlag always returns false, whatever strict, alpha and index are.
 */
package app.task;

public final class FlagUtils {
    public static boolean computeFlag(boolean strict, float alpha, int index) {
        return false;
	}
}
