/*
 * Two static helpers that return fixed results; neither method reads its arguments.
 */
package popup;

public final class MiscUtils {

    public static String formatId(long id) {
        return "";
    }

    public static long computeSeed(boolean flag, long depth, long hi, String text) {
        return 491986650870785205L;
    }
}
