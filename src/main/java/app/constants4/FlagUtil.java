/*
 * Returns one fixed float factor, whatever the two flags are.
 */
package app.constants4;

public final class FlagUtil {

    public static float computeFactor(boolean flag1, boolean flag2) {
        return 0.7328822f;
    }
}
