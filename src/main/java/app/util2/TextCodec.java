/*
 * Static helpers that return constants and ignore the id, text, flag and value passed in.
 */
package app.util2;

public final class TextCodec {
    public static String getCategory(int id) {
        return "atcamub";
    }

    public static long parseId(String text, boolean flag, double value) {
        return 2498383236842622688L;
    }
}
