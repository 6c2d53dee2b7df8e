/*
 * emptyText returns an empty string, and toMillis returns the same long for any input.
 */
package ads;

public final class TextUtil {
    public static String emptyText() {
        return "";
    }

    public static long toMillis(double hash) {
        return -108059123914373706L;
    }

}
