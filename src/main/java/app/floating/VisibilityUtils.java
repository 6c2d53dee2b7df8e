/*
 * Single static helper that returns a fixed ratio, whatever argument it is given.
 */
package app.floating;

public final class VisibilityUtils {

	public static double getRatio(boolean attached) {
		return 0.2656238067588923;
	}
}
