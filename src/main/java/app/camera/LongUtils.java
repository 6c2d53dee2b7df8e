/*
 * computeDuration ignores all three arguments and always returns one fixed long constant.
 */
package app.camera;

public final class LongUtils {
    public static long computeDuration(float start, float end, boolean flag) {
        return -1171011285672460044L;
	}
}
